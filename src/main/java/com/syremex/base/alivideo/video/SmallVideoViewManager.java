/*
 * Moves an existing player view into a draggable floating window that EasyFloat shows over the
 * current activity. initFloatWindow stores the player view and builds the window. When EasyFloat
 * reports that the window was created, initView finds the rl_video container, reparents the player
 * into it and makes a tap close the window. hideFloatWindow empties that container, which releases
 * the player view for use elsewhere, and then dismisses the window.
 */
package com.syremex.base.alivideo.video;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.corebase.model.CourseWareDetail;

/**
 * 小窗口播放窗口
 */
public class SmallVideoViewManager {
    /**
     * Null until the creation callback runs, which is why hideFloatWindow checks it before use.
     */
    private RelativeLayout rlVideoWindow;
    private AliyunVodPlayerView mAliVideo;


    /**
     * 初始化悬浮窗口
     */
    public void initFloatWindow(Context context, CourseWareDetail courseWareDetail, AliyunVodPlayerView aliVideo) {
        // Stored before the window is shown because initView reads it later, from the creation
        // callback.
        this.mAliVideo = aliVideo;
        EasyFloat.with(context).setLayout(R.layout.layout_small_video_window)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setAnimator(null)//不提供动画效果
                .setDragEnable(true)
                .setGravity(Gravity.RIGHT | Gravity.BOTTOM, ScreenUtil.dip2px(context, 0), ScreenUtil.dip2px(context, -50))
                .registerCallbacks(
                        new OnFloatCallbacks() {
                            @Override
                            public void createdResult(boolean isCreated, String msg, View view) {
                                // Called whatever isCreated says; initView returns early when no
                                // view was produced.
                                initView(view, courseWareDetail);
                            }

                            @Override
                            public void show(View view) {
                            }

                            @Override
                            public void hide(View view) {
                            }

                            @Override
                            public void dismiss() {

                            }

                            @Override
                            public void touchEvent(View view, MotionEvent motionEvent) {
                            }

                            @Override
                            public void drag(View view, MotionEvent motionEvent) {
                            }

                            @Override
                            public void dragEnd(View view) {
                            }
                        }
                ).show();
    }

    private void initView(View view, CourseWareDetail courseWareDetail) {
        if (view == null) return;
        rlVideoWindow = view.findViewById(R.id.rl_video);
        rlVideoWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭悬浮窗口
                EasyFloat.dismiss();
            }
        });


        //如果有父控件，先移除
        if (mAliVideo != null) {
            // A view can have only one parent, so the player is detached from its current
            // container before it is added here.
            if (mAliVideo.getParent() != null) {
                ((ViewGroup) mAliVideo.getParent()).removeView(mAliVideo);
            }
            rlVideoWindow.addView(mAliVideo);
        }
    }


    /**
     * 隐藏悬浮窗口
     */
    public void hideFloatWindow() {
        if (rlVideoWindow != null) {
            // Removing the player here lets another container add it without the "already has a
            // parent" error.
            rlVideoWindow.removeAllViews();
        }

        EasyFloat.dismiss();
    }
}
