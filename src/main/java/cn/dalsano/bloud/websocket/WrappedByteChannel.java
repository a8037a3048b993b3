/*
 * ByteChannel for wrapped channels holding data beyond one call; callers drain it with readMore
 * and writeMore while isNeedRead or isNeedWrite is true.
 */
package cn.dalsano.bloud.websocket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

/**
 * WebsocketByteChannel 公共接口
 */
public interface WrappedByteChannel extends ByteChannel {

	int readMore(ByteBuffer dst) throws IOException;

	boolean isBlocking();

	boolean isNeedRead();

	void writeMore() throws IOException;

	boolean isNeedWrite();

}
