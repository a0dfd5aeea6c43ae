/*
 * Declares the binding for a backup-file selection row. It holds the row's text views and the
 * bindable item and vm variables, and it offers factory methods that inflate or bind the
 * tally_dialog_backup_file_select_item layout. Subclasses implement the setters and push the
 * values into the views; the getters return whatever was last set, which may be null.
 */
package com.melrolix.mine.module.backup;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.BackupFileItem;
import com.melrolix.mine.app.tally.module.backup.BackupFileSelectDialog;

public abstract class ItemBackupFileSelectBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView tvFileName;
  @NonNull
  public final TextView tvSize;
  @NonNull
  public final TextView tvSizeLabel;
  @NonNull
  public final TextView tvTimeLabel;
  // variables
  @Bindable
  protected BackupFileItem mItem;
  @Bindable
  protected BackupFileSelectDialog.ItemViewModel mVm;

  /**
   * Subclasses pass in the views they located. localFieldCount is the number of observable fields
   * the binding watches.
   */
  protected ItemBackupFileSelectBinding(android.databinding.DataBindingComponent bindingComponent
      , View root, int localFieldCount, TextView tvFileName, TextView tvSize, TextView tvSizeLabel
      , TextView tvTimeLabel) {
    super(bindingComponent, root, localFieldCount);
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
    this.tvSizeLabel = tvSizeLabel;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setItem(@Nullable BackupFileItem item);

  @Nullable
  public BackupFileItem getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BackupFileSelectDialog.ItemViewModel vm);

  @Nullable
  public BackupFileSelectDialog.ItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBackupFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackupFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemBackupFileSelectBinding>inflate(inflater,
        R.layout.tally_dialog_backup_file_select_item, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBackupFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackupFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the row is inflated detached, so layout params
    // from a parent are not applied and the caller must add the root view itself.
    return android.databinding.DataBindingUtil.<ItemBackupFileSelectBinding>inflate(inflater,
        R.layout.tally_dialog_backup_file_select_item, null, false,
        bindingComponent);
  }

  public static ItemBackupFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBackupFileSelectBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from the select-row layout, because bind
    // returns the binding class matched to that layout id.
    return (ItemBackupFileSelectBinding) bind(bindingComponent, view, R.layout.tally_dialog_backup_file_select_item);
  }
}
