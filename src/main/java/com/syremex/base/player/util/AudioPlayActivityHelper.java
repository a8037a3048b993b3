/*
 * Loads pendant items for the audio player screen and renders them into two areas of the layout
 * binding. getLivePendantEnterprise stores the click listener and requests the items through the
 * view model. On success, sortingLivePendantData splits them by show position: position 0 goes to
 * a vertical, scrollable icon column, and position 4 to a row of at most two icon-and-label
 * buttons. Each click handler reports the view to Tracker and then passes the item to the stored
 * listener.
 */
package com.syremex.base.player.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.alivideo.util.AliVideoPlayActivityHelper;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.AudioPlayActBinding;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.player.audio.AudioViewActEnterprise;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class AudioPlayActivityHelper {
    private VideoModel viewModel;
    private AudioViewActEnterprise activity;
    private AudioPlayActBinding binding;
    /**
     * Read when a pendant is clicked, not when the view is built. So every rendered view uses the
     * listener passed to the latest request.
     */
    private AliVideoPlayActivityHelper.OnPendantClickListener pendantClickListener;

    public AudioPlayActivityHelper(AudioViewActEnterprise activity, AudioPlayActBinding binding, VideoModel viewModel) {
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
    }


    public void getLivePendantEnterprise(int source, int sourceId, int extSourceId, int showPosition, AliVideoPlayActivityHelper.OnPendantClickListener pendantClickListener) {
        this.pendantClickListener = pendantClickListener;
        // A failed request is ignored, and any pendants already rendered stay as they are.
        viewModel.getVideoLivePendantEnterprise(source, sourceId, extSourceId, showPosition, new ResponseObserver<List<VideoLivePendantItem>>() {
            @Override
            public void onSuccess(List<VideoLivePendantItem> videoLivePendantItems) {
                sortingLivePendantData(videoLivePendantItems);
            }

            @Override
            public void onFail(RxError e) {
            }
        });
    }

    private void sortingLivePendantData(List<VideoLivePendantItem> videoLivePendantItems) {
        List<VideoLivePendantItem> leftViewData = null;
        List<VideoLivePendantItem> rightViewData = null;
        // Items with a show position other than 0 or 4 are dropped. A list stays null when no item
        // matches, and the render methods treat null as nothing to show.
        for (VideoLivePendantItem item : videoLivePendantItems) {
            if (item.getShowPosition() == 0) {
                if (leftViewData == null) {
                    leftViewData = new ArrayList<>();
                }
                leftViewData.add(item);
            } else if (item.getShowPosition() == 4) {
                if (rightViewData == null) {
                    rightViewData = new ArrayList<>();
                }
                // Only the first two position-4 items in response order are kept; later ones are
                // skipped.
                if (rightViewData.size() < 2) {
                    rightViewData.add(item);
                }
            }
        }

        makePendantView(leftViewData);
        makeFunctionView(rightViewData);
    }

    private void makeFunctionView(List<VideoLivePendantItem> rightViewData) {
        // Cleared before the null check, so a response with no position-4 items still removes the
        // buttons from a previous load.
        binding.llFunction.removeAllViews();
        if (rightViewData == null) {
            return;
        }
        // margins is used as the 30dp icon width and height, size as a 0dp gap above the label,
        // and padding insets the image by 4dp on each side.
        int margins = ScreenUtil.dip2px(activity, 30);
        int size = ScreenUtil.dip2px(activity, 0);
        int padding = ScreenUtil.dip2px(activity, 4);
        for (VideoLivePendantItem item : rightViewData) {
            LinearLayout layout = new LinearLayout(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtil.dip2px(activity, 10);
            layoutParams.leftMargin = ScreenUtil.dip2px(activity, 10);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.setLayoutParams(layoutParams);
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(margins, margins));
            imageView.setPadding(padding, padding, padding, padding);
            GlideUtils.getInstance(activity).setImage(item.getIcon()).into(imageView);
            TextView name = new TextView(activity);
            LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameLayoutParams.topMargin = size;
            name.setLayoutParams(nameLayoutParams);
            name.setTextSize(12f);
            name.setTextColor(0xFF666666);
            // The label is limited to one line at most five ems wide, so a long name does not
            // widen the button.
            name.setMaxEms(5);
            name.setMaxLines(1);
            name.setText(item.getPendantName());
            layout.addView(imageView);
            layout.addView(name);
            layout.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (pendantClickListener != null) {
                    pendantClickListener.onClick(item);
                }

            });
            binding.llFunction.addView(layout);
        }
    }

    private void makePendantView(List<VideoLivePendantItem> leftViewData) {
        // With no position-0 items the whole column is hidden and the method returns before its
        // children are rebuilt.
        if ((leftViewData == null) || (leftViewData.isEmpty())) {
            binding.itemVideo.scrollIcons.setVisibility(View.GONE);
            return;
        }
        binding.itemVideo.llIconsParent.removeAllViews();
        binding.itemVideo.scrollIcons.setVisibility(View.VISIBLE);

        // Each icon is a 70dp square with a 10dp top margin, so one row takes itemSize + margin
        // pixels.
        int itemSize = ScreenUtil.dip2px(activity, 70);
        int margin = ScreenUtil.dip2px(activity, 10);

        for (VideoLivePendantItem item : leftViewData) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
            lp.topMargin = margin;
            binding.itemVideo.llIconsParent.addView(imageView, lp);
            GlideUtils.getInstance(activity).setImage(item.getIcon()).into(imageView);
            imageView.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (pendantClickListener != null) {
                    pendantClickListener.onClick(item);
                }
            });
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.itemVideo.scrollIcons.getLayoutParams();

        // With more than three icons, the scroll view's height is capped at three rows and the
        // rest scroll. Each row is itemSize + margin, so the cap is 3 × 80dp = 240dp in pixels.
        // With three or fewer icons it wraps its content.
        if (binding.itemVideo.llIconsParent.getChildCount() > 3) {
            params.height = 3 * (itemSize + margin);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }


        // At most three rows count toward the offset, matching the capped height. So the column's
        // bottom edge lands in the same place however many icons scroll.
        int childCount = Math.min(binding.itemVideo.llIconsParent.getChildCount(), 3);
        int top = (childCount * (itemSize + margin));
        int height = ScreenUtil.getScreenHeight(activity);
        int statusHeight = ScreenUtil.getStatusHeight(activity);

        // Places the column so its bottom sits 66dp above the bottom of the screen height minus
        // the status bar. Example at density 3: screen 2000px, status bar 60px, 66dp = 198px, and
        // two icons give top = 2 × 240 = 480. So topMargin = 2000 − 60 − 198 − 480 = 1262px.
        params.topMargin = (height - statusHeight - ScreenUtil.dip2px(activity, 66)) - top;

        // The layout params object was changed in place, so the view must be asked to lay out
        // again for the new height and margin to apply.
        binding.itemVideo.scrollIcons.requestLayout();

    }

}
