package com.wifi.data.open;

/**
 * Stand-in for the wifi data SDK: keeps the debug flag it is given.
 */
public class WKData {
  private static boolean sDebugMode;

  public static void setDebugMode(boolean debugMode) {
    sDebugMode = debugMode;
  }

  public static boolean isDebugMode() {
    return sDebugMode;
  }
}
