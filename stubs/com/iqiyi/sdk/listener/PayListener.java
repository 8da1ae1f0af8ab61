package com.iqiyi.sdk.listener;

/**
 * Stand-in for the iqiyi platform's payment callback.
 */
public interface PayListener {
  void paymentResult(int result);

  void leavePlatform();
}
