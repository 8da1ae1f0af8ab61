/*
 * Robolectric tests of the app as shipped: the launch intent must name the c2345 Unity activity
 * and show its floating button, DelegateFactory must map each channel name to its delegate class,
 * and with an empty channel the back key must fall through to the activity's own finish.
 */
package com.tendcloud.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.talnora.jjxnh.nearme.resources.R;
import com.tendcloud.wd.mix.DelegateFactory;
import com.tendcloud.wd.mix.delegate.c2345.C2345Delegate;
import com.tendcloud.wd.mix.delegate.c2345.UWD42345;
import com.tendcloud.wd.mix.delegate.iqiyi.IQiYiDelegate;
import com.tendcloud.wd.mix.delegate.meitu.MeituDelegate;
import com.tendcloud.wd.mix.delegate.wifikey.WiFiKeyDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app as it ships: its manifest's application, channel and launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  /**
   * Starts the launcher activity as a device would; the README's start command runs this.
   */
  @Test public void launcherShowsTheChannelsFloatingButton() {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric builds the application class that the manifest names, so this proves
    // MyApplication is registered there.
    assertTrue(app instanceof MyApplication);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup() runs create, start and resume, so the delegate's lifecycle hooks have already run
    // when the button is looked up.
    Activity activity = Robolectric.buildActivity(UWD42345.class, launch).setup().get();
    assertEquals(UWD42345.class.getName(), launch.getComponent().getClassName());

    View button = activity.getWindow().getDecorView().findViewWithTag("floatingView");
    assertNotNull(button);
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
    // 30 is the button's starting top margin; C2345DelegateTest expects the same value after a
    // move small enough to count as a tap.
    assertEquals(30, params.topMargin);
    assertEquals(R.drawable.c2345_floating_btn_selector,
        shadowOf(button.getBackground()).getCreatedFromResId());
  }

  @Test public void channelNamesGiveTheirDelegates() {
    assertTrue(DelegateFactory.getDelegate("meitu") instanceof MeituDelegate);
    assertTrue(DelegateFactory.getDelegate("iqiyi") instanceof IQiYiDelegate);
    assertTrue(DelegateFactory.getDelegate("wifikey") instanceof WiFiKeyDelegate);
    assertTrue(DelegateFactory.getDelegate("c2345") instanceof C2345Delegate);
    // Names must match exactly: "2345" without its c and a null name both give null, which
    // MyApplication treats as no channel.
    assertNull(DelegateFactory.getDelegate("2345"));
    assertNull(DelegateFactory.getDelegate(null));
  }

  @Config(application = TestApps.NoChannel.class)
  @Test public void withoutChannelBackFinishesTheGame() {
    Activity activity = Robolectric.buildActivity(UWD42345.class).setup().get();
    // NoChannel sets the channel to "", so no delegate exists, no lifecycle callbacks are
    // registered and no button appears.
    assertNull(activity.getWindow().getDecorView().findViewWithTag("floatingView"));
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
