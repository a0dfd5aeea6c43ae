package com.melrolix.mine.app.tally.module.records;

/**
 * The title above a month's records: its year, and its month from 1 to 12.
 */
public class RecordsDateTitle {
  private final int year;
  private final int month;

  public RecordsDateTitle(int year, int month) {
    this.year = year;
    this.month = month;
  }

  public int getYear() {
    return year;
  }

  public int getMonth() {
    return month;
  }
}
