package com.iqiyi.sdk.listener;

import com.iqiyi.sdk.platform.GameUser;

/**
 * Stand-in for the iqiyi platform's sign-in callback.
 */
public interface LoginListener {
  void loginResult(int result, GameUser user);

  void changeAccountCancle();

  void changeAccountSuccess(int result, GameUser user);

  void logout();

  void exitGame();
}
