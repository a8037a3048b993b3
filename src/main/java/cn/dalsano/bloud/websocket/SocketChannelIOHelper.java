package cn.dalsano.bloud.websocket;

import cn.dalsano.bloud.websocket.enums.Role;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public class SocketChannelIOHelper {

    private SocketChannelIOHelper() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 读取
     *
     * @return 是否读到了数据
     * @throws IOException
     */
    public static boolean read(final ByteBuffer buf, WebSocketImpl ws, ByteChannel channel) throws IOException {
        ((Buffer) buf).clear();
        // The buffer is cleared before the read and flipped after it. Afterwards it holds only the
        // bytes just read, ready to consume.
        int read = channel.read(buf);
        ((Buffer) buf).flip();

        // A result of -1 means end of stream. The connection is told through eot() and false is
        // returned.
        if (read == -1) {
            ws.eot();
            return false;
        }
        // A result of 0 means no bytes were available at this moment.
        return read != 0;
    }

    /**
     * 从包装通道继续读取
     *
     * @return 是否需要需要在次读取
     * @throws IOException
     */
    public static boolean readMore(ByteBuffer buf, WebSocketImpl ws, WrappedByteChannel channel) throws IOException {
        ((Buffer) buf).clear();
        int read = channel.readMore(buf);
        ((Buffer) buf).flip();
        if (read == -1) {
            ws.eot();
            return false;
        }
        // True while the wrapped channel still has data waiting to be read.
        return channel.isNeedRead();
    }

    /**
     * Helper method that transfers data from the {@link WebSocketImpl#outQueue} to the {@link ByteChannel} for a given {@link WebSocketImpl}.
     *
     * @param ws      The {@link WebSocketImpl} to transfer the data for
     * @param channel The {@link ByteChannel} to write the data to
     * @return Returns whether there is more data that remains to be transfered
     * @throws IOException May be thrown by {@link ByteChannel#write(ByteBuffer)}
     */
    public static boolean batch(WebSocketImpl ws, ByteChannel channel) throws IOException {
        if (ws == null) {
            return false;
        }

        // A buffer is removed from the queue only after it is fully written. A partial write
        // returns false, and the next call resumes with the same buffer.
        ByteBuffer buffer = ws.outQueue.peek();
        WrappedByteChannel c = null;

        if (buffer == null) {
            if (channel instanceof WrappedByteChannel) {
                c = (WrappedByteChannel) channel;
                if (c.isNeedWrite()) {
                    c.writeMore();
                }
            }
        } else {
            do {
                channel.write(buffer);
                if (buffer.remaining() > 0) {
                    return false;
                } else {
                    ws.outQueue.poll(); // Buffer finished. Remove
                    // it.
                    buffer = ws.outQueue.peek();
                }
            } while (buffer != null);
        }
        // A server set to flush and close closes the connection once the queue is empty.
        if (ws.outQueue.isEmpty() && ws.isFlushAndClose() && ws.getDraft() != null && ws.getDraft().getRole() != null && ws.getDraft().getRole() == Role.SERVER) {
            ws.closeConnection();
        }

        // c is set only when the queue was empty at entry. True means nothing is left to write.
        return c == null || !((WrappedByteChannel) channel).isNeedWrite();
    }
}
