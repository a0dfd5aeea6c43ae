package com.melrolix.mine.app.tally.module.debug;

import android.app.Activity;
import android.os.Bundle;

import com.melrolix.mine.module.debug.DebugActivityBinding;

/**
 * Debug screen with the database export.
 */
public class DebugActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DebugActivityBinding binding = DebugActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.setVm(new DebugViewModel());
    binding.setActivity(this);
    binding.executePendingBindings();
  }
}
