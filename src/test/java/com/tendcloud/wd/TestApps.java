package com.tendcloud.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.tendcloud.wd.mix.delegate.iqiyi.IQiYiApplication;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

/**
 * The app as a game's manifest would set it up for each channel, and a refused System.exit.
 */
public final class TestApps {

  /**
   * Sets a meta-data value, as a game's manifest would.
   */
  public static void setMetaData(Context context, String key, String value) {
    shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
        .applicationInfo.metaData.putString(key, value);
  }

  public static class IQiYi extends IQiYiApplication {
    @Override public void onCreate() {
      setMetaData(this, "BUGLY_APP_CHANNEL", "iqiyi");
      super.onCreate();
    }
  }

  public static class Meitu extends MyApplication {
    @Override public void onCreate() {
      setMetaData(this, "BUGLY_APP_CHANNEL", "meitu");
      super.onCreate();
    }
  }

  public static class WiFiKey extends MyApplication {
    @Override public void onCreate() {
      setMetaData(this, "BUGLY_APP_CHANNEL", "wifikey");
      setMetaData(this, "wifi_debug_env", "true");
      super.onCreate();
    }
  }

  public static class NoChannel extends MyApplication {
    @Override public void onCreate() {
      setMetaData(this, "BUGLY_APP_CHANNEL", "");
      super.onCreate();
    }
  }

  /**
   * Runs the action with System.exit refused; gives the status that it asked for, or null.
   */
  public static Integer exitStatus(Runnable action) {
    final Integer[] status = {null};
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission perm) {
      }

      @Override public void checkExit(int code) {
        status[0] = code;
        throw new SecurityException("exit " + code);
      }
    });
    try {
      action.run();
    } catch (SecurityException e) {
      // the refused exit
    } finally {
      System.setSecurityManager(null);
    }
    return status[0];
  }

  /**
   * Whether a message that starts with msg was logged under tag.
   */
  public static boolean logged(String tag, String msg) {
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(msg));
  }

  /**
   * Presses back in a game activity: the exit prompt's cancel keeps the game; its confirm
   * finishes the activity and asks System.exit for status 0.
   */
  public static void assertBackAsksBeforeExit(Activity activity) {
    activity.onBackPressed();
    clickDialog(AlertDialog.BUTTON_NEGATIVE);
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertEquals(Integer.valueOf(0), exitStatus(() -> clickDialog(AlertDialog.BUTTON_POSITIVE)));
    assertTrue(activity.isFinishing());
  }

  private static void clickDialog(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
