package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Cocos engine's activity, which is not rebuilt here: it only makes itself
 * Cocos2dxHelper's activity while it lives.
 */
public class Cocos2dxActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Cocos2dxHelper.sActivity = this;
  }

  @Override protected void onDestroy() {
    if (Cocos2dxHelper.sActivity == this) {
      Cocos2dxHelper.sActivity = null;
    }
    super.onDestroy();
  }
}
