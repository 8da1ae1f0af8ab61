/*
 * Connects the iQiyi game SDK to the activity lifecycle. onCreate reads the game id from manifest
 * meta-data and initializes the platform. Only when initialization succeeds does it register a
 * login listener and a payment listener; the payment listener just logs, while the login listener
 * adds the slider bar after a successful login and ends the process on the exit callback. The
 * resume, pause, destroy and quit hooks forward to the platform and need onCreate to have run
 * first.
 */
package com.tendcloud.wd.mix.delegate.iqiyi;

import android.app.Activity;
import android.app.Application;

import com.iqiyi.sdk.listener.GamePlatformInitListener;
import com.iqiyi.sdk.listener.LoginListener;
import com.iqiyi.sdk.listener.PayListener;
import com.iqiyi.sdk.platform.GamePlatform;
import com.iqiyi.sdk.platform.GameUser;
import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;
import com.tendcloud.wd.util.WdLog;
import com.tendcloud.wd.util.WdUtils;

/* 爱奇艺渠道 */
public class IQiYiDelegate extends BaseThirdDelegate {
  /**
   * Assigned only in onCreate, and the lifecycle hooks below dereference it without a null check.
   */
  private GamePlatform mPlatform;

  public IQiYiDelegate() {
    WdLog.loge("----IQiYiDelegate");
  }

  @Override public void onCreate(final Activity activity) {
    WdLog.loge("IQiYi---onCreate");
    // Read from the manifest meta-data entry "iqiyi_gameId"; the SDK is initialized with whatever
    // value this returns.
    final String gameId = WdUtils.getMETA_Data(activity.getApplicationContext(), "iqiyi_gameId");
    WdLog.loge("IQiYi---gameId:" + gameId);
    mPlatform = GamePlatform.getInstance();
    mPlatform.initPlatform(activity, gameId, new GamePlatformInitListener() {
      @Override public void onSuccess() {
        WdLog.loge("IQiYiDelegate---onSuccess");
        mPlatform.addLoginListener(new LoginListener() {
          @Override
          public void loginResult(int result, GameUser user) {
            // Result 1 together with a user is treated as a successful login, and only then is the
            // slider bar attached to the activity.
            if (result == 1 && user != null) {
              WdLog.loge("IQiYi---Login Success");
              mPlatform.initSliderBar(activity);
            }
            if (user != null) {
              WdLog.loge("IQiYi---Login loginResult UID: " + user.uid + "    Uname: " + user.name);
            }
          }

          @Override
          public void changeAccountCancle() {
            WdLog.loge("IQiYi---changeAccountCancle");
          }

          @Override
          public void changeAccountSuccess(int result, GameUser user) {
            WdLog.loge("IQiYi---changeAccountSuccess: " + user.uid);
          }

          @Override
          public void logout() {
          }

          @Override
          public void exitGame() {
            WdLog.loge("IQiYi---exitGame");
            // Finishing the activity and then calling System.exit ends the whole process on the
            // SDK's exit callback.
            activity.finish();
            System.exit(0);
          }
        });

        //添加充值监听
        mPlatform.addPaymentListener(new PayListener() {

          @Override
          public void paymentResult(int result) {
            WdLog.loge("IQiYi---Payment paymentResult : " + result);
          }

          @Override
          public void leavePlatform() {
            WdLog.loge("IQiYi---Payment leavePlatform");
          }
        });
      }

      @Override public void onFail(String error) {
        WdLog.loge("IQiYiDelegate---onFail:" + error);
      }
    });
  }

  @Override public void init(Application application, boolean debugEnv) {

  }

  /**
   * Throws if the platform was never assigned, which happens when onCreate has not run for this
   * delegate.
   */
  @Override public void onResume(Activity activity) {
    mPlatform.onActivityResume();
  }

  @Override public void onPause(Activity activity) {
    mPlatform.onActivityPause();
  }

  @Override public void onDestroy(Activity activity) {
    mPlatform.onActivityDestroy();
  }

  @Override public void onQuitGame(final Activity activity) {
    WdLog.loge("IQiYi---onQuitGame");
    // Quitting only asks the SDK to log the user out; this method itself neither finishes the
    // activity nor exits.
    mPlatform.iqiyiUserLogout(activity);
  }
}
