/*
 * Binds the activity, the home view model and the day-records model to one item layout. The three
 * values are held as bindable fields and read through getters, while the setters are left to a
 * subclass that decides which changes need a rebind. Every static inflate and bind overload
 * resolves to the same layout resource. Overloads called without a component pass
 * DataBindingUtil's default component.
 */
package com.melrolix.mine.tally.module.home;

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

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.home.HomeViewModel;
import com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel;

public abstract class TodayExpenseItemBinding extends ViewDataBinding {
  @Bindable
  protected Activity mActivity;
  @Bindable
  protected HomeViewModel mVm;
  @Bindable
  protected HomeTodayDayRecordsModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to;
   * the implementation below passes 1.
   */
  protected TodayExpenseItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass chooses whether a new activity marks the binding dirty; the
   * implementation below only stores it.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable HomeTodayDayRecordsModel data);

  @Nullable
  public HomeTodayDayRecordsModel getData() {
    return mData;
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this path and the four-argument one inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with root null no parent supplies
    // layout parameters.
    return DataBindingUtil.<TodayExpenseItemBinding>inflate(inflater, R.layout.tally_module_home_item_today_expense, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodayExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<TodayExpenseItemBinding>inflate(inflater, R.layout.tally_module_home_item_today_expense, null, false, bindingComponent);
  }

  public static TodayExpenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TodayExpenseItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; the base lookup result is cast to this binding
    // type.
    return (TodayExpenseItemBinding)bind(bindingComponent, view, R.layout.tally_module_home_item_today_expense);
  }
}
