/*
 * Renders a link message in the chat list. The constructor binds a content text view and a button
 * text view from the layout named by getVariableLayout. layoutVariableViews fills both from the
 * bean and sets a button click handler that acts on the push type. Type 0 needs an http or https
 * URL, posts event 101003, then opens a web view; type 1 launches a mini program; other types do
 * nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RzylinkMessageBean;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.renrerix.ui.utils.ScreenUtil;

public class RzyLinkMessageHolder extends MessageContentHolder {

    public RzyLinkMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = (TextView) itemView.findViewById(R.id.tv_content);
        msgButton = (TextView) itemView.findViewById(R.id.tv_button);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_rzy_link;
    }

    protected TextView msgBodyText;
    protected TextView msgButton;

    /**
     * With no fragment attached, it falls back to the application object held by
     * TrtcMoudleManager.
     */
    private Context getContext() {
        if (fragment == null) {
            return TrtcMoudleManager._application;
        } else {
            return fragment.getContext();
        }
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other bean types leave the views as they were.
        if (!(msg instanceof RzylinkMessageBean)) {
            return;
        }

        final RzylinkMessageBean bean = (RzylinkMessageBean) msg;
        msgBodyText.setText(bean.getLinkContentText());
        msgButton.setText(bean.getLinkText());
        // Push type 0 opens the link in a web view, 1 launches it as a mini program
        msgButton.setOnClickListener(view -> {
            if (bean.getLinkPushType() == 0) {
                // A non-network URL makes the click do nothing, and no event is posted.
                if (!URLUtil.isNetworkUrl(bean.getLinkPushUrl())) {
                    return;
                }
                EventBusUtils.post(new MessageEvent<>(101003));

                Bundle bundle = new Bundle();
                bundle.putBoolean("isPopAct", true);
                // 80 dp is converted to pixels for the screen density, for example 240 px at
                // density 3.
                bundle.putInt("topPadding", ScreenUtil.dip2px(getContext(), 80.0F));
                TrtcHelper.trtc_openWebView(getContext(), bean.getLinkPushUrl(), "trtc", bundle);
            } else if (bean.getLinkPushType() == 1) {
                // Unlike type 0, this path passes the URL on without checking it.
                TrtcHelper.launchMiniProgram(getContext(), bean.getLinkPushUrl());
            }
        });
    }


}
