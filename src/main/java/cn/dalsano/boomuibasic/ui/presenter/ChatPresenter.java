/*
 * Connects a chat view to the shared room singleton. On subscribe it pushes the current message
 * list and pinned notice, registers itself as a chat-message listener, and subscribes on the main
 * thread to the pinned-notice, chat-target-user and chat-mode streams of the room state. The
 * chat-mode value (1, 2 or 0, as the inline comments in sendChatMessage mark) drives both message
 * routing and the permission queries. The selected private target is cached in bmUser, set by the
 * chat-user stream and cleared by any chat-mode value other than 2. unSubscribe only disposes the
 * streams and destroy only nulls the view and removes the listener, so both are needed to fully
 * detach.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant.BCUserPermission;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnChatMsgListener;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.contract.ChatContract;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ChatPresenter implements ChatContract.Presenter, OnChatMsgListener {

    private Context mContext;

    private BMRoom mBMRoom;

    private ChatContract.View mView;

    private Disposable mChatEnableDisposable;

    private Disposable mPinnedMessageDisposable;

    private Disposable mChatUserDisposable;

    private Disposable mChatSupportDisposable;

    /**
     * Private-message target, written only by the two stream callbacks in subscribe; null means
     * messages are broadcast to everyone.
     */
    private BMUser bmUser;

    /**
     * The room singleton is taken once here, while the view can later be nulled by destroy, which
     * is why the helpers and the listener callback check mView first.
     */
    public ChatPresenter(ChatContract.View view, Context context) {
        this.mView = view;
        mContext = context;
        mBMRoom = BMRoom.getInstance();
    }

    @Override
    public void subscribe() {
        // Without room state nothing is pushed or subscribed, so a later subscribe call is needed
        // once the room is ready.
        BMRoomStateVM stateVM = mBMRoom.getBMRoomStateVM();
        if (stateVM == null) {
            return;
        }
        submitChatMessage(stateVM.getMessageInfoList());
        submitPinnedMessage(stateVM.getChatNotice());
        // The listener is removed only in destroy, not in unSubscribe.
        mBMRoom.addOnChatMsgListeners(this);
        // Disposing any earlier subscriptions first keeps repeated subscribe calls from stacking
        // duplicate observers on the same streams.
        DisposableUtil.dispose(mChatEnableDisposable);
        DisposableUtil.dispose(mPinnedMessageDisposable);
        DisposableUtil.dispose(mChatUserDisposable);
        DisposableUtil.dispose(mChatSupportDisposable);
        // Each stream is observed on the main thread because every callback touches the view.
        mPinnedMessageDisposable = stateVM.getChatNoticeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BMMessageInfo bmMessageInfo) -> submitPinnedMessage(bmMessageInfo));
        mChatUserDisposable = stateVM.getChatUserObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BMUser>() {
                    @Override
                    public void accept(BMUser user) {
                        bmUser = user;
                        mView.updateChatUser(user);
                    }
                });

        mChatSupportDisposable = stateVM.getSupportChatObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        // For example, a switch from mode 2 to mode 1 clears the target, so
                        // sendChatMessage broadcasts in mode 1 until a new chat-user value
                        // arrives.
                        if (integer != 2) {
                            bmUser = null;
                            mView.updateChatUser(null);
                        }

                        mView.updateChatSupport(integer);
                    }
                });

        // Opening the chat resets the unread bubble counter to zero.
        stateVM.setChatBubbleMessageNumber(0);
    }

    private void submitChatMessage(List<BMMessageInfo> msgList) {
        if (mView != null) {
            mView.submitChatMessageList(msgList);
        }
    }

    @Override
    public void unSubscribe() {
        DisposableUtil.dispose(mChatEnableDisposable);
        DisposableUtil.dispose(mPinnedMessageDisposable);
        DisposableUtil.dispose(mChatUserDisposable);
        DisposableUtil.dispose(mChatSupportDisposable);
        mChatEnableDisposable = null;
        mPinnedMessageDisposable = null;
        mChatUserDisposable = null;
        mChatSupportDisposable = null;
    }

    @Override
    public void sendChatMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return;
        }

        BMUser localBMUser = participantVM.getLocalBMUser();

        if (localBMUser == null) {
            return;
        }

        BMRoomStateVM stateVM = mBMRoom.getBMRoomStateVM();

        if(stateVM == null){
            return;
        }

        int value = stateVM.isSupportChat();

        if(value == 1){//全员聊天

            if(bmUser != null && canPrivateChat()){

                mBMRoom.sendChatMessage(message, bmUser.getUserId());

            }else{

                mBMRoom.sendChatMessage(message, null);

            }

        }else if(value == 2){//私聊

            if(bmUser != null){

                mBMRoom.sendChatMessage(message, bmUser.getUserId());

            }else{

                mBMRoom.sendChatMessage(message, null);
            }

        }else if(value == 0){//禁言
            // A permission whose ordinal is at or below MANAGER's counts as manager level, the
            // same test used in canEditNotice and canPrivateChat.
            if (localBMUser.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()) {
                mBMRoom.sendChatMessage(message, null);
            } else {
                mView.showWarn(ContextUtil.getContext().getString(R.string.boom_string_chat_permission_none));
            }

        }

    }

    private void updateChatEnable(boolean isEnable) {
        if (mView == null) {
            return;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return;
        }
        // 仅观众级别及以下的用户受聊天开关影响
        if (participantVM.getLocalBMUser().getPermission().ordinal() >= BCUserPermission.AUDIENCE_A.ordinal()) {
            mView.updateChatEnable(isEnable);
        }
    }

    @Override
    public boolean isLogin() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return false;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        return localBMUser != null && localBMUser.isLogin();
    }

    @Override
    public boolean canEditNotice() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return false;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        return localBMUser != null && localBMUser.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal();
    }

    @Override
    public int chatPermission() {

        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();

        if(roomStateVM == null){
            return 1;
        }

        return roomStateVM.isSupportChat();
    }

    @Override
    public boolean canChat() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return false;
        }

        if (participantVM.getLocalBMUser() == null) {
            return false;
        }

        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();

        if(roomStateVM == null){
            return false;
        }

        int isSupportChat = roomStateVM.isSupportChat();

        if (isSupportChat == 2 || isSupportChat == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean canPrivateChat() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return false;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }

        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();

        if(roomStateVM == null){
            return false;
        }

        int isSupportChat = roomStateVM.isSupportChat();

        if(isSupportChat == 2){
            return true;
        }else if(isSupportChat == 1){
            return localBMUser.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal();
        }


        return false;
    }

    @Override
    public void cleanMessageBubbleNumber() {
        BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (roomStateVM == null) {
            return;
        }
        roomStateVM.setChatBubbleMessageNumber(0);
    }

    private void submitPinnedMessage(BMMessageInfo messageInfo) {
        if (mView == null) {
            return;
        }
        mView.submitPinnedMessage(messageInfo);
    }

    @Override
    public void destroy() {
        mView = null;
        mBMRoom.removeOnChatMsgListeners(this);
    }

    @Override
    public void onReceiveChatMsg(BMMessageInfo messageInfo) {
        if (mView == null) {
            return;
        }
        mView.addChatMessage(messageInfo);
    }
}
