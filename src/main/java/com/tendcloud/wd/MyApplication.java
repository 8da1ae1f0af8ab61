/*
 * Picks the channel's BaseThirdDelegate once at process start from the BUGLY_APP_CHANNEL meta-data
 * and keeps it static for every activity. Activity callbacks are registered only after a delegate
 * exists and has been initialised, so the callbacks below use sDelegate without a null check;
 * quitGame, called from the engine activities' back key, is the one path that can run with no
 * delegate.
 */
package com.tendcloud.wd;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;

import com.tendcloud.wd.mix.DelegateFactory;
import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;
import com.tendcloud.wd.util.WdUtils;

/**
 * Takes the delegate of the channel that meta-data BUGLY_APP_CHANNEL names, initialises it, and
 * hands it the life of every activity.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
  private static BaseThirdDelegate sDelegate;

  @Override public void onCreate() {
    super.onCreate();
    String channel = WdUtils.getMETA_Data(this, "BUGLY_APP_CHANNEL");
    sDelegate = DelegateFactory.getDelegate(channel);
    if (sDelegate != null) {
      // The debug flag is the manifest's debuggable bit, true in a debug build, not a meta-data
      // value.
      sDelegate.init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
      registerActivityLifecycleCallbacks(this);
    }
  }

  /**
   * Hands quitting to the channel's delegate; false when there is none.
   */
  public static boolean quitGame(Activity activity) {
    if (sDelegate == null) {
      return false;
    }
    // Returning true makes the caller skip super.onBackPressed, so finishing is left to the
    // delegate.
    sDelegate.onQuitGame(activity);
    return true;
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    sDelegate.onCreate(activity);
    String[] permissions = sDelegate.getPermissions();
    // Runtime permission requests only exist from API 23; earlier versions grant manifest
    // permissions at install time.
    if (permissions != null && Build.VERSION.SDK_INT >= 23) {
      activity.requestPermissions(permissions, 0);
    }
  }

  @Override public void onActivityStarted(Activity activity) {
    sDelegate.onStart(activity);
  }

  @Override public void onActivityResumed(Activity activity) {
    sDelegate.onResume(activity);
  }

  @Override public void onActivityPaused(Activity activity) {
    sDelegate.onPause(activity);
  }

  @Override public void onActivityStopped(Activity activity) {
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
    sDelegate.onDestroy(activity);
  }
}
