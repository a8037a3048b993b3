package cn.dalsano.bloud.websocket;

import cn.dalsano.bloud.websocket.drafts.Draft;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.List;

/**
 * Server-side factory. Both createWebSocket methods return WebSocketImpl, and wrapChannel may
 * substitute another ByteChannel for an accepted SocketChannel.
 */
public interface WebSocketServerFactory extends WebSocketFactory {
    WebSocketImpl createWebSocket(WebSocketAdapter a, Draft d);

	/**
	 * @param a
	 * @param d
	 * @return WebSocketImpl
	 */
	WebSocketImpl createWebSocket( WebSocketAdapter a, List<Draft> d );
	
	/**
	 * Allows to wrap the Socket the server side
	 * @param channel
	 * @param key
	 * @return 包装后的通道
	 * @throws IOException
	 */
	ByteChannel wrapChannel( SocketChannel channel, SelectionKey key ) throws IOException;
	void close();

}
