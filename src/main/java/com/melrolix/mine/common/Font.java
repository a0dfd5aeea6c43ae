package com.melrolix.mine.common;

/**
 * The app's fonts, each naming its file under assets.
 */
public enum Font {
  QUICKSAND_MEDIUM("fonts/Quicksand-Medium.ttf"),
  QUICKSAND_BOLD("fonts/Quicksand-Bold.ttf");

  public final String assetPath;

  Font(String assetPath) {
    this.assetPath = assetPath;
  }
}
