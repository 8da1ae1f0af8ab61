/*
 * Subclass of UWD whose constructor does nothing and whose onCreate only defers to the superclass,
 * alongside a private list of app-store package names.
 */
package com.tendcloud.wd.mix.delegate.c2345;

import android.os.Bundle;

import com.tendcloud.wd.UWD;

public class UWD42345 extends UWD {

  public UWD42345() {

  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  //应用市场的包名
  private static final String APP_STORES[] = {"com.market2345", "com.market2345.dingzhi",
      "com.androidmarket.dingzhi", "com.market.chenxiang"};
}
