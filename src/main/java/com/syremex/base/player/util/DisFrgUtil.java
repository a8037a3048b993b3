/*
 * Resolves the discussion input bar's views from whichever player activity hosts it, so callers
 * use one set of getters for both the video and audio screens. The constructor runs init at once
 * and casts the activity according to from. A value of 0 means a VideoPlayActEnterprise and any
 * other value an AudioViewActEnterprise. Passing the other kind of activity throws a
 * ClassCastException. The views are captured once and never looked up again.
 */
package com.syremex.base.player.util;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.syremex.base.databinding.ActivityAliDemoBinding;
import com.syremex.base.databinding.AudioPlayActBinding;
import com.syremex.base.player.audio.AudioViewActEnterprise;
import com.syremex.base.player.video.VideoPlayActEnterprise;
import com.syremex.base.widget.DisEdittext;

public class DisFrgUtil {

    private DisEdittext edDiscussForWare;
    private TextView tvSendForWare;

    private RelativeLayout llBottomForWare;

    private TextView tvDiscuss;
    private LinearLayout llBottom;
    private AppBarLayout appBarLayout;

    private Activity activity;
    /**
     * 0 selects the video layout; every other value selects the audio layout.
     */
    private int from;

    public DisFrgUtil(int from,  Activity activity) {
        this.activity = activity;
        this.from = from;
        init();
    }

    private void init() {
        if (from == 0) {
            ActivityAliDemoBinding binding = ((VideoPlayActEnterprise) activity).getBinding();
            edDiscussForWare = binding.itemVideoEnterprise.edDiscussForWare;
            tvSendForWare = binding.itemVideoEnterprise.tvSendForWare;
            llBottomForWare = binding.itemVideoEnterprise.llBottomForWare;
            tvDiscuss = binding.itemVideoEnterprise.tvDiscuss;
            llBottom = binding.itemVideoEnterprise.llBottom;

            // Only the video layout supplies an app bar. For the audio layout appBarLayout stays
            // null, so callers of getAppBarLayout must handle null.
            appBarLayout = binding.appBar;

        } else {
            AudioPlayActBinding binding = ((AudioViewActEnterprise) activity).getBinding();
            edDiscussForWare = binding.itemVideo.edDiscussForWare;
            tvSendForWare = binding.itemVideo.tvSendForWare;
            llBottomForWare = binding.itemVideo.llBottomForWare;
            tvDiscuss = binding.itemVideo.tvDiscuss;
            llBottom = binding.itemVideo.llBottom;
        }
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

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public int getFrom() {
        return from;
    }
}
