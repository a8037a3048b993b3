/*
 * Collects the discussion and comment widgets from one of two activity bindings so callers can
 * reach them through one set of getters. A from of 0 reads them from the video activity's private
 * item view plus its app bar. Any other value reads them from the audio activity's item view.
 */
package com.syremex.audiobase.alivideo.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.syremex.audiobase.alivideo.audio.AudioViewAct;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.audiobase.databinding.AudiomoudleActivityAliDemoBinding;
import com.syremex.audiobase.databinding.AudiomoudleAudioViewActBinding;
import com.syremex.base.widget.DisEdittext;

public class DisFrgUtil {
    private Activity activity;
    private int from;
    private AppBarLayout appBarLayout;
    private TextView tvShowNewMsg;
    private DisEdittext edDiscussForWare;
    private TextView tvSendForWare;
    private RelativeLayout llBottomForWare;
    private TextView tvDiscuss;
    private LinearLayout llBottom;

    private ImageView ivHeart;
    private TextView tvLike;
    private RelativeLayout llGiveLike;

    /**
     * The activity must be an AliVideoAct when from is 0 and an AudioViewAct otherwise, or the
     * cast in init throws ClassCastException.
     */
    public DisFrgUtil(int from, Activity activity) {
        this.activity = activity;
        this.from = from;

        init();
    }

    private void init() {
        if (from == 0) {
            AudiomoudleActivityAliDemoBinding binding = ((AliVideoAct) activity).getBinding();
            edDiscussForWare = binding.itemVideoPrivate.edDiscussForWare;
            tvSendForWare = binding.itemVideoPrivate.tvSendForWare;
            llBottomForWare = binding.itemVideoPrivate.llBottomForWare;
            tvDiscuss = binding.itemVideoPrivate.tvDiscuss;
            llBottom = binding.itemVideoPrivate.llBottom;
            tvShowNewMsg = binding.itemVideoPrivate.tvShowNewmsg;
            appBarLayout = binding.appBar;
        } else {
            AudiomoudleAudioViewActBinding binding = ((AudioViewAct) activity).getBinding();

            edDiscussForWare = binding.itemVideo.edDiscussForWare;
            tvSendForWare = binding.itemVideo.tvSendForWare;
            llBottomForWare = binding.itemVideo.llBottomForWare;
            tvDiscuss = binding.itemVideo.tvDiscuss;
            llBottom = binding.itemVideo.llBottom;
        }
    }

    /**
     * Null unless the object was built with from 0.
     */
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
