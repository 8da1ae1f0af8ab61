package com.tendcloud.wd.admix.utils;

import android.content.Context;

public class ResourceUtils {
  /**
   * The id of the resource of the app's own package with this name and type; 0 when none.
   */
  public static int findIdByName(Context context, String name, String type) {
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }
}
