/*
 * Gathers the discussion-bar views from one of two activity bindings, so shared code can use them
 * without knowing which screen it is on. The constructor reads them at once, so the activity's
 * getBinding() must already return a ready binding when this object is made. With from 0 the
 * activity must be an AliVideoAct, otherwise an AudioViewActType03; any other class throws
 * ClassCastException in init.
 */
package com.syremex.audiomodule.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.databinding.ActivityAliDemoBinding;
import com.syremex.base.widget.DisEdittext;
import com.syremex.audiomodule.AudioViewActType03;
import com.syremex.audiomodule.databinding.AudiomoudleBehavioralEffectAudioViewActBinding;

//AliVideoAct 和 AudioViewActType03 用于统一获取 视图控件
public class DisFrgUtil {
    private TextView tvDiscuss;
    private LinearLayout llBottom;
    private RelativeLayout llBottomForWare, llGiveLike;
    private DisEdittext edDiscussForWare;
    private TextView tvSendForWare;
    private AppBarLayout appBarLayout;
    private TextView tvShowNewMsg;
    private ImageView ivHeart;
    private TextView tvLike;
    private Activity activity;
    /**
     * Chooses which binding init reads, and is returned unchanged by getFrom.
     */
    private int from; // 0 = AliVideoAct , 其他 = AudioViewActType03

    public DisFrgUtil(int from, Activity activity) {
        this.activity = activity;
        this.from = from;
        init();
    }

    private void init() {
        if (from == 0) {
            ActivityAliDemoBinding padBinding = ((AliVideoAct) activity).getBinding();
            // Both branches take the same five discussion views from their included item layout;
            // only the video screen also supplies the app bar and the new-message label.
            edDiscussForWare = padBinding.itemVideoPrivate.edDiscussForWare;
            tvSendForWare = padBinding.itemVideoPrivate.tvSendForWare;
            llBottomForWare = padBinding.itemVideoPrivate.llBottomForWare;
            tvDiscuss = padBinding.itemVideoPrivate.tvDiscuss;
            llBottom = padBinding.itemVideoPrivate.llBottom;
            tvShowNewMsg = padBinding.itemVideoPrivate.tvShowNewmsg;
            appBarLayout = padBinding.appBar;
        } else {
            // This branch fills only the five discussion views, so appBarLayout and tvShowNewMsg
            // stay null and their getters return null on the audio screen.
            AudiomoudleBehavioralEffectAudioViewActBinding binding = ((AudioViewActType03) activity).getBinding();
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
