/*
 * Binds the debug screen layout to two values, a DebugViewModel and an Activity. It keeps these
 * values in protected fields read by the getters, and subclasses supply the setters. The static
 * inflate and bind overloads create or attach the binding for
 * R.layout.tally_module_debug_activity. When no DataBindingComponent is given, they fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrolix.mine.module.debug;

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
import com.melrolix.mine.app.tally.module.debug.DebugViewModel;

public abstract class DebugActivityBinding extends ViewDataBinding {

  @Bindable
  protected DebugViewModel mVm;
  @Bindable
  protected Activity mActivity;

  /**
   * No views are exposed as fields; only the component, root and local field count are passed up.
   */
  protected DebugActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable DebugViewModel vm);

  @Nullable
  public DebugViewModel getVm() {
    return mVm;
  }

  /**
   * The same applies here: mActivity must be written for getActivity to see it.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the layout is not added to
    // it.
    return DataBindingUtil.<DebugActivityBinding>inflate(inflater, R.layout.tally_module_debug_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and nothing attached.
    return DataBindingUtil.<DebugActivityBinding>inflate(inflater, R.layout.tally_module_debug_activity, null, false, bindingComponent);
  }
  public static DebugActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DebugActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout, since bind resolves the binding by the layout id before
    // casting.
    return (DebugActivityBinding)bind(bindingComponent, view, R.layout.tally_module_debug_activity);
  }
}
