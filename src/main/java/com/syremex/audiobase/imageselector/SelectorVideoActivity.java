/*
 * Shows a full-screen pager of video items, lets the user mark items as selected, and hands the
 * selection back to the caller. openActivity passes the two lists through static fields, and
 * onCreate takes them, or restores them from saved state after recreation. It then wires the
 * buttons and builds the pager. Page changes update the "n/N" indicator and the selection badge,
 * and start only the video whose path matches the current item. clickSelect and changeSelect share
 * mSelectImages, and finish always returns that list with an is_confirm flag under result code 18.
 */
package com.syremex.audiobase.imageselector;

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
import com.syremex.audiobase.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.audiobase.databinding.AudiomoudleActivityPreviewVideoBinding;
import com.syremex.base.imageselector.adapter.ImagePagerAdapter;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.square.view.SquarePlayerView;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;

public class SelectorVideoActivity extends BaseActivity<AudiomoudleActivityPreviewVideoBinding, ActViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_activity_preview_video;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    // 供预览的图片数据集合
    private ArrayList<Image> mImages;
    // 选中的图片数据集合
    private ArrayList<Image> mSelectImages;
    // 最大图片选择数量，默认0（不限制）
    private int mMaxCount;
    /**
     * Set only by the confirm button; because finish always sends a result, this flag is how the
     * caller tells confirm apart from back.
     */
    private boolean isConfirm = false;
    private boolean isSingle;
    private BitmapDrawable mSelectDrawable;
    private BitmapDrawable mUnSelectDrawable;
    /**
     * Starts as the "position" extra and then follows onPageSelected; onPrepared reads it so that
     * only the current page's video may start once it is ready.
     */
    private int selectPosition;

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false);
        mImmersionBar.init();
    }

    // 通过静态字段传递列表，避免Intent数据过大
    private static ArrayList<Image> tempImages;
    /**
     * onCreate reads both fields once and sets them to null, so the static fields do not keep the
     * lists alive after handover.
     */
    private static ArrayList<Image> tempSelectImages;

    /**
     * Callers must launch through this method, since the lists travel only in the static fields;
     * request code 18 pairs with the result code set in finish.
     */
    public static void openActivity(Activity activity, ArrayList<Image> images,
                                    ArrayList<Image> selectImages,
                                    boolean isSingle, int maxSelectCount, int selectPosition) {
        tempImages = images;
        tempSelectImages = selectImages;
        Intent intent = new Intent(activity, SelectorVideoActivity.class);
        intent.putExtra("max_select_count", maxSelectCount);
        intent.putExtra("is_single", isSingle);
        intent.putExtra("position", selectPosition);
        activity.startActivityForResult(intent, 18);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((RelativeLayout.LayoutParams) binding.previewRlTopBar.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context);

        // 初始化数据
        if (savedInstanceState != null) {
            // After recreation the static fields are already null, so the lists come from the
            // bundle written in onSaveInstanceState, under the same keys.
            mImages = savedInstanceState.getParcelableArrayList("state_images");
            mSelectImages = savedInstanceState.getParcelableArrayList("state_select_images");
        } else {
            mImages = tempImages;
            tempImages = null;
            mSelectImages = tempSelectImages;
            tempSelectImages = null;
        }

        Intent intent = getIntent();
        // A default of 0 means no limit, matching the mMaxCount > 0 test in clickSelect.
        mMaxCount = intent.getIntExtra("max_select_count", 0);
        isSingle = intent.getBooleanExtra("is_single", false);
        selectPosition = intent.getIntExtra("position", 0);

        Resources resources = getResources();
        Bitmap selectBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_image_select);
        mSelectDrawable = new BitmapDrawable(resources, selectBitmap);
        mSelectDrawable.setBounds(0, 0, selectBitmap.getWidth(), selectBitmap.getHeight());
        Bitmap unSelectBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_image_un_select);
        mUnSelectDrawable = new BitmapDrawable(resources, unSelectBitmap);
        mUnSelectDrawable.setBounds(0, 0, unSelectBitmap.getWidth(), unSelectBitmap.getHeight());


        initListener();
        initViewPager();

        // 初始化指示器
        binding.previewTvIndicator.setText("1/" + mImages.size());

        changeSelect(mImages.get(0));

        binding.previewVpImage.setCurrentItem(selectPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("state_images", mImages);
        outState.putParcelableArrayList("state_select_images", mSelectImages);
    }

    private void initListener() {

        binding.previewBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 确定按钮
        binding.previewTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isConfirm = true;
                finish();
            }
        });

        binding.previewIvSelectLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSelect();
            }
        });
        
        // 选中按钮
        binding.previewIvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSelect();
            }
        });
    }

    private void initViewPager() {
        ImagePagerAdapter imagePagerAdapter = getImagePagerAdapter();

        binding.previewVpImage.setAdapter(imagePagerAdapter);
        binding.previewVpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Scrolling always shows the bars again, since onStart hides them while a video
                // plays.
                binding.previewRlTopBar.setVisibility(View.VISIBLE);
                binding.previewRlBottomBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                binding.previewTvIndicator.setText(position + 1
                        + "/" + mImages.size());
                changeSelect(mImages.get(position));

                // 只播放当前页的视频，其余暂停
                for (int i = 0; i < binding.previewVpImage.getChildCount(); i++) {

                    // Only the pages the pager currently keeps are children, not every item, and
                    // each one is cast to SquarePlayerView. A page is matched to the selected item
                    // by comparing video paths.
                    SquarePlayerView videoView = (SquarePlayerView) binding.previewVpImage.getChildAt(i);

                    if (!mImages.get(position).getPath().equals(videoView.getVideoPath())) {
                        videoView.pausePlayback();
                    } else {
                        videoView.startPlayback();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private ImagePagerAdapter getImagePagerAdapter() {
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, mImages, true);
        imagePagerAdapter.setVideoStatusListener(new ImagePagerAdapter.VideoStatusListener() {
            @Override
            public void onPrepared(SquarePlayerView streamVideoView, int imgPos) {
                // Neighbouring pages may finish preparing in the background; this path check stops
                // them from starting while they are off screen.
                if (streamVideoView != null && streamVideoView.getVideoPath().equals(mImages.get(selectPosition).getPath())) {
                    streamVideoView.startPlayback();
                }
            }

            @Override
            public void onStart() {
                // The bars stay hidden during playback and come back on pause, error or
                // completion.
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

    private void clickSelect() {
        // Reads the pager's current item directly, and the size check skips the click if that
        // index is out of range.
        int position = binding.previewVpImage.getCurrentItem();
        if (mImages != null && mImages.size() > position) {
            Image image = mImages.get(position);
            // Whether an item counts as selected depends on Image equality as used by contains,
            // remove and indexOf.
            if (mSelectImages.contains(image)) {// 选中状态，则取消
                mSelectImages.remove(image);
            } else {// 如果是单选，则清空已选中的并添加
                // 添加选中
                if (isSingle) {
                    // Single mode replaces any earlier choice, so the list never holds more than
                    // one item.
                    mSelectImages.clear();
                    mSelectImages.add(image);
                } else {
                    // 判断选择数量问题
                    if (mMaxCount > 0) {
                        // At the cap nothing is added. With mMaxCount 3 and three selected, the
                        // toast says at most 3; with mMaxCount 1 the click does nothing and shows
                        // no toast.
                        if (mSelectImages.size() >= mMaxCount) {
                            if (mMaxCount > 1) {
                                if (mSelectImages.size() >= mMaxCount) {
                                    Toast.makeText(this, "最多只能选" + mMaxCount + "张", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            mSelectImages.add(image);
                        }
                    } else {
                        mSelectImages.add(image);
                    }
                }
            }
            // Refreshes the badge and the count after any change, including a removal.
            changeSelect(image);
        }
    }

    /**
     * 改变选中
     */
    private void changeSelect(Image image) {
        // The badge shows the item's 1-based place in the selection order. For example, the third
        // item picked shows "3", and removing an earlier pick shifts the later numbers down by
        // one.
        if (mSelectImages.indexOf(image) >= 0) {
            binding.previewIvSelect.setSelected(true);
            binding.previewIvSelect.setText(String.valueOf(mSelectImages.indexOf(image) + 1));
        } else {
            binding.previewIvSelect.setSelected(false);
            binding.previewIvSelect.setText("");
        }
        setSelectImageCount(mSelectImages.size());
    }

    /**
     * 设置选择的图片数量显示
     *
     * @param count 图片数量
     */
    private void setSelectImageCount(int count) {
        binding.previewTvConfirmCount.setText(String.valueOf(count));
    }

    @Override
    public void finish() {
        // Back, confirm and any other finish all pass through here, so the caller always receives
        // the current selection list; is_confirm is false unless confirm was tapped.
        Intent data = new Intent();
        data.putExtra("is_confirm", isConfirm);
        data.putParcelableArrayListExtra("select_image_result_video", mSelectImages);
        // The result code is 18, not RESULT_OK, so the caller must check for 18.
        setResult(18, data);
        super.finish();
    }
}
