/*
 * Implements the debug screen binding. setVm and setActivity store their values, set dirty bits
 * 0x1 and 0x2, and request a rebind, while invalidateAll sets 0x4. executeBindings acts only on
 * 0x4, attaching the click listener to the TextView in slot 1. A change to vm or activity alone
 * therefore updates no view. A tap reaches _internalCallbackOnClick through mCallback24, which
 * reads vm and activity at that moment and passes the activity to the view model's export action.
 */
package com.melrolix.mine.module.debug;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DebugActivityBindingImpl extends DebugActivityBinding implements com.melrolix.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every bound view carries its own tag, so mapBindings needs no id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DebugActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: 0 is the root LinearLayout and 1 is the clickable TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DebugActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.melrolix.mine.generated.callback.OnClickListener(this, 1);
        // The id 1 comes back as sourceId on click, but the handler does not read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x4, the only bit that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
        // vm
        if (10 == variableId) {
            setVm((com.melrolix.mine.app.tally.module.debug.DebugViewModel) variable);
        }
        // activity
        else if (3 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            // Ids 10 (vm) and 3 (activity) are accepted. Any other id returns false so the caller
            // knows the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.melrolix.mine.app.tally.module.debug.DebugViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The field is written before the flag is set, so a later pass or click sees the new
        // value.
        super.requestRebind();
    }
    public void setActivity(@Nullable android.app.Activity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrolix.mine.app.tally.module.debug.DebugViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        // Only a full pass gets here, so the listener is set once. The vm and activity locals read
        // above are not used in this method.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback24);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.melrolix.mine.app.tally.module.debug.DebugViewModel vm = mVm;
        // activity
        android.app.Activity activity = mActivity;


        // Without a vm the click does nothing. The activity may be null when passed on.
        if (vm != null) {




            vm.onExportDataBaseClick(activity);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are tracked.
        return false;
    }

}
