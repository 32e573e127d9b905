package com.google.android.play.corecommon;

public final class R {

  /**
   * R is not instantiable
   */
  private R() {}

  public static final class style {
    public static final int Theme_PlayCore_Transparent = 0x7f13013e;

    /**
     * style is not instantiable
     */
    private style() {}
  }
}
