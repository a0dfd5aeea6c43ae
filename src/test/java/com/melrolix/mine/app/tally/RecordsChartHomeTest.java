/*
 * Checks the home summary, the month-grouped record list and the category chart against records
 * written straight into the database with raw SQL. Before each test, four January 2020 records and
 * two records for today are inserted, and the expected totals, percentages and row orders follow
 * from those rows. Screens are built with Robolectric and read through their bindings. Clicks are
 * checked by the intent each screen starts; for the chart, that intent is then used to open the
 * records screen it describes.
 */
package com.melrolix.mine.app.tally;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.chart.TallyChartActivity;
import com.melrolix.mine.app.tally.module.home.HomeActivity;
import com.melrolix.mine.app.tally.module.home.HomeViewModel;
import com.melrolix.mine.app.tally.module.home.model.HomeTodayDayRecordsModel;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.app.tally.persistence.TallyDatabase;
import com.melrolix.mine.module.chart.ItemCategoryDataBinding;
import com.melrolix.mine.tally.module.home.TodayExpenseItemBinding;
import com.melrolix.mine.tally.module.records.RecordDateTitleItemBinding;
import com.melrolix.mine.tally.module.records.RecordItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class RecordsChartHomeTest {
  private final Calendar now = Calendar.getInstance();
  /**
   * Midnight at the start of the current day in the default time zone; today's records are placed
   * relative to it.
   */
  private final long todayStart = new GregorianCalendar(now.get(Calendar.YEAR),
      now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).getTimeInMillis();

  @Before
  public void putRecords() {
    // Month 1 here is January, since time() makes it 0-based; type 0 is an expense and 1 an
    // income, which matches the backgrounds checked below.
    insert(time(2020, 1, 10, 12, 0), 10, 0, "Food", "bg_category_income", "lunch");
    insert(time(2020, 1, 12, 9, 30), 5, 0, "Food", "", "tea");
    insert(time(2020, 1, 15, 8, 0), 25, 0, "Transport", "no_such_icon", "bus");
    insert(time(2020, 1, 20, 9, 0), 1000, 1, "Salary", "", "pay");
    insert(todayStart + 12 * 3600_000L, 12.34, 0, "Food", "", "today lunch");
    insert(todayStart + 13 * 3600_000L, 100, 1, "Salary", "", "bonus");
  }

  @Test
  public void homeShowsTodayTotalsAndMasksThemWhileFingerprintIsNeeded() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    TodayExpenseItemBinding binding = DataBindingUtil.getBinding(
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    TextView tip = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
    // The home text sums today's rows by type, 12.34 expense and 100 income, and shows each with
    // two decimals.
    assertEquals("Today: expense 12.34, income 100.00", tip.getText().toString());

    binding.getVm().getNeedFingerprint().set(true);
    // Setting the flag only marks the binding dirty; executePendingBindings applies it at once so
    // the masked text can be read.
    binding.executePendingBindings();
    assertEquals("Today: expense ***, income ***", tip.getText().toString());
  }

  @Test
  public void recordsShowMonthTitlesAndRecordsAndATitleOpensItsChart() {
    RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
    LinearLayout list = activity.findViewById(R.id.list);
    // There are 8 rows: a title for the current month, today's 2 records, a 2020-01 title and the
    // 4 January records.
    assertEquals(8, list.getChildCount());
    assertEquals(String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1),
        title(list, 0));
    assertEquals("2020-01", title(list, 3));
    // Records run newest first within a month, so lunch (10 January) is last at index 7 and pay
    // (20 January) comes first at index 4.
    RecordItemBinding lunch = DataBindingUtil.getBinding(list.getChildAt(7));
    assertEquals("10.00", lunch.etAmount.getText().toString());
    assertEquals("Food", lunch.tvCategoryName.getText().toString());
    assertEquals("lunch", lunch.tvRecordDec.getText().toString());
    assertEquals("2020-01-10 12:00", lunch.tvTime.getText().toString());
    // Lunch has type 0 and gets the expense background; pay has type 1 and gets the income
    // background.
    assertEquals(R.drawable.bg_category_expense, resId(lunch.lyCategoryIcon.getBackground()));
    RecordItemBinding pay = DataBindingUtil.getBinding(list.getChildAt(4));
    assertEquals(R.drawable.bg_category_income, resId(pay.lyCategoryIcon.getBackground()));

    // Index 3 is the 2020-01 title, and clicking it opens the chart with year 2020 and month 1,
    // counted from 1.
    list.getChildAt(3).performClick();
    Intent chart = shadowOf(activity).getNextStartedActivity();
    assertEquals(TallyChartActivity.class.getName(), chart.getComponent().getClassName());
    assertEquals(2020, chart.getIntExtra(RecordsActivity.EXTRA_YEAR, 0));
    assertEquals(1, chart.getIntExtra(RecordsActivity.EXTRA_MONTH, 0));
  }

  @Test
  public void chartShowsCategoriesAndARowOpensOnlyThatCategorysRecords() {
    TallyChartActivity activity = Robolectric.buildActivity(TallyChartActivity.class,
        chartIntent(2020, 1)).setup().get();
    LinearLayout list = activity.findViewById(R.id.list);
    // January 2020 expenses are Food 10 + 5 = 15 and Transport 25, a total of 40; the income
    // record is not listed, which leaves 2 rows.
    assertEquals(2, list.getChildCount());
    ItemCategoryDataBinding transport = DataBindingUtil.getBinding(list.getChildAt(0));
    assertEquals("Transport", transport.tvCategoryName.getText().toString());
    // Transport is 25 / 40 = 62.50% and, as the larger total, comes first; Food is 15 / 40 =
    // 37.50%.
    assertEquals("62.50%", transport.tvCategoryPercent.getText().toString());
    assertEquals("25.00", transport.tvCategoryExpenseTotal.getText().toString());
    assertEquals(View.VISIBLE, ((ViewGroup) transport.getRoot()).getChildAt(5).getVisibility());
    ItemCategoryDataBinding food = DataBindingUtil.getBinding(list.getChildAt(1));
    assertEquals("Food", food.tvCategoryName.getText().toString());
    assertEquals("37.50%", food.tvCategoryPercent.getText().toString());
    assertEquals("15.00", food.tvCategoryExpenseTotal.getText().toString());
    assertEquals(View.GONE, ((ViewGroup) food.getRoot()).getChildAt(5).getVisibility());

    // The intent started by the click is replayed to build the records screen, so the filter it
    // carries is what gets tested.
    food.getRoot().performClick();
    Intent records = shadowOf(activity).getNextStartedActivity();
    assertEquals(RecordsActivity.class.getName(), records.getComponent().getClassName());
    LinearLayout foodList = Robolectric.buildActivity(RecordsActivity.class, records).setup().get()
        .findViewById(R.id.list);
    // Only Food rows remain: one title, then tea (12 January) and lunch (10 January), newest
    // first.
    assertEquals(3, foodList.getChildCount());
    assertEquals("tea", ((RecordItemBinding) DataBindingUtil.getBinding(foodList.getChildAt(1)))
        .tvRecordDec.getText().toString());
    assertEquals("lunch", ((RecordItemBinding) DataBindingUtil.getBinding(foodList.getChildAt(2)))
        .tvRecordDec.getText().toString());
  }

  @Test
  public void monthWithoutRecordsAndTodaysBounds() {
    LinearLayout emptyChart = Robolectric.buildActivity(TallyChartActivity.class,
        chartIntent(2019, 5)).setup().get().findViewById(R.id.list);
    // Month 5 of 2019 has no records, so the chart adds no rows.
    assertEquals(0, emptyChart.getChildCount());

    long tomorrowStart = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
        now.get(Calendar.DAY_OF_MONTH) + 1).getTimeInMillis();
    // These three rows probe the bounds of the day: one millisecond before midnight, exactly
    // midnight, and the next midnight.
    insert(todayStart - 1, 1000, 0, "Food", "", "yesterday");
    insert(todayStart, 0.66, 0, "Food", "", "midnight");
    insert(tomorrowStart, 5, 1, "Salary", "", "tomorrow");
    HomeTodayDayRecordsModel today =
        new HomeViewModel(RuntimeEnvironment.getApplication()).loadTodayRecords();
    // Only the midnight row joins today, giving 12.34 + 0.66 = 13.00 expense; the 1000 from
    // yesterday and the 5 income from tomorrow are left out, so today runs from its midnight up
    // to, but not including, the next one.
    assertEquals("13.00", today.getDisplayExpenseAmount());
    assertEquals("100.00", today.getDisplayIncomeAmount());
  }

  private static Intent chartIntent(int year, int month) {
    return new Intent(RuntimeEnvironment.getApplication(), TallyChartActivity.class)
        .putExtra(RecordsActivity.EXTRA_YEAR, year)
        .putExtra(RecordsActivity.EXTRA_MONTH, month);
  }

  private static String title(LinearLayout list, int index) {
    return ((RecordDateTitleItemBinding) DataBindingUtil.getBinding(list.getChildAt(index)))
        .tvMonth.getText().toString();
  }

  private static int resId(android.graphics.drawable.Drawable drawable) {
    return shadowOf(drawable).getCreatedFromResId();
  }

  private static long time(int year, int month, int day, int hour, int minute) {
    // Takes a month counted from 1 and converts it for GregorianCalendar, whose months start at 0.
    return new GregorianCalendar(year, month - 1, day, hour, minute).getTimeInMillis();
  }

  private static void insert(long time, double amount, int type, String categoryName,
      String categoryIconName, String description) {
    // Each insert opens and closes its own database helper, and passes the values as bound
    // arguments rather than splicing them into the SQL.
    try (TallyDatabase database = new TallyDatabase(RuntimeEnvironment.getApplication())) {
      database.getWritableDatabase().execSQL("INSERT INTO record (time, amount, type,"
              + " category_name, category_icon_name, description) VALUES (?, ?, ?, ?, ?, ?)",
          new Object[] {time, amount, type, categoryName, categoryIconName, description});
    }
  }
}
