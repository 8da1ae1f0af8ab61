package com.wifi.openapi;

import android.content.Context;

/**
 * Stand-in for the wifi data SDK's set-up: keeps what it is given; init makes it the current one.
 */
public class WKConfig {
  private static WKConfig sCurrent;
  public final String appId;
  public final String aesKey;
  public final String aesIv;
  public final String md5Key;
  public final String channel;
  public boolean overSea;
  public boolean crashSdk;

  private WKConfig(String appId, String aesKey, String aesIv, String md5Key, String channel) {
    this.appId = appId;
    this.aesKey = aesKey;
    this.aesIv = aesIv;
    this.md5Key = md5Key;
    this.channel = channel;
  }

  public static WKConfig build(Context context, String appId, String aesKey, String aesIv,
      String md5Key, String channel) {
    return new WKConfig(appId, aesKey, aesIv, md5Key, channel);
  }

  public static WKConfig getCurrent() {
    return sCurrent;
  }

  public WKConfig setOverSea(boolean overSea) {
    this.overSea = overSea;
    return this;
  }

  public WKConfig useCrashSdk(boolean crashSdk) {
    this.crashSdk = crashSdk;
    return this;
  }

  public void init() {
    sCurrent = this;
  }
}
