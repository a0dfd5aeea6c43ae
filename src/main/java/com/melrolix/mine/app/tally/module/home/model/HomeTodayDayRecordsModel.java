package com.melrolix.mine.app.tally.module.home.model;

/**
 * Today's expense total and income total.
 */
public class HomeTodayDayRecordsModel {
  private final double expenseAmount;
  private final double incomeAmount;

  public HomeTodayDayRecordsModel(double expenseAmount, double incomeAmount) {
    this.expenseAmount = expenseAmount;
    this.incomeAmount = incomeAmount;
  }

  public String getDisplayExpenseAmount() {
    return String.format("%.2f", expenseAmount);
  }

  public String getDisplayIncomeAmount() {
    return String.format("%.2f", incomeAmount);
  }
}
