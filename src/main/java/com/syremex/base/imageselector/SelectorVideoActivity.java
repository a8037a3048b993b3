/*
 * Shows a full-screen pager of videos in which the user marks items as selected, then hands the
 * selection back to the calling activity. openActivity parks the lists in static fields and starts
 * the screen with request code 18. onCreate moves those lists into instance fields, or restores
 * them from saved state, then builds the pager and shows the selection state of item 0. Page
 * changes and the adapter's video callbacks keep only the current page's video playing and hide
 * both bars while a video plays. Every exit goes through finish, which returns the selected list
 * and whether confirm was pressed.
 */
package com.syremex.base.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.ActivityPreviewVideoBinding;
import com.syremex.base.imageselector.adapter.ImagePagerAdapter;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.square.view.SquarePlayerView;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;

public class SelectorVideoActivity extends BaseActivity<ActivityPreviewVideoBinding, ActViewModel> {

    /**
     * The lists are passed through static fields rather than the intent. onCreate reads them once
     * and then nulls them, so the class stops referencing the caller's lists.
     */
    private static ArrayList<Image> tempImages;
    private static ArrayList<Image> tempSelectImages;

    private ArrayList<Image> mImages;
    /**
     * On first creation this is the caller's own list object, so each toggle changes it directly.
     * Its order sets the number shown on the badge.
     */
    private ArrayList<Image> mSelectImages;
    /**
     * In multi mode, a value of 0 or less means there is no limit.
     */
    private int mMaxCount;
    /**
     * Only the confirm button sets this. Back and system finishes leave it false.
     */
    private boolean isConfirm = false;
    private boolean isSingle;
    private BitmapDrawable mSelectDrawable;
    private BitmapDrawable mUnSelectDrawable;
    /**
     * Tracks the current page so onPrepared can tell which prepared video should start.
     */
    private int selectPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    public void initWindow() {
        // Sets a black status bar with light icons.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.black)
                .statusBarDarkFont(false);
        mImmersionBar.init();
    }

    /**
     * Must run before the activity is created, because onCreate reads the static lists. The caller
     * receives the result through onActivityResult for request code 18.
     */
    public static void openActivity(Activity activity, ArrayList<Image> images, ArrayList<Image> selectImages,
            boolean isSingle, int maxSelectCount, int position) {
        SelectorVideoActivity.tempImages = images;
        SelectorVideoActivity.tempSelectImages = selectImages;

        Intent intent = new Intent(activity, SelectorVideoActivity.class);
        intent.putExtra("max_select_count", maxSelectCount);
        intent.putExtra("is_single", isSingle);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 18);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.previewRlTopBar.getLayoutParams();
        // Pushes the top bar below the status bar by using the status bar height as its top
        // margin.
        layoutParams.topMargin = ScreenUtil.getStatusHeight(context);

        // After recreation the statics are empty, so both lists come from the bundle written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            mImages = savedInstanceState.getParcelableArrayList("state_images");
            mSelectImages = savedInstanceState.getParcelableArrayList("state_select_images");
        } else {
            mImages = tempImages;
            tempImages = null;
            mSelectImages = tempSelectImages;
            tempSelectImages = null;
        }
        Intent intent = getIntent();
        mMaxCount = intent.getIntExtra("max_select_count", 0);
        isSingle = intent.getBooleanExtra("is_single", false);
        selectPosition = intent.getIntExtra("position", 0);

        Resources resources = getResources();
        Bitmap selectBmp = BitmapFactory.decodeResource(resources, R.drawable.icon_image_select);
        mSelectDrawable = new BitmapDrawable(resources, selectBmp);
        mSelectDrawable.setBounds(0, 0, selectBmp.getWidth(), selectBmp.getHeight());

        Bitmap unSelectBmp = BitmapFactory.decodeResource(resources, R.drawable.icon_image_un_select);
        mUnSelectDrawable = new BitmapDrawable(resources, unSelectBmp);
        mUnSelectDrawable.setBounds(0, 0, unSelectBmp.getWidth(), unSelectBmp.getHeight());

        initListener();
        initViewPager();

        // Requires mImages to be non-empty, since item 0 is read here before the pager jumps to
        // the requested position.
        binding.previewTvIndicator.setText(1 + "/" + mImages.size());
        changeSelect(mImages.get(0));
        binding.previewVpImage.setCurrentItem(selectPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both lists lets a recreated activity rebuild without the static handoff.
        outState.putParcelableArrayList("state_images", mImages);
        outState.putParcelableArrayList("state_select_images", mSelectImages);
    }

    private void initListener() {
        binding.previewBtnBack.setOnClickListener(v -> finish());
        // The flag is set before finish so the result reports is_confirm as true. Back returns the
        // current selection with the flag false.
        binding.previewTvConfirm.setOnClickListener(v1 -> {
            isConfirm = true;
            finish();
        });

        // One listener serves both the badge and its surrounding layout, so tapping either toggles
        // the current item.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSelect();
            }
        };

        binding.previewIvSelectLay.setOnClickListener(onClickListener);
        binding.previewIvSelect.setOnClickListener(onClickListener);
    }

    private void initViewPager() {
        ImagePagerAdapter imagePagerAdapter = getImagePagerAdapter();
        binding.previewVpImage.setAdapter(imagePagerAdapter);

        binding.previewVpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
                // Any scroll shows both bars again, because onStart may have hidden them while a
                // video played.
                binding.previewRlTopBar.setVisibility(View.VISIBLE);
                binding.previewRlBottomBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                binding.previewTvIndicator.setText((position + 1) + "/" + mImages.size());
                changeSelect(mImages.get(position));
                // Play only the video of the selected page, pause the others
                for (int i = 0; i < binding.previewVpImage.getChildCount(); i++) {
                    // The cast requires every pager child to be a SquarePlayerView. Only the pages
                    // kept in memory are children, so pages are matched by video path rather than
                    // by index.
                    SquarePlayerView cVideoView = (SquarePlayerView) binding.previewVpImage.getChildAt(i);
                    if (!mImages.get(position).getPath().equals(cVideoView.getVideoPath())) {
                        cVideoView.pausePlayback();
                    } else {
                        cVideoView.startPlayback();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private ImagePagerAdapter getImagePagerAdapter() {
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, mImages, true);
        imagePagerAdapter.setVideoStatusListener(new ImagePagerAdapter.VideoStatusListener() {
            @Override
            public void onPrepared(SquarePlayerView videoView, int playerTime) {
                // Only the view whose path matches the current page starts. Neighbouring pages
                // prepared offscreen stay paused.
                if (videoView != null && videoView.getVideoPath()
                        .equals(mImages.get(selectPosition).getPath())) {
                    videoView.startPlayback();
                }
            }

            @Override
            public void onStart() {
                // The bars stay hidden during playback. Pause, error and completion each bring
                // them back.
                binding.previewRlTopBar.setVisibility(View.GONE);
                binding.previewRlBottomBar.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                binding.previewRlTopBar.setVisibility(View.VISIBLE);
                binding.previewRlBottomBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                binding.previewRlTopBar.setVisibility(View.VISIBLE);
                binding.previewRlBottomBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompletion() {
                binding.previewRlTopBar.setVisibility(View.VISIBLE);
                binding.previewRlBottomBar.setVisibility(View.VISIBLE);
            }
        });

        return imagePagerAdapter;
    }

    /**
     * Toggles the current page's item. For example, in multi mode with a max of 3 and 3 items
     * selected, tapping a fourth shows a toast and adds nothing, while tapping a selected item
     * removes it. In single mode, selecting replaces the whole list.
     */
    private void clickSelect() {
        int currentItem = binding.previewVpImage.getCurrentItem();

        if (mImages != null && mImages.size() > currentItem) {
            Image image = mImages.get(currentItem);
            // Membership is decided by Image's equals.
            if (mSelectImages.contains(image)) {
                mSelectImages.remove(image);
            } else {
                if (isSingle) {
                    mSelectImages.clear();
                    mSelectImages.add(image);
                } else {
                    if (mMaxCount > 0) {
                        if (mSelectImages.size() >= mMaxCount) {
                            // The toast appears only when the max is above 1. With a max of 1 in
                            // multi mode, an extra tap is ignored silently.
                            if (mMaxCount > 1 && mSelectImages.size() >= mMaxCount) {
                                Toast.makeText(this, "最多只能选" + mMaxCount + "张", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            mSelectImages.add(image);
                        }
                    } else {
                        mSelectImages.add(image);
                    }
                }
            }

            // Refreshes the badge and count even when nothing changed, such as a rejected add.
            changeSelect(image);
        }
    }

    private void changeSelect(Image image) {
        // The badge shows the 1-based position in selection order, so the third item picked shows
        // "3". Removing an earlier item renumbers the later ones.
        if (mSelectImages.indexOf(image) >= 0) {
            binding.previewIvSelect.setSelected(true);
            binding.previewIvSelect.setText(String.valueOf(mSelectImages.indexOf(image) + 1));
        } else {
            binding.previewIvSelect.setSelected(false);
            binding.previewIvSelect.setText("");
        }

        setSelectImageCount(mSelectImages.size());
    }

    private void setSelectImageCount(int count) {
        binding.previewTvConfirmCount.setText(String.valueOf(count));
    }

    @Override
    public void finish() {
        // Result code 18 is sent whether the user confirmed or went back. The caller tells the two
        // apart through is_confirm.
        Intent data = new Intent();
        data.putExtra("is_confirm", isConfirm);
        data.putParcelableArrayListExtra("select_image_result_video", mSelectImages);
        setResult(18, data);
        super.finish();
    }
}
