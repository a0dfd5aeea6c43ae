/*
 * Binds a backup-file list row to a BackupFileItem and a BackupFileManagerViewModel. The row shows
 * the item's name and the view model's formatted time and size texts, and its share and delete
 * views pass clicks to the view model. The setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings later consumes those bits and refreshes only the views that
 * depend on them. Bit 0x1 stands for the item, 0x2 for the view model and 0x4 for a full rebind,
 * and only a full rebind attaches the click listeners.
 */
package com.melrolix.mine.module.backup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melrolix.mine.R;
import com.melrolix.mine.generated.callback.OnClickListener;

public class ItemBackupFileManagerBindingImpl extends ItemBackupFileManagerBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The two label views have ids but no expressions, so they take fixed slots 6 and 7 in the
        // 8-slot array from mapBindings, after the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.tvTimeLabel, 6);
        sViewsWithIds.put(R.id.tvSizeLabel, 7);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemBackupFileManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemBackupFileManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDelete.setTag(null);
        this.tvFileName.setTag(null);
        this.tvShare.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x4 alone is enough. Every mask tested in
            // executeBindings includes that bit, so a full rebind refreshes all texts and
            // reattaches both listeners.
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
        // Ids 1 and 10 match the ids the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            setItem((com.melrolix.mine.app.tally.module.backup.BackupFileItem) variable);
        } else if (10 == variableId) {
            setVm((com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel) variable);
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
    public void setVm(@Nullable com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is watched and there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed in one locked step, so a setter that runs while the
        // views are being updated sets fresh bits and triggers another pass rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.module.backup.BackupFileItem item = mItem;
        java.lang.String timeText = null;
        java.lang.String sizeText = null;
        java.lang.String itemName = null;
        com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after only setItem the snapshot is 0x1, which passes this 0x5 test and the
            // 0x7 test below, so the name, size and time are all refreshed. After only setVm it is
            // 0x2, which fails here, so tvFileName keeps its text.
            if (((dirtyFlags & 0x5L) != 0)) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
            if (((dirtyFlags & 0x7L) != 0)) {

                    // With no view model both texts stay null and setText clears the time and size
                    // views. The item is passed as it is, even when null.
                    if (vm != null) {
                        // read vm.formatBackupFileSize(item)
                        sizeText = vm.formatBackupFileSize(item);
                        // read vm.formatBackupTime(item)
                        timeText = vm.formatBackupTime(item);
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, sizeText);
        }
        // The callbacks are fixed objects that read the current fields when clicked, so they only
        // need attaching once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDelete.setOnClickListener(mCallback6);
            this.tvShare.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1: {
                // share button
                com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel vm = mVm;
                com.melrolix.mine.app.tally.module.backup.BackupFileItem item = mItem;
                if (vm != null) {
                    vm.onItemShareClick(item);
                }
                break;
            }
            case 2: {
                // delete button
                com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel vm = mVm;
                com.melrolix.mine.app.tally.module.backup.BackupFileItem item = mItem;
                if (vm != null) {
                    vm.onItemDeleteClick(item);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
