package com.melrolix.mine.app.tally.module.debug;

import android.app.Activity;
import android.widget.Toast;

import com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel;
import com.melrolix.mine.app.tally.persistence.TallyDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Debug actions: exporting the records database into the backup folder.
 */
public class DebugViewModel {

  /**
   * Copies tally.db into the backup folder as tally-yyyyMMdd-HHmmss.db and names the copy in a
   * Toast. The database is created first when the app has never opened it.
   */
  public void onExportDataBaseClick(Activity activity) {
    if (activity == null) {
      return;
    }
    try (TallyDatabase database = new TallyDatabase(activity)) {
      database.getReadableDatabase();
    }
    File backupDir = BackupFileManagerViewModel.getBackupDir(activity);
    File copy = new File(backupDir, "tally-"
        + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".db");
    String message;
    try {
      backupDir.mkdirs();
      Files.copy(activity.getDatabasePath(TallyDatabase.NAME).toPath(), copy.toPath());
      message = copy.getName();
    } catch (IOException e) {
      message = e.toString();
    }
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }
}
