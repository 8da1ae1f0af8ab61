/*
 * Initializes the WKConfig SDK and WKData from manifest meta-data. The first onStart then sends a
 * GET report carrying hashed device identifiers. init chooses between the debug and release URL in
 * mOCPCUrl, so it has to run before onStart for the choice to apply. mReported suppresses repeat
 * reports until onDestroy clears it.
 */
package com.tendcloud.wd.mix.delegate.wifikey;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.tendcloud.wd.admix.utils.AppUtils;
import com.tendcloud.wd.admix.utils.HttpUtils;
import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;
import com.tendcloud.wd.util.WdLog;
import com.tendcloud.wd.util.WdUtils;
import com.wifi.data.open.WKData;
import com.wifi.openapi.WKConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WiFiKeyDelegate extends BaseThirdDelegate {

    private static String OCPC_URL_DEBUG = "http://ocpc-staging.gamewifi.net/api/v1/cp";
    private static String OCPC_URL_RELEASE = "https://ocpc.gamewifi.net/api/v1/cp";

    /**
     * Defaults to the release URL. init switches it to the debug URL only when the debug meta-data
     * flag is exactly "true".
     */
    private String mOCPCUrl = OCPC_URL_RELEASE;
    /**
     * Set when any HTTP response arrives, whatever its status. A network failure leaves it false,
     * so the next onStart sends the report again.
     */
    private boolean mReported = false;

    public WiFiKeyDelegate() {
        WdLog.loge("----WiFiKeyDelegate");
    }

    @Override
    public void init(Application application, boolean debugEnv) {
        WdLog.loge("----WiFiKeyDelegate---init");
        String appId = WdUtils.getMETA_Data(application, "wifi_appId");
        String aesKey = WdUtils.getMETA_Data(application, "wifi_aesKey");
        String aesIv = WdUtils.getMETA_Data(application, "wifi_aesIv");
        String md5Key = WdUtils.getMETA_Data(application, "wifi_md5Key");
        String channel = WdUtils.getMETA_Data(application, "BUGLY_APP_CHANNEL");

        // Only the exact string "true" enables both the debug URL and WKData debug mode. A null
        // value or any other text leaves both off.
        boolean wifiDebugEnv = TextUtils.equals("true", WdUtils.getMETA_Data(application, "wifi_debug_env"));

        WKConfig.build(application, appId, aesKey, aesIv, md5Key, channel)
                .setOverSea(false)
                .useCrashSdk(true)
                .init();

        if (wifiDebugEnv) {
            mOCPCUrl = OCPC_URL_DEBUG;
        }
        WKData.setDebugMode(wifiDebugEnv);
    }

    @Override
    public void onStart(Activity activity) {
        WdLog.loge("----WiFiKeyDelegate---onStart");
        // Once a response has been received, later onStart calls return here without building or
        // sending anything.
        if (mReported) {
            return;
        }

        String idfa = AppUtils.getUniqueId(activity.getApplicationContext()).toUpperCase();

        // MAC and IMEI are MD5-hashed and upper-cased before use, so the URL and the log line
        // carry hex digests rather than the raw values.
        String mac = AppUtils.getMD5Encode(AppUtils.getLocalMac(activity.getApplicationContext())).toUpperCase();

        String imei = AppUtils.getMD5Encode(AppUtils.getIMEI(activity.getApplicationContext())).toUpperCase();

        String clientId = WdUtils.getMETA_Data(activity.getApplicationContext(), "wifi_clientId").toUpperCase();

        WdLog.loge("----WiFiKeyDelegate---onStart---mac:" + mac + "---imei:" + imei);
        // The query string is built by plain concatenation in a fixed order, with event_type
        // always 1. The values are appended without URL encoding.
        String ocpcUrl = mOCPCUrl + "?idfa=&mac=" + mac + "&imei=" + imei + "&clientid=" + clientId + "&event_type=1";
        HttpUtils.getInstance().sendGETRequest(ocpcUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                WdLog.loge("---OCPC---onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mReported = true;
                WdLog.loge("---OCPC---onResponse:" + (response.body() == null? "" : response.body().string()));
            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        WdLog.loge("----WiFiKeyDelegate---onDestroy");
        // Clearing the flag lets the next onStart report again.
        mReported = false;
    }
    
}
