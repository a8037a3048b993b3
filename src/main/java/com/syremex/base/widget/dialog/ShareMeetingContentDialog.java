/*
 * Shows a meeting as a shareable card in a full-screen dialog. It fills the card's header,
 * speaker, guest and Q&A sections from a TrtcHomeContentItemBean, builds a share URL, asks the
 * server for a short link and draws a QR code of it, or of the full URL if the request fails. The
 * share and save buttons capture rlContainer as a bitmap and write it to a file. That file is then
 * saved to the gallery or handed to WechatShare, and the dialog closes. setContentItem must be
 * called before the view is created, because onViewCreated reads data once through initView.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ShareMeetingBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.meeting.TrtcHomeContentItemBean;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.UserAvatar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Subscription;

/**
 * Takes binding and context from BaseDialogFragment; getContentView supplies the layout and
 * resizeDialogFragment the window size.
 */
public class ShareMeetingContentDialog extends BaseDialogFragment<ShareMeetingBinding> {

    /**
     * Meeting shown on the card; when null only the static layout, logo and buttons are set up and
     * no QR code is made.
     */
    private TrtcHomeContentItemBean data;
    /**
     * Optional; told about the WeChat and Moments taps just before the capture starts, never about
     * saving.
     */
    private WechatShareClickListener clickListener;

    public static ShareMeetingContentDialog newInstance() {
        return new ShareMeetingContentDialog();
    }

    public ShareMeetingContentDialog() {
    }

    @Override
    protected int getContentView() {
        return R.layout.share_meeting;
    }

    /**
     * Returns this for chaining with setClickListener; it only has effect before onViewCreated,
     * which reads data once.
     */
    public ShareMeetingContentDialog setContentItem(TrtcHomeContentItemBean meeting) {
        this.data = meeting;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Fills the card from data in one pass; each list section is shown only when its list is
     * non-empty and hidden otherwise.
     */
    private void initView() {
        //设置背景边框高度
        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) binding.ivBg.getLayoutParams();
        // Height is the screen width minus 60dp, scaled by 942/1249 with integer division; for
        // example a 1249 px span gives 942 px.
        bgParams.height = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 60)) * 942 / 1249;

        //设置内容的背景全透明色
        binding.content.llContent.setBackgroundResource(R.color.transparent);
        //设置分割线不显示
        binding.content.viewLine.setVisibility(View.INVISIBLE);
        // The image grid, the like/discuss/share bar and the discussion block are hidden so they
        // are left out of the captured card.
        binding.content.gridlayoutImageParent.setVisibility(View.GONE);
        binding.content.llLikeDiscussShare.llContainer.setVisibility(View.GONE);
        binding.content.llDiscuss.setVisibility(View.GONE);
        if (data != null) {
            binding.content.ivAvatar.loadRadius(String.valueOf(data.getPublishUserId()), 6);
            binding.content.tvTitle.setText(data.getPublishUserName());
            binding.content.tvTime.setText(StringUtils.formatDate(data.getPublishTimeStamp(), "M月dd日 HH:mm"));
            binding.content.tvSpecialName.setText(data.getSpecialName());
            // The range text comes from getTimeStr, so a same-day start and end share one date.
            binding.content.tvSpecialtime.setText(getTimeStr(data.getBeginTimeStamp(), data.getEndTimeStamp()));

            //讲者
            if (data.getLecturerList() != null && !data.getLecturerList().isEmpty()) {
                binding.content.llTeacherParent.setVisibility(View.VISIBLE);
                // Cleared before adding so that a second pass does not duplicate the chips.
                binding.content.flowlayoutTeacher.removeAllViews();
                for (TrtcHomeContentItemBean.ItemGuest itemGuest : data.getLecturerList()) {
                    // Each speaker becomes one chip appended to the flow layout; guests below use
                    // the same builder with another background.
                    makeUserItem(itemGuest.userId, itemGuest.userName, R.drawable.bg_meeting_user_item_e5f3ff, binding.content.flowlayoutTeacher);
                }
            } else {
                binding.content.llTeacherParent.setVisibility(View.GONE);
            }

            //嘉宾
            if (data.getGuestList() != null && !data.getGuestList().isEmpty()) {
                binding.content.llGuestParent.setVisibility(View.VISIBLE);
                binding.content.flowlayoutGuest.removeAllViews();
                for (TrtcHomeContentItemBean.ItemGuest lecturer : data.getGuestList()) {
                    makeUserItem(lecturer.userId, lecturer.userName, R.drawable.bg_meeting_user_item_ebebff, binding.content.flowlayoutGuest);
                }
            } else {
                binding.content.llGuestParent.setVisibility(View.GONE);
            }

            // Only the first question/answer pair is shown; any further entries in the list are
            // ignored.
            if (data.getQueAnsVOList() != null && !data.getQueAnsVOList().isEmpty()) {
                binding.content.tvQuestion.setVisibility(View.VISIBLE);
                binding.content.flAnswerParent.setVisibility(View.VISIBLE);
                // The expand control is hidden because the answer is capped at three lines for the
                // image.
                binding.content.rlContentOpen.setVisibility(View.GONE);
                binding.content.tvQuestion.setBackgroundResource(R.drawable.bg_meeting_user_question);
                binding.content.tvQuestion.setText(data.getQueAnsVOList().get(0).question);
                binding.content.tvAnswer.setMaxLines(3);
                binding.content.tvAnswer.setText(data.getQueAnsVOList().get(0).answer);
            } else {
                binding.content.tvQuestion.setVisibility(View.GONE);
                binding.content.flAnswerParent.setVisibility(View.GONE);
            }

            // Built only inside the data check because it needs the meeting id. It carries the
            // current user as firstShare, the three channel values from the data hub params, and
            // the id.
            String url = ConstantUrl.meetingShareUrl.put("firstShare", LoginUserPreferences.getUid()).
                    put("activityId", AliDataHubNewEventBuilder.getChannelParams().get("activity_id"))
                    .put("channelId1", AliDataHubNewEventBuilder.getChannelParams().get("channel_id1"))
                    .put("channelId2", AliDataHubNewEventBuilder.getChannelParams().get("channel_id2"))
                    .put("id", data.getId()).url();
            // The short link is requested on the io thread and handled on the main thread, so
            // makeQrCode always runs on the UI thread. Closing the dialog first cancels it.
            RepositoryFactory.getEnterpriseRepo(getContext()).trtc_createMeetingShortStr(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(s -> shortLinkSubscription = s)
                    .subscribe(new ResponseObserver<String>() {
                        @Override
                        public void onSuccess(String url) {
                            // The server's reply goes through getShotLink before it is encoded.
                            makeQrCode(ConstantUrl.getShotLink(url));
                        }

                        @Override
                        public void onFail(RxError e) {
                            // On failure the full share URL is encoded instead, so a QR code is
                            // still drawn.
                            makeQrCode(url);
                        }
                    });
        }

        // Runs whether or not data is set.
        GlideUtils.getInstance(context).setImage(R.drawable.ic_admin_avatar).setRoundTransformation(6).into(binding.ivLogo);
        RoundViewUtil.setRound(binding.rlRound, 10);
    }

    /**
     * Set by doOnSubscribe when the short-link request starts; null when no request is pending or
     * after it has been cancelled.
     */
    private Subscription shortLinkSubscription;

    @Override
    public void onDestroyView() {
        // Cancelled before super.onDestroyView so that no result reaches makeQrCode after the view
        // is gone.
        if (shortLinkSubscription != null) {
            shortLinkSubscription.cancel();
            shortLinkSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Encodes url as a 68dp square QR bitmap in ivQrCode; on WriterException the trace is printed
     * and the image view keeps its previous content.
     */
    private void makeQrCode(String url) {
        try {
            binding.ivQrCode.setImageBitmap(
                    EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 68), ScreenUtil.dip2px(context, 68),
                    String.valueOf(ScreenUtil.dip2px(context, 0)), getResources().getColor(R.color.transparent)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen transparent window that closes on back or on a tap outside; returns early while
     * there is no dialog or window.
     */
    @Override
    protected void resizeDialogFragment() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtil.getScreenWidth(context);
        lp.height = ScreenUtil.getScreenHeight(context);
        window.setLayout(lp.width, lp.height);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener runs before the capture; this button passes share type 0.
        binding.llWechatShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onWechatClick();
            }
            screenShot(0, false);
        });
        // Same as the WeChat button, but with share type 1 and the Moments callback.
        binding.llCircleShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onWechatCircleClick();
            }
            screenShot(1, false);
        });
        // Save passes -1, which share never uses because isSave is true; no listener callback is
        // made.
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        binding.btnCancelShare.setOnClickListener(v -> {
            // Allows state loss so that the close also works after onSaveInstanceState.
            dismissAllowingStateLoss();
        });
        // Runs after the click handlers are attached and needs binding and context to be ready.
        initView();
    }

    /**
     * Captures rlContainer, the whole card, and passes the bitmap to share; a null bitmap only
     * shows a toast and leaves the dialog open.
     */
    private void screenShot(int type, boolean isSave) {
        PicTools.screenshot(binding.rlContainer, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (null == bitmap) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                } else {
                    share(bitmap, type, isSave);
                }
            }
        });
    }

    private void share(Bitmap b, int type, boolean isSave) {
        // The file name is a fixed prefix plus the current time as yyyyMMddHHmmss, so two captures
        // in the same second get the same name.
        String temp = PicTools.saveBitmap(b, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(),
                "yyyyMMddHHmmss"));
        if (isSave) {
            int result = PicTools.savePicFileToGellery(getActivity(), temp);
            // A result of 0 shows the saved toast; any other value shows nothing.
            if (0 == result) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), temp, type);
        }
        // Dismisses in both branches, after the save or share call returns.
        dismissAllowingStateLoss();
    }

    /**
     * Returns an empty string when the start cannot be formatted. It returns the start alone when
     * endTime is 0 or the end cannot be formatted. If both fall on the same day, the end's time is
     * appended: <day> 09:00 and <day> 11:30 give <day> 09:00-11:30. Otherwise the whole end string
     * is appended after a dash.
     */
    public static String getTimeStr(long startTime, long endTime) {
        String timeStamp1 = StringUtils.timestamp_to_string(startTime, "M月d日 HH:mm");
        if (timeStamp1 == null) {
            return "";
        }
        if (endTime == 0) {
            return timeStamp1;
        }
        String timeStamp2 = StringUtils.timestamp_to_string(endTime, "M月d日 HH:mm");

        if (timeStamp2 == null) {
            return timeStamp1;
        }

        String[] t1 = timeStamp1.split(" ");
        String[] t2 = timeStamp2.split(" ");
        // Each string must split on spaces into exactly a date part and a time part; otherwise the
        // start is returned unchanged.
        if (t1.length == 2 && t2.length == 2) {
            if (t1[0].equals(t2[0])) {
                timeStamp1 += ("-" + t2[1]);
            } else {
                timeStamp1 = timeStamp1 + "-" + timeStamp2;
            }
        }
        return timeStamp1;
    }

    /**
     * Pixel sizes for the speaker and guest chips, computed on the first makeUserItem call; a zero
     * left margin means they are not computed yet.
     */
    private int userItemLeftMargin;
    private int userItemHeight;
    private int avatarHeight;
    private int itemPadding;

    /**
     * Builds one chip and appends it to layout. The chip is a horizontal row with the given
     * background, 22dp tall, with 6dp right and bottom margins and 6dp side padding. It holds an
     * 18dp avatar and the name in 14sp text, 3dp to the avatar's right.
     */
    private void makeUserItem(int userId, String content, int resId, FlowLayout layout) {
        if (userItemLeftMargin == 0) {
            userItemLeftMargin = ScreenUtil.dip2px(context, 6);
            userItemHeight = ScreenUtil.dip2px(context, 22);
            avatarHeight = ScreenUtil.dip2px(context, 18);
            itemPadding = ScreenUtil.dip2px(context, 3);
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundResource(resId);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, userItemHeight);
        layoutParams.rightMargin = userItemLeftMargin;
        layoutParams.bottomMargin = userItemLeftMargin;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(userItemLeftMargin, 0, userItemLeftMargin, 0);
        UserAvatar userAvatar = new UserAvatar(context);
        userAvatar.setLayoutParams(new ViewGroup.LayoutParams(avatarHeight, avatarHeight));
        userAvatar.load(String.valueOf(userId), true, 1, -5252874);
        linearLayout.addView(userAvatar);
        TextView textView = new TextView(context);
        ViewGroup.LayoutParams textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) textParam).leftMargin = itemPadding;
        textView.setLayoutParams(textParam);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(14);
        textView.setTextColor(0xff333333);
        textView.setText(content);
        linearLayout.addView(textView);

        layout.addView(linearLayout);
    }

    /**
     * Returns this for chaining; a null listener is allowed and simply skips the callbacks.
     */
    public ShareMeetingContentDialog setClickListener(WechatShareClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Called when the WeChat or Moments button is tapped, before the capture is requested.
     */
    public interface WechatShareClickListener {
        void onWechatClick();

        void onWechatCircleClick();
    }
}
