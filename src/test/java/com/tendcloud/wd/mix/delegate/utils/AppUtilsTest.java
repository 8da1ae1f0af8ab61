/*
 * Checks this package's AppUtils on a plain Robolectric activity: the app's own package counts as
 * installed, an unregistered name doesn't, and ending the game finishes the activity and asks
 * System.exit for status 0.
 */
package com.tendcloud.wd.mix.delegate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tendcloud.wd.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

  @Test public void installedPackagesAndEndingTheGame() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    assertTrue(AppUtils.checkPackageExist(activity, activity.getPackageName()));
    // A fresh package manager registers only the app itself.
    assertFalse(AppUtils.checkPackageExist(activity, "com.market2345"));
    assertEquals(Integer.valueOf(0), TestApps.exitStatus(() -> AppUtils.exitGameProcess(activity)));
    assertTrue(activity.isFinishing());
  }
}
