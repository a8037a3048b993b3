/*
 * Runs a JSON request/response signalling channel over a WebSocket and turns server traffic into
 * room, user and stream updates for the client's observers. Outgoing requests get an id and are
 * kept in mMessages with a 10-second timeout timer until a reply with that id arrives. joinRoom,
 * syncRoom and ping are sent directly, while other requests go through a queue drained by a
 * dedicated send thread that holds them while the socket is closed or the room is not yet
 * rejoined. Socket callbacks are handed to mExecutor, where replies are routed by the original
 * request's method name and notifications by their own "method" field. A close schedules a
 * reconnect every 3 seconds until onOpen cancels it, and clean() stops timers, pending requests
 * and the send thread.
 */
package cn.dalsano.bloud;

import android.os.Process;
import android.text.TextUtils;

import cn.dalsano.bloud.bean.BloudRoomInfo;
import cn.dalsano.bloud.bean.BloudStreamConfig;
import cn.dalsano.bloud.bean.RoomState;
import cn.dalsano.bloud.bean.UpdateUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBGetMessagesInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBMoveUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestBBSearchUserInfo;
import cn.dalsano.bloud.bean.protocol.RequestUserListInfo;
import cn.dalsano.bloud.bean.protocol.RequestUsersInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBControlStreamInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBCustomMessageInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBEvictUserInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBGetMessagesInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBJoinRoomInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBMoveUserRoomInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBRemotUserLeaveRoomInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBRemotUsersLeaveRoomInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBRemoteChangMaster;
import cn.dalsano.bloud.bean.protocol.ResponseBBRemoteJoinUserInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBUpdateRoomInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBUpdateStreamInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBUpdateUserInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBUserInfo;
import cn.dalsano.bloud.bean.protocol.ResponseBBUserRejoinedInfo;
import cn.dalsano.bloud.bean.protocol.ResponseError;
import cn.dalsano.bloud.bean.protocol.ResponseLocalPublishStreamInfo;
import cn.dalsano.bloud.bean.protocol.ResponseLocalUnPublishStreamInfo;
import cn.dalsano.bloud.bean.protocol.ResponseRemotePublishStreamInfo;
import cn.dalsano.bloud.bean.protocol.ResponseRemoteUnPublishStreamInfo;
import cn.dalsano.bloud.bean.protocol.StreamBean;
import cn.dalsano.bloud.bean.protocol.StreamParamsBean;
import cn.dalsano.bloud.bean.protocol.UserBean;
import cn.dalsano.bloud.bean.protocol.UserInfoBean;
import cn.dalsano.bloud.utils.LooperExecutor;
import cn.dalsano.bloud.utils.PacketParams;
import cn.dalsano.bloud.utils.SeqCreater;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import cn.dalsano.logcat.BMLogCat;
import cn.dalsano.logcat.log.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Socket callbacks arrive on the WebSocket library's threads; onOpen, onMessage and onClose pass
 * their work to mExecutor, so the handlers below run there rather than on the socket thread. The
 * send loop runs on mSendExecutor and shares mMessages, the queue and isRoomJoined with them.
 */
class BloudWebSocketClient extends WebSocketClient {
    protected static final String TAG = "BloudWebSocketClient:";
    /**
     * 信令超时时间 10s
     */
    private static final int TIME_OUT = 10 * 1000;
    private BloudClient mBloudClient;
    private LooperExecutor mExecutor;
    /**
     * Requests that are waiting for a reply, keyed by id. An entry leaves the map when its reply
     * arrives in onMessage or when its timeout fires, whichever happens first, and the other path
     * then finds nothing and does nothing.
     */
    private ConcurrentHashMap<Integer, MessageType> mMessages = new ConcurrentHashMap<>();
    /**
     * Set by onClose when it schedules reconnect attempts and cleared by onOpen. It stops a second
     * close from scheduling a second timer, picks onReConnect over onConnect in onOpen, and makes
     * close() report onReConnectFailed.
     */
    private boolean isReconnect;
    /**
     * Set once by clean(); after that, timeout tasks no longer resend joinRoom or syncRoom.
     */
    private boolean isSocketClientCleaned;
    /**
     * Read by the send thread, which after a disconnect holds a queued message until this is true
     * again. onJoinRoom and onSyncRoom set it; onClose and a leaveRoom or releaseRoom send clear
     * it.
     */
    private volatile boolean isRoomJoined;
    /**
     * The single pending reconnect task, replaced or cancelled before a new one is scheduled so
     * that at most one runs on the shared timer.
     */
    ReconnectTimerTask reconnectTimerTask;
    /**
     * Shared by the reconnect task only; MessageType instances use their own Timer. clean()
     * cancels it and sets it to null.
     */
    Timer timer = new Timer();
    /**
     * FIFO of queued requests for the send thread. A MessageType with id -1 is the stop marker
     * that clean() puts in to wake a blocked take().
     */
    private LinkedBlockingQueue<MessageType> mSendingPacketQueue = new LinkedBlockingQueue<>();
    /**
     * Loop flag for the send thread, set true when the thread starts and false by clean();
     * volatile because it is written on another thread.
     */
    private volatile boolean isSendMessage;
    /**
     * Executor that owns the send loop; its name carries hashCode() so each client instance gets
     * its own.
     */
    private LooperExecutor mSendExecutor;

    public BloudWebSocketClient(URI serverURI, BloudClient BloudClient, LooperExecutor executor) {
        super(serverURI);
        mBloudClient = BloudClient;
        mExecutor = executor;

        // The send loop starts as soon as the client is constructed, before connect(), and simply
        // polls until the socket opens.
        mSendExecutor = new LooperExecutor("BloudWSend" + hashCode(), Process.THREAD_PRIORITY_DEFAULT);
        mSendExecutor.requestStart();
        // Body of the send thread. It takes one queued message at a time, starts its timeout and
        // writes it, so queued requests leave in the order they were queued.
        mSendExecutor.execute(() -> {
            isSendMessage = true;

            while (isSendMessage) {
                try {
                    // While the socket is down, the loop waits in 50 ms steps without taking
                    // anything from the queue, so queued requests stay queued and keep their
                    // order.
                    if (!isOpen()) {
                        Thread.sleep(50);
                        BMLogCat.d(TAG + "disconnect ");
                        continue;
                    }

                    // Blocks until a request is queued; clean() puts the id -1 marker so this call
                    // returns even when no real request is left.
                    final MessageType message = mSendingPacketQueue.take();
                    // Stop marker from clean(); the marker is never started or sent.
                    if (message.id == -1) {
                        break;
                    }

                    // Checked again because take() may have blocked for a long time, during which
                    // the socket could have closed.
                    if (isOpen()) {
                        BMLogCat.d(TAG + "send messageID:" + message.id);
                        // The timeout starts just before the write, so the 10 seconds count from
                        // the actual send and not from the time the request was queued.
                        message.start();
                        send(message.content);
                    } else {
                        // The socket dropped between the first check and take(). The message is
                        // held and retried every second until the socket is open and a joinRoom or
                        // syncRoom reply has set isRoomJoined again, or until clean() clears
                        // isSendMessage.
                        boolean isSent = true;

                        // 等待连接恢复并重新进入房间后再发送
                        while (isSendMessage && isSent) {
                            Thread.sleep(1000);
                            if (isOpen()) {
                                if (isRoomJoined) {
                                    BMLogCat.d(TAG + "send message try: " + message.id);

                                    // A rejoin can store a new session id in the room info, so
                                    // every pending request, including this one when it is already
                                    // registered, is rewritten with that id while keeping its own
                                    // message id.
                                    for (MessageType value : mMessages.values()) {
                                        value.content = updateSessionId(value.id, value.content);
                                    }

                                    message.start();
                                    send(message.content);
                                    // Ends the wait loop after one successful send; the outer loop
                                    // then takes the next request.
                                    isSent = false;
                                }
                            }
                        }
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Reached once the stop marker is taken or isSendMessage has been cleared.
            BMLogCat.d(TAG + "send message end");

        });

    }

    @Override
    public void onOpen(ServerHandshake handShakeData) {
        // On the first connect isReconnect is false, so only onConnect fires. After a close it is
        // true, which leads to heartbeat() and onReConnect().
        mExecutor.execute(() -> {
            BMLogCat.d(TAG + "onOpen httpStatusMessage:" + handShakeData.getHttpStatusMessage() + " " +
                    "httpStatus:" + handShakeData.getHttpStatus() + "isReconnect：" + isReconnect);

            final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();

            // The socket is open again, so the 3-second reconnect attempts stop here.
            if (reconnectTimerTask != null) {
                reconnectTimerTask.cancel();
                reconnectTimerTask = null;
            }

            final boolean leaveRoom = mBloudClient.isLeaveRoom();

            // A reconnect reports onReConnect only when the client is not leaving the room;
            // otherwise it is treated like a fresh connect. Both branches clear isReconnect so
            // that the next close schedules reconnects again.
            if (isReconnect && !leaveRoom) {
                // A heartbeat is sent before the observer learns of the reconnect, so the server
                // hears from the client before any observer reaction.
                mBloudClient.heartbeat();
                BMLogCat.d(TAG + "onOpen onReConnected");

                clientObserver.onReConnect();
                isReconnect = false;
            } else {
                isReconnect = false;
                clientObserver.onConnect();
            }
        });

    }

    @Override
    public void onMessage(String messageText) {
        // Logged on the socket thread before the parse is handed to mExecutor.
        BMLogCat.d(TAG + "onMessage:" + messageText);

        mExecutor.execute(() -> {
            final JsonParser jsonParser = new JsonParser();
            // The frame must be a JSON object; replies and notifications are told apart by whether
            // it has an "id" or a "method" field.
            JsonObject object = jsonParser.parse(messageText).getAsJsonObject();

            if (object.has("id")) {
                int id = object.get("id").getAsInt();
                // Removing the entry means each reply is handled at most once. A reply whose
                // request already timed out finds no entry and is dropped, which matters for
                // joinRoom and syncRoom because those were resent under a new id.
                final MessageType message = mMessages.remove(id);

                if (message == null) {
                    BMLogCat.d(TAG + "this is a timeout message id:" + id);
                    return;
                }

                // Stops the 10-second timer so no timeout resend follows a reply.
                message.cancel();
                // "error" wins over "result". A reply with neither field has already been removed
                // from mMessages and its timer cancelled, so it is consumed without any callback.
                if (object.has("error")) {
                    final ResponseError error = GsonUtils.gsonToBean(object.get("error").toString(), ResponseError.class);

                    // 消息发送错误
                    onPositiveError(error, message);
                } else if (object.has("result")) {
                    // 消息接受
                    final String result = object.get("result").toString();
                    // The original request text goes along with the result because some handlers
                    // read their paging or filter values from the request params, not from the
                    // reply.
                    onPositiveMessage(message.methodName, message.content, result);
                }
            } else if (object.has("method")) {
                // 收到请求（或通知）
                final String method = object.get("method").getAsString();
                // seq stays 0 when the notification has none; only customMessage passes it on.
                int seq = 0;
                if (object.has("seq")) {
                    seq = object.get("seq").getAsInt();
                }

                // Only the "params" member is forwarded, as JSON text, to the notification
                // handlers.
                onNegativeMessage(method, object.get("params").toString(), seq);
            }
        });

    }

    /**
     * 网络断开后
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Runs on mExecutor, so it cannot interleave with a reply handler that is already running
        // there.
        mExecutor.execute(() -> {
            BMLogCat.d(TAG + " onClose code:" + code + " reason:" + reason + " remote:" + remote + " isReconnect：" + isReconnect);
            final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
            // socket连接断开通知
            clientObserver.onDisConnect();
            // Cleared before reconnecting so the send thread holds queued requests until a new
            // joinRoom or syncRoom reply arrives.
            isRoomJoined = false;
            boolean leaveRoom = mBloudClient.isLeaveRoom();
            // Reconnect is scheduled only once per outage and only when the client is not leaving;
            // a second close while isReconnect is still true schedules nothing new.
            if (!leaveRoom && !isReconnect) {
                isReconnect = true;

                if (reconnectTimerTask != null) {
                    reconnectTimerTask.cancel();
                    reconnectTimerTask = null;
                }

                reconnectTimerTask = new ReconnectTimerTask();
                // The first attempt comes 3 seconds after the close, then one every 3 seconds
                // until onOpen or clean() cancels the task.
                timer.schedule(reconnectTimerTask, 3 * 1000, 3 * 1000);
                if (mBloudClient != null) {
                    // The observer gets 1006 as the failure code, whatever close code the socket
                    // reported, together with the reported reason.
                    clientObserver.onConnectFailed(1006, reason);
                }
            }
        });

    }

    /**
     * 异常处理
     */
    @Override
    public void onError(Exception ex) {
        // Only logged; reconnect handling is driven by onClose.
        BMLogCat.d(TAG + "onError：" + ex.getMessage());
    }

    @Override
    public void close() {
        // Waits in 10 ms steps until the socket's send buffer is empty or the socket is already
        // closed, so frames written just before close() can still go out.
        while (hasBufferedData() && !isClosed()) {
            BMLogCat.d(TAG + " close has data");
            try {
                Thread.sleep(10);
                BMLogCat.d(TAG + " close has data:" + hasBufferedData());
            } catch (InterruptedException ex) {
                BMLogCat.d(TAG + " close error");
                // Restores the interrupt flag after logging, so callers further up can still see
                // the interrupt.
                Thread.currentThread().interrupt();
            }
        }

        // Closing while reconnect attempts are still scheduled is reported to the observer as a
        // failed reconnect.
        if (mBloudClient != null && isReconnect) {
            mBloudClient.getBloudClientObserver().onReConnectFailed();
        }

        BMLogCat.d(TAG + "close");
        super.close();
    }

    /**
     * Tears down in order: the reconnect timer, pending request timers and entries, the unsent
     * queue, and finally the send thread through the stop marker.
     */
    public void clean() {
        BMLogCat.d(TAG + "clean");

        if (timer != null) {
            // Cancelling the Timer also stops the reconnect task on it; the field is then set to
            // null.
            timer.cancel();
            timer = null;
        }

        if (reconnectTimerTask != null) {
            reconnectTimerTask.cancel();
            reconnectTimerTask = null;
        }

        // Each pending request owns a Timer; cancelling them stops their timeout tasks and their
        // timer threads, so no resend fires after clean().
        for (MessageType value : mMessages.values()) {
            value.cancel();
        }
        mMessages.clear();
        // Requests not yet sent are dropped, so the stop marker added next is the only thing left
        // for take() to return.
        mSendingPacketQueue.clear();
        isSendMessage = false;
        try {
            // The marker is cancelled at once because it is never started; this ends the Timer
            // thread its constructor created.
            final MessageType endMessage = new MessageType(-1, "", "");
            endMessage.cancel();
            mSendingPacketQueue.put(endMessage);
        } catch (Exception e) {
            BMLogCat.d(TAG + "clean:" + e.getMessage());
            Thread.currentThread().interrupt();
        }
        // Set after the pending timers are cancelled; any timeout task still running checks this
        // flag and then returns without resending.
        isSocketClientCleaned = true;
        // Asks the send executor to stop once its loop has exited through the marker or the
        // cleared flag.
        mSendExecutor.requestStop(0);
    }

    /**
     * Three paths by method name: leave and release are written once without tracking; joinRoom,
     * syncRoom and ping are tracked and written at once; every other request is queued for the
     * send thread. For example, id 7 with "publishStream" is queued, written once the socket is
     * open and the room joined, and its reply with id 7 reaches onLocalPublishStream.
     */
    public void sendMessage(int messageID, final String methodName, final String text) {
        // Leave and release are not put in mMessages and get no timeout, so they are not retried
        // and are dropped when the socket is closed; clearing isRoomJoined also makes the send
        // thread hold any request caught by a later disconnect.
        if ("releaseRoom".equals(methodName) || "leaveRoom".equals(methodName)) {
            BMLogCat.d(TAG + "sendMessage:" + text + " isOpen:" + isOpen());
            if (isOpen()) {
                send(text);
                isRoomJoined = false;
            }
            return;
        } else if ("syncRoom".equals(methodName) || "joinRoom".equals(methodName)) {
            BMLogCat.d(TAG + "sendMessage:" + text + " isOpen:" + isOpen());
            final MessageType message = new MessageType(messageID, methodName, text);
            message.start();
            mMessages.put(messageID, message);
            if (isOpen()) {
                send(text);
            }
            return;
        } else if ("ping".equals(methodName)) {
            BMLogCat.d(TAG + "sendMessage:" + text + " isOpen:" + isOpen());

            final MessageType message = new MessageType(messageID, methodName, text);
            message.start();
            mMessages.put(messageID, message);
            if (isOpen()) {
                send(text);
            }
            return;
        }

        // Runs on mExecutor; the request is queued before it is registered, and its timeout starts
        // only when the send thread actually writes it.
        mExecutor.execute(() -> {
            BMLogCat.d(TAG + "sendMessage:" + text + " isOpen:" + isOpen());
            try {
                final MessageType message = new MessageType(messageID, methodName, text);
                mSendingPacketQueue.put(message);
                mMessages.put(messageID, message);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed put is logged with method and text, and the request is neither sent nor
                // tracked.
                BMLogCat.d(TAG + " send fails" + methodName + " text:" + text);
            }
        });
    }

    /**
     * Scheduled by onClose on the shared timer; each run calls the WebSocket library's reconnect()
     * from the timer thread until onOpen cancels the task.
     */
    private class ReconnectTimerTask extends TimerTask {
        @Override
        public void run() {
            BMLogCat.d(TAG + " onReConnect");
            reconnect();
        }
    }

    /**
     * One outstanding request: its id, method name, the JSON text to send and a private Timer that
     * acts as its timeout. Java's Timer starts a thread when it is constructed, so each instance
     * must end with cancel(), whether through a reply, a timeout or clean().
     */
    public class MessageType {
        TimerTask task;
        public long time = System.currentTimeMillis();

        Timer timer = new Timer();
        private boolean cancelled;
        public int id;
        public String methodName;
        public String content;

        public MessageType(final int id, final String methodName, final String content) {
            // Timeout task. If the entry was already removed by a reply, nothing happens;
            // otherwise the request is dropped and, for joinRoom or syncRoom only, sent again
            // under a new id. For example, joinRoom 12 with no reply after 10 seconds is removed
            // and resent with the next id from SeqCreater, such as 13, carrying the current
            // session id.
            task = new TimerTask() {
                @Override
                public void run() {
                    BMLogCat.d(TAG + "the message timeout id:" + id + "methodName:" + methodName);
                    final MessageType removeMessage = mMessages.remove(id);
                    // Cancels this message's own Timer, so the periodic schedule never fires a
                    // second time.
                    MessageType.this.cancel();
                    if (removeMessage == null) {
                        return;
                    }

                    // After clean() the connection is being discarded, so the request is dropped
                    // without a resend.
                    if (isSocketClientCleaned) {
                        return;
                    }

                    // 进房/同步房间超时后重发
                    if ("joinRoom".equals(removeMessage.methodName) || "syncRoom".equals(removeMessage.methodName)) {
                        int messageID = SeqCreater.getAndIncrement();
                        // Goes back through sendMessage, so the resent request is registered and
                        // timed again and keeps retrying until a reply or clean().
                        sendMessage(messageID, MessageType.this.methodName, updateSessionId(messageID, MessageType.this.content));
                    }
                }
            };

            this.id = id;
            this.methodName = methodName;
            this.content = content;
        }

        public synchronized void start() {
            // clean() may cancel a message that the send thread has already taken; it is then not
            // started, since a cancelled Timer throws on schedule.
            if (!cancelled) {
                // A TimerTask can be scheduled only once, so each MessageType must be started no
                // more than once; both the send loop and the direct send paths call start() a
                // single time per instance.
                timer.schedule(task, TIME_OUT, TIME_OUT);
            }
        }

        /**
         * Sets the flag first so a start() that runs after this does nothing; repeated calls are
         * harmless because cancelling a task or a Timer twice has no further effect.
         */
        public synchronized void cancel() {
            cancelled = true;
            task.cancel();
            timer.cancel();
        }
    }

    private void onPositiveMessage(String methodName, String text, final String result) {
        // Dispatch by the method name of the original request, not by anything in the reply; names
        // without a case are ignored after their entry is removed.
        switch (methodName) {
            case "joinRoom":
                onJoinRoom(result);
                break;
            case "moveUserRoom":
                // A successful moveUserRoom reply is reported from the request's params as op
                // 1001; the error path in onPositiveError reports error 46 on it as op 1002.
                moveUserRoom(text, 1001);
                break;
            case "syncRoom":
                onSyncRoom(result);
                break;
            case "publishStream":
                onLocalPublishStream(result);
                break;
            case "unpublishStream":
                onLocalUnPublishStream(result);
                break;
            case "queryUsers":
                onQueryUser(text, result);
                break;
            case "searchUsers":
                onSearchUsers(text, result);
                break;
            case "updateRoom":
                onUpdateRoom(result);
                break;
            case "controlStream":
                onControlStream(result);
                break;
            case "getUsers":
                onGetUsers(text, result);
                break;
            case "updateCustomStats":
                onLocalUpdateCustomStats(result);
                break;
            case "getMessages":
                onGetMessages(text, result);
                break;
            case "ping":
                onPing();
                break;
            case "getUserList":
                onGetUserList(text, result);
                break;
            default:
                break;
        }
    }

    private void onNegativeMessage(String method, String content, final int seq) {
        // Dispatch of server-initiated notifications; unknown methods are ignored. "streamUpdate"
        // only changes the enable flags, while "updateStream" also carries customInfo and ends in
        // onUpdateStream.
        switch (method) {
            case "joinUser":
                // 用户加入
                onRemotUserJoinRoom(content);
                break;
            case "streamUpdate":
                onStreamUpdate(content);
                break;
            case "unpublishStream":
                // 远端取消推流
                onRemoteUnPublishStream(content);
                break;
            case "publishStream":
                onRemotePublishStream(content);
                break;
            case "updateUser":
                onRemoteUpdateUser(content);
                break;
            case "changeMaster":
                onReomteChangeMaster(content);
                break;
            case "updateStats":
                onUpdateStats(content);
                break;
            case "leaveUser":
                // 用户离开房间
                onRemotUserLeaveRoom(content);
                break;
            case "leaveUsers":
                // 用户离开房间
                onRemotUsersLeaveRoom(content);
                break;
            case "roomClosed":
                onRoomClosed(content);
                break;
            case "evicted":
                onEvicted(content);
                break;
            case "userRejoined":
                onUserRejoined(content);
                break;
            case "moveUserRoom":
                onMoveUserRoom(content);
                break;
            case "updateStream":
                onUpdateStream(content);
                break;
            case "updateCustomStats":
                onRemoteUpdateCustomStats(content);
                break;
            case "sendMessage":
                onSendMessage(content);
                break;
            case "customMessage":
                onCustomMessage(content, seq);
                break;
            default:
                break;
        }
    }

    /**
     * Error code 99 is handled by resending the same request under a new id with the current
     * session id, and the observer is not told. Any other code goes to onFailed with the request's
     * method name.
     */
    private void onPositiveError(ResponseError error, final MessageType messageType) {
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        if (error.getCode() == 99) {
            final int id = SeqCreater.getAndIncrement();
            sendMessage(id, messageType.methodName, updateSessionId(id, messageType.content));
        } else {
            clientObserver.onFailed(error.getCode(), error.getMessage(), messageType.methodName, "");
        }

        // Checked separately from the branch above, so for moveUserRoom with code 46 the observer
        // first gets onFailed and then onOperateUser with op 1002, when the request asked to wait.
        if (error.getCode() == 46 && "moveUserRoom".equals(messageType.methodName)) {
            moveUserRoom(messageType.content, 1002);
        }
    }

    private void onJoinRoom(String result) {
        BMLogCat.d(TAG + "onJoinRoom");
        // Set before the room info is checked, so the send thread is released even if the reply
        // cannot be applied.
        isRoomJoined = true;

        final ResponseBBJoinRoomInfo responseBBJoinRoomInfo = GsonUtils.gsonToBean(result, ResponseBBJoinRoomInfo.class);
        // Applies the reply to the shared room info; when no room info exists, no join callback
        // fires.
        final BloudRoomInfo roomInfo = onUserRoomStatusChange(responseBBJoinRoomInfo);
        if (roomInfo == null) {
            return;
        }

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();

        // 进入房间通知
        clientObserver.onRoomJoined(roomInfo.getRoomId(), roomInfo);

        // The page carries only total, page size and index from the reply; the user array is empty
        // here.
        final BloudClientImp.UsersPageInfo usersPageInfo = new BloudClientImp.UsersPageInfo(responseBBJoinRoomInfo.getTotal(),
                responseBBJoinRoomInfo.getPagesize(), responseBBJoinRoomInfo.getIndex(), "", new
                BloudUser[0]);
        usersPageInfo.isLoseUserMethod = true;

        // 进入房间获取参与者列表通知
        clientObserver.onUserList(roomInfo.getRoomId(), usersPageInfo);
    }

    /**
     * Same steps as onJoinRoom but reported through onRoomSynced; isRoomJoined is set only after
     * the callbacks and even when no room info exists.
     */
    private void onSyncRoom(String result) {
        BMLogCat.d(TAG + "onSyncRoom");

        final ResponseBBJoinRoomInfo responseBBJoinRoomInfo = GsonUtils.gsonToBean(result, ResponseBBJoinRoomInfo.class);
        final BloudRoomInfo roomInfo = onUserRoomStatusChange(responseBBJoinRoomInfo);
        if (roomInfo != null) {
            final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();

            // 同步房间通知
            clientObserver.onRoomSynced(roomInfo.getRoomId(), roomInfo);

            final BloudClientImp.UsersPageInfo usersPageInfo = new BloudClientImp.UsersPageInfo(responseBBJoinRoomInfo.getTotal(),
                    responseBBJoinRoomInfo.getPagesize(),
                    responseBBJoinRoomInfo.getIndex(), "", new BloudUser[0]);
            usersPageInfo.isLoseUserMethod = true;

            // 进入房间获取参与者列表通知
            clientObserver.onUserList(roomInfo.getRoomId(), usersPageInfo);
        }

        isRoomJoined = true;
    }

    /**
     * The request text is parsed and only its "params" are read. The observer is told only when
     * the request asked to wait, with the op code from the caller (1001 on success, 1002 on error
     * 46) and the request's target.
     */
    private void moveUserRoom(String text, final int op) {
        BMLogCat.d(TAG + "moveUserRoom:" + text);
        final JsonParser jsonParser = new JsonParser();
        JsonObject object = jsonParser.parse(text).getAsJsonObject();
        text = object.get("params").toString();
        final RequestBBMoveUserInfo requestBBMoveUserInfo = GsonUtils.gsonToBean(text, RequestBBMoveUserInfo.class);

        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        if (roomInfo == null) {
            return;
        }

        if (requestBBMoveUserInfo.isToWait()) {
            final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
            clientObserver.onOperateUser(roomInfo.getRoomId(), op, requestBBMoveUserInfo.getTarget());
        }
    }

    /**
     * Server notification of a move. When it carries room info, that info is applied in full;
     * otherwise the current room info is reused unchanged.
     */
    private void onMoveUserRoom(String result) {
        BMLogCat.d(TAG + "onMoveUserRoom");

        final ResponseBBMoveUserRoomInfo responseBBMoveUserRoomInfo = GsonUtils.gsonToBean(result, ResponseBBMoveUserRoomInfo.class);
        final ResponseBBJoinRoomInfo joinRoomInfo = responseBBMoveUserRoomInfo.getInfo();
        final BloudRoomInfo roomInfo;
        if (joinRoomInfo == null) {
            roomInfo = mBloudClient.getRoomInfo();
        } else {
            roomInfo = onUserRoomStatusChange(joinRoomInfo);
        }

        if (roomInfo == null) {
            return;
        }

        // Overwrites the joinWait that onUserRoomStatusChange may just have copied, so the
        // notification's toWait decides the final value.
        roomInfo.setJoinWait(responseBBMoveUserRoomInfo.isToWait());
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        clientObserver.onMoveUserRoom(roomInfo.getRoomId(), roomInfo);

        // A user list page is sent only when the move carried room info and that info says no
        // wait; its values are fixed at total Integer.MAX_VALUE, page size 500 and index -1.
        if (joinRoomInfo != null && !joinRoomInfo.isJoinwait()) {
            final BloudClientImp.UsersPageInfo usersPageInfo = new BloudClientImp.UsersPageInfo(Integer.MAX_VALUE, 500, -1, "",
                    new BloudUser[0]);
            usersPageInfo.isLoseUserMethod = true;

            // 进入房间获取参与者列表通知
            clientObserver.onUserList(roomInfo.getRoomId(), usersPageInfo);
        }
    }

    /**
     * Copies a join, sync or move reply into the shared BloudRoomInfo in place and returns that
     * same object, or null when there is none. The local user must already exist, because its
     * permission is read without a null check.
     */
    private BloudRoomInfo onUserRoomStatusChange(final ResponseBBJoinRoomInfo responseBBJoinRoomInfo) {
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        if (roomInfo == null) {
            BMLogCat.d(TAG + " onUserRoomStatusChange roomInfo is null");
            return null;
        }

        final BloudUser localBloudUser = BloudUserVM.getInstance().getLocalBloudUser();

        // Permission is first taken from the local user and is replaced below only when the reply
        // carries a non-empty permission.
        roomInfo.setAudioOff(responseBBJoinRoomInfo.isAudiooff())
                .setCreatorId(responseBBJoinRoomInfo.getCreator())
                .setCallId(responseBBJoinRoomInfo.getRaw().getCallId())
                .setTotal(responseBBJoinRoomInfo.getTotal())
                .setStartup(responseBBJoinRoomInfo.getStartup())
                .setDuration(responseBBJoinRoomInfo.getDuration())
                .setLastTime(responseBBJoinRoomInfo.getLasttime())
                .setLimit(responseBBJoinRoomInfo.getLimit())
                .setMsgSeq(responseBBJoinRoomInfo.getMsgSeq())
                .setMasterId(responseBBJoinRoomInfo.getMaster())
                .setLock(responseBBJoinRoomInfo.isLock())
                .setSelfOpenAudio(responseBBJoinRoomInfo.isSelfopenaudio())
                .setJoinWait(responseBBJoinRoomInfo.isJoinwait())
                .setWaitRoom(responseBBJoinRoomInfo.isWaitroom())
                .setPermission(localBloudUser.getInfo().getPermission());

        // An empty session id in the reply keeps the stored one, which updateSessionId keeps
        // writing into pending and resent requests.
        if (!TextUtils.isEmpty(responseBBJoinRoomInfo.getSessionId())) {
            roomInfo.setSessionId(responseBBJoinRoomInfo.getSessionId());
        }

        final String content = GsonUtils.gsonString(responseBBJoinRoomInfo.getCustomStats());
        final Gson gson = new Gson();
        // The stored custom state is the JSON object {"force":false,"customStats":...}, built from
        // the reply's customStats.
        JsonElement customStats = gson.toJsonTree(responseBBJoinRoomInfo.getCustomStats());
        JsonObject object = new JsonObject();
        object.addProperty("force", false);
        object.add("customStats", customStats);

        final BloudUser.UserInfo userInfo = localBloudUser.getInfo();
        // A non-empty permission from the reply updates both the local user's info and the room
        // info.
        if (!TextUtils.isEmpty(responseBBJoinRoomInfo.getPermission())) {
            userInfo.setPermission(new BloudUser.Permission(responseBBJoinRoomInfo.getPermission()));
            roomInfo.setPermission(userInfo.getPermission());
        }

        roomInfo.setCustomState(GsonUtils.gsonString(object));

        return roomInfo;
    }

    /**
     * The request text is parsed to read its permission filter. When that filter is empty, users
     * are built with their existing streams cleared; with a filter, streams are kept. The page
     * keeps the filter string.
     */
    private void onGetUsers(String text, final String result) {
        final ResponseBBUserInfo userInfo = GsonUtils.gsonToBean(result, ResponseBBUserInfo.class);

        final JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(text).getAsJsonObject();
        final String params = object.get("params").toString();
        final RequestUsersInfo usersInfo = GsonUtils.gsonToBean(params, RequestUsersInfo.class);

        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        if (roomInfo == null) {
            BMLogCat.d(TAG + "onGetUsers roomInfo is null");
            return;
        }

        final BloudUser[] bloudUsers = getBloudUsers(userInfo, TextUtils.isEmpty(usersInfo.getPermission()));

        final BloudClientImp.UsersPageInfo usersPageInfo = new BloudClientImp.UsersPageInfo(userInfo.getTotal(),
                userInfo.getPagesize(), userInfo.getIndex(), usersInfo.getPermission(), bloudUsers);
        usersPageInfo.isLoseUserMethod = true;

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        clientObserver.onUserList(roomInfo.getRoomId(), usersPageInfo);
    }

    private void onSearchUsers(String text, final String result) {
        BMLogCat.d(TAG + " onSearchUsers");
        if (mBloudClient == null) {
            BMLogCat.d(TAG + " onSearchUsers mBloudClient is null");
            return;
        }

        // Without room info there is no room id to report, so the reply is dropped.
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        if (roomInfo == null) {
            BMLogCat.d(TAG + "onSearchUsers roomInfo is null");
            return;
        }

        // Page size is taken from the request, index is fixed at 0 and existing streams are kept
        // (isClearStream false).
        final RequestBBSearchUserInfo requestBBSearchUserInfo = GsonUtils.gsonToBean(text, RequestBBSearchUserInfo.class);

        final ResponseBBUserInfo responseBBUserInfo = GsonUtils.gsonToBean(result, ResponseBBUserInfo.class);
        final BloudUser[] bloudUsers = getBloudUsers(responseBBUserInfo, false);

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudClientImp.UsersPageInfo usersPageInfo = new BloudClientImp.UsersPageInfo(responseBBUserInfo.getTotal(), requestBBSearchUserInfo.getPagesize(),
                0, "", bloudUsers);
        clientObserver.onSearchUsers(roomInfo.getRoomId(), usersPageInfo);
    }

    /**
     * Read from the request's params, waitRoom is copied into the page. Streams are not cleared
     * and isLoseUserMethod is false, unlike onGetUsers.
     */
    private void onGetUserList(String text, final String result) {
        final ResponseBBUserInfo responseBBUserInfo = GsonUtils.gsonToBean(result, ResponseBBUserInfo.class);

        final JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(text).getAsJsonObject();
        text = object.get("params").toString();
        final RequestUserListInfo requestUserListInfo =
                GsonUtils.gsonToBean(text, RequestUserListInfo.class);

        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        if (roomInfo == null) {
            BMLogCat.d(TAG + "onGetUsers roomInfo is null");
            return;
        }

        final BloudUser[] bloudUsers = getBloudUsers(responseBBUserInfo, false);

        final BloudClientImp.UsersPageInfo usersPageInfo = new BloudClientImp.UsersPageInfo(responseBBUserInfo.getTotal(),
                responseBBUserInfo.getPagesize(), responseBBUserInfo.getIndex(), "", bloudUsers);
        usersPageInfo.waitRoom = requestUserListInfo.isWaitRoom();

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        usersPageInfo.isLoseUserMethod = false;
        clientObserver.onUserList(roomInfo.getRoomId(), usersPageInfo);
    }

    /**
     * Same steps as onGetUserList, except that existing streams are cleared and the result goes to
     * onQueryUsers.
     */
    private void onQueryUser(String text, final String result) {
        final ResponseBBUserInfo responseBBUserInfo = GsonUtils.gsonToBean(result, ResponseBBUserInfo.class);

        final JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(text).getAsJsonObject();
        text = object.get("params").toString();
        final RequestUserListInfo requestUserListInfo =
                GsonUtils.gsonToBean(text, RequestUserListInfo.class);

        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        if (roomInfo == null) {
            BMLogCat.d(TAG + "onGetUsers roomInfo is null");
            return;
        }

        final BloudUser[] bloudUsers = getBloudUsers(responseBBUserInfo, true);

        final BloudClientImp.UsersPageInfo usersPageInfo = new BloudClientImp.UsersPageInfo(responseBBUserInfo.getTotal(),
                responseBBUserInfo.getPagesize(), responseBBUserInfo.getIndex(), "", bloudUsers);
        usersPageInfo.waitRoom = requestUserListInfo.isWaitRoom();

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        usersPageInfo.isLoseUserMethod = false;
        clientObserver.onQueryUsers(roomInfo.getRoomId(), usersPageInfo);
    }

    /**
     * Builds one BloudUser per reply entry, in reply order; a null list gives an empty array, and
     * so does a missing local user. For the local user the server's stream list is ignored and the
     * local stream map is reused. For others, streams may first be cleared, then one BloudStream
     * is added per server stream.
     */
    private BloudUser[] getBloudUsers(final ResponseBBUserInfo userInfo, final boolean isClearStream) {
        final List<UserBean> value = userInfo.getValue();

        List<StreamBean> streams;
        final BloudUserVM userVM = BloudUserVM.getInstance();
        final BloudUser localBloudUser = userVM.getLocalBloudUser();
        if (localBloudUser == null) {
            return new BloudUser[0];
        }

        BloudUser bloudUser;
        int length;
        // The length is 0 when the reply has no user list, so the loop below is skipped.
        BloudUser[] users = new BloudUser[length = (value == null ? 0 : value.size())];
        UserBean userBean;
        for (int i = 0; i < length; ++i) {
            userBean = value.get(i);
            bloudUser = users[i] = userVM.createBloudUser(userBean, isClearStream);
            streams = userBean.getStreams();

            if (userBean.getUserId().equals(localBloudUser.getUserId())) {
                // The local user's streams are owned locally, so the entry shares the local stream
                // map instead of building streams from the server copy.
                bloudUser.setBloudStreamMap(localBloudUser.getBloudStreamMap());
            } else {
                if (isClearStream) {
                    // 清除已存在的流
                    bloudUser.clearStreams();
                }

                if (streams != null) {
                    for (int l = 0; l < streams.size(); ++l) {
                        StreamBean streamBean = streams.get(l);

                        final BloudStreamConfig.Builder builder = BloudStreamConfig.Builder.create();
                        builder.setUserId(streamBean.getUserId())
                                .setStreamId(streamBean.getStreamId())
                                .setHasAudio(streamBean.getParams().isAudio())
                                .setHasVideo(streamBean.getParams().isVideo())
                                .setAudioEnable(streamBean.getParams().isAudioEnable())
                                .setVideoEnable(streamBean.getParams().isVideoEnable())
                                .setCustomInfo(streamBean.getParams().getCustomInfo());

                        final BloudStream bloudStream = BloudStream.create(builder.getConfig());

                        bloudUser.addStream(bloudStream);
                    }
                }
            }
        }

        return users;
    }

    /**
     * Reply to the local publish. The stream must already be in the local user's map; this only
     * confirms it to the observer and adds nothing.
     */
    private void onLocalPublishStream(String result) {
        final ResponseLocalPublishStreamInfo pubStreamInfo = GsonUtils.gsonToBean(result, ResponseLocalPublishStreamInfo.class);
        BMLogCat.d(TAG + "onLocalPublishStream streamId:" + pubStreamInfo.getStreamId());

        final DefaultBloudStreamObserver streamObserver = mBloudClient.getStreamObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(roomInfo.getLocalUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + "onLocalPublishStream bloudUser is null streamId:" + pubStreamInfo.getStreamId());
            return;
        }

        final BloudStream stream = bloudUser.getStream(pubStreamInfo.getStreamId());
        if (stream == null) {
            BMLogCat.d(TAG + "onLocalPublishStream stream is null streamId:" + pubStreamInfo.getStreamId());
            return;
        }

        streamObserver.onStreamPublished(stream);
    }

    /**
     * Reply to the local unpublish. The stream is removed from the local user before the observer
     * is told; an unknown user or stream is only logged.
     */
    private void onLocalUnPublishStream(String result) {
        final ResponseLocalUnPublishStreamInfo unPublishStreamInfo = GsonUtils.gsonToBean(result, ResponseLocalUnPublishStreamInfo.class);

        BMLogCat.d(TAG + "onLocalUnPublishStream streamId:" + unPublishStreamInfo.getStreamId());
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        final DefaultBloudStreamObserver streamObserver = mBloudClient.getStreamObserver();

        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(roomInfo.getLocalUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + "onLocalUnPublishStream bloudUser is null streamId:" + unPublishStreamInfo.getStreamId());
            return;
        }

        final BloudStream stream = bloudUser.getStream(unPublishStreamInfo.getStreamId());
        if (stream == null) {
            BMLogCat.d(TAG + "onLocalUnPublishStream stream is null streamId:" + unPublishStreamInfo.getStreamId());
            return;
        }

        bloudUser.removeStream(stream);
        streamObserver.onStreamUnpublished(stream);
    }

    /**
     * Remote publish notification. The stream is added to a known user before the observer is
     * told; a notification for an unknown user is dropped after logging.
     */
    private void onRemotePublishStream(String result) {
        final ResponseRemotePublishStreamInfo publishStreamInfo = GsonUtils.gsonToBean(result, ResponseRemotePublishStreamInfo.class);
        BMLogCat.d(TAG + "onRemotePublishStream streamId:" + publishStreamInfo.getStreamId());

        // 收到远端流
        final DefaultBloudStreamObserver streamObserver = mBloudClient.getStreamObserver();

        final BloudStreamConfig.Builder builder = BloudStreamConfig.Builder.create();
        builder.setUserId(publishStreamInfo.getUserId())
                .setStreamId(publishStreamInfo.getStreamId())
                .setHasAudio(publishStreamInfo.getParams().isAudio())
                .setHasVideo(publishStreamInfo.getParams().isVideo())
                .setAudioEnable(publishStreamInfo.getParams().isAudioEnable())
                .setVideoEnable(publishStreamInfo.getParams().isVideoEnable())
                .setCustomInfo(publishStreamInfo.getParams().getCustomInfo());

        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(publishStreamInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + "onRemotePublishStream bloudUser is null streamId:" + publishStreamInfo.getStreamId());
            return;
        }

        final BloudStream stream = BloudStream.create(builder.getConfig());
        bloudUser.addStream(stream);

        if (stream == null) {
            BMLogCat.d(TAG + "onRemotePublishStream stream is null streamId:" + publishStreamInfo.getStreamId());
            return;
        }

        streamObserver.onStreamPublished(stream);
    }

    /**
     * 远端流被移除
     */
    private void onRemoteUnPublishStream(String result) {
        // The notification lists stream ids for one user. Each id found is removed and reported,
        // ids not found are skipped, and an empty or missing list returns early.
        final ResponseRemoteUnPublishStreamInfo unPublishStreamInfo = GsonUtils.gsonToBean(result, ResponseRemoteUnPublishStreamInfo.class);
        BMLogCat.d(TAG + "onRemoteUnPublishStream streamId:" + unPublishStreamInfo.getStreams());

        final DefaultBloudStreamObserver streamObserver = mBloudClient.getStreamObserver();

        if (unPublishStreamInfo.getStreams() == null || unPublishStreamInfo.getStreams().isEmpty()) {
            BMLogCat.d(TAG + "onRemoteUnPublishStream no stream has unpublished userId:" + unPublishStreamInfo.getUserId());
            return;
        }

        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(unPublishStreamInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + "onRemoteUnPublishStream bloudUser is null streamId:" + unPublishStreamInfo.getStreams());
            return;
        }

        final List<String> streams = unPublishStreamInfo.getStreams();
        String streamId;
        BloudStream stream;

        for (int i = 0; i < streams.size(); ++i) {
            streamId = streams.get(i);
            stream = bloudUser.getStream(streamId);
            if (stream == null) {
                BMLogCat.d(TAG + "onRemoteUnPublishStream stream is null streamId:" + streamId);
                continue;
            }

            bloudUser.removeStream(stream);
            streamObserver.onStreamUnpublished(stream);
        }


    }

    /**
     * Reply to controlStream. The enable flags are nullable, so only the ones present are applied,
     * and the observer gets the resulting state of both.
     */
    private void onControlStream(String result) {
        final ResponseBBControlStreamInfo bbControlStreamInfo = GsonUtils.gsonToBean(result, ResponseBBControlStreamInfo.class);

        // 远端流发生变化
        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(bbControlStreamInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + "onControlStream bloudUser is null streamId:" + bbControlStreamInfo.getStreamId());
            return;
        }

        final BloudStream stream = bloudUser.getStream(bbControlStreamInfo.getStreamId());
        if (stream == null) {
            BMLogCat.d(TAG + "onControlStream stream is null streamId" + bbControlStreamInfo.getStreamId());
            return;
        }

        final DefaultBloudStreamObserver streamObserver = mBloudClient.getStreamObserver();
        final ResponseBBControlStreamInfo.ParamsBean params = bbControlStreamInfo.getParams();
        if (params.getAudioEnable() != null) {
            stream.getConfig().setAudioEnable(params.getAudioEnable());
        }

        if (params.getVideoEnable() != null) {
            stream.getConfig().setVideoEnable(params.getVideoEnable());
        }

        streamObserver.onStreamAVStateChange(stream, stream.isAudioEnable(), stream.isVideoEnable());

    }

    /**
     * An unknown stream id is treated as a new publish: it is built from the params without
     * customInfo, added and reported through onStreamPublished. A known stream has both enable
     * flags overwritten.
     */
    private void onStreamUpdate(String result) {
        final ResponseBBUpdateStreamInfo updateStreamInfo = GsonUtils.gsonToBean(result, ResponseBBUpdateStreamInfo.class);

        // 远端流发生变化
        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(updateStreamInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + "onStreamUpdate bloudUser is null streamId:" + updateStreamInfo.getStreamId());
            return;
        }

        final BloudStream stream = bloudUser.getStream(updateStreamInfo.getStreamId());
        final DefaultBloudStreamObserver streamObserver = mBloudClient.getStreamObserver();
        if (stream == null) {
            BMLogCat.d(TAG + " onStreamUpdate stream is null streamId" + updateStreamInfo.getStreamId());
            final BloudStreamConfig.Builder builder = BloudStreamConfig.Builder.create();
            builder.setUserId(updateStreamInfo.getUserId())
                    .setStreamId(updateStreamInfo.getStreamId())
                    .setHasAudio(updateStreamInfo.getParams().isAudio())
                    .setHasVideo(updateStreamInfo.getParams().isVideo())
                    .setAudioEnable(updateStreamInfo.getParams().isAudioEnable())
                    .setVideoEnable(updateStreamInfo.getParams().isVideoEnable());
            final BloudStream bloudStream = BloudStream.create(builder.getConfig());

            bloudUser.addStream(bloudStream);
            streamObserver.onStreamPublished(bloudStream);
            return;
        }

        final StreamParamsBean paramsBean = updateStreamInfo.getParams();
        final BloudStreamConfig config = stream.getConfig();

        config.setVideoEnable(paramsBean.isVideoEnable());
        config.setAudioEnable(paramsBean.isAudioEnable());

        streamObserver.onStreamAVStateChange(stream, stream.isAudioEnable(), stream.isVideoEnable());
    }

    /**
     * Like onStreamUpdate, but customInfo is also copied, both for a new stream and for an
     * existing one, and an existing stream is reported through onUpdateStream.
     */
    private void onUpdateStream(String result) {
        final ResponseBBUpdateStreamInfo updateStreamInfo = GsonUtils.gsonToBean(result, ResponseBBUpdateStreamInfo.class);

        // 远端流发生变化
        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(updateStreamInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + "onStreamUpdate bloudUser is null streamId:" + updateStreamInfo.getStreamId());
            return;
        }

        final BloudStream stream = bloudUser.getStream(updateStreamInfo.getStreamId());
        final DefaultBloudStreamObserver streamObserver = mBloudClient.getStreamObserver();
        if (stream == null) {
            BMLogCat.d(TAG + " onStreamUpdate stream is null streamId" + updateStreamInfo.getStreamId());
            final BloudStreamConfig.Builder builder = BloudStreamConfig.Builder.create();
            builder.setUserId(updateStreamInfo.getUserId())
                    .setStreamId(updateStreamInfo.getStreamId())
                    .setHasAudio(updateStreamInfo.getParams().isAudio())
                    .setHasVideo(updateStreamInfo.getParams().isVideo())
                    .setAudioEnable(updateStreamInfo.getParams().isAudioEnable())
                    .setVideoEnable(updateStreamInfo.getParams().isVideoEnable())
                    .setCustomInfo(updateStreamInfo.getParams().getCustomInfo());
            final BloudStream bloudStream = BloudStream.create(builder.getConfig());

            bloudUser.addStream(bloudStream);
            streamObserver.onStreamPublished(bloudStream);
            return;
        }

        final StreamParamsBean paramsBean = updateStreamInfo.getParams();
        final BloudStreamConfig config = stream.getConfig();

        config.setVideoEnable(paramsBean.isVideoEnable());
        config.setAudioEnable(paramsBean.isAudioEnable());
        config.setCustomInfo(paramsBean.getCustomInfo());

        streamObserver.onUpdateStream(stream);
    }

    /**
     * Overwrites the known user's info JSON, nickname and permission from the notification before
     * the observer is called; updates for unknown users are dropped.
     */
    public void onRemoteUpdateUser(String result) {
        final ResponseBBUpdateUserInfo updateUserInfo = GsonUtils.gsonToBean(result, ResponseBBUpdateUserInfo.class);

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(updateUserInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + " onRemoteUpdateUser  userId not exists :" + updateUserInfo.getUserId());
            return;
        }

        final BloudUser.UserInfo userInfo = bloudUser.getInfo();

        userInfo.setInfo(GsonUtils.gsonString(updateUserInfo.getInfo()));
        userInfo.setNickName(updateUserInfo.getInfo().getNickname());
        userInfo.setPermission(new BloudUser.Permission(updateUserInfo.getInfo().getPermission()));

        final UserInfoBean infoBean = updateUserInfo.getInfo();
        final Object customInfo = infoBean.getCustomInfo();

        // The update record uses an empty string in its third slot and false in its last one, with
        // the custom info and the whole info bean serialised to JSON.
        final UpdateUserInfo updateUserInfo1 = new UpdateUserInfo(infoBean.getNickname(), infoBean.getPermission(), "", GsonUtils.gsonString(customInfo), GsonUtils.gsonString(infoBean), false);
        clientObserver.onUpdateUser(roomInfo.getRoomId(), bloudUser, updateUserInfo1);
    }

    /**
     * Forwards the new master id only; the stored room info's master id is left as it is.
     */
    public void onReomteChangeMaster(final String result) {
        final ResponseBBRemoteChangMaster changMaster = GsonUtils.gsonToBean(result, ResponseBBRemoteChangMaster.class);
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        clientObserver.onChangeMaster(mBloudClient.getRoomInfo().getRoomId(), changMaster.getMaster());
    }

    /**
     * A user bean is built from the notification's id, info and mode only, with no streams, and
     * created with isClearStream true before the observer is told.
     */
    private void onRemotUserJoinRoom(String result) {
        final ResponseBBRemoteJoinUserInfo remoteJoinUserInfo = GsonUtils.gsonToBean(result, ResponseBBRemoteJoinUserInfo.class);
        BMLogCat.d(TAG + " onRemotUserJoinRoom userId:" + remoteJoinUserInfo.getUserId());

        final UserBean userBean = new UserBean();

        userBean.setUserId(remoteJoinUserInfo.getUserId());
        userBean.setInfo(remoteJoinUserInfo.getInfo());
        userBean.setMode(remoteJoinUserInfo.getMode());

        final BloudUser user = BloudUserVM.getInstance().createBloudUser(userBean, true);
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        clientObserver.onParticipantJoin(mBloudClient.getRoomInfo().getRoomId(), user, remoteJoinUserInfo.getMode());
    }

    /**
     * The user is removed from BloudUserVM before the callback, but the observer still receives
     * the removed BloudUser object and the notification's mode.
     */
    private void onRemotUserLeaveRoom(String result) {
        final ResponseBBRemotUserLeaveRoomInfo remotUserLeaveRoomInfo = GsonUtils.gsonToBean(result, ResponseBBRemotUserLeaveRoomInfo.class);
        BMLogCat.d(TAG + " onRemotUserLeaveRoom userId:" + remotUserLeaveRoomInfo.getUserId());

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(remotUserLeaveRoomInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + " onRemotUserLeaveRoom  userId not exists :" + remotUserLeaveRoomInfo.getUserId());
            return;
        }

        BloudUserVM.getInstance().removeBloudUser(bloudUser.getUserId());
        clientObserver.onParticipantLeft(roomInfo.getRoomId(), bloudUser, remotUserLeaveRoomInfo.getMode());
    }

    /**
     * Batch form of onRemotUserLeaveRoom. Unknown ids are skipped, and each removed user is
     * reported with mode 0 because the notification carries no mode.
     */
    private void onRemotUsersLeaveRoom(String result) {
        final ResponseBBRemotUsersLeaveRoomInfo remotUsersLeaveRoomInfo = GsonUtils.gsonToBean(result, ResponseBBRemotUsersLeaveRoomInfo.class);

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final List<String> userIds = remotUsersLeaveRoomInfo.getUserIds();
        if (userIds == null) {
            return;
        }

        String userId;
        BloudUser bloudUser;
        for (int i = 0, size = userIds.size(); i < size; ++i) {
            userId = userIds.get(i);
            bloudUser = BloudUserVM.getInstance().getBloudUser(userId);
            if (bloudUser == null) {
                BMLogCat.d(TAG + " onRemotUserLeaveRoom  userId not exists :" + userId);
                continue;
            }

            BloudUserVM.getInstance().removeBloudUser(bloudUser.getUserId());
            clientObserver.onParticipantLeft(roomInfo.getRoomId(), bloudUser, 0);
        }
    }

    private void onLocalUpdateCustomStats(final String result) {
        BMLogCat.d(TAG + " onRemoteUpdateCustomStats");
        if (mBloudClient == null) {
            BMLogCat.d(TAG + " onRemoteUpdateCustomStats mBloudClient is null");
            return;
        }
    }

    /**
     * Start and end seq come from the request's options, while the items come from the reply.
     */
    private void onGetMessages(String text, final String result) {
        BMLogCat.d(TAG + " onGetMessages");

        if (mBloudClient == null) {
            BMLogCat.d(TAG + " onGetMessages mBloudClient is null");
            return;
        }

        final JsonParser jsonParser = new JsonParser();
        JsonObject object = jsonParser.parse(text).getAsJsonObject();

        final RequestBBGetMessagesInfo getMessagesInfo =
                GsonUtils.gsonToBean(object.get("params").toString(), RequestBBGetMessagesInfo.class);

        final ResponseBBGetMessagesInfo getMessagesInfo1 = GsonUtils.gsonToBean(result, ResponseBBGetMessagesInfo.class);
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final BloudClientImp.MessageListInfo messageListInfo = new BloudClientImp.MessageListInfo(getMessagesInfo.getOptions().getStartSeq(),
                getMessagesInfo.getOptions().getEndSeq(), getMessagesInfo1.getItems());

        clientObserver.onMessageList(roomInfo.getRoomId(), messageListInfo);
    }

    private void onUpdateRoom(String result) {
        BMLogCat.d(TAG + " onUpdateRoom");
        if (mBloudClient == null) {
            BMLogCat.d(TAG + " onUpdateRoom mBloudClient is null");
            return;
        }
    }

    /**
     * Missing flags in the stats count as false through formatBoolean. Four of them are also
     * written into the stored room info before the RoomState is passed to the observer.
     */
    private void onUpdateStats(String result) {
        BMLogCat.d(TAG + " onUpdateStats");
        if (mBloudClient == null) {
            BMLogCat.d(TAG + " onUpdateStats mBloudClient is null");
            return;
        }

        final ResponseBBUpdateRoomInfo updateRoomInfo = GsonUtils.gsonToBean(result, ResponseBBUpdateRoomInfo.class);
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final RoomState roomState = new RoomState();
        final ResponseBBUpdateRoomInfo.StatsBean statsBean = updateRoomInfo.getStats();

        roomInfo.setWaitRoom(formatBoolean(statsBean.getWaitRoom()));
        roomInfo.setAudioOff(formatBoolean(statsBean.getAudioOff()));
        roomInfo.setSelfOpenAudio(formatBoolean(statsBean.getSelfOpenAudio()));
        roomInfo.setLock(formatBoolean(statsBean.isLock()));

        roomState.audioOff = formatBoolean(statsBean.getAudioOff());
        roomState.msgOff = formatBoolean(statsBean.getMsgOff());
        roomState.selfOpenAudio = formatBoolean(statsBean.getSelfOpenAudio());
        roomState.secret = formatBoolean(statsBean.isSecret());
        roomState.creatorId = statsBean.getCreatorId();
        roomState.lock = formatBoolean(statsBean.isLock());
        roomState.masterId = statsBean.getMasterId();
        roomState.waitRoom = formatBoolean(statsBean.getWaitRoom());
        roomState.updates = PacketParams.getHash(statsBean.getUpdates());

        clientObserver.onUpdateStats(roomInfo.getRoomId(), roomState);
    }

    /**
     * The raw params JSON is passed on unparsed.
     */
    private void onRemoteUpdateCustomStats(String result) {
        BMLogCat.d(TAG + " onRemoteUpdateCustomStats");
        if (mBloudClient == null) {
            BMLogCat.d(TAG + " onRemoteUpdateCustomStats mBloudClient is null");
            return;
        }

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();

        clientObserver.onCustomStats(result);
    }

    /**
     * The seq comes from the notification envelope, read in onMessage, and the timestamp is the
     * local receive time, not a server time.
     */
    private void onCustomMessage(String result, final int seq) {
        final ResponseBBCustomMessageInfo customMessageInfo = GsonUtils.gsonToBean(result, ResponseBBCustomMessageInfo.class);
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final BloudClientImp.MessageInfo messageInfo = new BloudClientImp.MessageInfo();
        messageInfo.roomId = customMessageInfo.getRoomId();
        messageInfo.userId = customMessageInfo.getUserId();
        messageInfo.to = customMessageInfo.getTo();
        messageInfo.msg = customMessageInfo.getMsg();
        messageInfo.privateMsg = false;
        messageInfo.seq = seq;
        messageInfo.timestamp = System.currentTimeMillis();

        clientObserver.onCustomMessage(roomInfo.getRoomId(), messageInfo);
    }

    /**
     * Unlike onCustomMessage, the seq comes from the payload itself; the timestamp is still the
     * local receive time.
     */
    private void onSendMessage(String result) {
        final ResponseBBCustomMessageInfo customMessageInfo = GsonUtils.gsonToBean(result, ResponseBBCustomMessageInfo.class);
        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final BloudClientImp.MessageInfo messageInfo = new BloudClientImp.MessageInfo();
        messageInfo.roomId = customMessageInfo.getRoomId();
        messageInfo.userId = customMessageInfo.getUserId();
        messageInfo.to = customMessageInfo.getTo();
        messageInfo.msg = customMessageInfo.getMsg();
        messageInfo.privateMsg = false;
        messageInfo.seq = customMessageInfo.getSeq();
        messageInfo.timestamp = System.currentTimeMillis();

        clientObserver.onMessage(roomInfo.getRoomId(), messageInfo);
    }

    /**
     * Reports only the stored room id; the payload is logged and not parsed.
     */
    private void onRoomClosed(String result) {
        BMLogCat.d(TAG + "onRoomClosed result : " + result);

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        clientObserver.onRoomClosed(mBloudClient.getRoomInfo().getRoomId());
    }

    /**
     * The evicted user is removed from BloudUserVM before the observer gets it; an unknown user id
     * is only logged.
     */
    private void onEvicted(String result) {
        BMLogCat.d(TAG + "onEvicted result : " + result);
        final ResponseBBEvictUserInfo evictUserInfo = GsonUtils.gsonToBean(result, ResponseBBEvictUserInfo.class);

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(evictUserInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + " onEvicted  userId not exists :" + evictUserInfo.getUserId());
            return;
        }

        BloudUserVM.getInstance().removeBloudUser(bloudUser.getUserId());
        clientObserver.onEvicted(roomInfo.getRoomId(), bloudUser);
    }

    /**
     * Reported only when the user is already known; nothing in BloudUserVM changes.
     */
    private void onUserRejoined(String result) {
        BMLogCat.d(TAG + "onUserRejoined result : " + result);
        final ResponseBBUserRejoinedInfo rejoinedInfo = GsonUtils.gsonToBean(result, ResponseBBUserRejoinedInfo.class);

        final BloudClientObserver clientObserver = mBloudClient.getBloudClientObserver();
        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();

        final BloudUser bloudUser = BloudUserVM.getInstance().getBloudUser(rejoinedInfo.getUserId());
        if (bloudUser == null) {
            BMLogCat.d(TAG + " onUserRejoined  userId not exists :" + rejoinedInfo.getUserId());
            return;
        }

        final BloudClientImp.UserRejoinedInfo rejoinedInfo1 = new BloudClientImp.UserRejoinedInfo(rejoinedInfo.getUserId(), rejoinedInfo.getInfo());
        clientObserver.onUserRejoined(roomInfo.getRoomId(), rejoinedInfo1);
    }

    /**
     * Rewrites a request's id, and its params.sessionId with the stored session id, but only where
     * those keys already exist and a non-empty session id is stored. For example
     * {"id":5,"params":{"sessionId":"old"}} with id 9 and stored "new" becomes
     * {"id":9,"params":{"sessionId":"new"}}. Without a client or room info the text comes back
     * unchanged.
     */
    private String updateSessionId(final int id, String text) {
        if (mBloudClient == null) {
            return text;
        }

        final BloudRoomInfo roomInfo = mBloudClient.getRoomInfo();
        if (roomInfo == null) {
            return text;
        }

        final JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(text).getAsJsonObject();

        if (object.has("id")) {
            object.addProperty("id", id);
        }

        if (object.has("params")) {
            final JsonObject params = object.get("params").getAsJsonObject();

            if (params.has("sessionId") && !TextUtils.isEmpty(roomInfo.getSessionId())) {
                params.addProperty("sessionId", roomInfo.getSessionId());
            }
        }

        return object.toString();
    }

    /**
     * Reply to a ping sent through sendMessage; it only notifies the observer.
     */
    private void onPing() {
        mBloudClient.getBloudClientObserver().onPing();
    }

    /**
     * Maps a missing Boolean from the stats payload to false.
     */
    private boolean formatBoolean(final Boolean value) {
        return value == null ? false : value.booleanValue();
    }
}
