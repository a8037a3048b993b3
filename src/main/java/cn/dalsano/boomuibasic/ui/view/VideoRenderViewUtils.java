/*
 * Keeps a static pool of VideoRenderView instances so that views handed back can be reused instead
 * of created again.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VideoRenderViewUtils {
    static List<VideoRenderView> videoRenderViews = new ArrayList<>();

    private VideoRenderViewUtils() {
    }

    public static VideoRenderView getVideoRenderView(Context context) {
        // An empty pool creates a fresh view; otherwise the last view added is taken out, so reuse
        // is last in, first out.
        if (videoRenderViews.isEmpty()) {
            return new VideoRenderView(context, false);
        } else {
            return videoRenderViews.remove(videoRenderViews.size() - 1);
        }
    }

    public static void addVideoRenderView(VideoRenderView videoRenderView) {
        videoRenderViews.add(videoRenderView);
    }

    /**
     * Drops every pooled view.
     */
    public static void clear() {
        if (videoRenderViews != null) {
            videoRenderViews.clear();
        }
    }
}
