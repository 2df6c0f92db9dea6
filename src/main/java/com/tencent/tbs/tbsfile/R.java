package com.tencent.tbs.tbsfile;

/** The resource-ID holder for this library. App resource IDs will <em>not</em> be found here. */
public final class R {

  private R() {} // Prevents instantiation.

  @SuppressWarnings("javadoc")
  public static final class string {

    private string() {} // Prevent instantiation

    public static final int app_name = 2131951865;
  }
}
