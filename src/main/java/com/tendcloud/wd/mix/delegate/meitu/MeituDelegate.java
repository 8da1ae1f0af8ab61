/*
 * Wires MTOnlineGameSDK into the host's lifecycle hooks. init reads the app id, key and
 * orientation from manifest meta-data and initializes the SDK against the Application. onDestroy
 * forwards to the SDK. onQuitGame lets the SDK run the exit prompt and ends the process only when
 * the player confirms. When init's validation fails it returns early, so the SDK is never
 * initialized for that launch.
 */
package com.tendcloud.wd.mix.delegate.meitu;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.meitu.library.gamecenter.MTOnlineGameSDK;
import com.meitu.library.gamecenter.MTOnlineGameSDKConfig;
import com.meitu.library.gamecenter.callback.IExitGameCallback;
import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;
import com.tendcloud.wd.mix.delegate.utils.AppUtils;
import com.tendcloud.wd.util.WdLog;
import com.tendcloud.wd.util.WdUtils;

public class MeituDelegate extends BaseThirdDelegate {

    private boolean mShowLogin = false;

    public MeituDelegate() {
        WdLog.loge("----MeituDelegate");
    }

    @Override
    public void init(Application application, boolean debugEnv) {
        WdLog.loge("Meitu---init---debug:" + debugEnv);

        String mtAppId = WdUtils.getMETA_Data(application, "mt_appId");
        String mtAppKey = WdUtils.getMETA_Data(application, "mt_appKey");
        String mtScreenMode = WdUtils.getMETA_Data(application, "mt_isPortrait");
        // Both values are required. If either is missing, init logs and stops rather than
        // initializing the SDK with empty credentials.
        if (TextUtils.isEmpty(mtAppId) || TextUtils.isEmpty(mtAppKey)) {
            WdLog.loge("mt_appId 和 mt_appKey 不能为空");
            return;
        }
        // A value without an '=' is rejected outright, because the id is taken from the text after
        // the separator.
        if (!mtAppId.contains("=")) {
            WdLog.loge("mt_appId 格式错误，必须以'id='开头");
            return;
        }
        // Keeps only what follows the first '=': "id=123" becomes "123", and "a=b=c" becomes
        // "b=c".
        mtAppId = mtAppId.substring(mtAppId.indexOf("=") + 1);

        WdLog.loge("mtAppId:" + mtAppId);

        MTOnlineGameSDKConfig config = new MTOnlineGameSDKConfig(mtAppId, mtAppKey);
        // The SDK debug flag is set false here. The debugEnv parameter appears only in the log
        // line at the top of init.
        config.setDebugMode(false);
        // Only the exact string "true" selects portrait. A missing value or any other text,
        // including "TRUE", gives landscape.
        if (TextUtils.equals("true", mtScreenMode)) {
            config.setScreenOrientation(MTOnlineGameSDKConfig.MTScreenOrientation.PORTRAIT);
        } else {
            config.setScreenOrientation(MTOnlineGameSDKConfig.MTScreenOrientation.LANDSCAPE);
        }
        MTOnlineGameSDK.initApplication(application, config);
    }

    @Override
    public void onResume(Activity activity) {
        WdLog.loge("Meitu---onResume---mShowLogin:" + mShowLogin);
    }

    @Override
    public void onDestroy(Activity activity) {
        WdLog.loge("Meitu---onDestroy");
        MTOnlineGameSDK.onDestroy(activity);
    }

    @Override
    public void onQuitGame(final Activity activity) {
        WdLog.loge("Meitu---onQuitGame");
        // Confirming hands the activity to AppUtils.exitGameProcess, which finishes it and ends
        // the process. Cancelling does nothing, so the game keeps running.
        MTOnlineGameSDK.exitGame(activity, new IExitGameCallback() {
            @Override
            public void onExitGameConfirm() {
                AppUtils.exitGameProcess(activity);
            }

            @Override
            public void onExitGameCancel() {

            }
        });
    }

    @Override
    public String[] getPermissions() {
        WdLog.loge("Meitu---getPermissions");
        return null;
    }
}
