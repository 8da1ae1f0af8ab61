/*
 * Routes three game-side requests into MTOnlineGameSDK, each posted through runOnUiThread with
 * this object passed as the SDK's context argument. Only the login-state query reports back to the
 * game, through sendCocosCallBack with the event name "onLogin". The login and verification calls
 * hand the SDK handlers whose bodies are empty.
 */
package com.tendcloud.wd.mix.delegate.meitu;

import com.meitu.library.gamecenter.MTOnlineGameSDK;
import com.meitu.library.gamecenter.callback.ISDKResponse;
import com.tendcloud.wd.CWD;
import com.tendcloud.wd.util.WdLog;

public class CWD4MeiTu extends CWD {

    public void Login() {
        WdLog.loge("---Login");
        // The SDK call is wrapped in a Runnable so that it runs wherever runOnUiThread posts it,
        // not on the caller's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MTOnlineGameSDK.login(CWD4MeiTu.this, new ISDKResponse<Void>() {
                    @Override
                    public void onResponse(int errorCode, String message, Void data) {

                    }
                });
            }
        });
    }

    public void IsLogin() {
        WdLog.loge("---IsLogin");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MTOnlineGameSDK.isLoginned(CWD4MeiTu.this, new ISDKResponse<Void>() {
                    @Override
                    public void onResponse(int errorCode, String message, Void data) {
                        // Maps the SDK result to a string flag. Code 0 sends "1" and code -20
                        // sends "0". Any other code falls out of the switch without a callback, so
                        // the game gets no "onLogin" event for it.
                        switch (errorCode) {
                            case 0:
                                sendCocosCallBack("onLogin", "1");
                                break;
                            // user not logged in
                            case -20:
                                sendCocosCallBack("onLogin", "0");
                                break;
                        }
                    }
                });
            }
        });
    }

    public void VerifiedInfo() {
        WdLog.loge("---UVerifiedInfo");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MTOnlineGameSDK.getUserAuthenticateState(CWD4MeiTu.this, new ISDKResponse<Integer>() {
                    @Override
                    public void onResponse(int errorCode, String message, Integer data) {

                    }
                });
            }
        });
    }

}
