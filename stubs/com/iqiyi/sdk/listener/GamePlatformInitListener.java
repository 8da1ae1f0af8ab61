package com.iqiyi.sdk.listener;

/**
 * Stand-in for the iqiyi platform's init callback.
 */
public interface GamePlatformInitListener {
  void onSuccess();

  void onFail(String error);
}
