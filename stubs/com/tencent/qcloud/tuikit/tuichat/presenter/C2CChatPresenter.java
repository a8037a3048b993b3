// Stand-in for TUIChat's one-to-one chat presenter (C2CChatPresenter): the messages exchanged with one user while the page is open.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMMessage;

public class C2CChatPresenter extends ChatPresenter {

    @Override
    protected boolean isThisChat(V2TIMMessage msg) {
        return msg.getGroupID() == null && chatInfo.getId() != null && chatInfo.getId().equals(msg.getUserID());
    }
}
