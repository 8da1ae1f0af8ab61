/*
 * Static helpers with no shared state: three read device identifiers from Android settings or
 * system services, and one hashes text to MD5 hex.
 */
package com.tendcloud.wd.admix.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device identifiers; each gives "" where the device has none or refuses it, never null.
 */
public class AppUtils {

  public static String getUniqueId(Context context) {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return id == null ? "" : id;
  }

  public static String getLocalMac(Context context) {
    WifiManager wifiManager =
        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    // getSystemService and getConnectionInfo can each give null, so the chain stops at the first
    // null and ends in "".
    WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
    String mac = info == null ? null : info.getMacAddress();
    return mac == null ? "" : mac;
  }

  public static String getIMEI(Context context) {
    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    try {
      String imei = telephonyManager == null ? null : telephonyManager.getDeviceId();
      return imei == null ? "" : imei;
    } catch (SecurityException e) {
      // Without the phone-state permission, or on Android 10 and later.
      return "";
    }
  }

  /**
   * The MD5 of the text's UTF-8 bytes in lower-case hex.
   */
  public static String getMD5Encode(String text) {
    try {
      // MD5 always yields 16 bytes, so the result is 32 characters; a null text throws
      // NullPointerException here.
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        // With a Byte argument %x prints the unsigned value, so -1 becomes ff, and the 02 pads 10
        // to 0a.
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must support MD5, so this isn't expected; wrapping it unchecked spares
      // callers a throws clause.
      throw new IllegalStateException(e);
    }
  }
}
