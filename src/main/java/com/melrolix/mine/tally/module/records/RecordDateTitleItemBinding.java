/*
 * Binds the activity, a date-title model and an item view model to one layout. The layout's month
 * TextView is exposed as a public final field. The three bindable values have getters, while their
 * setters are left to a subclass. Every inflate and bind overload targets the same layout
 * resource, and DataBindingUtil's default component is passed when none is given.
 */
package com.melrolix.mine.tally.module.records;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.module.records.RecordsDateTitle;

public abstract class RecordDateTitleItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup; the implementation writes the
   * formatted year and month into it.
   */
  @NonNull
  public final TextView tvMonth;
  @Bindable
  protected Activity mActivity;
  @Bindable
  protected RecordsDateTitle mData;
  @Bindable
  protected RecordItemViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the
   * implementation below passes 0.
   */
  protected RecordDateTitleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonth = tvMonth;
  }

  /**
   * Abstract; the implementation stores the activity, which its click handler reads when a click
   * happens.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the implementation marks the month text for reformatting when data changes.
   */
  public abstract void setData(@Nullable RecordsDateTitle data);

  @Nullable
  public RecordsDateTitle getData() {
    return mData;
  }

  /**
   * Abstract; the implementation's click handler does nothing while the view model is null.
   */
  public abstract void setVm(@Nullable RecordItemViewModel vm);

  @Nullable
  public RecordItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it inflates exactly like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return DataBindingUtil.<RecordDateTitleItemBinding>inflate(inflater, R.layout.tally_item_record_date_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordDateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return DataBindingUtil.<RecordDateTitleItemBinding>inflate(inflater, R.layout.tally_item_record_date_title, null, false, bindingComponent);
  }

  public static RecordDateTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordDateTitleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the lookup result is cast to this binding
    // type.
    return (RecordDateTitleItemBinding)bind(bindingComponent, view, R.layout.tally_item_record_date_title);
  }
}
