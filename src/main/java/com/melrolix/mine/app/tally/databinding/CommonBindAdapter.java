package com.melrolix.mine.app.tally.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.common.Font;

import java.util.EnumMap;
import java.util.Map;

/**
 * Static binding adapters that the binding classes call.
 */
public final class CommonBindAdapter {

  // Each typeface is created from its asset once, then shared.
  private static final Map<Font, Typeface> sTypefaces = new EnumMap<>(Font.class);

  private CommonBindAdapter() {
  }

  public static void setViewSelect(View view, boolean selected) {
    view.setSelected(selected);
  }

  public static void setTypeFace(TextView view, Font font) {
    view.setTypeface(sTypefaces.computeIfAbsent(font,
        f -> Typeface.createFromAsset(view.getContext().getAssets(), f.assetPath)));
  }

  /**
   * Shows the drawable named by iconName, or the default category icon when the name is empty or
   * names no drawable.
   */
  public static void setCategoryIcon(ImageView view, String iconName) {
    Context context = view.getContext();
    int iconId = TextUtils.isEmpty(iconName) ? 0
        : context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
    view.setImageResource(iconId != 0 ? iconId : R.drawable.ic_category_default);
  }
}
