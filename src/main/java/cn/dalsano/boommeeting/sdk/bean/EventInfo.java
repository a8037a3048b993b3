/*
 * Holds an event batch for a room and user; each EventData item carries an action, target user,
 * status, message and time.
 */
package cn.dalsano.boommeeting.sdk.bean;

import java.util.List;

public class EventInfo {

  public String roomId;//房间号
  public String userId;//用户id
  public List<EventData> data;

  public static class EventData {
    public String action; //全局事件/ 个人事件
    public String tarUserId;
    public int status; //状态信息
    public String message;
    public long time;
  }

  /**
   * data items print through Object's default toString, since EventData defines none.
   */
  @Override
  public String toString() {
    return "EventInfo{" +
        "roomId='" + roomId + '\'' +
        ", userId='" + userId + '\'' +
        ", data=" + data +
        '}';
  }
}
