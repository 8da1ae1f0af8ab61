package com.meitu.library.gamecenter.callback;

/**
 * Stand-in for the meitu game center's exit prompt callback.
 */
public interface IExitGameCallback {
  void onExitGameConfirm();

  void onExitGameCancel();
}
