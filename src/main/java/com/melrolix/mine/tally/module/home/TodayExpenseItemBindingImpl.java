/*
 * Fills one TextView with a tip string built from a day's expense and income amounts, and applies
 * a bold font once. Both amounts are shown as asterisks while the view model's needFingerprint
 * flag is true. The vm and data setters store the value, set a dirty bit and request a rebind.
 * executeBindings then takes the bits under the lock and updates only what they reach. The
 * needFingerprint ObservableBoolean is registered again as local field 0 on each pass that touches
 * the tip, so flipping that flag sets bit 0x1 through onFieldChange and leads to another pass.
 */
package com.melrolix.mine.tally.module.home;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.app.tally.module.home.HomeViewModel;
import com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel;
import com.melrolix.mine.common.Font;

public class TodayExpenseItemBindingImpl extends TodayExpenseItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public TodayExpenseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for two views: index 0 is the root FrameLayout and index 1 the TextView,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TodayExpenseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved; executeBindings uses it as local field 0 for
    // vm.needFingerprint.
    super(bindingComponent, root, 1);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Tags are cleared once the views have been captured into fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets both the font and the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough for a full pass: 0x10 & 0x1b is nonzero, so the tip is rebuilt as
        // well as the font applied.
        mDirtyFlags = 0x10L;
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
    // Returns false for any id this layout does not declare, so the caller can tell the variable
    // was not taken.
    boolean variableSet = true;
    // variable ids: 10 = vm, 3 = activity, 4 = data
    if (10 == variableId) {
      setVm((com.melrolix.mine.app.tally.module.home.HomeViewModel) variable);
    }
    else if (3 == variableId) {
      setActivity((Activity) variable);
    }
    else if (4 == variableId) {
      setData((com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable HomeViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x2 lies in the 0x1b tip mask, so a new view model rebuilds the tip and moves the
      // listener to its needFingerprint.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable Activity activity) {
    // Only stored: executeBindings never reads the activity, so no dirty bit or rebind is
    // requested.
    this.mActivity = activity;
  }
  @Override
  public void setData(@Nullable HomeTodayDayRecordsModel data) {
    this.mData = data;
    synchronized(this) {
      // Bit 0x8 also lies in the 0x1b mask, so new data rebuilds the tip text.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the vm.needFingerprint observable registered in executeBindings; any other
    // id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmNeedFingerprint((android.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmNeedFingerprint(android.databinding.ObservableBoolean vmNeedFingerprint, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits together means a setter called during this pass sets bits for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tipText = null;
    com.melrolix.mine.app.tally.module.home.HomeViewModel vm = mVm;
    ObservableBoolean vmNeedFingerprint = null;
    com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel data = mData;
    java.lang.String dataDisplayExpenseAmount = null;
    java.lang.String dataDisplayIncomeAmount = null;
    boolean vmNeedFingerprintGet = false;

    // 0x1b covers needFingerprint, vm, data and invalidate-all; for example setData alone gives
    // 0x8 & 0x1b = 0x8, so the tip is recomputed.
    long tipFlags = dirtyFlags & 0x1bL;
    if (tipFlags != 0) {
        vmNeedFingerprint = vm != null ? vm.getNeedFingerprint() : null;
        // Re-registering on each such pass follows the current vm's observable, and drops the
        // listener when vm is null.
        updateRegistration(0, vmNeedFingerprint);
        // A null vm or a null observable counts as false, so the amounts are shown.
        vmNeedFingerprintGet = vmNeedFingerprint!=null?vmNeedFingerprint.get():false;
        if((tipFlags) != 0) {
            if(vmNeedFingerprintGet) {
                    // 0x40 and 0x20 live only in this local copy and pick which form of the tip to
                    // build.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    if ((dirtyFlags & 0x20L) != 0) {

            // With null data both amounts stay null and are passed to the format string as null.
            if (data != null) {
                // read data.displayExpenseAmount
                dataDisplayExpenseAmount = data.getDisplayExpenseAmount();
                // read data.displayIncomeAmount
                dataDisplayIncomeAmount = data.getDisplayIncomeAmount();
            }


                // read @string/tally_module_home_recent3day_tip(data.displayExpenseAmount,data.displayIncomeAmount)
                tipText = mboundView1.getResources().getString(R.string.tally_module_home_recent3day_tip, dataDisplayExpenseAmount, dataDisplayIncomeAmount);
    }
    if ((tipFlags) != 0) {
            // Runs after the 0x20 branch, so when the flag is true this masked text is the one
            // used.
            if (vmNeedFingerprintGet) {
                // amounts are masked while a fingerprint is required
                tipText = mboundView1.getResources().getString(R.string.tally_module_home_recent3day_tip, "***", "***");
            }
    }
    // The font is set only on a full invalidation, as at construction or on an explicit
    // invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
        CommonBindAdapter.setTypeFace(this.mboundView1, Font.QUICKSAND_BOLD);
    }
    if ((tipFlags) != 0) {
        // tipText is never null here: whenever tipFlags is nonzero exactly one of 0x20 or 0x40 was
        // set, and each branch assigns it.
        TextViewBindingAdapter.setText(this.mboundView1, tipText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: vm.needFingerprint
      0x2L: vm
      0x8L: data
      0x10L: invalidate all
      0x20L: vm.needFingerprint is false
      0x40L: vm.needFingerprint is true
    flag mapping end*/
}
