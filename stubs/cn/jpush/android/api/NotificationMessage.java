// Stand-in for JPush NotificationMessage (not served).
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String msgId;
    public String notificationExtras;
}
