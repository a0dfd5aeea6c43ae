/*
 * Implements the category row binding with deferred updates. Each setter stores its value, ORs a
 * bit into mDirtyFlags (0x1 vm, 0x2 showDivider, 0x4 data) and requests a rebind. invalidateAll
 * sets 0x8 to force a full pass. executeBindings later takes and clears those bits under the
 * object's lock and pushes only the affected values into the views. A full pass also installs
 * one-time settings such as the row click listener and fonts. A tap on the root view reaches
 * _internalCallbackOnClick through mCallback19, which hands the current data to the view model.
 */
package com.melrolix.mine.module.chart;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.R;

public class ItemCategoryDataBindingImpl extends ItemCategoryDataBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrow has no binding expression, so its id is mapped to slot 7 here for mapBindings to
        // place it in the array.
        sViewsWithIds.put(R.id.ivArrow, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCategoryDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots, which the private constructor casts by index. Slot 0 is the
        // root layout, 1 the icon frame, 2 the icon image, 3 the name, 4 the percent, 5 the total,
        // 6 the divider view and 7 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.lyCategoryIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCategoryExpenseTotal.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvCategoryPercent.setTag(null);
        // Tags are cleared once each view sits in a field. setRootTag then records this binding on
        // the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        // The id 1 comes back as sourceId on click. The handler does not read it because this is
        // the binding's only callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet 0x8 falls inside every mask that
                // executeBindings tests (0xd, 0xc, 0xa and 0x8), so the next pass rebinds
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the ids the comments label vm (10), showDivider (8) and data (4). Any
        // other id returns false. Passing null for showDivider throws NullPointerException when
        // the cast unboxes it.
        boolean variableSet = true;
        // vm
        if (10 == variableId) {
            setVm((com.melrolix.mine.app.tally.module.chart.TallyChartViewModel) variable);
        }
        // showDivider
        else if (8 == variableId) {
            setShowDivider((boolean) variable);
        }
        // data
        else if (4 == variableId) {
            setData((com.melrolix.mine.app.tally.module.chart.data.CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The field is written before the flag is set, so the deferred pass reads the new value.
        // The views are not touched inside this setter.
        super.requestRebind();
    }
    public void setShowDivider(boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setData(@Nullable com.melrolix.mine.app.tally.module.chart.data.CategoryData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, rather than having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm = mVm;
        boolean showDivider = mShowDivider;
        com.melrolix.mine.app.tally.module.chart.data.CategoryData data = mData;
        java.lang.String categoryName = null;
        java.lang.String categoryPercent = null;
        android.graphics.drawable.Drawable categoryBackground = null;
        java.lang.String categoryExpenseTotal = null;
        int dividerVisibility = 0;
        java.lang.String categoryIconName = null;
        java.lang.String dataPercentRateStr = null;
        int dataType = 0;

        // Mask 0xd covers vm, data and a full pass, because the formatted total depends on both vm
        // and data.
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xc covers data and a full pass. For example, setData alone gives flags 0x4,
            // and 0x4 & 0xc is nonzero, so this block runs.
            if((dirtyFlags & 0xcL) != 0) {

                // With null data the strings stay null and dataType stays 0, so the expense
                // background is chosen. Type 0 gives bg_category_expense and any other type gives
                // bg_category_income.
                if (data != null) {
                    // read data.categoryIconName
                    categoryIconName = data.getCategoryIconName();
                    // read data.categoryName
                    categoryName = data.getCategoryName();
                    // read data.percentRateString
                    dataPercentRateStr = data.getPercentRateString();
                    // read data.type
                    dataType = data.getType();
                }
                // read data.percentRateString + "%"
                categoryPercent = (dataPercentRateStr) + ("%");
                // read data.type == 0
                boolean dataTypeEq0 = (dataType) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataTypeEq0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read data.type == 0 ? @drawable/bg_category_expense : @drawable/bg_category_income
                categoryBackground = dataTypeEq0 ? 
                    getDrawableFromResource(lyCategoryIcon, R.drawable.bg_category_expense) : getDrawableFromResource(lyCategoryIcon, R.drawable.bg_category_income);
            }

                // A null vm leaves the total null, so the text is cleared. Data is passed as-is
                // and may be null.
                if (vm != null) {
                    // read vm.formatCategoryDataAmount(data)
                    categoryExpenseTotal = vm.formatCategoryDataAmount(data);
                }
        }
        // Mask 0xa covers showDivider and a full pass. false maps to GONE, so the hidden divider
        // takes no space.
        if ((dirtyFlags & 0xaL) != 0) {



                // read showDivider ? View.VISIBLE : View.GONE
                dividerVisibility = ((showDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These inputs never change, so the click listener and the two QUICKSAND_MEDIUM fonts are
        // applied only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setViewSelect(this.lyCategoryIcon, true);
            this.mboundView0.setOnClickListener(mCallback19);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvCategoryExpenseTotal, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setTypeFace(this.tvCategoryPercent, com.melrolix.mine.common.Font.QUICKSAND_MEDIUM);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Background, icon, name and percent all come from data, so they are applied under the
            // same 0xc mask that computed them.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.lyCategoryIcon, categoryBackground);
            com.melrolix.mine.app.tally.databinding.CommonBindAdapter.setCategoryIcon(this.mboundView2, categoryIconName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, categoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryPercent, categoryPercent);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The divider is the view in slot 6.
            this.mboundView6.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses mask 0xd, matching where the total was computed. Setting only the divider flag
            // (0x2) leaves the total alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryExpenseTotal, categoryExpenseTotal);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.melrolix.mine.app.tally.module.chart.TallyChartViewModel vm = mVm;
        // data
        com.melrolix.mine.app.tally.module.chart.data.CategoryData data = mData;




        // The fields are read at click time. Without a vm the click does nothing, and data may be
        // null when passed on.
        if (vm != null) {


            vm.onCategoryDataItemClick(data);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding observes no fields; the local field count
        // passed in is 0.
        return false;
    }

}
