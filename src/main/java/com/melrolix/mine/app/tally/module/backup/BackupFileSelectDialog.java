package com.melrolix.mine.app.tally.module.backup;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import com.melrolix.mine.R;
import com.melrolix.mine.module.backup.ItemBackupFileSelectBinding;

import java.io.File;

/**
 * Lists the backup files over an activity; a tap hands the file to the listener and closes the
 * dialog.
 */
public class BackupFileSelectDialog extends Dialog {
  private final Listener listener;

  public BackupFileSelectDialog(Activity activity, Listener listener) {
    super(activity);
    this.listener = listener;
    setContentView(R.layout.tally_activity_list);
    LinearLayout list = findViewById(R.id.list);
    ItemViewModel vm = new ItemViewModel();
    for (BackupFileItem item : BackupFileManagerViewModel.listBackupFiles(activity)) {
      ItemBackupFileSelectBinding row =
          ItemBackupFileSelectBinding.inflate(getLayoutInflater(), list, true);
      row.setItem(item);
      row.setVm(vm);
      row.executePendingBindings();
    }
  }

  public interface Listener {
    void onBackupFileSelected(File file);
  }

  /**
   * The rows' view model: formats as the backup file manager does, and takes the taps.
   */
  public class ItemViewModel {

    public String formatBackupFileSize(BackupFileItem item) {
      return BackupFileManagerViewModel.formatBackupFileSize(item);
    }

    public String formatBackupTime(BackupFileItem item) {
      return BackupFileManagerViewModel.formatBackupTime(item);
    }

    public void onItemClick(BackupFileItem item) {
      if (item == null) {
        return;
      }
      listener.onBackupFileSelected(item.getFile());
      dismiss();
    }
  }
}
