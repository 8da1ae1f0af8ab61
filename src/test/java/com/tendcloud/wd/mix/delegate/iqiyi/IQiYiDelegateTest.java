/*
 * Runs under TestApps.IQiYi, which sets the channel to iqiyi before the iqiyi application class
 * starts, and checks each effect through ShadowLog lines. The platform's signed-in user is shared
 * singleton state that each login test sets first. The Cocos and Lua bridges are static calls, so
 * they act only after an activity of their kind has been set up, as the null-activity test shows.
 */
package com.tendcloud.wd.mix.delegate.iqiyi;

import static com.tendcloud.wd.TestApps.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.iqiyi.sdk.platform.GamePlatform;
import com.iqiyi.sdk.platform.GameUser;
import com.tendcloud.wd.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The iqiyi channel in a started app, from the three engines' game activities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApps.IQiYi.class)
public class IQiYiDelegateTest {
  private static final GameUser USER = new GameUser("u1", "Tom");

  @Test public void startInstallsMultiDexAndThePlatform() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof IQiYiApplication);
    // Both are logged during application start, before any activity exists.
    assertTrue(logged("MultiDex", "install done"));
    assertTrue(logged("GamePlatform", "initApplication"));
    Robolectric.buildActivity(UWD4IQiYi.class).setup();
    assertTrue(logged("WdLog", "IQiYiDelegate---onSuccess"));
    assertTrue(logged("GamePlatform", "addPaymentListener"));
  }

  @Test public void enginesLogInAndChangeAccount() {
    GamePlatform.getInstance().setUser(USER);
    UWD4IQiYi unity = Robolectric.buildActivity(UWD4IQiYi.class).setup().get();
    unity.ULogin();
    // The log names the activity class, proving each engine's login used its own activity.
    assertTrue(logged("GamePlatform", "initSliderBar " + UWD4IQiYi.class.getName()));
    unity.UChangeAccount();
    // u1 is USER's id, so the change reported the platform's current user.
    assertTrue(logged("WdLog", "IQiYi---changeAccountSuccess: u1"));

    Robolectric.buildActivity(CWD4IQiYi.class).setup();
    CWD4IQiYi.Login();
    assertTrue(logged("GamePlatform", "initSliderBar " + CWD4IQiYi.class.getName()));

    Robolectric.buildActivity(LWD4IQiYi.class).setup();
    LWD4IQiYi.Login();
    assertTrue(logged("GamePlatform", "initSliderBar " + LWD4IQiYi.class.getName()));
    GamePlatform.getInstance().setUser(null);
    LWD4IQiYi.ChangeAccount();
    // With the user cleared to null, the same call is logged as a cancel instead.
    assertTrue(logged("WdLog", "IQiYi---changeAccountCancle"));
  }

  @Test public void notSignedInGetsNoSliderBar() {
    GamePlatform.getInstance().setUser(null);
    Robolectric.buildActivity(CWD4IQiYi.class).setup();
    CWD4IQiYi.Login();
    assertFalse(logged("GamePlatform", "initSliderBar"));
  }

  @Test public void withoutActivityTheBridgesOnlyLog() {
    // Building then destroying each activity leaves the bridges with no activity, so they log
    // rather than call the platform.
    Robolectric.buildActivity(CWD4IQiYi.class).setup().destroy();
    Robolectric.buildActivity(LWD4IQiYi.class).setup().destroy();
    CWD4IQiYi.Login();
    LWD4IQiYi.ChangeAccount();
    assertTrue(logged("WdLog", "---Login: mActivity is null"));
    assertTrue(logged("WdLog", "---UChangeAccount: mActivity is null"));
  }

  @Test public void emptyGameIdFailsAndRegistersNoListener() {
    // The id is changed after the application has started, yet the failure is logged, so it is
    // read when the activity is set up or logs in.
    TestApps.setMetaData(RuntimeEnvironment.getApplication(), "iqiyi_gameId", "");
    GamePlatform.getInstance().setUser(USER);
    Robolectric.buildActivity(UWD4IQiYi.class).setup().get().ULogin();
    assertTrue(logged("WdLog", "IQiYiDelegate---onFail:empty game id"));
    assertFalse(logged("GamePlatform", "initSliderBar"));
  }

  @Test public void lifeReachesThePlatformAndExitEndsTheProcess() {
    ActivityController<UWD4IQiYi> controller = Robolectric.buildActivity(UWD4IQiYi.class).setup();
    assertTrue(logged("GamePlatform", "onActivityResume"));
    TestApps.assertBackAsksBeforeExit(controller.get());
    // Pause and destroy reach the platform through MyApplication's callbacks; its
    // onActivityStopped does nothing.
    controller.pause().stop().destroy();
    assertTrue(logged("GamePlatform", "onActivityPause"));
    assertTrue(logged("GamePlatform", "onActivityDestroy"));
  }
}
