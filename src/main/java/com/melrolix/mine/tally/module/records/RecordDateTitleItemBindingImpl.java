/*
 * Writes a year-month string into tvMonth and installs one click listener on the root FrameLayout.
 * The listener forwards the current activity and data to the view model. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings zeroes the bits under the
 * lock and reformats the text only when data changed or a full invalidation is pending. The click
 * callback reads the three fields when the click happens, so it sees their latest values without
 * waiting for a rebind.
 */
package com.melrolix.mine.tally.module.records;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.records.RecordItemViewModel;
import com.melrolix.mine.app.tally.module.records.RecordsDateTitle;
import com.melrolix.mine.generated.callback.OnClickListener;

public class RecordDateTitleItemBindingImpl extends RecordDateTitleItemBinding implements OnClickListener.Listener {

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
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public RecordDateTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns two views: index 0 the root FrameLayout and index 1 the month TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RecordDateTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved, which is why onFieldChange below has no cases.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMonth.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Sets 0x8, which lies in both the 0xc text mask and the listener test, so the first pass does
    // both.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
      setVm((com.melrolix.mine.app.tally.module.records.RecordItemViewModel) variable);
    }
    else if (3 == variableId) {
      setActivity((Activity) variable);
    }
    else if (4 == variableId) {
      setData((com.melrolix.mine.app.tally.module.records.RecordsDateTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RecordItemViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Bit 0x1 is outside the 0xc mask, so a new view model leaves the text alone; the click
      // handler reads mVm directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable Activity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable RecordsDateTitle data) {
    this.mData = data;
    synchronized(this) {
      // Bit 0x4 lies in the 0xc mask, so new data reformats the month text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the same lock means bits set by a setter during this pass are kept for the
      // next one.
      mDirtyFlags = 0;
    }
    com.melrolix.mine.app.tally.module.records.RecordItemViewModel vm = mVm;
    java.lang.String monthText = null;
    android.app.Activity activity = mActivity;
    com.melrolix.mine.app.tally.module.records.RecordsDateTitle data = mData;
    int dataMonth = 0;
    int dataYear = 0;

    // 0xc covers data (0x4) and invalidate-all (0x8); a change to vm (0x1) or activity (0x2) alone
    // gives 0 here.
    long monthFlags = dirtyFlags & 0xcL;
    if (monthFlags != 0) {
        // With null data both year and month stay 0 and are formatted as 0.
        if (data != null) {
            // read data.year
            dataYear = data.getYear();
            // read data.month
            dataMonth = data.getMonth();
        }
        // read @string/string_format_date_y_m(data.year,data.month)
        monthText = tvMonth.getResources().getString(R.string.string_format_date_y_m, Integer.valueOf(dataYear), Integer.valueOf(dataMonth));
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Attached only on a full invalidation; later passes keep the same listener in place.
        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((monthFlags) != 0) {
        TextViewBindingAdapter.setText(this.tvMonth, monthText);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    // localize variables for thread safety
    // activity
    android.app.Activity activity = mActivity;
    // data
    com.melrolix.mine.app.tally.module.records.RecordsDateTitle data = mData;
    // vm
    com.melrolix.mine.app.tally.module.records.RecordItemViewModel vm = mVm;

    // A null vm makes the click do nothing; activity and data may be null and are passed as they
    // are.
    if (vm != null) {
      vm.onItemDateTitleClick(activity, data);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: vm
      0x2L: activity
      0x4L: data
      0x8L: invalidate all
    flag mapping end*/
}
