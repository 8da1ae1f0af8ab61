/*
 * Exposes one process-wide instance whose single OkHttpClient carries every GET, so all requests
 * share its connection pool and dispatcher threads.
 */
package com.tendcloud.wd.admix.utils;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtils {
  private static final HttpUtils INSTANCE = new HttpUtils();
  private final OkHttpClient mClient = new OkHttpClient();

  public static HttpUtils getInstance() {
    return INSTANCE;
  }

  /**
   * Sends the GET asynchronously; the callback runs on OkHttp's thread.
   */
  public void sendGETRequest(String url, Callback callback) {
    mClient.newCall(new Request.Builder().url(url).build()).enqueue(callback);
  }
}
