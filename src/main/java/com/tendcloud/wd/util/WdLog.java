/*
 * Writes error-level messages under the one tag WdLog, the tag the tests read back from ShadowLog.
 */
package com.tendcloud.wd.util;

import android.util.Log;

public class WdLog {
  private static final String TAG = "WdLog";

  public static void loge(String msg) {
    Log.e(TAG, msg);
  }

  public static void loge(String msg, Throwable tr) {
    Log.e(TAG, msg, tr);
  }
}
