/*
 * Adds a draggable floating button to each activity that onCreate runs for. A click opens a topic
 * page in the first installed app store from APP_STORES, using a URI whose scheme is that store's
 * package name. If no listed store is installed, a toast asks the user to install one. The other
 * lifecycle hooks and init do nothing.
 */
package com.tendcloud.wd.mix.delegate.c2345;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tendcloud.wd.admix.utils.DensityUtils;
import com.tendcloud.wd.admix.utils.ResourceUtils;
import com.tendcloud.wd.mix.delegate.BaseThirdDelegate;
import com.tendcloud.wd.mix.delegate.utils.AppUtils;
import com.tendcloud.wd.util.WdLog;

public class C2345Delegate extends BaseThirdDelegate {
  //应用市场的包名
  private static final String APP_STORES[] = {"com.market2345", "com.market2345.dingzhi",
      "com.androidmarket.dingzhi", "com.market.chenxiang"};

  public C2345Delegate() {
    WdLog.loge("----C2345Delegate");
  }

  @Override public void init(Application application, boolean debugEnv) {

  }

  @Override public void onCreate(final Activity activity) {
    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
    DragImageView imageView = new DragImageView(activity);
    imageView.setTag("floatingView");
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The button starts at the top-left, 30dp down. After a drag, DragImageView overwrites these
    // margins with the dropped position.
    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
    layoutParams.topMargin = DensityUtils.dp2px(activity.getApplicationContext(), 30);
    imageView.setLayoutParams(layoutParams);
    // The drawable is resolved by name at runtime, so a drawable with this exact name must exist
    // in the app's resources.
    imageView.setBackgroundResource(ResourceUtils.findIdByName(activity.getApplicationContext(),
        "c2345_floating_btn_selector", "drawable"));
    // The button is added straight onto the decor view, so it floats above the activity's content.
    decorView.addView(imageView);
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        jump(activity);
      }
    });
  }

  private void jump(Activity activity) {
    for (String appStore : APP_STORES) {
      if (AppUtils.checkPackageExist(activity.getApplicationContext(), appStore)) {
        WdLog.loge("jump---APP_STORE:" + appStore);
        String uri = appStore + "://startApp?page=topicdetail&sourceFrom=0&channel=tianchuang&params=2600,tpl,1";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        activity.startActivity(intent);
        return;
      }
    }
    // Reached only when none of the listed packages is installed.
    Toast.makeText(activity.getApplicationContext(), "请先安装应用市场", Toast.LENGTH_SHORT).show();
  }

  @Override public void onResume(Activity activity) {
  }

  @Override public void onPause(Activity activity) {
  }

  @Override public void onDestroy(Activity activity) {
  }

  @Override public void onQuitGame(Activity activity) {
  }
}
