package android.databinding;

import android.view.View;

import com.melrolix.mine.R;
import com.melrolix.mine.module.backup.ItemBackupFileManagerBindingImpl;
import com.melrolix.mine.module.backup.ItemBackupFileSelectBindingImpl;
import com.melrolix.mine.module.chart.ItemCategoryDataBindingImpl;
import com.melrolix.mine.module.debug.DebugActivityBindingImpl;
import com.melrolix.mine.tally.module.home.TodayExpenseItemBindingImpl;
import com.melrolix.mine.tally.module.records.RecordDateTitleItemBindingImpl;
import com.melrolix.mine.tally.module.records.RecordItemBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class. DataBindingUtil creates it.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    // Variable names by id, as the binding classes number them.
    private static final String[] sBrNames = {"_all", "item", null, "activity", "data", null, null,
            null, "showDivider", null, "vm"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.tally_module_backup_file_manager_item:
                return new ItemBackupFileManagerBindingImpl(bindingComponent, checkTag(view, "tally_module_backup_file_manager_item"));
            case R.layout.tally_dialog_backup_file_select_item:
                return new ItemBackupFileSelectBindingImpl(bindingComponent, checkTag(view, "tally_dialog_backup_file_select_item"));
            case R.layout.tally_module_chart_item_category_data:
                return new ItemCategoryDataBindingImpl(bindingComponent, checkTag(view, "tally_module_chart_item_category_data"));
            case R.layout.tally_module_debug_activity:
                return new DebugActivityBindingImpl(bindingComponent, checkTag(view, "tally_module_debug_activity"));
            case R.layout.tally_module_home_item_today_expense:
                return new TodayExpenseItemBindingImpl(bindingComponent, checkTag(view, "tally_module_home_item_today_expense"));
            case R.layout.tally_item_record_date_title:
                return new RecordDateTitleItemBindingImpl(bindingComponent, checkTag(view, "tally_item_record_date_title"));
            case R.layout.tally_item_record_common:
                return new RecordItemBindingImpl(bindingComponent, checkTag(view, "tally_item_record_common"));
        }
        return null;
    }

    // No layout of the app has a merge root, so none binds several root views.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/tally_module_backup_file_manager_item_0":
                return R.layout.tally_module_backup_file_manager_item;
            case "layout/tally_dialog_backup_file_select_item_0":
                return R.layout.tally_dialog_backup_file_select_item;
            case "layout/tally_module_chart_item_category_data_0":
                return R.layout.tally_module_chart_item_category_data;
            case "layout/tally_module_debug_activity_0":
                return R.layout.tally_module_debug_activity;
            case "layout/tally_module_home_item_today_expense_0":
                return R.layout.tally_module_home_item_today_expense;
            case "layout/tally_item_record_date_title_0":
                return R.layout.tally_item_record_date_title;
            case "layout/tally_item_record_common_0":
                return R.layout.tally_item_record_common;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return id >= 0 && id < sBrNames.length ? sBrNames[id] : null;
    }

    // A root that does not carry its layout's tag cannot be mapped.
    private static View checkTag(View view, String layoutName) {
        Object tag = view.getTag();
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        return view;
    }
}
