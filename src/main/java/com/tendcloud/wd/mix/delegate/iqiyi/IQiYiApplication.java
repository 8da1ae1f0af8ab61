/*
 * Application subclass that installs MultiDex and initializes the iQiyi platform while the base
 * context is being attached, before the application's onCreate.
 */
package com.tendcloud.wd.mix.delegate.iqiyi;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.iqiyi.sdk.platform.GamePlatform;
import com.tendcloud.wd.MyApplication;

public class IQiYiApplication extends MyApplication {

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Installed before the SDK call so that classes in secondary dex files can load when the SDK
    // initializes.
    MultiDex.install(this);
    GamePlatform.getInstance().initApplication(this);
  }
}
