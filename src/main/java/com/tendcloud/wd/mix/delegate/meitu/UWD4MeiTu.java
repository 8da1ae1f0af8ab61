/*
 * Routes three game-side requests into MTOnlineGameSDK, each posted through runOnUiThread with
 * this object as the SDK's context argument. Only the login-state query reports back, through
 * sendUnityCallBack with the event name "onLogin". The login and verification calls pass handlers
 * with empty bodies.
 */
package com.tendcloud.wd.mix.delegate.meitu;

import com.meitu.library.gamecenter.MTOnlineGameSDK;
import com.meitu.library.gamecenter.callback.ISDKResponse;
import com.tendcloud.wd.UWD;
import com.tendcloud.wd.util.WdLog;

public class UWD4MeiTu extends UWD {

    public void ULogin() {
        WdLog.loge("---ULogin");
        // Posting through runOnUiThread means the SDK call runs on that queue, not on whatever
        // thread called ULogin.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MTOnlineGameSDK.login(UWD4MeiTu.this, new ISDKResponse<Void>() {
                    @Override
                    public void onResponse(int errorCode, String message, Void data) {

                    }
                });
            }
        });
    }

    public void UIsLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MTOnlineGameSDK.isLoginned(UWD4MeiTu.this, new ISDKResponse<Void>() {
                    @Override
                    public void onResponse(int errorCode, String message, Void data) {
                        // Code 0 sends "1" and code -20 sends "0". Every other code is skipped by
                        // the switch, so no "onLogin" event is sent for it.
                        switch (errorCode) {
                            case 0:
                                sendUnityCallBack("onLogin", "1");
                                break;
                            // user not logged in
                            case -20:
                                sendUnityCallBack("onLogin", "0");
                                break;
                        }
                    }
                });
            }
        });
    }

    public void UVerifiedInfo() {
        WdLog.loge("---UVerifiedInfo");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MTOnlineGameSDK.getUserAuthenticateState(UWD4MeiTu.this, new ISDKResponse<Integer>() {
                    @Override
                    public void onResponse(int errorCode, String message, Integer data) {

                    }
                });
            }
        });
    }

}
