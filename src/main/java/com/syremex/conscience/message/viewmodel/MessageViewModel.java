/*
 * Gives the message activity a view model with no behaviour of its own beyond what
 * ActivityViewModel provides.
 */
package com.syremex.conscience.message.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;

/**
 * 消息页（MessageAct）的ViewModel，内容都在MessageCenterFrg里
 */
public class MessageViewModel extends ActivityViewModel {

    public MessageViewModel(BaseActivity activity) {
        super(activity);
    }
}
