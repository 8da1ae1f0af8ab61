/*
 * Turns a channel name into a delegate object by reflection. getDelegate maps one of four channel
 * constants to a class name relative to the delegate package, and createDelegate prefixes the
 * package and instantiates that class. For example, "c2345" becomes
 * "com.tendcloud.wd.mix.delegate.c2345.C2345Delegate". An unknown or null channel, or any failure
 * while loading, instantiating or casting, yields null.
 */
package com.tendcloud.wd.mix;

import android.text.TextUtils;

import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;
import com.tendcloud.wd.util.WdLog;

public class DelegateFactory {
  public static BaseThirdDelegate getDelegate(String channel) {
    if (TextUtils.equals(channel, MEITU)) {
      return createDelegate(MEITU_DELEGATE);
    } else if (TextUtils.equals(channel, IQIYI)) {
      return createDelegate(IQIYI_DELEGATE);
    } else if (TextUtils.equals(channel, WIFIKEY)) {
      return createDelegate(WIFIKEY_DELEGATE);
    } else if (TextUtils.equals(channel, C2345)) {
      return createDelegate(C2345_DELEGATE);
    }
    // Reached for null or any unmatched channel, so callers must handle a null delegate.
    return null;
  }

  public static BaseThirdDelegate createDelegate(String clsName) {
    String cls = "com.tendcloud.wd.mix.delegate." + clsName;
    try {
      WdLog.loge("getDelegate:" + cls);
      // The class must have an accessible no-argument constructor and extend BaseThirdDelegate;
      // otherwise the exception is logged below and null is returned.
      Class<?> delegateClass = Class.forName(cls);
      return (BaseThirdDelegate) delegateClass.newInstance();
    } catch (Exception e) {
      WdLog.loge("getDelegate", e);
      return null;
    }
  }

  public static final String MEITU = "meitu";
  public static final String MEITU_DELEGATE = "meitu.MeituDelegate";

  public static final String IQIYI = "iqiyi";
  public static final String IQIYI_DELEGATE = "iqiyi.IQiYiDelegate";

  public static final String WIFIKEY = "wifikey";
  public static final String WIFIKEY_DELEGATE = "wifikey.WiFiKeyDelegate";

  public static final String C2345 = "c2345";
  public static final String C2345_DELEGATE = "c2345.C2345Delegate";
}
