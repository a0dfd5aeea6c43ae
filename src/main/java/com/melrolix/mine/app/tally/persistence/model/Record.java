package com.melrolix.mine.app.tally.persistence.model;

/**
 * One row of the records table. Type 0 is an expense, 1 an income; time is in epoch milliseconds.
 */
public class Record {
  private final long id;
  private final long time;
  private final double amount;
  private final int type;
  private final String categoryName;
  private final String categoryIconName;
  private final String description;

  public Record(long id, long time, double amount, int type, String categoryName,
      String categoryIconName, String description) {
    this.id = id;
    this.time = time;
    this.amount = amount;
    this.type = type;
    this.categoryName = categoryName;
    this.categoryIconName = categoryIconName;
    this.description = description;
  }

  public long getTime() {
    return time;
  }

  public double getAmount() {
    return amount;
  }

  public int getType() {
    return type;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getCategoryIconName() {
    return categoryIconName;
  }

  public String getDescription() {
    return description;
  }
}
