/*
 * Static entry points that start the iQiyi SDK login or account switch on the UI thread of
 * mActivity, inherited from LWD. If mActivity is null, the call is logged and dropped.
 */
package com.tendcloud.wd.mix.delegate.iqiyi;

import com.iqiyi.sdk.platform.GamePlatform;
import com.tendcloud.wd.LWD;
import com.tendcloud.wd.util.WdLog;

public class LWD4IQiYi extends LWD {

  public static void Login() {
    WdLog.loge("---Login");
    if (mActivity == null) {
      WdLog.loge("---Login: mActivity is null");
      return;
    }
    mActivity.runOnUiThread(new Runnable() {
      @Override public void run() {
        // mActivity is read again when the runnable runs, not when it is posted.
        GamePlatform.getInstance().iqiyiUserLogin(mActivity);
      }
    });
  }

  public static void ChangeAccount() {
    WdLog.loge("---ChangeAccount");
    if (mActivity == null) {
      WdLog.loge("---UChangeAccount: mActivity is null");
      return;
    }
    mActivity.runOnUiThread(new Runnable() {
      @Override public void run() {
        GamePlatform.getInstance().iqiyiChangeAccount(mActivity);
      }
    });
  }
}
