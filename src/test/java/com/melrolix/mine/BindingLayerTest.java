/*
 * Checks two parts of the data-binding layer under Robolectric. Binding a root whose layout tag
 * belongs to another layout must be refused, with a message that names the expected layout. The
 * category-icon adapter must map an icon name to its drawable, and fall back to the default icon
 * for unknown or empty names.
 */
package com.melrolix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrolix.mine.app.tally.databinding.CommonBindAdapter;
import com.melrolix.mine.tally.module.records.RecordItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void aRootWithoutItsLayoutTagIsRefused() {
    FrameLayout root = new FrameLayout(app);
    // This tag comes from the date-title layout, so bind must refuse this root as a record item.
    root.setTag("layout/tally_item_record_date_title_0");
    IllegalArgumentException refused =
        assertThrows(IllegalArgumentException.class, () -> RecordItemBinding.bind(root));
    assertTrue(refused.getMessage().contains("tally_item_record_common"));
  }

  @Test
  public void categoryIconFallsBackToTheDefaultIcon() {
    assertEquals(R.drawable.bg_category_income, categoryIcon("bg_category_income"));
    assertEquals(R.drawable.ic_category_default, categoryIcon("no_such_icon"));
    assertEquals(R.drawable.ic_category_default, categoryIcon(""));
  }

  private int categoryIcon(String iconName) {
    ImageView view = new ImageView(app);
    CommonBindAdapter.setCategoryIcon(view, iconName);
    // The Robolectric shadow reports the resource id that the drawable was loaded from, so the
    // checks compare ids, not drawables.
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }
}
