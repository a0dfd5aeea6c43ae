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
import com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel;

/**
 * Base type for the backup file manager row. It exposes the six views and the item and vm
 * variables, and the subclass applies them to the views.
 */
public abstract class ItemBackupFileManagerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvFileName;
  @NonNull
  public final TextView tvShare;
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
  protected BackupFileManagerViewModel mVm;

  protected ItemBackupFileManagerBinding(android.databinding.DataBindingComponent bindingComponent
      , View root, int localFieldCount, TextView tvDelete, TextView tvFileName, TextView tvShare
      , TextView tvSize, TextView tvSizeLabel, TextView tvTimeLabel) {
    super(bindingComponent, root, localFieldCount);
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvShare = tvShare;
    this.tvSize = tvSize;
    this.tvSizeLabel = tvSizeLabel;
    this.tvTimeLabel = tvTimeLabel;
  }

  public abstract void setItem(@Nullable BackupFileItem item);

  @Nullable
  public BackupFileItem getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable BackupFileManagerViewModel vm);

  @Nullable
  public BackupFileManagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemBackupFileManagerBinding>inflate(inflater,
        R.layout.tally_module_backup_file_manager_item, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackupFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemBackupFileManagerBinding>inflate(inflater,
        R.layout.tally_module_backup_file_manager_item, null, false,
        bindingComponent);
  }

  public static ItemBackupFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBackupFileManagerBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ItemBackupFileManagerBinding) bind(bindingComponent, view, R.layout.tally_module_backup_file_manager_item);
  }
}
