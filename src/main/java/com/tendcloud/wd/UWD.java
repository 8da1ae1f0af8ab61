package com.tendcloud.wd;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Unity's game activity.
 */
public class UWD extends Activity {
  /**
   * The Unity game object that receives the SDK's callbacks.
   */
  private static final String UNITY_OBJECT = "WdSdk";

  @Override public void onBackPressed() {
    if (!MyApplication.quitGame(this)) {
      super.onBackPressed();
    }
  }

  public void sendUnityCallBack(String name, String value) {
    UnityPlayer.UnitySendMessage(UNITY_OBJECT, name, value);
  }
}
