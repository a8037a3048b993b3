/*
 * Draws one chat voice message as a bubble whose width grows with the message length, showing its
 * duration and passing taps to the shared VoicePlayer. Callers fill it through setVoiceData for a
 * remote file or setNativeVoiceData for a local one. Both set the width and duration text and fix
 * the local path that play() checks. A tap plays the local file when its size matches the expected
 * size; otherwise it downloads the file from the URL and plays it when the download ends. A long
 * press opens a menu that switches VoicePlayer between earpiece and loudspeaker, and VoicePlayer
 * drives the icon through startAnim and stopAnim.
 */
package com.syremex.base.utils.voice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syremex.base.R;
import com.syremex.base.constant.ConstantFilePath;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.download.DownloadListener;
import com.syremex.base.utils.download.DownloadThread;
import com.syremex.base.widget.dialog.AutoLocationDialog;

import java.io.File;

public class VoicePlayerView extends RelativeLayout {

    /**
     * Set as the tag of the play icon, so a container can find the icon with findViewWithTag.
     */
    public static final String playerIcon_tag = "playerIcon";
    private TextView teacherNameTv;
    private LinearLayout linearLayout;
    private ImageView playerIcon;
    private AnimationDrawable mVoiceAnimation;
    private TextView durationTv;
    /**
     * Pixels added per second of length. initChildView sets it to 2dp in pixels, and
     * setVoiceLengthScale replaces it with a raw pixel value.
     */
    private float voiceLengthScale;
    private int voiceMinWidth;

    private String _url;//url路径
    private long _downloadStartTime;//开始下载时间
    private String _nativePath;//本地路径
    private Activity activity;
    /**
     * Expected byte size. play() deletes a local copy of any other length and downloads the file
     * again.
     */
    private long _fileSize;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildView(context);
    }

    /**
     * length is in seconds. If 90dp is 180px and 2dp is 4px, then a 30-second message gives a
     * bubble 180 + 30 * 4 = 300px wide.
     */
    public void setVoiceData(Activity activity, int length, String url, long fileSize) {

        //设置voiceview的宽度
        linearLayout.getLayoutParams().width = (int) (voiceMinWidth + length * voiceLengthScale);
        linearLayout.requestLayout();
        String time = "00:00";
        // Examples: 5 gives "00:05", 42 gives "00:42", 125 gives "02:05", and 754 gives "12:34".
        if (length < 10) {
            time = String.format("00:0%s", length);
        } else if (length < 60) {
            time = String.format("00:%s", length);
        } else if (length < 600) { //10min > time >= 1min
            String m = String.valueOf(length / 60);
            // se is the remainder after whole minutes; for 125, se is 125 - 2 * 60 = 5.
            int se = length - length / 60 * 60;
            String s = (se >= 10) ? String.valueOf(se) : "0" + se;
            time = String.format("0%s:%s", m, s);
        } else if (length >= 600) {
            String m = String.valueOf(length / 60);
            int se = length - length / 60 * 60;
            String s = (se >= 10) ? String.valueOf(se) : "0" + se;
            time = String.format("%s:%s", m, s);
        }
        this.durationTv.setText(time);
        this.activity = activity;
        this._url = url;
        this._fileSize = fileSize;
        // The result is discarded. The call only fills _nativePath from the URL now, because
        // play() reads the field directly.
        get_nativePath();
    }

    /**
     * Takes a local path instead of a URL and leaves _url unchanged. If the file is missing or has
     * the wrong size, play() can download it again only when an earlier setVoiceData left a URL.
     */
    public void setNativeVoiceData(Activity activity, int length, String filePath, long fileSize) {

        //设置voiceview的宽度
        linearLayout.getLayoutParams().width = (int) (voiceMinWidth + length * voiceLengthScale);
        linearLayout.requestLayout();
        String time = "00:00";
        if (length < 10) {
            time = String.format("00:0%s", length);
        } else if (length < 60) {
            time = String.format("00:%s", length);
        } else if (length < 600) { //10min > time >= 1min
            String m = String.valueOf(length / 60);
            int se = length - length / 60 * 60;
            String s = (se >= 10) ? String.valueOf(se) : "0" + se;
            time = String.format("0%s:%s", m, s);
        } else if (length >= 600) { //time >= 10min
            String m = String.valueOf(length / 60);
            int se = length - length / 60 * 60;
            String s = (se >= 10) ? String.valueOf(se) : "0" + se;
            time = String.format("%s:%s", m, s);
        }
        this.durationTv.setText(time);
        this.activity = activity;
        this._nativePath = filePath;
        this._fileSize = fileSize;
        get_nativePath();
    }

    private void initChildView(Context context) {
        voiceMinWidth = ScreenUtil.dip2px(getContext(), 90);
        voiceLengthScale = ScreenUtil.dip2px(getContext(), 2);
        int viewHeight = ScreenUtil.dip2px(getContext(), 39);
        ViewGroup.LayoutParams params = getLayoutParams();
        // With no layout params yet, the view gets WRAP_CONTENT width and a 39dp height; otherwise
        // only its height is forced to 39dp.
        if (params == null) {
            params = new RelativeLayout.LayoutParams
                    (LayoutParams.WRAP_CONTENT, viewHeight);
            this.setLayoutParams(params);
        } else {
            params.height = viewHeight;
            this.requestLayout();
        }

        teacherNameTv = new TextView(getContext());
        teacherNameTv.setTextSize(13f);
        teacherNameTv.setTextColor(0xff6c431e);
        teacherNameTv.setGravity(Gravity.CENTER);
        // Hidden until setTeacherName is called. Its id is the RIGHT_OF anchor for the bubble, so
        // the bubble follows the name when the name is shown.
        teacherNameTv.setVisibility(View.GONE);
        teacherNameTv.setId(R.id.teacher_name);
        LayoutParams teacherLayoutPa = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, viewHeight);
        this.addView(teacherNameTv, teacherLayoutPa);

        //---------------------绿色气泡
        ImageView leftBubble = new ImageView(getContext());
        leftBubble.setRotationX(0.5f);
        leftBubble.setRotationY(0.5f);
        leftBubble.setRotation(180);
        leftBubble.setScaleType(ImageView.ScaleType.FIT_XY);
        leftBubble.setImageResource(R.drawable.ic_im_pao_green);
        LayoutParams leftBubbleLayoutParams = new RelativeLayout.LayoutParams
                (ScreenUtil.dip2px(getContext(), 7), ScreenUtil.dip2px(getContext(), 13));
        leftBubbleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftBubbleLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.teacher_name);


        //--------------------voiceview
        linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(ScreenUtil.dip2px(getContext(), 10), 0, 0, 0);
        // Starts at voiceMinWidth; setVoiceData and setNativeVoiceData widen it to fit the message
        // length.
        linearLayout.setBackgroundResource(R.drawable.bg_f5_circle);
        RelativeLayout.LayoutParams linearLayoutPa = new RelativeLayout.LayoutParams
                (voiceMinWidth, viewHeight);
        linearLayoutPa.addRule(RelativeLayout.RIGHT_OF, R.id.teacher_name);
        linearLayoutPa.leftMargin = ScreenUtil.dip2px(getContext(), 6);
        this.addView(linearLayout, linearLayoutPa);

        //--------------------playerIcon
        playerIcon = new ImageView(getContext());
        playerIcon.setTag(playerIcon_tag);
        playerIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        //默认显示静止图标
        playerIcon.setImageResource(R.drawable.ic_anim_voice_white_3);
        playerIcon.setRotationX(0.5f);
        playerIcon.setRotationY(0.5f);
        int playerWidthHeight = ScreenUtil.dip2px(getContext(), 20);
        LinearLayout.LayoutParams iconPa = new LinearLayout.LayoutParams(playerWidthHeight,
                playerWidthHeight);
        iconPa.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.addView(playerIcon, iconPa);

        //--------------------timeView
        durationTv = new TextView(getContext());
        durationTv.setTextColor(context.getResources().getColor(R.color.color_713B1A));
        durationTv.setSingleLine();
        durationTv.setTextSize(15);
        durationTv.setGravity(Gravity.CENTER_VERTICAL);
        durationTv.setPadding(ScreenUtil.dip2px(getContext(), 5), 0,
                ScreenUtil.dip2px(getContext(), 13),
                0);
        LinearLayout.LayoutParams timeViewLayoutPa = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                viewHeight);
        timeViewLayoutPa.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.addView(durationTv, timeViewLayoutPa);

        // The debounce stops a fast double tap from pausing playback right after it starts.
        ClickUtils.applySingleDebouncing(this, v -> play());
        // Returning true consumes the long press, so the click handler does not also fire.
        this.setOnLongClickListener(view -> {
            showChooseAudioDialog();
            return true;
        });
    }

    public void setVoiceLengthScale(float scale) {
        this.voiceLengthScale = scale;
    }

    public void setLeftMargin(int leftMargin) {
        // The cast holds because initChildView added linearLayout with RelativeLayout params.
        // leftMargin is given in dp.
        RelativeLayout.LayoutParams linearLayoutPa = (LayoutParams) linearLayout.getLayoutParams();
        linearLayoutPa.leftMargin = ScreenUtil.dip2px(getContext(), leftMargin);
        linearLayout.requestLayout();
    }

    public void setLayoutParamsHeight(int height) {
        // height is in dp and the icon gets half of it; 40 gives a 40dp view with a 20dp icon.
        setPlayerIconWidthHeight(height / 2);
        ViewGroup.LayoutParams params = this.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams
                    (LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(getContext(), height));
            this.setLayoutParams(params);
        } else {
            params.height = ScreenUtil.dip2px(getContext(), height);
        }
        this.requestLayout();
    }

    /**
     *
     * @param widthHeight 单位dp
     */
    public void setPlayerIconWidthHeight(int widthHeight) {
        int px = ScreenUtil.dip2px(getContext(), widthHeight);
        playerIcon.getLayoutParams().width = px;
        playerIcon.getLayoutParams().height = px;
        playerIcon.requestLayout();
    }

    public void setTeacherName(String name) {
        teacherNameTv.setVisibility(View.VISIBLE);
        // Appends a full-width colon after the name.
        teacherNameTv.setText(name + ("："));
    }

    public void setBackgroundImage(int resid){
        linearLayout.setBackgroundResource(resid);
    }

    /**
     * 显示听筒/扬声器切换菜单
     */
    private void showChooseAudioDialog() {
        // The menu needs the activity stored by setVoiceData or setNativeVoiceData; it opens
        // anchored to this view.
        AutoLocationDialog dialog = new AutoLocationDialog(activity,
                R.layout.dialog_jchat_item_menu, this,
                (view, dialog1) -> {
                    final TextView textView = view
                            .findViewById(R.id.dialog_jchat_item_menu_chooseaudio_text);
                    final View dialogCopyLayout = view
                            .findViewById(R.id.dialog_jchat_item_menu_chooseaudio);
                    ImageView icon = (ImageView) view.findViewById(R.id.dialog_jchat_item_menu_chooseaudio_image);
                    // The label and icon offer the mode that is not active now.
                    if (VoicePlayer.getInstance().ismIsEarPhoneOn()) {
                        textView.setText("切换至扬声器");
                        icon.setImageResource(R.drawable.ic_speaker_black);
                    } else {
                        textView.setText("切换至听筒");
                        icon.setImageResource(R.drawable.ic_receiver_black);
                    }

                    dialogCopyLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With the earpiece on this passes 0 for the loudspeaker, otherwise 1
                            // for the earpiece; either way VoicePlayer pauses current playback.
                            VoicePlayer.getInstance().setAudioPlayByEarPhone
                                    (VoicePlayer.getInstance().ismIsEarPhoneOn() ? 0 : 1);
                            dialog1.dismiss();
                        }
                    });

                });
        dialog.setRight(false, 0);
        dialog.show();
    }


    /**
     * 停止播放动画
     */
    public void stopAnim() {
        // Puts back the still frame in place of the running animation.
        playerIcon.setImageResource(R.drawable.ic_anim_voice_white_3);
    }

    public void startAnim(){
        playerIcon.setImageResource(R.drawable.anim_voice_play_white);
        // The cast requires anim_voice_play_white to be an animation-list drawable.
        mVoiceAnimation = (AnimationDrawable) playerIcon.getDrawable();
        mVoiceAnimation.start();
    }

    public String  get_nativePath(){
        // The path is derived only while _nativePath is null. A URL ending "a/b/c.amr" gives
        // "/c.amr", appended to the voice-file directory. A URL that ends in '/' or has no '/'
        // leaves the path null.
        if (_nativePath == null && _url != null){
            int index = _url.lastIndexOf('/');
            if (index >= 0 && index < _url.length() -1){
                _nativePath = ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false) + _url.substring(index);
            }
        }
        return _nativePath;
    }
    
    private void play(){
        // Without a local path, a tap does nothing.
        if(!StringUtils.isEmpty(_nativePath)){
            File file = new File(_nativePath);
            if(file.exists()){
                long size = file.length();
                // Only a file whose length equals the expected size counts as complete. A file of
                // any other size is deleted and downloaded again.
                if(size == _fileSize){
                    VoicePlayer.getInstance().play(activity, this);
                    return;
                }else{
                    file.delete();
                }
            }

            // With no URL, a missing or deleted file cannot be fetched, so the tap ends here.
            if(StringUtils.isEmpty(_url)){
                return;
            }
            new DownloadThread(_url, _nativePath,new DownloadListener() {

                @Override
                public void onStart() {
                    // The start time lets onFinish tell whether some other playback started during
                    // the download.
                    _downloadStartTime = System.currentTimeMillis();
                }

                @Override
                public void onFinish(String url, String savePath) {
                    // Results for a path other than this view's current local path are ignored.
                    if(savePath == null ||
                            !get_nativePath()
                                    .equals(savePath)){
                        return;
                    }
                    //下载完成后自动播放
                    if(_downloadStartTime > VoicePlayer.getInstance().get_startTime()){
                        VoicePlayer.getInstance().play(activity, VoicePlayerView.this);
                    }
                }

                @Override
                public void onProgressChanged(long max, long progress, int percent) {
                }

                // A failed download is ignored, so nothing plays and the icon stays still.
                @Override
                public void onError(int what, String msg) {
                }
            }).start();
        }
    }
}
