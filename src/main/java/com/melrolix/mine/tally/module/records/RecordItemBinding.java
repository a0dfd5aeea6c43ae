/*
 * Binds the activity, a Record and an item view model to one layout. Nine views of that layout are
 * exposed as public final fields: a CardView, a FrameLayout, two AppCompatImageViews and five
 * TextViews. The three bindable values have getters, while their setters are left to a subclass.
 * Every static inflate and bind overload resolves to the same layout resource, and
 * DataBindingUtil's default component is used when no component is given.
 */
package com.melrolix.mine.tally.module.records;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.persistence.model.Record;

public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView etAmount;
  @NonNull
  public final AppCompatImageView ivCategoryIcon;
  @NonNull
  public final AppCompatImageView ivLock;
  @NonNull
  public final FrameLayout lyCategoryIcon;
  @NonNull
  public final TextView tvCategoryName;
  @NonNull
  public final TextView tvLock;
  @NonNull
  public final TextView tvRecordDec;
  @NonNull
  public final TextView tvTime;
  @Bindable
  protected Activity mActivity;
  @Bindable
  protected Record mData;
  @Bindable
  protected RecordItemViewModel mVm;

  /**
   * The subclass must pass the views in exactly this parameter order: several share the type
   * TextView or AppCompatImageView, so a swapped pair would still compile yet put each field on
   * the wrong view.
   */
  protected RecordItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView etAmount,
      AppCompatImageView ivCategoryIcon, AppCompatImageView ivLock, FrameLayout lyCategoryIcon,
      TextView tvCategoryName, TextView tvLock, TextView tvRecordDec,
      TextView tvTime) {
    // _localFieldCount tells the base class how many observable fields the subclass will listen
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etAmount = etAmount;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivLock = ivLock;
    this.lyCategoryIcon = lyCategoryIcon;
    this.tvCategoryName = tvCategoryName;
    this.tvLock = tvLock;
    this.tvRecordDec = tvRecordDec;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the subclass decides whether a new activity marks the binding dirty.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; the subclass decides which views a new Record refreshes.
   */
  public abstract void setData(@Nullable Record data);

  @Nullable
  public Record getData() {
    return mData;
  }

  /**
   * Abstract; the subclass stores the view model the item works with.
   */
  public abstract void setVm(@Nullable RecordItemViewModel vm);

  @Nullable
  public RecordItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return DataBindingUtil.<RecordItemBinding>inflate(inflater, R.layout.tally_item_record_common, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return DataBindingUtil.<RecordItemBinding>inflate(inflater, R.layout.tally_item_record_common, null, false, bindingComponent);
  }

  public static RecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the lookup result is cast to this binding
    // type.
    return (RecordItemBinding)bind(bindingComponent, view, R.layout.tally_item_record_common);
  }
}
