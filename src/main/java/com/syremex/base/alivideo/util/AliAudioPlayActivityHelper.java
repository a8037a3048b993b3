/*
 * Loads pendant items for a course object through the view model and builds them into two areas of
 * the audio screen. One area is a column of 70dp image icons in the scrolling float area; the
 * other is a row of at most two icon-plus-label entries in the function area. getLivePendant
 * stores the click listener and requests the data. On success, sortingLivePendantData splits the
 * items by show position and hands each group to its builder, dropping items at any other
 * position. Every view built this way reports a tap to the tracker and then forwards its item
 * through the shared listener.
 */
package com.syremex.base.alivideo.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.AudioViewActBinding;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

//音频页面挂件加载
public class AliAudioPlayActivityHelper {
    private VideoModel viewModel;
    private AudioViewActBinding binding;
    private AudioViewAct activity;
    /**
     * The listener is read when a view is tapped, not when the view is built, so a later
     * getLivePendant call also redirects taps on views built earlier; if it is null, taps are only
     * tracked.
     */
    private AliVideoPlayActivityHelper.OnPendantClickListener pendantClickListener;


    public AliAudioPlayActivityHelper(AudioViewAct activity,
                                      AudioViewActBinding binding, VideoModel viewModel) {
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public void getLivePendant(int courseId, int objectId, AliVideoPlayActivityHelper.OnPendantClickListener listener) {
        // The listener is stored before the request so it is already in place once views built
        // from the response can be tapped.
        pendantClickListener = listener;
        viewModel.getVideoLivePendant(0, courseId, objectId, 2, new ResponseObserver<List<VideoLivePendantItem>>() {
            @Override
            public void onSuccess(List<VideoLivePendantItem> data) {
                sortingLivePendantData(data);
            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }

    /**
     * position-0 创建浮窗
     * position-4 创建功能区图标文字，最多2个
     */
    private void sortingLivePendantData(List<VideoLivePendantItem> data) {
        // Each list is created only when an item with its position appears, so a group with no
        // items stays null; both builders treat null as nothing to show.
        List<VideoLivePendantItem> position_0 = null;
        List<VideoLivePendantItem> position_4 = null;
        for (VideoLivePendantItem item : data) {
            if (item.getShowPosition() == 0) {
                if (position_0 == null) {
                    position_0 = new ArrayList<>();
                }
                position_0.add(item);
            } else if (item.getShowPosition() == 4) {
                if (position_4 == null) {
                    position_4 = new ArrayList<>();
                }
                // Position-4 items after the second are dropped in list order, so five such items
                // yield only the first two.
                if (position_4.size() < 2) {
                    position_4.add(item);
                }
            }
        }
        makePendantView(position_0);
        makeFunctionView(position_4);
    }

    //功能区
    private void makeFunctionView(List<VideoLivePendantItem> data) {
        // The row is cleared before the null check, so a response with no position-4 items empties
        // a row filled by an earlier call.
        binding.llFunction.removeAllViews();
        if (data == null) {
            return;
        }
        int photoSize = ScreenUtil.dip2px(activity, 30);
        // This value is 0dp and is used as the label's top margin, not as a left margin.
        int leftMargin = ScreenUtil.dip2px(activity, 0);
        int padding = ScreenUtil.dip2px(activity, 4);
        for (VideoLivePendantItem item : data) {
            LinearLayout.LayoutParams parentParams;
            LinearLayout parent = new LinearLayout(activity);
            parentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            parentParams.rightMargin = ScreenUtil.dip2px(activity, 10);
            parentParams.leftMargin = ScreenUtil.dip2px(activity, 10);
            parent.setOrientation(LinearLayout.VERTICAL);
            parent.setGravity(Gravity.CENTER_HORIZONTAL);
            parent.setLayoutParams(parentParams);
            ImageView iconView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(photoSize,
                    photoSize);
            iconView.setLayoutParams(params);
            iconView.setPadding(padding, padding, padding, padding);
            GlideUtils.getInstance(activity).setImage(item.getIcon()).into(iconView);
            TextView textView = new TextView(activity);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.topMargin = leftMargin;
            textView.setLayoutParams(textParams);
            textView.setTextSize(12);
            int textColor = 0xff666666;
            textView.setTextColor(textColor);
            // One line at most five ems wide keeps each entry narrow enough for the row.
            textView.setMaxEms(5);
            textView.setMaxLines(1);
            textView.setText(item.getPendantName());
            parent.addView(iconView);
            parent.addView(textView);
            // The whole icon-and-label column is the tap target, not just the icon.
            parent.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (pendantClickListener != null) {
                    pendantClickListener.onClick(item);
                }
            });
            binding.llFunction.addView(parent);
        }
    }

    //浮窗提示
    private void makePendantView(List<VideoLivePendantItem> data) {
        // When there are no float items, the container is hidden but its old icons stay inside it;
        // they are removed only when a later non-empty list arrives.
        if (data == null || data.isEmpty()) {
            binding.itemVideo.scrollIcons.setVisibility(View.GONE);
            return;
        }
        binding.itemVideo.llIconsParent.removeAllViews();
        binding.itemVideo.scrollIcons.setVisibility(View.VISIBLE);
        int photoSize = ScreenUtil.dip2px(activity, 70);
        int leftMargin = ScreenUtil.dip2px(activity, 10);
        for (VideoLivePendantItem item : data) {
            ImageView iconView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(photoSize,
                    photoSize);
            params.topMargin = leftMargin;
            binding.itemVideo.llIconsParent.addView(iconView, params);
            GlideUtils.getInstance(activity).setImage(item.getIcon()).into(iconView);
            iconView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (pendantClickListener != null) {
                    pendantClickListener.onClick(item);
                }
            });
        }
        RelativeLayout.LayoutParams linearParams =
                (RelativeLayout.LayoutParams) binding.itemVideo.scrollIcons.getLayoutParams();
        // The height is changed only when there are more than three icons, which caps it at three
        // rows so the rest scroll. With three or fewer, it wraps its content.
        if (binding.itemVideo.llIconsParent.getChildCount() > 3) {
            // Each row is the icon plus its top margin, so three rows are (70 + 10) × 3 = 240dp,
            // converted to pixels.
            linearParams.height = (photoSize + leftMargin) * 3;
        } else {
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // This is the visible height used for positioning, capped at three rows. With two icons it
        // is (70 + 10) × 2 = 160dp.
        int height = (photoSize + leftMargin) * Math.min(binding.itemVideo.llIconsParent.getChildCount(), 3);
        // The top margin sets where the container starts. With two icons it is the screen height
        // minus the status bar, minus 66dp, minus 160dp, so the container ends 66dp above that
        // bottom edge.
        linearParams.topMargin = ScreenUtil.getScreenHeight(activity) - ScreenUtil.getStatusHeight(activity) - ScreenUtil.dip2px(activity, 66) - height;
        // The layout params were changed in place rather than passed back through setLayoutParams,
        // so a new layout pass is requested explicitly.
        binding.itemVideo.scrollIcons.requestLayout();
    }
}
