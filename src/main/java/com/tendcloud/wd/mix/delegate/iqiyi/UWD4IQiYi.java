/*
 * Instance methods that start the iQiyi SDK login or account switch, passing this object itself
 * and calling on the current thread without posting to the UI thread.
 */
package com.tendcloud.wd.mix.delegate.iqiyi;

import com.iqiyi.sdk.platform.GamePlatform;
import com.tendcloud.wd.UWD;
import com.tendcloud.wd.util.WdLog;

public class UWD4IQiYi extends UWD {
  public void ULogin() {
    WdLog.loge("---ULogin");
    GamePlatform.getInstance().iqiyiUserLogin(this);
  }

  public void UChangeAccount() {
    WdLog.loge("---UChangeAccount");
    GamePlatform.getInstance().iqiyiChangeAccount(this);
  }
}
