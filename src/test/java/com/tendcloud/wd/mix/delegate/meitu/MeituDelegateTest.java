/*
 * Runs under TestApps.Meitu, so the meitu delegate has been initialised from the test manifest's
 * meta-data before each test body. Results are read from the SDK's static config and from log
 * lines, including the answers that reach Unity's WdSdk object and the Lua global through the
 * engine bridges.
 */
package com.tendcloud.wd.mix.delegate.meitu;

import static com.tendcloud.wd.TestApps.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.meitu.library.gamecenter.MTOnlineGameSDK;
import com.meitu.library.gamecenter.MTOnlineGameSDKConfig;
import com.meitu.library.gamecenter.MTOnlineGameSDKConfig.MTScreenOrientation;
import com.tendcloud.wd.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The meitu channel in a started app, from the Unity and Cocos game activities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApps.Meitu.class)
public class MeituDelegateTest {

  @Test public void startSetsUpTheSdkFromMetaData() {
    MTOnlineGameSDKConfig config = MTOnlineGameSDK.getConfig();
    assertEquals("10001", config.getAppId());
    assertEquals("sample_app_key", config.getAppKey());
    // Debug mode is off here, and setUpRules shows init leaves it off even when passed true.
    assertFalse(config.isDebugMode());
    // With no mt_isPortrait set, the orientation is landscape.
    assertEquals(MTScreenOrientation.LANDSCAPE, config.getScreenOrientation());
  }

  @Test public void setUpRules() {
    Application app = RuntimeEnvironment.getApplication();
    TestApps.setMetaData(app, "mt_isPortrait", "true");
    // Only the text after the first = is kept, so "a=b=c" gives "b=c".
    TestApps.setMetaData(app, "mt_appId", "a=b=c");
    new MeituDelegate().init(app, true);
    MTOnlineGameSDKConfig config = MTOnlineGameSDK.getConfig();
    assertEquals("b=c", config.getAppId());
    assertFalse(config.isDebugMode());
    assertEquals(MTScreenOrientation.PORTRAIT, config.getScreenOrientation());

    // Each pair is written before a fresh init and must leave the previous config object in place;
    // the writes accumulate, so the last init sees both appId and appKey empty.
    String[][] refused = {{"mt_appId", "12345"}, {"mt_appId", ""}, {"mt_appKey", ""}};
    for (String[] metaData : refused) {
      TestApps.setMetaData(app, metaData[0], metaData[1]);
      new MeituDelegate().init(app, false);
      assertSame(config, MTOnlineGameSDK.getConfig());
    }
  }

  @Test public void enginesLogInAndAskTheLoginState() {
    // The second value is what onLogin reports, 1 here and 0 after setUser(null, 0).
    MTOnlineGameSDK.setUser("u1", 1);
    UWD4MeiTu unity = Robolectric.buildActivity(UWD4MeiTu.class).setup().get();
    unity.ULogin();
    unity.UVerifiedInfo();
    unity.UIsLogin();
    assertTrue(logged("MTOnlineGameSDK", "login"));
    assertTrue(logged("MTOnlineGameSDK", "getUserAuthenticateState"));
    // Unity gets the answer as a UnitySendMessage to the WdSdk object, method onLogin, with the
    // value as text.
    assertTrue(logged("UnityPlayer", "WdSdk onLogin 1"));

    CWD4MeiTu cocos = Robolectric.buildActivity(CWD4MeiTu.class).setup().get();
    cocos.IsLogin();
    assertTrue(logged("Cocos2dxLuaJavaBridge", "onLogin 1"));
    MTOnlineGameSDK.setUser(null, 0);
    cocos.IsLogin();
    unity.UIsLogin();
    assertTrue(logged("Cocos2dxLuaJavaBridge", "onLogin 0"));
    assertTrue(logged("UnityPlayer", "WdSdk onLogin 0"));
  }

  @Test public void backAsksBeforeEndingTheProcess() {
    ActivityController<UWD4MeiTu> controller = Robolectric.buildActivity(UWD4MeiTu.class).setup();
    // Back reaches the delegate's exit prompt through MyApplication.quitGame.
    TestApps.assertBackAsksBeforeExit(controller.get());
    controller.pause().stop().destroy();
    // destroy reaches the SDK through MyApplication's onActivityDestroyed callback.
    assertTrue(logged("MTOnlineGameSDK", "onDestroy"));
  }
}
