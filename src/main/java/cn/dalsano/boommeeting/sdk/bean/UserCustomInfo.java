/*
 * Plain holder of four public boolean flags and an updateKeys string list, read and written
 * directly.
 */
package cn.dalsano.boommeeting.sdk.bean;

import java.util.List;

public class UserCustomInfo {

  public boolean permission;
  public boolean raiseHand;
  public boolean raiseHandsAudio;
  public boolean raiseHandsVideo;
  public List<String> updateKeys;
}
