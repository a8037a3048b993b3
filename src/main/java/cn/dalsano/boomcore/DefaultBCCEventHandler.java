/*
 * Forwards room, user, stream, token, message, error and connection-state callbacks to a
 * replaceable delegate handler. Every forwarding override and setObserver synchronize on the same
 * lock. A delegate swap therefore waits for any callback already running, and callbacks arriving
 * on different threads reach the delegate one at a time. Callbacks of BCEventHandler that are not
 * overridden here are not forwarded and keep the base class behavior.
 */
package cn.dalsano.boomcore;

import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.model.BCMessageInfo;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.model.output.BCRoomInfo;

import java.util.ArrayList;
import java.util.List;

public class DefaultBCCEventHandler extends BCEventHandler {
    /**
     * Current delegate. It must be non-null whenever a callback fires, because each override calls
     * it without a check. It is replaced only through setObserver, under observerLock.
     */
    private BCEventHandler handler;
    /**
     * Guards handler; it is final so that every thread locks the same monitor object.
     */
    private final Object observerLock;

    DefaultBCCEventHandler(BCEventHandler handler) {
        this.handler = handler;
        this.observerLock =  new Object();
    }

    /**
     * Java monitors are reentrant, so a delegate may call this from inside one of its own
     * callbacks on the same thread without deadlocking; the next callback then goes to the new
     * delegate.
     */
    void setObserver(BCEventHandler handler) {
        synchronized (observerLock) {
            this.handler = handler;
        }
    }

    @Override
    public void onJoinedRoom(final String roomId, final BCUser user, final BCRoomInfo roomInfo) {
        // The lock is held for the whole delegate call, so a slow or blocking delegate also delays
        // setObserver and every other callback.
        synchronized (observerLock) {
            handler.onJoinedRoom(roomId, user, roomInfo);
        }
    }

    @Override
    public void onUserJoined(final String roomId, final ArrayList<BCUser> userList, final boolean userListUpdateFinish, final int total) {
        synchronized (observerLock) {
            handler.onUserJoined(roomId, userList, userListUpdateFinish, total);
        }
    }

    @Override
    public void onUserLeave(final String roomId, final BCUser user, final boolean evicted) {
        synchronized (observerLock) {
            handler.onUserLeave(roomId,user,evicted);
        }
    }

    @Override
    public void onUpdateUser(final String roomId, final BCUser user) {
        synchronized (observerLock) {
            handler.onUpdateUser(roomId, user);
        }
    }

    @Override
    public void onLocalPublish(final String roomId, final BCBoomStream stream) {
        synchronized (observerLock) {
            handler.onLocalPublish(roomId,stream);
        }
    }

    @Override
    public void onLocalUnPublish(final String roomId, final BCBoomStream stream) {
        synchronized (observerLock) {
            handler.onLocalUnPublish(roomId, stream);
        }
    }

    @Override
    public void onRemotePublish(final String roomId, final List<BCBoomStream> streamList, final boolean hasVideo) {
        synchronized (observerLock) {
            handler.onRemotePublish(roomId,streamList,hasVideo);
        }
    }

    @Override
    public void onRemoteUnpublish(final String roomId, final BCBoomStream stream) {
        synchronized (observerLock) {
            handler.onRemoteUnpublish(roomId,stream);
        }
    }

    @Override
    public void onError(int code, String msg) {
        synchronized (observerLock) {
            handler.onError(code, msg);
        }
    }

    @Override
    public void onTokenPrivilegeWillExpire(final String roomId, final int remain) {
        synchronized (observerLock) {
            handler.onTokenPrivilegeWillExpire(roomId,remain);
        }
    }

    @Override
    public void onTokenExpire(final String roomId) {
        synchronized (observerLock) {
            handler.onTokenExpire(roomId);
        }
    }

    @Override
    public void onMessage(final String roomId, final BCMessageInfo messageInfo) {
        synchronized (observerLock) {
            handler.onMessage(roomId, messageInfo);
        }
    }

    @Override
    public void onConnectionChangedToState(BCConstant.BCConnectionStateType state, int errorCode) {
        synchronized (observerLock) {
            handler.onConnectionChangedToState(state,errorCode);
        }
    }
}
