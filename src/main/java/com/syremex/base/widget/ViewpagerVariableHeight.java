/*
 * An image carousel whose height follows each image's aspect ratio. setData builds one model per
 * URL: it inflates the item layout, sizes it from the dimensions AliOssUtil.getSize reports, loads
 * the image with Glide, and opens PreviewActivity on tap unless the click listener returns true. A
 * PagerAdapter serves these prebuilt views. A page change listener blends the pager height between
 * neighbouring pages during a scroll and updates the dot row and the "n/total" counter. Page
 * heights are capped at half the screen height.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.databinding.ItemViewpagerVariableheightBinding;
import com.syremex.base.imageselector.PreviewActivity;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alioss.AliOssUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewpagerVariableHeight extends RelativeLayout {

    public ViewpagerVariableHeight(Context context) {
        super(context);
        init();
    }

    public ViewpagerVariableHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewpagerVariableHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ViewpagerVariableHeight(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private ViewpagerIndicator viewpagerIndicator;
    private ViewPager _viewpager;
    private TextView _viewpagerPoint;
    private int _maxHeight = 0;
    private int _screenWidth = 0;
    private int _screenHeight = 0;
    private boolean _showNumberPoint = false;
    private ArrayList<String> _urls = new ArrayList<>();

    private void init() {
        _viewpager = new ViewPager(getContext());
        // The id lets the indicator be placed BELOW the pager.
        _viewpager.setId(R.id.viewpager_variableheight);
        addView(_viewpager);

        _viewpagerPoint = new TextView(getContext());
        _viewpagerPoint.setTextColor(getResources().getColor(R.color.white));
        _viewpagerPoint.setTextSize(11);
        _viewpagerPoint.setGravity(Gravity.CENTER);
        int p = ScreenUtil.dp2px(getContext(),5);
        _viewpagerPoint.setPadding(p, p, p, p);
        RelativeLayout.LayoutParams pointLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The counter sits in the top end corner over the pager, 10dp in from each edge.
        pointLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        pointLp.topMargin = ScreenUtil.dp2px(getContext(),10);
        pointLp.rightMargin = ScreenUtil.dp2px(getContext(),10);
        _viewpagerPoint.setBackgroundResource(R.drawable.bg_black60_radius_12);
        addView(_viewpagerPoint, pointLp);

        viewpagerIndicator = new ViewpagerIndicator(getContext());
        LayoutParams iLp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        iLp.addRule(CENTER_HORIZONTAL);
        iLp.addRule(BELOW,R.id.viewpager_variableheight);
        iLp.topMargin = ScreenUtil.dp2px(getContext(),15);
        addView(viewpagerIndicator,iLp);

        _screenWidth = ScreenUtil.getScreenWidth(getContext());
        _screenHeight = ScreenUtil.getScreenHeight(getContext());
        // Screen size is read once, at construction.
        _maxHeight = _screenHeight/2;
    }

    public void showNumberPoint(boolean state){
        _showNumberPoint = state;
        updatePointState();
    }
    /**
     * The counter shows only with two or more images and the flag on; before setData the list is
     * empty, so it stays hidden.
     */
    private void updatePointState(){
        if(_viewpagerViewModles.size()<2||!_showNumberPoint){
            _viewpagerPoint.setVisibility(GONE);
        }else{
            _viewpagerPoint.setVisibility(VISIBLE);
        }
    }


    /**
     * One model per URL. It inflates its own binding when built, so every page's view exists
     * before the pager asks for it.
     */
    private class ViewpagerViewModle {
        public int index;
        public int img_w;
        public int img_h;
        public ItemViewpagerVariableheightBinding binding = ItemViewpagerVariableheightBinding.inflate(LayoutInflater.from(getContext()));
        public ViewpagerViewModle(int index) {
            this.index = index;
            int[] size = AliOssUtil.getSize(_urls.get(index));
            // If either reported dimension is 0, the image is treated as 16:9, so a 1080px screen
            // gives 607. Otherwise height = screenWidth * h / w, so an 800x1200 image on a 1080px
            // screen gives 1620.
            if (size[0] == 0 || size[1] == 0){
                this.img_h = ScreenUtil.getScreenWidth(getContext()) * 9 / 16;
            }else{
                this.img_h = ScreenUtil.getScreenWidth(getContext()) * size[1] / size[0];
            }
            // Heights over the cap are clamped and the width shrinks to keep the ratio. With a
            // 2340px screen the cap is 1170, so 1620 becomes width 1080*1170/1620 = 780 and height
            // 1170.
            if (img_h > _maxHeight) {
                this.img_w = _screenWidth * _maxHeight / img_h;
                img_h = _maxHeight;
            } else {
                img_w = _screenWidth;
            }
            binding.ivImage.getLayoutParams().height = img_h;
            binding.ivImage.getLayoutParams().width = img_w;
            binding.ivImage.requestLayout();
            GlideUtils.getInstance(binding.ivImage)
                    .setImage(_urls.get(index))
                    .into(binding.ivImage);
            // A listener that returns true consumes the tap. If it returns false or none is set,
            // the preview opens on the full URL list at this index.
            binding.getRoot().setOnClickListener(view->{
                if (_onItemClickListener != null) {
                    if (!_onItemClickListener.onClick(index)) {
                        PreviewActivity.open(getContext(), _urls, index);
                    }
                } else {
                    PreviewActivity.open(getContext(), _urls, index);
                }
            });
        }
    }

    /**
     * List positions match the positions in _urls.
     */
    private List<ViewpagerViewModle> _viewpagerViewModles = new ArrayList<>();

    public void setData(List<String> urls) {
        // A null or empty list is ignored and the current pages stay.
        if (urls == null || urls.isEmpty()) {return;}
        _urls.clear();
        _urls.addAll(urls);
        _viewpagerViewModles.clear();
        for (int i = 0; i < urls.size(); i++) {
            _viewpagerViewModles.add(new ViewpagerViewModle(i));
        }
        updatePointState();
        // With a single image the indicator is hidden and the counter text is left unset;
        // updatePointState has already hidden the counter.
        if (_viewpagerViewModles.size()==1){
            viewpagerIndicator.setVisibility(GONE);
        }else{
            _viewpagerPoint.setText("1/"+ _viewpagerViewModles.size());
            viewpagerIndicator.setVisibility(VISIBLE);
            viewpagerIndicator.setCount(_viewpagerViewModles.size());
        }
        // The pager starts at the first page's height, because the scroll listener only resizes it
        // once scrolling begins.
        _viewpager.getLayoutParams().height = _viewpagerViewModles.get(0).img_h;
        _viewpager.requestLayout();

        _viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return _viewpagerViewModles.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The position is folded into the range [0, size) by taking its absolute value and
                // then the modulo.
                position = position<0?Math.abs(position):position;
                position = position%_viewpagerViewModles.size();
                View root = _viewpagerViewModles.get(position).binding.getRoot();
                ViewParent parent = root.getParent();
                // A view can have only one parent, so a page still attached from an earlier
                // adapter is detached first.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(root);
                }
                container.addView(root);
                return root;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                position = position<0?Math.abs(position):position;
                position = position%_viewpagerViewModles.size();
                container.removeView(_viewpagerViewModles.get(position).binding.getRoot());
            }
        });
        // This drops every page change listener, including ones added by other code, so repeated
        // setData calls leave only one resize listener.
        _viewpager.clearOnPageChangeListeners();
        _viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (v == 0) {
                    _pagePositionOffset = 0;
                } else if (_pagePositionOffset == 0) {
                    _pagePositionOffset = 1;
                }
                // The last page has no next page to blend toward, so its height stays as it is.
                if (i == _viewpagerViewModles.size() - 1) return;
                // Interpolate the pager height between the current and next page
                int h = (int) (_viewpagerViewModles.get(i).img_h * (1 - v) + _viewpagerViewModles.get(i + 1).img_h * v);
                // At v = 0.5 between a 600px page and a 900px page, h = 300 + 450 = 750.
                _viewpager.getLayoutParams().height = h;
                _viewpager.requestLayout();
            }

            @Override
            public void onPageSelected(int position) {
                viewpagerIndicator.setSelected(position);
                // The counter is 1-based: the first page reads 1/total.
                _viewpagerPoint.setText((position + 1) + "/" + _viewpagerViewModles.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    
    private float _pagePositionOffset = 0;

    public interface OnItemClickListener {
        boolean onClick(int index);
    }

    private OnItemClickListener _onItemClickListener;

    /**
     * The field is read at tap time, so the listener can be set before or after setData.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this._onItemClickListener = onItemClickListener;
    }

}
