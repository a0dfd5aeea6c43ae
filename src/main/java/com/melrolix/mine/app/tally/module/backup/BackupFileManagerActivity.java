package com.melrolix.mine.app.tally.module.backup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melrolix.mine.R;
import com.melrolix.mine.module.backup.ItemBackupFileManagerBinding;

/**
 * Shows one row per backup file, newest first; a deleted file's row leaves the list.
 */
public class BackupFileManagerActivity extends Activity {
  private LinearLayout list;
  private BackupFileManagerViewModel vm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tally_activity_list);
    list = findViewById(R.id.list);
    vm = new BackupFileManagerViewModel(this, this::showBackupFiles);
    showBackupFiles();
  }

  private void showBackupFiles() {
    list.removeAllViews();
    for (BackupFileItem item : BackupFileManagerViewModel.listBackupFiles(this)) {
      ItemBackupFileManagerBinding row =
          ItemBackupFileManagerBinding.inflate(getLayoutInflater(), list, true);
      row.setItem(item);
      row.setVm(vm);
      row.executePendingBindings();
    }
  }
}
