/*
 * Holds permission name strings as constants: one app-specific permission and one platform
 * permission.
 */
package com.zenroza.biosphere;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zenroza.biosphere.permission.JPUSH_MESSAGE";

    public static final String READ_LOGS = "android.permission.READ_LOGS";
  }
}
