package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's script bridge, which is not rebuilt here: it logs the call.
 */
public class Cocos2dxLuaJavaBridge {

  public static void callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
    Log.i("Cocos2dxLuaJavaBridge", luaFunctionName + " " + value);
  }
}
