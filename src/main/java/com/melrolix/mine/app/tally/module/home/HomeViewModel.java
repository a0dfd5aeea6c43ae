package com.melrolix.mine.app.tally.module.home;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel;
import com.melrolix.mine.app.tally.persistence.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.model.Record;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The home screen's state: today's totals, and whether the amounts are masked until a fingerprint
 * is given.
 */
public class HomeViewModel {
  private final Context context;
  private final ObservableBoolean needFingerprint = new ObservableBoolean(false);

  public HomeViewModel(Context context) {
    this.context = context;
  }

  public ObservableBoolean getNeedFingerprint() {
    return needFingerprint;
  }

  /**
   * Sums the expenses and the incomes of the records from today's midnight to tomorrow's.
   */
  public HomeTodayDayRecordsModel loadTodayRecords() {
    Calendar now = Calendar.getInstance();
    int year = now.get(Calendar.YEAR);
    int month = now.get(Calendar.MONTH);
    int day = now.get(Calendar.DAY_OF_MONTH);
    List<Record> records;
    try (TallyDatabase database = new TallyDatabase(context)) {
      records = database.queryRecords(new GregorianCalendar(year, month, day).getTimeInMillis(),
          new GregorianCalendar(year, month, day + 1).getTimeInMillis(), TallyDatabase.TYPE_ANY,
          null);
    }
    double expense = 0;
    double income = 0;
    for (Record record : records) {
      if (record.getType() == 0) {
        expense += record.getAmount();
      } else {
        income += record.getAmount();
      }
    }
    return new HomeTodayDayRecordsModel(expense, income);
  }
}
