/*
 * Builds the list of users a chat message can be addressed to and stores the chosen target in room
 * state. getChatUserList filters the participant list by keyword and hands the result to the view,
 * and setChatUser writes the selection. No subscriptions are held, so the lifecycle methods are
 * empty.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import android.text.TextUtils;

import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boomuibasic.ui.bean.ChatUserEntity;
import cn.dalsano.boomuibasic.ui.contract.ChatUserContract;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class ChatUserPresenter implements ChatUserContract.Presenter {

    private ChatUserContract.View mView;

    private BMRoom mBMRoom;

    public ChatUserPresenter(ChatUserContract.View view) {
        this.mView = view;
        this.mBMRoom = BMRoom.getInstance();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getChatUserList(String keywords) {

        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();

        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();

        if (participantVM == null) {
            return;
        }

        if (roomStateVM == null) {
            return;
        }

        List<BMUser> userList = participantVM.getBMUserLists();

        List<ChatUserEntity> chatUserList = new ArrayList<>();

        if(TextUtils.isEmpty(keywords)){
            BMUser bmUser = new BMUser(new BCUser("", ContextUtil.getContext().getString(R.string.boom_string_search_all_user)), false);
            chatUserList.add(new ChatUserEntity(bmUser, true));

            BMUser tempUser = roomStateVM.getChatUser();
            if(tempUser == null){
                roomStateVM.setChatUser(new BMUser(new BCUser("", ContextUtil.getContext().getString(R.string.boom_string_search_all_user)), false));
            }

        }

        for (BMUser user : userList) {

            if (user.isLocal()) {
                continue;
            }

            if (TextUtils.isEmpty(keywords)) {
                chatUserList.add(new ChatUserEntity(user, false));
            }else{
                if(user.getUserId().contains(keywords) || user.getNickName().contains(keywords)){
                    chatUserList.add(new ChatUserEntity(user, false));
                }
            }

        }

        mView.updateChatUserList(chatUserList);

    }

    @Override
    public void setChatUser(BMUser bmUser) {

        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();

        // Without room state the selection is dropped silently.
        if (roomStateVM == null) {
            return;
        }

        roomStateVM.setChatUser(bmUser);


    }

    @Override
    public void unSubscribe() {

    }
}
