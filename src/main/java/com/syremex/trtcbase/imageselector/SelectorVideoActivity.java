/*
 * Shows a full-screen pager of videos passed in by a caller, lets the user mark which ones are
 * selected, and hands the selection back as an activity result. openActivity leaves the two lists
 * in static fields instead of the intent. onCreate moves them into instance fields and clears the
 * statics, falling back to the saved bundle when the screen is recreated. Paging plays only the
 * page whose video path matches the current item and pauses the rest, and the adapter's prepare
 * callback starts a player only if it belongs to the current position. finish, called by both the
 * back and confirm buttons, packs the confirm flag and selection list into result code 18.
 */
package com.syremex.trtcbase.imageselector;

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
import com.syremex.trtcbase.R;
import com.syremex.trtcbase.base.activity.BaseActivity;
import com.syremex.trtcbase.base.model.ActViewModel;
import com.syremex.trtcbase.databinding.TrtcActivityPreviewVideoBinding;
import com.syremex.base.imageselector.adapter.ImagePagerAdapter;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.square.view.SquarePlayerView;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;

public class SelectorVideoActivity extends BaseActivity<TrtcActivityPreviewVideoBinding, ActViewModel> {
    private ArrayList<Image>                          mImages;
    private ArrayList<Image>                          mSelectImages;
    private boolean                                   isSingle;
    private int                                       mMaxCount;
    private BitmapDrawable                            mSelectDrawable;
    private BitmapDrawable                            mUnSelectDrawable;
    private int                                       selectPosition; // 当前选中的item
    /**
     * Set only by the confirm button, so the caller can tell a confirmed exit from a back exit
     * through the is_confirm extra.
     */
    private boolean                                   isConfirm = false;

    /**
     * Holds the lists only between openActivity and the next onCreate; a second openActivity
     * before that onCreate would overwrite the pending pair.
     */
    private static ArrayList<Image>                   tempImages;
    private static ArrayList<Image>                   tempSelectImages;


    @Override
    protected int getLayoutId() {
        return R.layout.trtc_activity_preview_video;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false);
        mImmersionBar.init();
    }

    /**
     * The lists are handed over by reference, so until a recreation replaces them with bundle
     * copies, selection changes edit the caller's selectImages list in place; request code 18 is
     * also the result code set in finish.
     */
    public static void openActivity(Activity act, ArrayList<Image> images, ArrayList<Image> selectImages, boolean isSingle, int maxSelectCount, int position) {
        tempImages = images;
        tempSelectImages = selectImages;

        Intent intent = new Intent(act, SelectorVideoActivity.class);
        intent.putExtra("max_select_count", maxSelectCount);
        intent.putExtra("is_single", isSingle);
        intent.putExtra("position", position);
        act.startActivityForResult(intent, 18);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.previewRlTopBar.getLayoutParams();
        lp.topMargin = ScreenUtil.getStatusHeight(context);

        // Reading and then nulling the statics means only the first onCreate after openActivity
        // gets the caller's lists.
        this.mImages = tempImages;
        tempImages = null;
        this.mSelectImages = tempSelectImages;
        tempSelectImages = null;
        // When the screen is recreated the static fields are already cleared; use the saved copies.
        if (mImages == null && savedInstanceState != null) {
            // Restored lists are fresh objects from the bundle, not the caller's originals.
            this.mImages = savedInstanceState.getParcelableArrayList("saved_images");
            this.mSelectImages = savedInstanceState.getParcelableArrayList("saved_select_images");
        }

        Intent intent = getIntent();
        // A max of 0 is treated as no limit by clickSelect; position defaults to the first page.
        this.mMaxCount = intent.getIntExtra("max_select_count", 0);
        this.isSingle = intent.getBooleanExtra("is_single", false);
        this.selectPosition = intent.getIntExtra("position", 0);
        Resources res = getResources();
        Bitmap bitmapSe = BitmapFactory.decodeResource(res, R.drawable.icon_image_select);
        mSelectDrawable = new BitmapDrawable(res, bitmapSe);
        mSelectDrawable.setBounds(0, 0, bitmapSe.getWidth(), bitmapSe.getHeight());
        Bitmap bitmapUnSe = BitmapFactory.decodeResource(res, R.drawable.icon_image_un_select);
        mUnSelectDrawable = new BitmapDrawable(res, bitmapUnSe);
        mUnSelectDrawable.setBounds(0, 0, bitmapUnSe.getWidth(), bitmapUnSe.getHeight());
        initListener();
        initViewPager();
        // mImages must hold at least one item here, since item 0 is read directly; with 5 items
        // the indicator starts as "1/5".
        binding.previewTvIndicator.setText("1/" + mImages.size());
        changeSelect(mImages.get(0));
        // Setting the item to 0 while already on 0 does not trigger onPageSelected, which is why
        // item 0's state is set just before; for position 3 the listener fires and shows "4/5".
        binding.previewVpImage.setCurrentItem(selectPosition);

    }

    private void initListener() {
        binding.previewBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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

                // Any swipe brings the bars back, even if playback had hidden them.
                binding.previewRlTopBar.setVisibility(View.VISIBLE);
                binding.previewRlBottomBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                selectPosition = position;
                binding.previewTvIndicator.setText((position + 1) + "/" + mImages.size());
                changeSelect(mImages.get(position));
                //停止播放不是该视频的
                for (int i = 0; i < binding.previewVpImage.getChildCount(); i++) {
                    // The pager keeps only the current page and its neighbours as children, so
                    // only those are paused or started; each child is cast on the assumption that
                    // the adapter builds SquarePlayerView pages. Matching is by path, so two items
                    // sharing a path would both play.
                    SquarePlayerView videoView = (SquarePlayerView) binding.previewVpImage.getChildAt(i);
                    String videoPath = videoView.getVideoPath();
                    if (!mImages.get(position).getPath().equals(videoPath)) {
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
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, mImages, true);

        adapter.setVideoStatusListener(new ImagePagerAdapter.VideoStatusListener() {
            @Override
            public void onPrepared(SquarePlayerView squarePlayerView, int position) {
                if (squarePlayerView != null) {
                    String videoPath = squarePlayerView.getVideoPath();
                    if (videoPath.equals(mImages.get(selectPosition).getPath())) {
                        squarePlayerView.startPlayback();
                    }
                }
            }

            @Override
            public void onStart() {
                // Bars are hidden while a video plays; pause, error and completion all show them
                // again.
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

        return adapter;

    }

    private void clickSelect() {
        // Uses the pager's current item rather than selectPosition; they agree once onPageSelected
        // has run.
        int index = binding.previewVpImage.getCurrentItem();
        if (mImages != null && mImages.size() > index) {
            Image image = mImages.get(index);
            // Membership and removal rely on Image equality, so toggling the same item twice
            // restores the list.
            if (mSelectImages.contains(image)) {// 含有就删除
                mSelectImages.remove(image);
            } else {//不含有
                // Single mode replaces any earlier choice instead of refusing a second one.
                if (isSingle) {
                    mSelectImages.clear();
                    mSelectImages.add(image);
                } else {
                    // A max of 0 or less means no limit. With a max of 3 and 3 already chosen, the
                    // item is not added; the toast appears only when the max is above 1, so a max
                    // of 1 refuses silently.
                    if (mMaxCount > 0) {
                        if (mSelectImages.size() < mMaxCount) {
                            mSelectImages.add(image);

                        } else {
                            if (mMaxCount > 1 && mSelectImages.size() >= mMaxCount) {
                                Toast.makeText(this, "最多只能选" + mMaxCount + "张", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        mSelectImages.add(image);
                    }
                }
            }
            // Runs even when the add was refused, so the badge and count always reflect the list
            // as it now stands.
            changeSelect(image);
        }
    }



    private void changeSelect(Image image) {
        // The badge shows the item's 1-based place in the selection order: an item second in
        // mSelectImages shows "2", and removing the first item renumbers it to "1" when it is next
        // shown.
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving both lists lets a recreated screen rebuild itself after the static hand-off has
        // already been cleared.
        outState.putParcelableArrayList("saved_images", mImages);
        outState.putParcelableArrayList("saved_select_images", mSelectImages);
    }

    @Override
    public void finish() {
        // A result is set on every exit, back included, carrying the current selection; the caller
        // must check is_confirm to know whether to accept it.
        Intent intent = new Intent();
        intent.putExtra("is_confirm", isConfirm);
        intent.putParcelableArrayListExtra("select_image_result_video", mSelectImages);// 返回选中列表
        // Result code 18 is used instead of a standard result code, so the caller has to match
        // this value.
        setResult(18, intent);
        super.finish();
    }


}
