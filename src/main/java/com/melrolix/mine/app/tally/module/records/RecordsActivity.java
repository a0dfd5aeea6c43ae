package com.melrolix.mine.app.tally.module.records;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.persistence.TallyDatabase;
import com.melrolix.mine.app.tally.persistence.model.Record;
import com.melrolix.mine.tally.module.records.RecordDateTitleItemBinding;
import com.melrolix.mine.tally.module.records.RecordItemBinding;

import java.util.Calendar;
import java.util.List;

/**
 * Lists records newest first, with a title before each month's first record. The intent may
 * restrict the list to one month (year and month), one type and one category name.
 */
public class RecordsActivity extends Activity {
  public static final String EXTRA_YEAR = "year";
  public static final String EXTRA_MONTH = "month";
  public static final String EXTRA_TYPE = "type";
  public static final String EXTRA_CATEGORY_NAME = "category_name";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tally_activity_list);
    LinearLayout list = findViewById(R.id.list);
    Intent intent = getIntent();
    int type = intent.getIntExtra(EXTRA_TYPE, TallyDatabase.TYPE_ANY);
    String categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME);
    List<Record> records;
    try (TallyDatabase database = new TallyDatabase(this)) {
      records = intent.hasExtra(EXTRA_YEAR)
          ? database.queryMonthRecords(intent.getIntExtra(EXTRA_YEAR, 0),
              intent.getIntExtra(EXTRA_MONTH, 1), type, categoryName)
          : database.queryRecords(Long.MIN_VALUE, Long.MAX_VALUE, type, categoryName);
    }
    RecordItemViewModel vm = new RecordItemViewModel();
    LayoutInflater inflater = getLayoutInflater();
    Calendar calendar = Calendar.getInstance();
    int shownMonth = -1;
    for (Record record : records) {
      calendar.setTimeInMillis(record.getTime());
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH) + 1;
      if (year * 12 + month != shownMonth) {
        shownMonth = year * 12 + month;
        RecordDateTitleItemBinding title = RecordDateTitleItemBinding.inflate(inflater, list, true);
        title.setData(new RecordsDateTitle(year, month));
        title.setVm(vm);
        title.setActivity(this);
        title.executePendingBindings();
      }
      RecordItemBinding row = RecordItemBinding.inflate(inflater, list, true);
      row.setData(record);
      row.setVm(vm);
      row.setActivity(this);
      row.executePendingBindings();
    }
  }
}
