/*
 * Each test starts a fresh c2345 Unity activity and drives its floating button by click or by
 * touch events, then reads the result from the started-activity queue, the latest toast and the
 * button's layout params. A tap opens a store by deep link or, with no store, shows the NO_STORE
 * toast; a larger move drags the button within the screen instead.
 */
package com.tendcloud.wd.mix.delegate.c2345;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The floating button that the c2345 channel adds to the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class C2345DelegateTest {
  private static final String NO_STORE = "请先安装应用市场";
  private Activity activity;
  private View button;

  @Before public void startGame() {
    activity = Robolectric.buildActivity(UWD42345.class).setup().get();
    button = activity.getWindow().getDecorView().findViewWithTag("floatingView");
  }

  @Test public void tapOpensTheFirstInstalledStore() {
    install("com.market.chenxiang");
    // The expected URI uses the scheme of com.market2345.dingzhi although it was installed second,
    // so the later install is the one opened here.
    install("com.market2345.dingzhi");
    button.performClick();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("com.market2345.dingzhi://startApp?page=topicdetail&sourceFrom=0"
        + "&channel=tianchuang&params=2600,tpl,1", intent.getDataString());
  }

  @Test public void tapWithoutStoreAsksForOne() {
    button.performClick();
    // A fresh Robolectric package manager has neither store, so nothing starts and the toast takes
    // its place.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
  }

  @Test public void moveOverTenPixelsDragsWithinTheScreen() {
    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    touch(MotionEvent.ACTION_DOWN, 20, 20);
    // x 5000 is past any screen, so the right edge must stop at the screen width while the finger
    // is still down.
    touch(MotionEvent.ACTION_MOVE, 5000, 5);
    assertEquals(screenWidth, button.getRight());
    touch(MotionEvent.ACTION_UP, 5000, 5);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
    // After release the clamped position is stored as margins, and the absent toast shows the drag
    // wasn't also taken as a tap.
    assertEquals(screenWidth - button.getWidth(), params.leftMargin);
    assertEquals(0, params.topMargin);
    assertNull(ShadowToast.getLatestToast());
  }

  @Test public void moveOfTenPixelsIsATap() {
    touch(MotionEvent.ACTION_DOWN, 20, 20);
    // A move of 10 pixels on each axis still counts as a tap: the margins keep their start of 0
    // and 30.
    touch(MotionEvent.ACTION_MOVE, 30, 30);
    touch(MotionEvent.ACTION_UP, 30, 30);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
    assertEquals(0, params.leftMargin);
    assertEquals(30, params.topMargin);
    assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
  }

  private void touch(int action, float x, float y) {
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
  }

  private void install(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    shadowOf(activity.getPackageManager()).installPackage(info);
  }
}
