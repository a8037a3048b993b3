/*
 * Shows a list of image URLs or paths as a full-screen, swipeable and zoomable gallery that starts
 * at a chosen index. onCreate reads the Intent extras and then builds one page layout per URL up
 * front in viewList. Each page holds a SubsamplingScaleImageView and, unless isLocal is set, share
 * and save buttons. The adapter puts these prebuilt pages into the pager and loads each bitmap
 * with Glide the first time its page is instantiated; the buttons are wired to share() only after
 * the bitmap arrives. A page-change listener updates the "n/total" label and resets the zoom of
 * the page just left.
 */
package com.syremex.base.imageselector;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.R;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.dialog.WechatShareDialog;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends RxAppCompatActivity {

    private ViewPager _viewPager;
    private TextView _textIndex;
    /**
     * Shows the ic_loading drawable. One instance is shared by all pages, so whichever page load
     * finishes first hides it.
     */
    private ImageView _progressBar;
    private List<String> _urls;
    private int _position;
    /**
     * When true, no share or save buttons are created, so each page has only its image as child 0.
     * All code that reads children 1 and 2 checks this same flag first.
     */
    private boolean _isLocal;
    /**
     * Index of the previously selected page. It stays -1 until the first onPageSelected, so no
     * zoom reset happens on that first call.
     */
    private int lastPosition = -1;
    /**
     * Prebuilt pages in the same order as _urls. The adapter reuses these instances, so a page
     * keeps its loaded image after the pager removes it.
     */
    private List<RelativeLayout> viewList = new ArrayList<>();


    /**
     * Remote-image shorthand: isLocal is false, so the share and save buttons are shown.
     */
    public static void open(Context context, ArrayList<String> list, int cur){
        if (context == null || list == null || list.isEmpty()) {return;}
        open(context, list, cur, false);
    }

    /**
     * Returns silently on a null context or an empty list. cur is not range-checked here; onCreate
     * resets an out-of-range index to 0.
     */
    public static void open(Context context, ArrayList<String> list, int cur, boolean isLocal){
        if (context == null || list == null || list.isEmpty()) {return;}
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putStringArrayListExtra("urls", list);
        intent.putExtra("position", cur);
        intent.putExtra("isLocal", isLocal);
        context.startActivity(intent);
    }

    /**
     * Single-image form. No isLocal extra is written, so onCreate reads the default false.
     */
    public static void open(Context context, String url){
        if (context == null || url == null || url.isEmpty()) {return;}
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _urls = getIntent().getStringArrayListExtra("urls");
        //判断文件列表
        if (_urls == null || _urls.isEmpty()) {
            finish();
            return;
        }
        //获取当前
        _position = getIntent().getIntExtra("position", 0);
        if (_position < 0 || _position >= _urls.size()) {//下标越界时重置为第一张
            _position = 0;
        }
        _isLocal = getIntent().getBooleanExtra("isLocal", false);

        setContentView(R.layout.dialog_preview);

        // Hides the status bar so the preview fills the screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();

        initView();
    }

    private void initView(){

        _viewPager  = findViewById(R.id.dialog_preview_viewpager);
        _textIndex  = findViewById(R.id.dialog_preview_index);
        _progressBar= findViewById(R.id.dialog_preview_progressbar);


        GlideUtils.getInstance(_progressBar).setImage(R.drawable.ic_loading).into(_progressBar);

        initViewPager();
        _viewPager.setCurrentItem(_position);
        // Example: with 5 URLs and position 2 the label reads "3/5".
        _textIndex.setText((_position + 1) + "/" + _urls.size());

    }




    private void initViewPager(){
        ImagePagerAdapter adapter = new ImagePagerAdapter(PreviewActivity.this);
        _viewPager.setAdapter(adapter);

        //页面切换
        _viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                _textIndex.setText((position + 1) + "/" + _urls.size());

                // Resets the zoom of the page being left so it shows unscaled when revisited.
                // Child 0 is always the image because createImageViews adds it first.
                if (lastPosition >= 0){
                    SubsamplingScaleImageView lastImageView = (SubsamplingScaleImageView) (viewList.get(lastPosition)).getChildAt(0);
                    lastImageView.resetScaleAndCenter();
                }

                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Writes the bitmap into the app directory under a name derived from the current page's URL.
     * When isSave is true it copies that file to the gallery and shows a toast only if a media URI
     * comes back. Otherwise it opens a dialog whose two choices call sharePic with scene 0 or 1.
     */
    private void share(Bitmap bitmap, boolean isSave){

        //保存图片到app目录下
        final String path = PicTools.saveBitmap(bitmap, StringUtils.getFileNameByUrl(_urls.get(_viewPager.getCurrentItem())), false);

        if (isSave){
          //保存图片到手机相册
            String mediaUri = PicTools.savePicFileToGellery(PreviewActivity.this, path);
            if (mediaUri != null){
                ToastUtil.showToast(PreviewActivity.this, "已保存到相册");
            }
        }else {//分享到微信
            WechatShareDialog.newInstance().setHasTitle(false).setListener(new WechatShareDialog.WechatClickListener() {
                @Override
                public void shareWechat() {
                    WechatShare.newInstance().sharePic(PreviewActivity.this, path,  0);
                }

                @Override
                public void shareCircle() {
                    WechatShare.newInstance().sharePic(PreviewActivity.this, path,  1);
                }
            }).show(getSupportFragmentManager(), "sharePic");

        }

    }


    private class ImagePagerAdapter extends PagerAdapter {

        private Context mContext;

        public ImagePagerAdapter(Context context){
            mContext = context;
            createImageViews();
        }

        /**
         * 创建view集合
         */
        private void createImageViews(){

            // Converts dp to pixels: an 18dp right margin and a 45dp bottom margin for the
            // buttons.
            int shareLeft = ScreenUtil.dip2px(mContext, 18);
            int shareMargin = ScreenUtil.dip2px(mContext, 45);

            // Child order matters: the image is child 0, share is child 1 and save is child 2.
            // instantiateItem and onPageSelected read children by these indexes.
            for (int i = 0; i < _urls.size(); i++) {
                RelativeLayout rl = new RelativeLayout(mContext);
                ViewGroup.LayoutParams lpRl = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                rl.setLayoutParams(lpRl);

                SubsamplingScaleImageView image = new SubsamplingScaleImageView(mContext);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

                // Tapping the image closes the preview.
                image.setOnClickListener(v -> finish());

                rl.addView(image, lp);

                if (!_isLocal){

                    TextView shareCircle = new TextView(mContext);
                    // The id lets the save button be placed LEFT_OF and ALIGN_TOP this view. The
                    // rules resolve within each page's own RelativeLayout, so reusing the same id
                    // on every page does not clash.
                    shareCircle.setId(R.id.preview_share_icon);
                    // the icon above its word
                    shareCircle.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_share_circle, 0, 0);
                    shareCircle.setText("分享");
                    shareCircle.setTextColor(Color.WHITE);
                    RelativeLayout.LayoutParams lpShareCircle = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    // Puts the share button in the bottom-right corner.
                    lpShareCircle.addRule(RelativeLayout.ALIGN_PARENT_END);
                    lpShareCircle.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                    lpShareCircle.rightMargin     = shareLeft;
                    lpShareCircle.bottomMargin    = shareMargin;

                    rl.addView(shareCircle, lpShareCircle);

                    TextView shareWechat = new TextView(mContext);
                    shareWechat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_download, 0, 0);
                    shareWechat.setText("保存");
                    shareWechat.setTextColor(Color.WHITE);
                    RelativeLayout.LayoutParams lpShareWechat = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    // Puts save to the left of share, top-aligned with it and using the same
                    // spacing.
                    lpShareWechat.addRule(RelativeLayout.LEFT_OF, R.id.preview_share_icon);
                    lpShareWechat.addRule(RelativeLayout.ALIGN_TOP, R.id.preview_share_icon);

                    lpShareWechat.rightMargin     = shareLeft;

                    rl.addView(shareWechat, lpShareWechat);

                }

                viewList.add(rl);
            }

        }

        @Override
        public int getCount() {
            return _urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check works because instantiateItem returns the page view itself as the
            // key.
            return view == object;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // Only detaches the view. It stays in viewList with its image, so a later
            // instantiateItem re-adds it without reloading.
            if(object instanceof RelativeLayout){
                container.removeView((RelativeLayout) object);
            }

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // addView needs the view to have no parent; destroyItem's removeView ensures this
            // before the pager instantiates the page again.
            final RelativeLayout currentView = viewList.get(position);
            container.addView(currentView);

            final SubsamplingScaleImageView currentImg = (SubsamplingScaleImageView) currentView.getChildAt(0);
            // No image yet means this is the first visit, an earlier load failed, or the image was
            // recycled, so the load is started or retried.
            if (!currentImg.hasImage()){

                _progressBar.setVisibility(View.VISIBLE);
                // DiskCacheStrategy.NONE means each load fetches from the source again.
                // dontTransform keeps the bitmap unscaled so the view can handle the zoom.
                Glide.with(mContext)
                        .asBitmap()
                        .load(_urls.get(position))
                        .dontTransform()
                        .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Drops results that arrive after the activity has started
                                // closing, before any view is touched.
                                if (isFinishing() || isDestroyed()) {return;}

                                _progressBar.setVisibility(View.GONE);

                                if (resource != null) {
                                    currentImg.setImage(ImageSource.bitmap(resource));

                                    // The buttons capture this exact bitmap, so they stay inactive
                                    // until the load succeeds.
                                    if (!_isLocal){
                                        //点击分享
                                        currentView.getChildAt(1).setOnClickListener(view -> share(resource, false));
                                        //点击额保存到相册
                                        currentView.getChildAt(2).setOnClickListener(view -> share(resource, true));
                                    }
                                }else {
                                    // Clears the image and removes the button listeners, so
                                    // hasImage stays false and the next instantiation loads again.
                                    currentImg.recycle();
                                    if (!_isLocal){
                                        currentView.getChildAt(1).setOnClickListener(null);
                                        currentView.getChildAt(2).setOnClickListener(null);
                                    }

                                }

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // The image stays empty, so revisiting the page retries the load.
                                // Meanwhile a tap on the page container closes the preview.
                                if (isFinishing() || isDestroyed()) {return;}
                                _progressBar.setVisibility(View.GONE);
                                currentView.setOnClickListener(view -> finish());
                                ToastUtil.showToast(PreviewActivity.this, "加载失败");

                            }
                        });
            }


            // The view itself is the key object that isViewFromObject and destroyItem receive.
            return currentView;
        }
    }

}
