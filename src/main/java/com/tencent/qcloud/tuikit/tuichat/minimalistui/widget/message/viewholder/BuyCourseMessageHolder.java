/*
 * Renders custom messages of type 2 in a reusable chat row as body text, an optional purchase
 * button and an optional image. layoutVariableViews first hides and clears every view. It then
 * shows only what the content type needs: a buy button for LIVE_BUY_GOODS, or, for
 * LIVE_SEND_ADMIN_MSG, text that may be a full-width link plus an image loaded asynchronously.
 * Link and image taps share the clickTime field, which ignores a second tap within 500 ms.
 * boundMsg records the currently bound message so that image results arriving late can be
 * discarded.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BuyCourseMessageBean;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.im.ImCustomBean;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ImageViewEx;

import java.util.ArrayList;

public class BuyCourseMessageHolder extends MessageContentHolder {
    protected TextView msgBodyText;
    protected TextView msgButton;
    protected ImageViewEx imageViewEx;
    /**
     * Reference size in pixels (120 dp) that is used as the display width when the loaded bitmap's
     * aspect ratio is applied.
     */
    private int imageViewHeight;
    /**
     * Message most recently passed to layoutVariableViews; the image callback compares it by
     * identity to detect that the row has been rebound.
     */
    private TUIMessageBean boundMsg;

    public BuyCourseMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.tv_buy_course_text);
        msgButton = itemView.findViewById(R.id.tv_tv_buy_course_button);

        imageViewEx = itemView.findViewById(R.id.iv_im_custommsg);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_buycourse;
    }

    /**
     * Falls back to the application context when the holder has no fragment, so dp conversion and
     * image loading still have a context.
     */
    private Context getContext() {
        if (fragment == null) {
            return BaseApplication._application;
        }
        return fragment.getContext();
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Recorded first, so that a pending image callback from an earlier bind sees a different
        // message and drops its bitmap.
        boundMsg = msg;
        // Every view is reset because the holder is reused; otherwise text, a button or an image
        // from a previous message would remain.
        msgBodyText.setText("");
        msgBodyText.setVisibility(View.GONE);
        msgButton.setVisibility(View.GONE);
        imageViewEx.setVisibility(View.GONE);

        // Only msgType 2 fills the row. Other types, a non-matching bean class, or a null custom
        // bean or content all leave every view hidden.
        if (msg != null && msg.getMsgType() == 2) {
            if (!(msg instanceof BuyCourseMessageBean))
                return;
            BuyCourseMessageBean bean = ((BuyCourseMessageBean) msg);
            if (bean.getCustomBean() == null) return;
            if (bean.getCustomBean().getContent() == null) return;
            // With content type 1 the body text stays GONE, even though the admin-message branch
            // below still sets text on it and shows the image.
            if (bean.getCustomBean().getContent().getType() != 1) {
                msgBodyText.setVisibility(View.VISIBLE);
            }
            if (bean.getMsgContentType().equals("LIVE_BUY_GOODS")) {
                msgBodyText.setText(bean.getCustomBean().getContent().getBuyMsg());
                msgButton.setVisibility(View.VISIBLE);

                // Opens the purchase screen for the content's course timetable id with
                // hasBackground set in the extras; this button does not use the clickTime guard.
                msgButton.setOnClickListener(view -> {
                    EventBusUtils.postCode(3247);
                    Bundle extras = new Bundle();
                    extras.putBoolean("hasBackground", true);
                    RepositoryFactory.getLoginContext(BaseApplication._application).toPopBuyAct(bean.getCustomBean().getContent().getCourseTimetableId(),extras);
                });
            } else if (bean.getMsgContentType().equals("LIVE_SEND_ADMIN_MSG")) {
                // clickMsg has targets only for goto types 2, 3 and 4, so only those make the
                // message a link, and only when a fragment exists for resources and navigation.
                if (fragment != null && bean.getCustomBean().getContent().getGotoType() > 1 && bean.getCustomBean().getContent().getGotoType() < 5) {
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(bean.getCustomBean().getContent().getMsgContent());
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            clickMsg(fragment, bean.getCustomBean().getContent());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(fragment.getResources().getColor(com.syremex.base.R.color.color_c25a13)); // 设置链接颜色
                            ds.setUnderlineText(true); // 设置下划线
                        }
                    };
                    // The span covers the whole text, so a tap anywhere on it reaches clickMsg.
                    spannableBuilder.setSpan(clickableSpan, 0, spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置链接样式
                    // Without LinkMovementMethod, taps on the TextView are never delivered to the
                    // ClickableSpan's onClick.
                    msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
                    msgBodyText.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
                } else msgBodyText.setText(bean.getCustomBean().getContent().getMsgContent());
                // Content types 1 and 3 carry an image URL.
                if (bean.getCustomBean().getContent().getType() == 1 || bean.getCustomBean().getContent().getType() == 3) {

                    // Until the bitmap arrives, the placeholder is shown at 120 dp high and any
                    // click listener left over from an earlier bind is removed.
                    imageViewHeight = ScreenUtil.dip2px(getContext(), 120);
                    imageViewEx.setVisibility(View.VISIBLE);
                    imageViewEx.getLayoutParams().height = imageViewHeight;
                    imageViewEx.requestLayout();
                    imageViewEx.setImageResource(com.syremex.base.R.drawable.ic_default_square2);
                    imageViewEx.setOnClickListener(null);
                    GlideUtils.loadImgWithBitmap(getContext(), bean.getCustomBean().getContent().getImageUrl(), 150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
                        @Override
                        public void onSuccessed(Bitmap object, String imgUrl) {
                            // The load is asynchronous. A result that arrives after the fragment
                            // is detached, or after the row is bound to another message, is dropped.
                            if (fragment != null && fragment.isAdded() && boundMsg == bean) {
                                int width = object.getWidth();
                                int height = object.getHeight();

                                if (width > 0 && height > 0) {
                                    // Keeps the bitmap's aspect ratio with imageViewHeight as the
                                    // width. For example, a 300x600 bitmap with imageViewHeight
                                    // 360 px gives 600*360/300 = 720 px. The check for positive
                                    // sizes avoids dividing by zero.
                                    imageViewEx.getLayoutParams().height = height * imageViewHeight / width;
                                    imageViewEx.requestLayout();
                                }

                                imageViewEx.setImageBitmap(object);
                                imageViewEx.setOnClickListener(view -> {
                                    // Ignores a tap that comes within 500 ms of the last accepted
                                    // one; clickTime is shared with clickMsg.
                                    if ((clickTime + 500) > System.currentTimeMillis())
                                        return;
                                    clickTime = System.currentTimeMillis();
                                    EventBusUtils.postCode(3247);
                                    PreviewActivity.open(fragment.getActivity(), bean.getCustomBean().getContent().getImageUrl());
                                });
                            }

                        }

                        // Does nothing, so after a failed load the default placeholder stays
                        // without a click listener.
                        @Override
                        public void onFailed() {

                        }

                    });
                }
            } else {
                msgBodyText.setText(bean.getCustomBean().getContent().getMsgContent());
            }
        }
    }

    /**
     * Time in ms of the last accepted image or link tap; it starts at 0, so the first tap always
     * passes.
     */
    private long clickTime;

    /**
     * Dispatches a link tap by goto type. Type 2 opens the purchase screen for the course
     * timetable id, 3 opens a web page at gotoVal, and 4 previews gotoVal as a single image. Other
     * types only update clickTime.
     */
    private void clickMsg(Fragment fragment, ImCustomBean.Content messageBean) {
          if (fragment != null && messageBean != null) {
            if ((clickTime + 500) > System.currentTimeMillis())
                return;
            clickTime = System.currentTimeMillis();

            if (messageBean.getGotoType() == 2) {
                EventBusUtils.postCode(3247);
                Bundle extras = new Bundle();
                extras.putBoolean("hasBackground", true);
                RepositoryFactory.getLoginContext(BaseApplication._application).toPopBuyAct(messageBean.getCourseTimetableId(),extras);
            } else if (messageBean.getGotoType() == 3) {
                RepositoryFactory.getLoginContext(fragment.getActivity()).toWebViewAct(fragment.getActivity(), "", messageBean.getGotoVal());
            } else if (messageBean.getGotoType() == 4) {
                EventBusUtils.postCode(3247);
                // This PreviewActivity overload takes a list and a start index, so the single URL
                // is wrapped in a list and shown from index 0.
                ArrayList<String> list = new ArrayList();
                list.add(messageBean.getGotoVal());
                PreviewActivity.open(fragment.getActivity(), list, 0);
            }
        }
    }

}
