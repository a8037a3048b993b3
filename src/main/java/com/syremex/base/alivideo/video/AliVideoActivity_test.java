/*
 * Shows a full-screen video page that borrows the shared player view from the
 * AliVideoPlayerManager singleton. The static course ware detail must be set through
 * setCourseWareDetail before the activity starts, because onCreate passes it to both the float
 * player service and the manager. onCreate detaches the player view from any previous parent,
 * places it in rlVideo, sets the data source and starts playback. finish and onDestroy each ask
 * the manager to destroy the player, with true and false respectively, so a finished activity
 * triggers both calls. The static helpers hide, show or toggle the status bar by combining system
 * UI flags with window flags.
 */
package com.syremex.base.alivideo.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.base.R;
import com.syremex.base.alivideo.service.VideoFloatPlayerService;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.databinding.ContentAliVideoActivityTestBinding;
import com.syremex.base.utils.statusbartool.StatusBarUtil;
import com.syremex.corebase.model.CourseWareDetail;

public class AliVideoActivity_test extends BaseActivity<ContentAliVideoActivityTestBinding, ActivityViewModel> {
    private AliVideoPlayerManager aliVideoPlayerManager;

    /**
     * Static, so it is shared by every instance and stays null until setCourseWareDetail runs;
     * onCreate reads it without a null check.
     */
    protected static CourseWareDetail courseWareDetail;


    public static void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        AliVideoActivity_test.courseWareDetail = courseWareDetail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_ali_video_activity_test;
    }

    @Override
    protected int getVariableId() {
        // Returns 0 as the binding variable id, and createViewModel supplies no view model for
        // this screen.
        return 0;
    }

    @Override
    protected ActivityViewModel createViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aliVideoPlayerManager = AliVideoPlayerManager.getInstance(getApplicationContext());


        VideoFloatPlayerService.startAudioPlayService(this, courseWareDetail);

        // The singleton view can still be attached to another container. addView throws if a view
        // already has a parent, so it is detached first.
        aliVideoPlayerManager.getPlayerView().removeSelf();
        aliVideoPlayerManager.setActivity(this);
        // Clears the container so the player view is its only child.
        binding.rlVideo.removeAllViews();
        binding.rlVideo.addView(aliVideoPlayerManager.getPlayerView());
        aliVideoPlayerManager.getPlayerView().isNeedHideControlView(false);

        // The data source is set before startPlay so playback begins on this course ware.
        aliVideoPlayerManager.setDataSource(courseWareDetail);

        aliVideoPlayerManager.startPlay();
        // Tapping anywhere on the player view calls switchPlayLine(true).
        aliVideoPlayerManager.getPlayerView().setOnClickListener(view -> aliVideoPlayerManager.switchPlayLine(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status bar is hidden again whenever the user returns to
        // this screen.
        StatusBarUtil.setStatusBarVisible(this, false);


    }

    @Override
    public void finish() {
        // The parent finish runs before the player is destroyed with true; onDestroy later
        // destroys it again with false.
        super.finish();
        if (aliVideoPlayerManager != null) {
            aliVideoPlayerManager.destroyVideoPlayer(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (aliVideoPlayerManager != null) {
            aliVideoPlayerManager.destroyVideoPlayer(false);
        }
    }


    /**
     * Does nothing when the activity is null, finishing or destroyed. Hiding sets the
     * immersive-sticky, layout and fullscreen UI flags and adds FLAG_FULLSCREEN. Showing keeps
     * only the layout flags, so content still lays out under the status bar, and clears
     * FLAG_FULLSCREEN.
     */
    public static void setStatusBarVisible(final Activity activity, final boolean isVisible) {
        if (activity == null) return;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // 隐藏状态栏，并拓展内容到状态栏区域
            int option;
            if (!isVisible) {
                option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else {
                option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            decorView.setSystemUiVisibility(option);
            WindowManager.LayoutParams params = window.getAttributes();
            if (!isVisible) {
                //WindowManager.LayoutParams.FLAG_FULLSCREEN的值是0x00000400(二进制为：0100 0000 0000)
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                //与 WindowManager.LayoutParams.FLAG_FULLSCREEN的值做 &非，相当于去除 WindowManager.LayoutParams.FLAG_FULLSCREEN
                params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            window.setAttributes(params);
            //让 Window 内容显示到状态栏后面
            //WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS 的值 是 0x00000200
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }


    public static void toggleStatusBar(final Activity activity) {
        if (activity == null) return;
        // Reads the current state and applies its opposite.
        setStatusBarVisible(activity, !isStatusBarVisible(activity));
    }

    public static boolean isStatusBarVisible(final Activity activity) {
        if (activity == null) return true;
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // The bar counts as visible only while the SYSTEM_UI_FLAG_FULLSCREEN bit is clear; a null
        // activity is reported as visible.
        return (flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
    }

}
