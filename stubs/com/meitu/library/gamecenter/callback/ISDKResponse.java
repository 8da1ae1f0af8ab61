package com.meitu.library.gamecenter.callback;

/**
 * Stand-in for the meitu game center's answer callback: errorCode 0 is success.
 */
public interface ISDKResponse<T> {
  void onResponse(int errorCode, String message, T data);
}
