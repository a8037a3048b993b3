// Stand-in for TUIChat's base chat page (TUIBaseChatFragment): builds the chat view; subclasses wire it to their chat in initView.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;
    protected TitleBarLayout titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        titleBar = chatView.getTitleBar();
        baseView = chatView;
        return baseView;
    }

    /**
     * This stub leaves the method empty and builds the chat view in onCreateView instead;
     * TUIChat's base page sets up its chat view and title bar here.
     */
    protected void initView() {
    }

    public abstract ChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
    }
}
