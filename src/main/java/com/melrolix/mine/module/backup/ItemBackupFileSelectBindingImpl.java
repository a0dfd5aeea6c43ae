/*
 * Binds a backup-file selection row to a BackupFileItem and a
 * BackupFileSelectDialog.ItemViewModel. The name comes from the item, and the time and size texts
 * come from the view model. A click anywhere on the root layout calls the view model's onItemClick
 * with the current item. As in the manager row, bit 0x1 marks the item, 0x2 the vm and 0x4 a full
 * rebind; the setters and invalidateAll set these bits and executeBindings consumes them under the
 * object lock.
 */
package com.melrolix.mine.module.backup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.R;
import com.melrolix.mine.generated.callback.OnClickListener;

public class ItemBackupFileSelectBindingImpl extends ItemBackupFileSelectBinding implements
    com.melrolix.mine.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The label views have ids but no expressions, so they take slots 4 and 5 after the bound
    // views in slots 0 to 3, which gives the 6 slots passed to mapBindings.
    sViewsWithIds.put(R.id.tvTimeLabel, 4);
    sViewsWithIds.put(R.id.tvSizeLabel, 5);
  }

  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback47;

  public ItemBackupFileSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemBackupFileSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
    );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvFileName.setTag(null);
    this.tvSize.setTag(null);
    setRootTag(root);
    // listeners
    mCallback47 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 1 and 10 match the ids the setters pass to notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (1 == variableId) {
      setItem((com.melrolix.mine.app.tally.module.backup.BackupFileItem) variable);
    } else if (10 == variableId) {
      setVm((com.melrolix.mine.app.tally.module.backup.BackupFileSelectDialog.ItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.melrolix.mine.app.tally.module.backup.BackupFileItem item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVm(
      @Nullable com.melrolix.mine.app.tally.module.backup.BackupFileSelectDialog.ItemViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags together lets a setter that fires during binding schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    com.melrolix.mine.app.tally.module.backup.BackupFileItem item = mItem;
    java.lang.String timeText = null;
    com.melrolix.mine.app.tally.module.backup.BackupFileSelectDialog.ItemViewModel vm = mVm;
    java.lang.String sizeText = null;
    java.lang.String itemName = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Example: setVm alone leaves 0x2, so the name is not re-read and tvFileName is left
      // untouched, but both formatted texts are recomputed.
      if (((dirtyFlags & 0x5L) != 0)) {
        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
      }
      if (((dirtyFlags & 0x7L) != 0)) {

        // A null vm leaves the size and time texts null, which clears those views.
        if (vm != null) {
          // read vm.formatBackupFileSize(item)
          sizeText = vm.formatBackupFileSize(item);
          // read vm.formatBackupTime(item)
          timeText = vm.formatBackupTime(item);
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The root layout is the click target, so tapping anywhere on the row selects the item. The
      // listener is attached only on a full rebind.
      this.mboundView0.setOnClickListener(mCallback47);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeText);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemName);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    // mVm and mItem are read when the click happens, not when the row was bound; with no vm the
    // click does nothing.
    com.melrolix.mine.app.tally.module.backup.BackupFileSelectDialog.ItemViewModel vm = mVm;
    com.melrolix.mine.app.tally.module.backup.BackupFileItem item = mItem;
    if (vm != null) {
      vm.onItemClick(item);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
