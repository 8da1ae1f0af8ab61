package com.meitu.library.gamecenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.meitu.library.gamecenter.callback.IExitGameCallback;
import com.meitu.library.gamecenter.callback.ISDKResponse;

/**
 * Stand-in for the meitu game center SDK, a sign-in service that is not rebuilt here. Keeps the
 * config that the application gave; calls from an application that did not initialise it answer
 * NOT_INITIALISED, and without a user that setUser gave, NOT_LOGGED_IN. exitGame asks whether to
 * exit.
 */
public class MTOnlineGameSDK {
  public static final int NOT_INITIALISED = -1;
  public static final int NOT_LOGGED_IN = -20;
  private static final String TAG = "MTOnlineGameSDK";
  private static Application sApplication;
  private static MTOnlineGameSDKConfig sConfig;
  private static String sUserId;
  private static int sAuthenticateState;

  public static void initApplication(Application application, MTOnlineGameSDKConfig config) {
    sApplication = application;
    sConfig = config;
  }

  public static MTOnlineGameSDKConfig getConfig() {
    return sConfig;
  }

  /**
   * Signs a user in, or out with null; the real SDK does this through its own screens.
   */
  public static void setUser(String userId, int authenticateState) {
    sUserId = userId;
    sAuthenticateState = authenticateState;
  }

  public static void login(Context context, ISDKResponse<Void> response) {
    Log.i(TAG, "login");
    answer(context, response, null);
  }

  public static void isLoginned(Context context, ISDKResponse<Void> response) {
    answer(context, response, null);
  }

  public static void getUserAuthenticateState(Context context, ISDKResponse<Integer> response) {
    Log.i(TAG, "getUserAuthenticateState");
    answer(context, response, sAuthenticateState);
  }

  private static <T> void answer(Context context, ISDKResponse<T> response, T data) {
    if (sApplication == null || sApplication != context.getApplicationContext()) {
      response.onResponse(NOT_INITIALISED, "not initialised", null);
    } else if (sUserId == null) {
      response.onResponse(NOT_LOGGED_IN, "not logged in", null);
    } else {
      response.onResponse(0, sUserId, data);
    }
  }

  public static void onDestroy(Activity activity) {
    Log.i(TAG, "onDestroy " + activity.getLocalClassName());
  }

  public static void exitGame(Activity activity, final IExitGameCallback callback) {
    new AlertDialog.Builder(activity)
        .setMessage("Exit the game?")
        .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            callback.onExitGameConfirm();
          }
        })
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            callback.onExitGameCancel();
          }
        })
        .show();
  }
}
