package com.melrolix.mine.app.tally.module.chart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.chart.data.CategoryData;
import com.melrolix.mine.app.tally.module.records.RecordsActivity;
import com.melrolix.mine.module.chart.ItemCategoryDataBinding;

import java.util.Calendar;
import java.util.List;

/**
 * Shows one row per category of a month and type that the intent names: the current month and
 * expenses when it names none.
 */
public class TallyChartActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tally_activity_list);
    LinearLayout list = findViewById(R.id.list);
    Intent intent = getIntent();
    Calendar now = Calendar.getInstance();
    TallyChartViewModel vm = new TallyChartViewModel(this,
        intent.getIntExtra(RecordsActivity.EXTRA_YEAR, now.get(Calendar.YEAR)),
        intent.getIntExtra(RecordsActivity.EXTRA_MONTH, now.get(Calendar.MONTH) + 1),
        intent.getIntExtra(RecordsActivity.EXTRA_TYPE, 0));
    List<CategoryData> categories = vm.loadCategoryData();
    for (int i = 0; i < categories.size(); i++) {
      ItemCategoryDataBinding row = ItemCategoryDataBinding.inflate(getLayoutInflater(), list, true);
      row.setVm(vm);
      row.setData(categories.get(i));
      row.setShowDivider(i < categories.size() - 1);
      row.executePendingBindings();
    }
  }
}
