/*
 * Static forwarding helpers: each passes the adapter and the draft, or draft list, straight to the
 * given factory's matching createWebSocket overload.
 */
package cn.dalsano.bloud.websocket;

import cn.dalsano.bloud.websocket.drafts.Draft;

import java.util.List;

/* synthetic class */
public final class WebSocketServerFactory$_CC
{
  public static WebSocket $default$createWebSocket(WebSocketServerFactory _this, WebSocketAdapter a, Draft d)
  {
    return _this.createWebSocket(a, d);
  }

  public static WebSocket $default$createWebSocket(WebSocketServerFactory _this, WebSocketAdapter a, List d)
  {
    return _this.createWebSocket(a, d);
  }
}
