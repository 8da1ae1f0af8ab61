package com.tendcloud.wd;

import android.app.Activity;
import android.os.Bundle;

/**
 * The third engine's game activity; its scripts reach the created activity through mActivity.
 */
public class LWD extends Activity {
  protected static Activity mActivity;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mActivity = this;
  }

  @Override protected void onDestroy() {
    if (mActivity == this) {
      mActivity = null;
    }
    super.onDestroy();
  }

  @Override public void onBackPressed() {
    if (!MyApplication.quitGame(this)) {
      super.onBackPressed();
    }
  }
}
