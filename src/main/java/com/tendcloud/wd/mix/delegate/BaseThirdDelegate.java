package com.tendcloud.wd.mix.delegate;

import android.app.Activity;
import android.app.Application;

/**
 * Plugs a channel's SDK into the game's start and its activities' life. DelegateFactory creates
 * it by reflection, so each delegate needs a public no-argument constructor.
 */
public abstract class BaseThirdDelegate {

  public abstract void init(Application application, boolean debugEnv);

  public void onCreate(Activity activity) {
  }

  public void onStart(Activity activity) {
  }

  public void onResume(Activity activity) {
  }

  public void onPause(Activity activity) {
  }

  public abstract void onDestroy(Activity activity);

  public void onQuitGame(Activity activity) {
  }

  /**
   * Runtime permissions to request when an activity is created; null asks for none.
   */
  public String[] getPermissions() {
    return null;
  }
}
