/*
 * Static entry points that start the iQiyi SDK login or account switch. Each one runs on the UI
 * thread of the activity that Cocos2dxHelper returns. If that activity is null, the call is logged
 * and dropped, with no retry.
 */
package com.tendcloud.wd.mix.delegate.iqiyi;

import com.iqiyi.sdk.platform.GamePlatform;
import com.tendcloud.wd.CWD;
import com.tendcloud.wd.util.WdLog;

import org.cocos2dx.lib.Cocos2dxHelper;

/* 爱奇艺渠道 */
public class CWD4IQiYi extends CWD {
  public static void Login() {
    WdLog.loge("---Login");
    if (Cocos2dxHelper.getActivity() == null) {
      WdLog.loge("---Login: mActivity is null");
      return;
    }
    Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        // The activity is fetched again when the runnable runs rather than captured, so it
        // reflects the current activity at that moment.
        GamePlatform.getInstance().iqiyiUserLogin(Cocos2dxHelper.getActivity());
      }
    });
  }

  public static void ChangeAccount() {
    WdLog.loge("---ChangeAccount");
    if (Cocos2dxHelper.getActivity() == null) {
      WdLog.loge("---UChangeAccount: mActivity is null");
      return;
    }
    Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        GamePlatform.getInstance().iqiyiChangeAccount(Cocos2dxHelper.getActivity());
      }
    });
  }
}
