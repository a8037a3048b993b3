/*
 * Builds ViewPager preview pages from a list of Image paths. Each page is an ImageView loaded
 * through Glide or a SquarePlayerView given the path, chosen by the isVideo flag fixed at
 * construction. For video pages, each player status callback is relayed to the single
 * VideoStatusListener held by the adapter, and onPrepared also carries the player and a start
 * position of 0. The listener field is read when a callback fires, not when the page is built, so
 * a listener set later still reaches players that already exist. destroyItem releases a player
 * before removing its page.
 */
package com.syremex.base.imageselector.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.square.view.SquarePlayerView;

import java.util.List;

/**
 * 选图预览的 ViewPager adapter：isVideo 时每页是一个视频播放器（SquarePlayerView），否则是图片
 */
public class ImagePagerAdapter extends PagerAdapter {

    /**
     * One listener serves every video page, so only the SquarePlayerView passed to onPrepared
     * tells the pages apart.
     */
    public interface VideoStatusListener {
        void onPrepared(SquarePlayerView videoView, int playerTime);

        void onStart();

        void onPause();

        void onError();

        void onCompletion();
    }

    private final Context context;
    private final List<Image> images;
    private final boolean isVideo;
    private VideoStatusListener videoStatusListener;

    public ImagePagerAdapter(Context context, List<Image> images, boolean isVideo) {
        this.context = context;
        this.images = images;
        this.isVideo = isVideo;
    }

    public void setVideoStatusListener(VideoStatusListener videoStatusListener) {
        this.videoStatusListener = videoStatusListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks for a position.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the view that instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String path = images.get(position).getPath();
        if (!isVideo) {
            ImageView imageView = new ImageView(context);
            // FIT_CENTER keeps the whole image visible at its own aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(path).into(imageView);
            container.addView(imageView);
            return imageView;
        }
        SquarePlayerView playerView = new SquarePlayerView(context);
        playerView.setOnVideoStatusChangeListener(new SquarePlayerView.OnVideoStatusChangeListener() {
            @Override
            public void onPrepared() {
                //准备好时播放位置在开头
                if (videoStatusListener != null) videoStatusListener.onPrepared(playerView, 0);
            }

            @Override
            public void onStart() {
                if (videoStatusListener != null) videoStatusListener.onStart();
            }

            @Override
            public void onPause() {
                if (videoStatusListener != null) videoStatusListener.onPause();
            }

            @Override
            public void onCompletion() {
                if (videoStatusListener != null) videoStatusListener.onCompletion();
            }

            @Override
            public void onError() {
                if (videoStatusListener != null) videoStatusListener.onError();
            }
        });
        // The relay is attached before the path is set, so any status change that setting the path
        // triggers is already forwarded.
        playerView.setVideoPath(path);
        container.addView(playerView);
        return playerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Image pages only need removing, while players must be released first.
        if (object instanceof SquarePlayerView) {
            ((SquarePlayerView) object).release();
        }
        container.removeView((View) object);
    }
}
