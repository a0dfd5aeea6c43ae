package com.melrolix.mine.app.tally.module.backup;

import java.io.File;

/**
 * One file of the backup folder.
 */
public class BackupFileItem {
  private final File file;

  public BackupFileItem(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }

  public String getName() {
    return file.getName();
  }

  public long getSize() {
    return file.length();
  }

  public long getLastModified() {
    return file.lastModified();
  }
}
