package com.melrolix.mine.app.tally.module.records;

import android.app.Activity;
import android.content.Intent;

import com.melrolix.mine.app.tally.module.chart.TallyChartActivity;

/**
 * Handles the clicks of the records list.
 */
public class RecordItemViewModel {

  /**
   * Opens the chart screen for the title's year and month.
   */
  public void onItemDateTitleClick(Activity activity, RecordsDateTitle title) {
    if (activity == null || title == null) {
      return;
    }
    activity.startActivity(new Intent(activity, TallyChartActivity.class)
        .putExtra(RecordsActivity.EXTRA_YEAR, title.getYear())
        .putExtra(RecordsActivity.EXTRA_MONTH, title.getMonth()));
  }
}
