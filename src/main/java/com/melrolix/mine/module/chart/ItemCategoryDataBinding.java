/*
 * Binds one category row of the chart screen to its data. It exposes the row's views as final
 * fields and keeps three bindable values: a TallyChartViewModel, a divider flag and a
 * CategoryData. Subclasses must implement the setters, while the getters here only read the
 * protected fields. The static inflate overloads build the binding from
 * R.layout.tally_module_chart_item_category_data through DataBindingUtil. The bind overloads
 * attach it to a view already inflated from that layout. Any overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() instead.
 */
package com.melrolix.mine.module.chart;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.chart.TallyChartViewModel;

public abstract class ItemCategoryDataBinding extends ViewDataBinding {

  @Bindable
  protected TallyChartViewModel mVm;
  @Bindable
  protected boolean mShowDivider;
  @NonNull
  public final AppCompatImageView ivArrow;
  @NonNull
  public final FrameLayout lyCategoryIcon;
  @Bindable
  protected com.melrolix.mine.app.tally.module.chart.data.CategoryData mData;
  @NonNull
  public final TextView tvCategoryExpenseTotal;
  @NonNull
  public final TextView tvCategoryName;

  /**
   * The subclass looks the views up and hands them in, and they are stored once in final fields so
   * callers can use them straight after inflate or bind. tvCategoryPercent is declared below the
   * constructor but is assigned here like the others.
   */
  protected ItemCategoryDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatImageView ivArrow, FrameLayout lyCategoryIcon, TextView tvCategoryExpenseTotal,
      TextView tvCategoryName, TextView tvCategoryPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.lyCategoryIcon = lyCategoryIcon;
    this.tvCategoryExpenseTotal = tvCategoryExpenseTotal;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPercent = tvCategoryPercent;
  }
  @NonNull
  public final TextView tvCategoryPercent;

  /**
   * An implementation is expected to store the value in mVm and schedule a rebind, since getVm
   * only returns the field.
   */
  public abstract void setVm(@Nullable TallyChartViewModel vm);

  @Nullable
  public TallyChartViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, the implementation must write mShowDivider for getShowDivider to see the value.
   */
  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setData(@Nullable com.melrolix.mine.app.tally.module.chart.data.CategoryData data);

  @Nullable
  public com.melrolix.mine.app.tally.module.chart.data.CategoryData getData() {
    return mData;
  }

  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is how list rows are usually inflated.
    return DataBindingUtil.<ItemCategoryDataBinding>inflate(inflater, R.layout.tally_module_chart_item_category_data, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without any parent, so the row is neither attached nor sized against a container.
    return DataBindingUtil.<ItemCategoryDataBinding>inflate(inflater, R.layout.tally_module_chart_item_category_data, null, false, bindingComponent);
  }
  public static ItemCategoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemCategoryDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from this same layout, because bind resolves the binding by
    // that layout id before the cast.
    return (ItemCategoryDataBinding)bind(bindingComponent, view, R.layout.tally_module_chart_item_category_data);
  }
}
