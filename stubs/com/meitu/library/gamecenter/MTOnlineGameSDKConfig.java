package com.meitu.library.gamecenter;

/**
 * Stand-in for the meitu game center's set-up: keeps what it is given.
 */
public class MTOnlineGameSDKConfig {
  public enum MTScreenOrientation { PORTRAIT, LANDSCAPE }

  private final String mAppId;
  private final String mAppKey;
  private boolean mDebugMode;
  private MTScreenOrientation mScreenOrientation;

  public MTOnlineGameSDKConfig(String appId, String appKey) {
    mAppId = appId;
    mAppKey = appKey;
  }

  public void setDebugMode(boolean debugMode) {
    mDebugMode = debugMode;
  }

  public void setScreenOrientation(MTScreenOrientation screenOrientation) {
    mScreenOrientation = screenOrientation;
  }

  public String getAppId() {
    return mAppId;
  }

  public String getAppKey() {
    return mAppKey;
  }

  public boolean isDebugMode() {
    return mDebugMode;
  }

  public MTScreenOrientation getScreenOrientation() {
    return mScreenOrientation;
  }
}
