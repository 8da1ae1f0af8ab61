package com.iqiyi.sdk.platform;

/**
 * Stand-in for the iqiyi platform's signed-in user.
 */
public class GameUser {
  public String uid;
  public String name;

  public GameUser(String uid, String name) {
    this.uid = uid;
    this.name = name;
  }
}
