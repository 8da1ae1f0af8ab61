package com.tendcloud.wd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class WdUtils {
  /**
   * The manifest meta-data value of key as text (numbers and booleans too); "" when absent.
   */
  public static String getMETA_Data(Context context, String key) {
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      Object value = metaData == null ? null : metaData.get(key);
      return value == null ? "" : String.valueOf(value);
    } catch (PackageManager.NameNotFoundException e) {
      WdLog.loge("getMETA_Data", e);
      return "";
    }
  }
}
