/*
 * Fans every client callback out to a list of registered observers, so that one client event
 * reaches many listeners. The list is filled and emptied through add and remove, and every
 * callback, add and remove locks the list itself. Each callback copies the list into an array
 * while holding that lock, then calls the same method with the same arguments on each copy entry
 * in insertion order. No event is filtered, changed or stored here, so any state lives in the
 * observers themselves.
 */
package cn.dalsano.bloud;

import cn.dalsano.bloud.bean.BloudRoomInfo;
import cn.dalsano.bloud.bean.RoomState;
import cn.dalsano.bloud.bean.UpdateUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Being itself a BloudClientObserver, an instance can be passed wherever a single observer is
 * accepted and will relay each call to all the observers it holds.
 */
public class DefaultBloudClientObserver extends BloudClientObserver {

    /**
     * Keeps observers in insertion order and also serves as the lock for every method here;
     * subclasses that touch it directly need to lock on it too, or they race with dispatch.
     */
    protected List<BloudClientObserver> mBloudClientObservers = new ArrayList<>();

    @Override
    public void onReConnect() {
        // The lock is held until the last observer returns, so an add or remove from another
        // thread waits for the whole dispatch; the same thread can still re-enter because Java
        // monitors are reentrant.
        synchronized (mBloudClientObservers) {
            // The observers are copied once, so one added during dispatch first hears the next
            // event, and one removed during dispatch still hears this one.
            // An exception thrown by one observer ends the loop, and the observers after it miss
            // that event.
            int size = mBloudClientObservers.size();
            // Because the array passed in has exactly size slots, the list fills that array rather
            // than allocating one; with three observers the array has length 3 and the loop runs i
            // = 0, 1, 2.
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onReConnect();
            }
        }
    }

    @Override
    public void onReConnectFailed() {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onReConnectFailed();
            }
        }
    }

    @Override
    public void onConnect() {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onConnect();
            }
        }
    }

    @Override
    public void onConnectFailed(int errCode, String errMsg) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onConnectFailed(errCode, errMsg);
            }
        }
    }

    @Override
    public void onDisConnect() {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onDisConnect();
            }
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg, String fileTag, String remark) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onFailed(errCode, errMsg, fileTag, remark);
            }
        }
    }

    @Override
    public void onClientStateChanged(int newState, String msg) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onClientStateChanged(newState, msg);
            }
        }
    }

    @Override
    public void onRoomJoined(String tag, BloudRoomInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onRoomJoined(tag, info);
            }
        }
    }

    @Override
    public void onRoomSynced(String tab, BloudRoomInfo bloudRoomInfo) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onRoomSynced(tab, bloudRoomInfo);
            }
        }
    }

    @Override
    public void onMoveUserRoom(String tab, BloudRoomInfo bloudRoomInfo) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onMoveUserRoom(tab, bloudRoomInfo);
            }
        }
    }

    @Override
    public void onUserSynced(BloudRoomInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onUserSynced(info);
            }
        }
    }

    @Override
    public void onUserList(String tag, BloudClientImp.UsersPageInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onUserList(tag, info);
            }
        }
    }

    @Override
    public void onUserListStrict(String tag, BloudClientImp.UsersPageInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onUserListStrict(tag, info);
            }
        }
    }

    @Override
    public void onUpdateStats(String tag, RoomState roomState) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onUpdateStats(tag, roomState);
            }
        }
    }

    @Override
    public void onUpdateUser(String tag, BloudUser bloudUser, UpdateUserInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onUpdateUser(tag, bloudUser, info);
            }
        }
    }

    @Override
    public void onOperateUser(String tag, int eventCode, String remark) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onOperateUser(tag, eventCode, remark);
            }
        }
    }

    @Override
    public void onMessage(String tag, BloudClientImp.MessageInfo messageInfo) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onMessage(tag, messageInfo);
            }
        }
    }

    @Override
    public void onMessageList(String tag, BloudClientImp.MessageListInfo messageInfo) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onMessageList(tag, messageInfo);
            }
        }
    }

    @Override
    public void onCustomMessage(String tag, BloudClientImp.MessageInfo payload) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onCustomMessage(tag, payload);
            }
        }
    }

    @Override
    public void onChangeMaster(String tag, String newMasterUid) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onChangeMaster(tag, newMasterUid);
            }
        }
    }

    @Override
    public void onParticipantJoin(String tag, BloudUser participant, int enterType) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onParticipantJoin(tag, participant, enterType);
            }
        }
    }

    @Override
    public void onParticipantLeft(String tag, BloudUser participant, int leaveType) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onParticipantLeft(tag, participant, leaveType);
            }
        }
    }

    @Override
    public void onEvicted(String tag, BloudUser participant) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onEvicted(tag, participant);
            }
        }
    }

    @Override
    public void onUserRejoined(String tab, BloudClientImp.UserRejoinedInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onUserRejoined(tab, info);
            }
        }
    }

    @Override
    public void onRoomClosed(String tag) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onRoomClosed(tag);
            }
        }
    }

    @Override
    public void onStreamError(String subCode) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onStreamError(subCode);
            }
        }
    }

    @Override
    public void onCustomStats(String report) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onCustomStats(report);
            }
        }
    }

    @Override
    public void onQueryUsers(String tag, BloudClientImp.UsersPageInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onQueryUsers(tag, info);
            }
        }
    }

    @Override
    public void onSearchUsers(String tag, BloudClientImp.UsersPageInfo info) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onSearchUsers(tag, info);
            }
        }
    }

    @Override
    public void onRoomError(String subCode) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onRoomError(subCode);
            }
        }
    }

    @Override
    public void onTokenWillExpire(String currentToken, int leftSeconds) {

        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onTokenWillExpire(currentToken, leftSeconds);
            }
        }
    }

    @Override
    public void onTokenExpire(String currentToken) {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onTokenExpire(currentToken);
            }
        }
    }

    @Override
    public void onPing() {
        synchronized (mBloudClientObservers) {
            int size = mBloudClientObservers.size();
            BloudClientObserver[] observers = mBloudClientObservers.toArray(new BloudClientObserver[size]);
            for (int i = 0; i < size; i++) {
                observers[i].onPing();
            }
        }
    }

    /**
     * There is no duplicate check: an observer added twice is called twice per event, and a null
     * is stored and throws NullPointerException when dispatch reaches it.
     */
    public void add(BloudClientObserver bloudClientObserver) {
        synchronized (mBloudClientObservers) {
            mBloudClientObservers.add(bloudClientObserver);
        }
    }

    /**
     * ArrayList.remove drops only the first entry equal to the argument and does nothing if none
     * matches; an observer added twice stays registered once after one remove.
     */
    public void remove(BloudClientObserver bloudClientObserver) {
        synchronized (mBloudClientObservers) {
            mBloudClientObservers.remove(bloudClientObserver);
        }
    }
}
