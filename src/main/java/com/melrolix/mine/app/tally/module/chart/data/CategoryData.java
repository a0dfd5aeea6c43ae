package com.melrolix.mine.app.tally.module.chart.data;

/**
 * One category of a month's chart: its total amount and its percent of that month's total.
 */
public class CategoryData {
  private final String categoryName;
  private final String categoryIconName;
  private final int type;
  private final double amount;
  private final double percent;

  public CategoryData(String categoryName, String categoryIconName, int type, double amount,
      double percent) {
    this.categoryName = categoryName;
    this.categoryIconName = categoryIconName;
    this.type = type;
    this.amount = amount;
    this.percent = percent;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getCategoryIconName() {
    return categoryIconName;
  }

  public int getType() {
    return type;
  }

  public double getAmount() {
    return amount;
  }

  /**
   * The percent with two decimals, such as "37.50".
   */
  public String getPercentRateString() {
    return String.format("%.2f", percent);
  }
}
