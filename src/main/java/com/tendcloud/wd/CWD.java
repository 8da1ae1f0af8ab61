package com.tendcloud.wd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Cocos's game activity, so Cocos2dxHelper.getActivity() is this activity.
 */
public class CWD extends Cocos2dxActivity {

  @Override public void onBackPressed() {
    if (!MyApplication.quitGame(this)) {
      super.onBackPressed();
    }
  }

  /**
   * Calls the script's global function name with value.
   */
  public void sendCocosCallBack(String name, String value) {
    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(name, value);
  }
}
