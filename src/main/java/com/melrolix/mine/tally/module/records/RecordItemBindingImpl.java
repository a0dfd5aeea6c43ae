package com.melrolix.mine.tally.module.records;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.persistence.model.Record;

/**
 * Shows one Record: amount, category icon on a background by type, category name, description,
 * and date and time. Activity and vm are only held; no expression reads them.
 */
public class RecordItemBindingImpl extends RecordItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The lock views have no expression, so they are found by id in slots 7 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLock, 7);
    sViewsWithIds.put(R.id.tvLock, 8);
  }

  public RecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 to 6 are the views with expressions and 7 and 8 are the lock views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass constructor's parameter order, or a view is cast to
    // the wrong field. The 0 says no observable field is watched, so onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // mapBindings found these views by their tags. Clearing the tags frees them for other uses.
    this.cardView.setTag(null);
    this.etAmount.setTag(null);
    this.ivCategoryIcon.setTag(null);
    this.lyCategoryIcon.setTag(null);
    this.tvCategoryName.setTag(null);
    this.tvRecordDec.setTag(null);
    this.tvTime.setTag(null);
    // This lets DataBindingUtil.getBinding(root) return this binding, which is how the tests reach
    // each row.
    setRootTag(root);
    // The first executeBindings then fills every view, even before data is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, replacing the all-ones start value. Bit 0x2 alone is
        // enough, because executeBindings tests 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable ids: 10 = vm, 3 = activity, 4 = data
    if (10 == variableId) {
      setVm((RecordItemViewModel) variable);
    }
    else if (3 == variableId) {
      setActivity((Activity) variable);
    }
    else if (4 == variableId) {
      setData((Record) variable);
    }
    else {
      // An unknown id returns false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RecordItemViewModel vm) {
    // No expression reads vm, so no dirty bit is set and no rebind is requested.
    this.mVm = vm;
  }
  @Override
  public void setActivity(@Nullable Activity activity) {
    this.mActivity = activity;
  }
  @Override
  public void setData(@Nullable Record data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on variable id 4 (data) are told it changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock. A setData during binding sets a fresh bit
      // and asks for another rebind, so no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Record data = mData;
    java.lang.String dataAmountText = null;
    java.lang.String dataCategoryIconName = null;
    java.lang.String dataCategoryName = null;
    java.lang.String dataDescription = null;
    java.lang.String dataTimeText = null;
    android.graphics.drawable.Drawable categoryBackground = null;
    int dataType = 0;

    // Every view reads only data, so 0x3 (data 0x1 | invalidate 0x2) guards them all.
    if ((dirtyFlags & 0x3L) != 0) {
        // With null data, the texts are cleared, the default icon shows and type stays 0.
        if (data != null) {
            // This uses the default locale, so the decimal mark can vary. For example, 10 becomes
            // "10.00" and 12.34 stays "12.34".
            dataAmountText = java.lang.String.format("%.2f", data.getAmount());
            dataCategoryIconName = data.getCategoryIconName();
            dataCategoryName = data.getCategoryName();
            dataDescription = data.getDescription();
            // Epoch millis are shown to the minute in the default time zone, for example
            // "2020-01-10 12:00". A new formatter is made on each bind.
            dataTimeText = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(data.getTime()));
            dataType = data.getType();
        }
        // read data.type == 0 ? @drawable/bg_category_expense : @drawable/bg_category_income
        categoryBackground = (dataType) == (0) ?
            getDrawableFromResource(lyCategoryIcon, R.drawable.bg_category_expense) : getDrawableFromResource(lyCategoryIcon, R.drawable.bg_category_income);

        TextViewBindingAdapter.setText(this.etAmount, dataAmountText);
        CommonBindAdapter.setCategoryIcon(this.ivCategoryIcon, dataCategoryIconName);
        ViewBindingAdapter.setBackground(this.lyCategoryIcon, categoryBackground);
        TextViewBindingAdapter.setText(this.tvCategoryName, dataCategoryName);
        TextViewBindingAdapter.setText(this.tvRecordDec, dataDescription);
        TextViewBindingAdapter.setText(this.tvTime, dataTimeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: data
      0x2L: invalidate all
    flag mapping end*/
}
