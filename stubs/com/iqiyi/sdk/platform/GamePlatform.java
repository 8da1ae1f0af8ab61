package com.iqiyi.sdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.iqiyi.sdk.listener.GamePlatformInitListener;
import com.iqiyi.sdk.listener.LoginListener;
import com.iqiyi.sdk.listener.PayListener;

/**
 * Stand-in for the iqiyi game platform, a sign-in and payment service that is not rebuilt here.
 * Init fails for an empty game id; login and account change answer the login listener, signed in
 * only with a user that setUser gave; logout asks whether to exit the game. The rest is logged.
 */
public class GamePlatform {
  private static final String TAG = "GamePlatform";
  private static final GamePlatform INSTANCE = new GamePlatform();
  private GameUser mUser;
  private LoginListener mLoginListener;

  public static GamePlatform getInstance() {
    return INSTANCE;
  }

  /**
   * Signs a user in, or out with null; the real platform does this through its own screens.
   */
  public void setUser(GameUser user) {
    mUser = user;
  }

  public void initApplication(Application application) {
    Log.i(TAG, "initApplication " + application.getPackageName());
  }

  /**
   * Starts afresh: the listeners of an earlier init are dropped.
   */
  public void initPlatform(Activity activity, String gameId, GamePlatformInitListener listener) {
    mLoginListener = null;
    if (TextUtils.isEmpty(gameId)) {
      listener.onFail("empty game id");
    } else {
      listener.onSuccess();
    }
  }

  public void addLoginListener(LoginListener listener) {
    mLoginListener = listener;
  }

  public void addPaymentListener(PayListener listener) {
    Log.i(TAG, "addPaymentListener");
  }

  public void iqiyiUserLogin(Activity activity) {
    if (mLoginListener != null) {
      mLoginListener.loginResult(mUser == null ? 0 : 1, mUser);
    }
  }

  public void iqiyiChangeAccount(Activity activity) {
    if (mLoginListener == null) {
      return;
    }
    if (mUser == null) {
      mLoginListener.changeAccountCancle();
    } else {
      mLoginListener.changeAccountSuccess(1, mUser);
    }
  }

  public void iqiyiUserLogout(Activity activity) {
    new AlertDialog.Builder(activity)
        .setMessage("Exit the game?")
        .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            if (mLoginListener != null) {
              mLoginListener.exitGame();
            }
          }
        })
        .setNegativeButton("Cancel", null)
        .show();
  }

  public void initSliderBar(Activity activity) {
    Log.i(TAG, "initSliderBar " + activity.getLocalClassName());
  }

  public void onActivityResume() {
    Log.i(TAG, "onActivityResume");
  }

  public void onActivityPause() {
    Log.i(TAG, "onActivityPause");
  }

  public void onActivityDestroy() {
    Log.i(TAG, "onActivityDestroy");
  }
}
