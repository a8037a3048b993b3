/*
 * Renders a custom chat message in one of three forms: a purchase notice with a buy button, an
 * admin message, or plain text. An admin message's text or image can open goods, a web link or an
 * image preview. layoutVariableViews first hides every view and records the bound message. It
 * stops early unless the message is a type-2 BuyCourseMessageBean with content. Image loading is
 * asynchronous, so its callback compares boundMsg with the bean and ignores results for a recycled
 * holder. clickMsg and the image click share clickTime as a 500 ms debounce.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.BuyCourseMessageBean;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.im.ImCustomBean;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.ImageViewEx;

import java.util.ArrayList;

public class BuyCourseMessageHolder extends MessageContentHolder {
    protected TextView msgBodyText;
    protected TextView msgButton;
    protected ImageViewEx imageViewEx;
    /**
     * Time in milliseconds of the last accepted click, shared by clickMsg and the image preview
     * click; any tap within 500 ms after it is ignored.
     */
    private long clickTime;
    /**
     * Base image height in pixels (120 dp), reset each time an image is shown; the loaded bitmap's
     * proportions scale it.
     */
    private int imageViewHeight;
    /**
     * Cached 12 dp top margin in pixels, computed on first need; zero means it has not been
     * computed yet.
     */
    private int imageTopMargin;
    /**
     * Message this holder currently shows; the asynchronous image callback compares against it to
     * drop stale results.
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
     * Falls back to the application context when no fragment is set, so dp conversion and image
     * loading still get a context.
     */
    private Context getContext() {
        if (fragment == null) {
            return BaseApplication._application;
        }
        return fragment.getContext();
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Every view is reset first because holders are recycled; any early return below then
        // leaves a blank cell instead of the previous message's content.
        msgBodyText.setText("");
        msgBodyText.setVisibility(View.GONE);
        msgButton.setVisibility(View.GONE);
        imageViewEx.setVisibility(View.GONE);
        // Recorded before the checks below, so an image load still running for an earlier message
        // sees a mismatch even when this message is skipped.
        boundMsg = msg;

        if (msg == null) {
            return;
        }
        if (msg.getMsgType() != 2) {
            return;
        }
        if (!(msg instanceof BuyCourseMessageBean)) {
            return;
        }
        final BuyCourseMessageBean bean = (BuyCourseMessageBean) msg;
        if (bean.getCustomBean() == null) {
            return;
        }
        if (bean.getCustomBean().getContent() == null) {
            return;
        }

        // Any content type other than 1 shows the body text, and the image sits 12 dp below it.
        // Type 1 leaves the text hidden, so the image's top margin is cleared.
        if (bean.getCustomBean().getContent().getType() != 1) {
            msgBodyText.setVisibility(View.VISIBLE);
            if (imageTopMargin == 0) {
                imageTopMargin = ScreenUtil.dip2px(getContext(), 12);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageViewEx.getLayoutParams();
            layoutParams.topMargin = imageTopMargin;
            imageViewEx.requestLayout();
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageViewEx.getLayoutParams();
            layoutParams.topMargin = 0;
            imageViewEx.requestLayout();
        }
        // Purchase notice: shows buyMsg and a button that opens the purchase screen for goodsId,
        // with 0 passed to StringUtils.toInt as the fallback.
        if (bean.getMsgContentType().equals("LIVE_BUY_GOODS")) {//直播下单消息
            msgBodyText.setText(((BuyCourseMessageBean) msg).getCustomBean().getContent().getBuyMsg());
            msgButton.setVisibility(View.VISIBLE);
            msgButton.setOnClickListener(view -> {
                EventBusUtils.postCode(3247);
                Bundle bundle = new Bundle();
                bundle.putBoolean("hasBackground", true);
                RepositoryFactory.getLoginContext(BaseApplication._application).toPopBuyAct(StringUtils.toInt(bean.getCustomBean().getContent().getGoodsId(), 0), bundle);
            });
        } else if (bean.getMsgContentType().equals("LIVE_SEND_ADMIN_MSG")) {//直播后台给用户的消息
            // The text becomes one underlined clickable span only when a fragment exists and
            // gotoType is 2, 3 or 4, the values clickMsg acts on; otherwise it stays plain text.
            if (fragment != null && bean.getCustomBean().getContent().getGotoType() > 1 && bean.getCustomBean().getContent().getGotoType() < 5) {
                SpannableStringBuilder spannable = new SpannableStringBuilder(bean.getCustomBean().getContent().getMsgContent());
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        clickMsg(fragment, bean.getCustomBean().getContent());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(fragment.getResources().getColor(com.syremex.base.R.color.color_c25a13));
                        ds.setUnderlineText(true);
                    }
                };
                // The span covers the whole text. LinkMovementMethod is needed for a ClickableSpan
                // to receive taps.
                spannable.setSpan(clickableSpan, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                msgBodyText.setMovementMethod(LinkMovementMethod.getInstance());
                msgBodyText.setText(spannable, TextView.BufferType.SPANNABLE);
            } else {
                msgBodyText.setText(bean.getCustomBean().getContent().getMsgContent());
            }
            // Types 1 and 3 carry an image. A 120 dp placeholder is shown and its click listener
            // cleared, so a recycled holder does not keep the previous message's action until the
            // new bitmap arrives.
            if (bean.getCustomBean().getContent().getType() == 1 || bean.getCustomBean().getContent().getType() == 3) {
                imageViewHeight = ScreenUtil.dip2px(getContext(), 120);
                imageViewEx.setVisibility(View.VISIBLE);
                imageViewEx.getLayoutParams().height = imageViewHeight;
                imageViewEx.requestLayout();
                imageViewEx.setImageResource(com.syremex.base.R.drawable.ic_default_square2);
                imageViewEx.setOnClickListener(null);
                GlideUtils.loadImgWithBitmap(getContext(), bean.getCustomBean().getContent().getImageUrl(), 150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
                    @Override
                    public void onSuccessed(Bitmap object, String url) {
                        // Drops the result if the fragment has been detached, because the click
                        // listener below needs its activity.
                        if (fragment == null || !fragment.isAdded()) {
                            return;
                        }
                        // The holder may have been rebound to another message meanwhile.
                        if (boundMsg != bean) {
                            return;
                        }
                        int w = object.getWidth();
                        int h = object.getHeight();
                        if (w > 0 && h > 0) {
                            // Scales the height by the bitmap's proportions in integer arithmetic.
                            // For example, a 150x300 bitmap with imageViewHeight 360 px gives
                            // 360*300/150 = 720 px. The w and h check avoids division by zero.
                            imageViewEx.getLayoutParams().height = imageViewHeight * h / w;
                            imageViewEx.requestLayout();
                        }
                        imageViewEx.setImageBitmap(object);
                        imageViewEx.setOnClickListener(view -> {
                            // When gotoType is above 1, the image follows the same action as the
                            // text. Otherwise it opens a preview of the image itself, under the
                            // same 500 ms debounce.
                            if (bean.getCustomBean().getContent().getGotoType() > 1) {
                                clickMsg(fragment, bean.getCustomBean().getContent());
                            } else {
                                if (clickTime + 500 > System.currentTimeMillis()) {
                                    return;
                                }
                                clickTime = System.currentTimeMillis();
                                EventBusUtils.postCode(3247);
                                PreviewActivity.open(fragment.getActivity(), bean.getCustomBean().getContent().getImageUrl());
                            }
                        });
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
        } else {
            // Any other content type shows msgContent as plain text; whether it is visible was
            // decided by the type check above.
            msgBodyText.setText(bean.getCustomBean().getContent().getMsgContent());
        }
    }

    /**
     * Dispatches on gotoType: 2 opens the purchase screen for gotoVal parsed as a number, 3 opens
     * gotoVal in a web view, and 4 previews gotoVal as a single image. Other values do nothing,
     * but since clickTime is set first they still use up the debounce window.
     */
    private void clickMsg(Fragment fragment, ImCustomBean.Content messageBean) {
        if (fragment == null)
            return;
        if (messageBean == null) {
            return;
        }
        //2:跳转到商品 3:跳转到链接 4:预览图片
        //点击事件
        if (clickTime + 500 > System.currentTimeMillis()) {
            return;
        }
        clickTime = System.currentTimeMillis();
        if (messageBean.getGotoType() == 2) {
            EventBusUtils.postCode(3247);
            Bundle bundle = new Bundle();
            bundle.putBoolean("hasBackground", true);
            RepositoryFactory.getLoginContext(BaseApplication._application).toPopBuyAct(StringUtils.toInt(messageBean.getGotoVal(), 0), bundle);
        } else if (messageBean.getGotoType() == 3) {
            RepositoryFactory.getLoginContext(fragment.getActivity()).toWebViewAct(fragment.getActivity(), "", messageBean.getGotoVal());
        } else if (messageBean.getGotoType() == 4) {//预览图片
            EventBusUtils.postCode(3247);
            ArrayList<String> images = new ArrayList<>();
            images.add(messageBean.getGotoVal());
            PreviewActivity.open(fragment.getActivity(), images, 0);
        }
    }
}
