package com.melrolix.mine.app.tally.module.home;

import android.app.Activity;
import android.os.Bundle;

import com.melrolix.mine.tally.module.home.TodayExpenseItemBinding;

/**
 * The launcher: shows today's expense and income.
 */
public class HomeActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TodayExpenseItemBinding binding = TodayExpenseItemBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    HomeViewModel vm = new HomeViewModel(this);
    binding.setVm(vm);
    binding.setData(vm.loadTodayRecords());
    binding.setActivity(this);
    binding.executePendingBindings();
  }
}
