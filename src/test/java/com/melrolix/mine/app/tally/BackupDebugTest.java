/*
 * Drives the backup file manager, the backup file select dialog and the debug export action under
 * Robolectric, against real files in the backup folder. Before each test, two files are written
 * with set sizes and modification times. The tests then read rows back through each row's binding
 * to check order, texts, the share chooser, deletion, selection and export. The last test feeds
 * null items and null clicks and expects each action to do nothing.
 */
package com.melrolix.mine.app.tally;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.backup.BackupFileItem;
import com.melrolix.mine.app.tally.module.backup.BackupFileManagerActivity;
import com.melrolix.mine.app.tally.module.backup.BackupFileManagerViewModel;
import com.melrolix.mine.app.tally.module.backup.BackupFileSelectDialog;
import com.melrolix.mine.app.tally.module.debug.DebugActivity;
import com.melrolix.mine.app.tally.module.debug.DebugViewModel;
import com.melrolix.mine.app.tally.module.home.HomeActivity;
import com.melrolix.mine.app.tally.persistence.TallyDatabase;
import com.melrolix.mine.module.backup.ItemBackupFileManagerBinding;
import com.melrolix.mine.module.backup.ItemBackupFileSelectBinding;
import com.melrolix.mine.module.debug.DebugActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class BackupDebugTest {
  private File backupDir;
  private File oldFile;
  private File newFile;

  @Before
  public void putBackupFiles() throws IOException {
    backupDir = BackupFileManagerViewModel.getBackupDir(RuntimeEnvironment.getApplication());
    // GregorianCalendar months are 0-based, so 0 is January; new.db is one day newer than old.db
    // and 1024 bytes larger.
    oldFile = backupFile("old.db", 512, new GregorianCalendar(2020, 0, 1, 10, 0));
    newFile = backupFile("new.db", 1536, new GregorianCalendar(2020, 0, 2, 10, 0));
  }

  @Test
  public void managerShowsBackupFilesNewestFirst() {
    LinearLayout list = managerList();
    assertEquals(2, list.getChildCount());
    // Rows are newest first, so new.db (2 January) comes before old.db; 1536 bytes shows as 1536 /
    // 1024 = 1.50 KB, while 512 stays in bytes.
    assertRow(list, 0, "new.db", "2020-01-02 10:00", "1.50 KB");
    assertRow(list, 1, "old.db", "2020-01-01 10:00", "512 B");
  }

  @Test
  public void shareStartsAChooserForTheFilesContentUri() {
    LinearLayout list = managerList();
    ((ItemBackupFileManagerBinding) DataBindingUtil.getBinding(list.getChildAt(0))).tvShare
        .performClick();
    // Row 0 is new.db, so the share click must start a chooser whose wrapped SEND intent streams
    // that file's content URI.
    Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(Uri.parse("content://com.melrolix.mine.fileprovider/backup/new.db"),
        send.getParcelableExtra(Intent.EXTRA_STREAM));
    // The read grant lets the app picked in the chooser open the content URI.
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void deleteRemovesTheFileAndItsRow() {
    LinearLayout list = managerList();
    ((ItemBackupFileManagerBinding) DataBindingUtil.getBinding(list.getChildAt(0))).tvDelete
        .performClick();
    // Row 0 was new.db; once it is deleted the list shrinks to one row and old.db moves up to
    // index 0.
    assertFalse(newFile.exists());
    assertEquals(1, list.getChildCount());
    assertRow(list, 0, "old.db", "2020-01-01 10:00", "512 B");
  }

  @Test
  public void selectDialogHandsTheTappedFileToItsListenerAndCloses() {
    HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    File[] selected = new File[1];
    BackupFileSelectDialog dialog = new BackupFileSelectDialog(host, file -> selected[0] = file);
    dialog.show();
    LinearLayout list = dialog.findViewById(R.id.list);
    assertEquals(2, list.getChildCount());
    // Index 1 holds old.db, the older file, so the dialog also orders rows newest first.
    ItemBackupFileSelectBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
    assertEquals("old.db", row.tvFileName.getText().toString());
    assertEquals("512 B", row.tvSize.getText().toString());
    row.getRoot().performClick();
    assertEquals(oldFile, selected[0]);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void exportCopiesTheDatabaseIntoTheBackupFolder() throws IOException {
    DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
    // The export control is reached by position, as the first child of the binding root, so
    // reordering that layout breaks this test.
    DebugActivityBinding binding = DataBindingUtil.getBinding(
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    ((ViewGroup) binding.getRoot()).getChildAt(0).performClick();
    // Export copies are named tally- followed by 8 digits, a dash and 6 digits; the filter keeps
    // old.db and new.db out of the count.
    File[] copies = backupDir.listFiles((dir, name) -> name.matches("tally-\\d{8}-\\d{6}\\.db"));
    assertEquals(1, copies.length);
    assertArrayEquals(Files.readAllBytes(activity.getDatabasePath(TallyDatabase.NAME).toPath()),
        Files.readAllBytes(copies[0].toPath()));
    assertEquals(copies[0].getName(), ShadowToast.getTextOfLatestToast());
    LinearLayout list = managerList();
    // The two setup files plus the copy make 3 rows, and the copy, modified now, sorts ahead of
    // the 2020 files.
    assertEquals(3, list.getChildCount());
    assertEquals(copies[0].getName(), ((ItemBackupFileManagerBinding) DataBindingUtil
        .getBinding(list.getChildAt(0))).tvFileName.getText().toString());
  }

  @Test
  public void sizeUnitsAndNullItems() throws IOException {
    // 2 * 1024 * 1024 bytes is exactly 2 MB and 1024 bytes is exactly 1 KB, so each unit is
    // checked at its lowest value.
    File twoMegabytes = backupFile("big.db", 2 * 1024 * 1024, new GregorianCalendar(2020, 0, 3));
    assertEquals("2.00 MB", BackupFileManagerViewModel.formatBackupFileSize(
        new BackupFileItem(twoMegabytes)));
    File oneKilobyte = backupFile("small.db", 1024, new GregorianCalendar(2020, 0, 3));
    assertEquals("1.00 KB", BackupFileManagerViewModel.formatBackupFileSize(
        new BackupFileItem(oneKilobyte)));

    LinearLayout list = managerList();
    ItemBackupFileManagerBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
    // A row bound to a null item must show an empty size and time, and its share and delete clicks
    // must start nothing and remove nothing.
    row.setItem(null);
    row.executePendingBindings();
    assertEquals("", row.tvSize.getText().toString());
    assertEquals("", ((TextView) ((ViewGroup) row.getRoot()).getChildAt(2)).getText().toString());
    row.tvShare.performClick();
    row.tvDelete.performClick();
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    // There are 4 rows: old.db and new.db from setup, plus big.db and small.db.
    assertEquals(4, list.getChildCount());

    BackupFileSelectDialog dialog = new BackupFileSelectDialog(
        Robolectric.buildActivity(HomeActivity.class).setup().get(), file -> {
          throw new AssertionError("no file to hand on");
        });
    dialog.show();
    // ItemViewModel is an inner class, so it is created through the dialog; a null click must
    // neither reach the throwing listener nor close the dialog.
    dialog.new ItemViewModel().onItemClick(null);
    assertTrue(dialog.isShowing());
    new DebugViewModel().onExportDataBaseClick(null);
    // An export called with a null argument writes nothing, so the folder still holds the same
    // four files.
    assertEquals(4, backupDir.listFiles().length);
  }

  private LinearLayout managerList() {
    // Each call builds and sets up a fresh manager activity, so the list reflects the files on
    // disk at that moment.
    return Robolectric.buildActivity(BackupFileManagerActivity.class).setup().get()
        .findViewById(R.id.list);
  }

  private static void assertRow(LinearLayout list, int index, String name, String time,
      String size) {
    ItemBackupFileManagerBinding row = DataBindingUtil.getBinding(list.getChildAt(index));
    assertEquals(name, row.tvFileName.getText().toString());
    // The time text is read by position, as the third child of the row root.
    assertEquals(time,
        ((TextView) ((ViewGroup) row.getRoot()).getChildAt(2)).getText().toString());
    assertEquals(size, row.tvSize.getText().toString());
  }

  private File backupFile(String name, long size, GregorianCalendar modified) throws IOException {
    backupDir.mkdirs();
    File file = new File(backupDir, name);
    try (RandomAccessFile content = new RandomAccessFile(file, "rw")) {
      // setLength gives the file exactly the wanted byte count without writing any content.
      content.setLength(size);
    }
    // Row order depends on this timestamp, so a failed update stops the test here rather than in a
    // later ordering check.
    assertTrue(file.setLastModified(modified.getTimeInMillis()));
    return file;
  }
}
