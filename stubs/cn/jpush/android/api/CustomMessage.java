// Stand-in for JPush CustomMessage (not served).
package cn.jpush.android.api;

public class CustomMessage {
}
