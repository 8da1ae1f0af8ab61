/*
 * Runs under TestApps.WiFiKey, so the wifikey delegate starts with wifi_debug_env true, and
 * watches the report it sends when an activity starts. JVM proxy properties route that HTTP
 * traffic to a local socket that records each request line in a blocking queue; the report runs on
 * another thread, so the tests wait on the queue or poll the log.
 */
package com.tendcloud.wd.mix.delegate.wifikey;

import static com.tendcloud.wd.TestApps.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.tendcloud.wd.TestApps;
import com.wifi.data.open.WKData;
import com.wifi.openapi.WKConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The wifikey channel in a started app; its reports go through a proxy on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApps.WiFiKey.class)
public class WiFiKeyDelegateTest {
  /**
   * Written by the proxy thread and read by the test thread, whose poll with timeout waits for the
   * asynchronous request.
   */
  private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
  private ServerSocket proxy;

  @After public void stopProxy() throws IOException {
    // Without a host the default ProxySelector ignores the port properties and connects directly.
    System.clearProperty("http.proxyHost");
    System.clearProperty("https.proxyHost");
    if (proxy != null) {
      proxy.close();
    }
  }

  @Test public void startSetsUpTheDataSdk() {
    WKConfig config = WKConfig.getCurrent();
    assertEquals("WK10001", config.appId);
    assertEquals("sample_aes_key", config.aesKey);
    assertEquals("sample_aes_iv", config.aesIv);
    assertEquals("sample_md5_key", config.md5Key);
    assertEquals("wifikey", config.channel);
    assertFalse(config.overSea);
    assertTrue(config.crashSdk);
    assertTrue(WKData.isDebugMode());
  }

  @Test public void startsReportUntilOneGetsAResponse() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    // With READ_PHONE_STATE granted and a device id set, the IMEI can be read, so the report's
    // imei value isn't empty.
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
        .setDeviceId("123456789012345");
    ServerSocket closed = new ServerSocket(0);
    // Binding port 0 takes a free port and closing it leaves nothing listening there, so the first
    // report fails to connect.
    closed.close();
    useProxy(closed.getLocalPort());
    ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
    awaitLog("---OCPC---onFailure");

    startProxy();
    // Stopping and starting again gives a second onStart, which now reaches the running proxy.
    game.stop().start();
    // The MD5s of the device's MAC 02:00:00:00:00:00 and of its IMEI.
    assertEquals("GET http://ocpc-staging.gamewifi.net/api/v1/cp?idfa="
        + "&mac=0F607264FC6318A92B9E13C65DB7CD3C&imei=58B9B9268ACAEF64AC6A80B0543357E6"
        + "&clientid=SAMPLE_CLIENT&event_type=1 HTTP/1.1", requests.poll(10, TimeUnit.SECONDS));
    awaitLog("---OCPC---onResponse:ok");
    game.stop().start();
    // After a response, a further start of the same activity logs no report, so the count stays at
    // two: the failed try and the answered one.
    assertEquals(2, reports());

    game.pause().stop().destroy();
    Robolectric.buildActivity(Activity.class).setup();
    // A newly created activity reports again, raising the count to three.
    assertEquals(3, reports());
  }

  @Test public void releaseUrlUnlessDebugEnvIsTrue() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TestApps.setMetaData(app, "wifi_debug_env", "yes");
    WiFiKeyDelegate delegate = new WiFiKeyDelegate();
    // Any value but true, here yes, selects release mode even though init receives debugEnv true.
    delegate.init(app, true);
    assertFalse(WKData.isDebugMode());
    startProxy();
    delegate.onStart(Robolectric.buildActivity(Activity.class).get());
    // The release URL is HTTPS, so through the proxy the client first sends CONNECT for port 443;
    // the proxy records that line and closes.
    assertEquals("CONNECT ocpc.gamewifi.net:443 HTTP/1.1", requests.poll(10, TimeUnit.SECONDS));
  }

  private static long reports() {
    return ShadowLog.getLogsForTag("WdLog").stream()
        .filter(item -> item.msg.startsWith("----WiFiKeyDelegate---onStart---mac:")).count();
  }

  private static void awaitLog(String msg) throws InterruptedException {
    // Polls up to 100 times at 100 ms, ten seconds in all, then asserts so a timeout fails with
    // the message.
    for (int i = 0; i < 100 && !logged("WdLog", msg); i++) {
      Thread.sleep(100);
    }
    assertTrue(msg, logged("WdLog", msg));
  }

  private static void useProxy(int port) {
    for (String scheme : new String[] {"http", "https"}) {
      System.setProperty(scheme + ".proxyHost", "127.0.0.1");
      System.setProperty(scheme + ".proxyPort", String.valueOf(port));
    }
  }

  /**
   * A proxy on this machine: it keeps each request line, answers a GET with "ok" and closes a
   * CONNECT.
   */
  private void startProxy() throws IOException {
    // Port 0 lets the system pick a free port, and binding to loopback matches the loopback host
    // that useProxy sets.
    proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    useProxy(proxy.getLocalPort());
    Thread thread = new Thread(() -> {
      while (true) {
        try (Socket socket = proxy.accept()) {
          BufferedReader in = new BufferedReader(
              new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
          String line = in.readLine();
          requests.add(line);
          // Reads to the blank line that ends the headers, so the request has been fully received
          // before any reply; null means the client closed early.
          for (String header = line; header != null && !header.isEmpty(); ) {
            header = in.readLine();
          }
          if (line.startsWith("GET")) {
            socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n"
                + "Connection: close\r\n\r\nok").getBytes(StandardCharsets.UTF_8));
          }
        } catch (IOException e) {
          // accept throws once stopProxy closes the server socket, which ends the loop.
          return;
        }
      }
    });
    // Daemon, so a thread blocked in accept can't keep the JVM from exiting.
    thread.setDaemon(true);
    thread.start();
  }
}
