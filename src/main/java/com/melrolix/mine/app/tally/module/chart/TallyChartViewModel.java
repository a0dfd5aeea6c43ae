package com.melrolix.mine.app.tally.module.chart;

import android.app.Activity;
import android.content.Intent;

import com.melrolix.mine.app.tally.module.chart.data.CategoryData;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.persistence.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.model.Record;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chart of one month and one type: its categories, largest amount first.
 */
public class TallyChartViewModel {
  private final Activity activity;
  private final int year;
  private final int month;
  private final int type;

  public TallyChartViewModel(Activity activity, int year, int month, int type) {
    this.activity = activity;
    this.year = year;
    this.month = month;
    this.type = type;
  }

  /**
   * Each category of the month's records of this type, with its share of their total.
   */
  public List<CategoryData> loadCategoryData() {
    List<Record> records;
    try (TallyDatabase database = new TallyDatabase(activity)) {
      records = database.queryMonthRecords(year, month, type, null);
    }
    Map<String, Record> firstByCategory = new LinkedHashMap<>();
    Map<String, Double> amountByCategory = new LinkedHashMap<>();
    double total = 0;
    for (Record record : records) {
      firstByCategory.putIfAbsent(record.getCategoryName(), record);
      amountByCategory.merge(record.getCategoryName(), record.getAmount(), Double::sum);
      total += record.getAmount();
    }
    List<CategoryData> categories = new ArrayList<>();
    for (Record first : firstByCategory.values()) {
      double amount = amountByCategory.get(first.getCategoryName());
      categories.add(new CategoryData(first.getCategoryName(), first.getCategoryIconName(), type,
          amount, total == 0 ? 0 : amount * 100 / total));
    }
    categories.sort((a, b) -> Double.compare(b.getAmount(), a.getAmount()));
    return categories;
  }

  public String formatCategoryDataAmount(CategoryData data) {
    return data == null ? "" : String.format("%.2f", data.getAmount());
  }

  /**
   * Opens the records of this month and type in the clicked category.
   */
  public void onCategoryDataItemClick(CategoryData data) {
    if (data == null) {
      return;
    }
    activity.startActivity(new Intent(activity, RecordsActivity.class)
        .putExtra(RecordsActivity.EXTRA_YEAR, year)
        .putExtra(RecordsActivity.EXTRA_MONTH, month)
        .putExtra(RecordsActivity.EXTRA_TYPE, type)
        .putExtra(RecordsActivity.EXTRA_CATEGORY_NAME, data.getCategoryName()));
  }
}
