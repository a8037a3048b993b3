/*
 * Collects the discussion bottom-bar views from the host activity's view binding, so callers can
 * reach them through getters whichever page hosts them. The from value picks the source. A value
 * of 0 casts the activity to AliVideoAct and also takes the app bar and the new-message label. Any
 * other value uses AudioViewActType03 when the activity is one, and otherwise casts it to
 * AudioViewAct. The lookup runs once, in the constructor, so the getters return the views bound at
 * that time.
 */
package com.syremex.base.alivideo.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.syremex.audiomodule.AudioViewActType03;
import com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.databinding.ActivityAliDemoBinding;
import com.syremex.base.databinding.AudioViewActBinding;
import com.syremex.base.widget.DisEdittext;

public class DisFrgUtil {

    private Activity activity;
    private AppBarLayout appBarLayout;
    /**
     * Set only on the video page; it stays null on both audio pages, as does appBarLayout.
     */
    private TextView tvShowNewMsg;
    //0 视频播放类 其他 音频播放类
    private int from;
    private DisEdittext edDiscussForWare;
    private TextView tvSendForWare;
    private RelativeLayout llBottomForWare;
    private TextView tvDiscuss;
    private LinearLayout llBottom;

    private ImageView ivHeart;
    private TextView tvLike;
    private RelativeLayout llGiveLike;


    public DisFrgUtil(int from, Activity activity) {
        this.activity = activity;
        this.from = from;
        init();
    }

    private void init() {
        // A from value of 0 requires an AliVideoAct; any other activity fails the cast with a
        // ClassCastException.
        if (from == 0) {
            ActivityAliDemoBinding binding = ((AliVideoAct) activity).getBinding();
            edDiscussForWare = binding.itemVideoPrivate.edDiscussForWare;
            tvSendForWare = binding.itemVideoPrivate.tvSendForWare;
            llBottomForWare = binding.itemVideoPrivate.llBottomForWare;
            tvDiscuss = binding.itemVideoPrivate.tvDiscuss;
            llBottom = binding.itemVideoPrivate.llBottom;
            tvShowNewMsg = binding.itemVideoPrivate.tvShowNewmsg;
            appBarLayout = binding.appBar;
        } else if (activity instanceof AudioViewActType03) {
            // the audio module's page carries the same bottom bar under the same names
            AudiomoudleAudioItemViewBottomBinding itemVideo = ((AudioViewActType03) activity).getBinding().itemVideo;
            edDiscussForWare = itemVideo.edDiscussForWare;
            tvSendForWare = itemVideo.tvSendForWare;
            llBottomForWare = itemVideo.llBottomForWare;
            tvDiscuss = itemVideo.tvDiscuss;
            llBottom = itemVideo.llBottom;
        } else {
            // Any activity that reaches this branch must be an AudioViewAct, or the cast throws.
            AudioViewActBinding binding = ((AudioViewAct) activity).getBinding();
            edDiscussForWare = binding.itemVideo.edDiscussForWare;
            tvSendForWare = binding.itemVideo.tvSendForWare;
            llBottomForWare = binding.itemVideo.llBottomForWare;
            tvDiscuss = binding.itemVideo.tvDiscuss;
            llBottom = binding.itemVideo.llBottom;
        }
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public TextView getTvShowNewMsg() {
        return tvShowNewMsg;
    }

    public DisEdittext getEdDiscussForWare() {
        return edDiscussForWare;
    }

    public TextView getTvSendForWare() {
        return tvSendForWare;
    }

    public RelativeLayout getLlBottomForWare() {
        return llBottomForWare;
    }

    public TextView getTvDiscuss() {
        return tvDiscuss;
    }

    public LinearLayout getLlBottom() {
        return llBottom;
    }

    public ImageView getIvHeart() {
        return ivHeart;
    }

    public TextView getTvLike() {
        return tvLike;
    }

    public RelativeLayout getLlGiveLike() {
        return llGiveLike;
    }

    public int getFrom() {
        return from;
    }
}
