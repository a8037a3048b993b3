/*
 * Shows a horizontally paged set of images where the pager's height follows each page's scaled
 * image height and blends between neighbouring heights while the user drags. setData builds one
 * view model per URL; each model inflates its own item view, works out a display size from the
 * size AliOssUtil reports for that URL, starts the image load and wires a tap. The adapter hands
 * out those prebuilt views, and one page-change listener drives the dot indicator, the "n/total"
 * label and the height blend. Every constructor calls init, which creates the child views and the
 * half-screen height cap that the models read.
 */
package com.syremex.audiobase.widget;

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
import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleItemViewpagerVariableheightBinding;
import com.syremex.base.imageselector.PreviewActivity;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alioss.AliOssUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewpagerVariableHeight extends RelativeLayout {
    private ViewPager _viewpager;
    private TextView _viewpagerPoint;
    private ViewpagerIndicator viewpagerIndicator;
    /**
     * Upper limit for any page height, set to half the screen height in init; images taller than
     * this are shrunk so their height equals it.
     */
    private int _maxHeight = 0;
    private int _screenWidth = 0;
    private int _screenHeight = 0;
    private boolean _showNumberPoint = false;
    /**
     * Copy of the last non-empty list given to setData; each model reads its URL from here by
     * index, and the whole list goes to PreviewActivity.
     */
    private ArrayList<String> _urls = new ArrayList<>();
    /**
     * One model per URL, in the same order as _urls; a model's img_h is the pager height used for
     * that page.
     */
    private List<ViewpagerViewModle> _viewpagerViewModles = new ArrayList<>();
    private OnItemClickListener _onItemClickListener;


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


    private void init(){
        _viewpager = new ViewPager(getContext());
        // The id lets the dot indicator be placed with a BELOW rule against the pager.
        _viewpager.setId(R.id.viewpager_variableheight);
        addView(_viewpager);

        //页数指示器
        _viewpagerPoint = new TextView(getContext());
        _viewpagerPoint.setTextColor(getResources().getColor(R.color.white));
        _viewpagerPoint.setTextSize(11);
        _viewpagerPoint.setGravity(Gravity.CENTER);
        int padding = ScreenUtil.dp2px(getContext(), 5);
        _viewpagerPoint.setPadding(padding, padding, padding, padding);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The label floats over the pager's top end corner, 10dp in from each edge.
        layoutParams.addRule(ALIGN_PARENT_END);
        layoutParams.topMargin = ScreenUtil.dp2px(getContext(), 10);
        layoutParams.rightMargin = ScreenUtil.dp2px(getContext(), 10);
        _viewpagerPoint.setBackgroundResource(R.drawable.bg_black60_radius_12);
        addView(_viewpagerPoint, layoutParams);


        //大于一页指示器
        viewpagerIndicator = new ViewpagerIndicator(getContext());
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(CENTER_HORIZONTAL);
        layoutParams2.addRule(BELOW, R.id.viewpager_variableheight);
        layoutParams2.topMargin = ScreenUtil.dp2px(getContext(), 15);
        addView(viewpagerIndicator, layoutParams2);

        _screenWidth = ScreenUtil.getScreenWidth(getContext());
        _screenHeight = ScreenUtil.getScreenHeight(getContext());
        _maxHeight = _screenHeight / 2;

    }


    public void showNumberPoint(boolean show){
        _showNumberPoint = show;
        updatePointState();
    }
    
    /**
     * The label needs both the flag and at least two pages, and both showNumberPoint and setData
     * call this, so the two can be called in either order.
     */
    private void updatePointState(){
        if(_viewpagerViewModles.size() >= 2 && _showNumberPoint){
            _viewpagerPoint.setVisibility(VISIBLE);
        }else{
            _viewpagerPoint.setVisibility(GONE);
        }
    }


    public void setData(List<String> urls){
        // A null or empty list is ignored and the pages already shown stay as they are.
        if(urls == null || urls.isEmpty()){
            return;
        }
        _urls.clear();
        _urls.addAll(urls);

        // Models must be built after _urls is refilled, because each model's constructor reads
        // _urls by its index.
        _viewpagerViewModles.clear();
        for(int i = 0; i < urls.size(); i++){
            _viewpagerViewModles.add(new ViewpagerViewModle(i));
        }
        updatePointState();
        // With one page the dots are hidden and the label text is not set, since the label is gone
        // anyway.
        if(_viewpagerViewModles.size() == 1){
            viewpagerIndicator.setVisibility(GONE);
        }else{
            _viewpagerPoint.setText("1/" + _viewpagerViewModles.size());
            viewpagerIndicator.setVisibility(VISIBLE);
            viewpagerIndicator.setCount(_viewpagerViewModles.size());
        }

        // The pager starts at the first page's height; addView in init gave it layout params, so
        // they are not null here.
        _viewpager.getLayoutParams().height = _viewpagerViewModles.get(0).img_h;
        _viewpager.requestLayout();
        _viewpager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return _viewpagerViewModles.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The position is folded into range with abs and modulo, so with 3 pages position
                // 4 maps to 1 and -1 maps to 1.
                if(position < 0){
                    position = Math.abs(position);
                }
                position = position % _viewpagerViewModles.size();
                View v = _viewpagerViewModles.get(position).binding.getRoot();

                // Each page view is reused from its model, and Android's addView throws if the
                // child still has a parent, so the view is detached first.
                ViewParent vp = v.getParent();
                if (vp!=null){
                    ViewGroup parent = (ViewGroup)vp;
                    parent.removeView(v);
                }
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if(position < 0){
                    position = Math.abs(position);
                }
                position = position % _viewpagerViewModles.size();
                container.removeView(_viewpagerViewModles.get(position).binding.getRoot());
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }
        });
        // Drops the listener from any earlier setData call so only one listener resizes the pager.
        _viewpager.clearOnPageChangeListeners();
        _viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Records a drag: 0 when the page is settled, set to 1 at the first non-zero
                // offset.
                if(positionOffset == 0f){
                    _pagePositionOffset = 0f;
                } else if (_pagePositionOffset == 0f){
                    _pagePositionOffset = 1f;
                }
                // On the last page there is no next page to blend towards, so the height is left
                // unchanged.
                if(position == _viewpagerViewModles.size() - 1){
                    return;
                }
                //在相邻两页的高度之间按偏移量过渡
                int startH = _viewpagerViewModles.get(position).img_h;
                int endH = _viewpagerViewModles.get(position + 1).img_h;
                // Linear blend by the drag offset: with startH 600, endH 400 and offset 0.25, h =
                // 600 * 0.75 + 400 * 0.25 = 550.
                int h = (int) (startH * (1 - positionOffset) + endH * positionOffset);
                _viewpager.getLayoutParams().height = h;
                _viewpager.requestLayout();
            }

            @Override
            public void onPageSelected(int position) {
                viewpagerIndicator.setSelected(position);
                // Positions are 0-based, so selecting position 2 of 5 shows "3/5".
                _viewpagerPoint.setText((position + 1) + "/" + _viewpagerViewModles.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    private float _pagePositionOffset = 0f;//导航页的偏移量





    /**
     * One page's item view and its display size, built once per URL in setData and reused by the
     * adapter for the life of that data.
     */
    private class ViewpagerViewModle{
        public int index;
        public int img_w;
        public int img_h;
        public AudiomoudleItemViewpagerVariableheightBinding binding;

        public ViewpagerViewModle(int i){
            binding = AudiomoudleItemViewpagerVariableheightBinding.inflate(LayoutInflater.from(getContext()));
            index = i;
            // size[0] is used as width and size[1] as height; if either is 0 the page falls back
            // to 16:9, so 1080 wide gives 607. With 800 by 600 on a 1080-wide screen, img_h = 1080
            // * 600 / 800 = 810.
            int[] size = AliOssUtil.getSize(_urls.get(index));
            if(size[0] != 0 && size[1] != 0){
                //根据格式算高，根据高算宽。
                img_h = ScreenUtil.getScreenWidth(getContext()) * size[1] / size[0];
            }else {
                img_h = ScreenUtil.getScreenWidth(getContext()) * 9 / 16;
            }

            //计算对应屏幕宽高度的大小
            if(img_h > _maxHeight){
                img_w = _maxHeight * _screenWidth / img_h;
                img_h = _maxHeight;
            }else{
                img_w = _screenWidth;
            }

            binding.ivImage.getLayoutParams().height = img_h;
            binding.ivImage.getLayoutParams().width = img_w;
            binding.ivImage.requestLayout();

            GlideUtils.getInstance(binding.ivImage)
                    .setImage(_urls.get(index))
                    .into(binding.ivImage);
            // A listener that returns true handles the tap itself; false, or no listener, opens
            // PreviewActivity with all URLs at this page's index.
            binding.getRoot().setOnClickListener(v -> {
                if(_onItemClickListener != null){
                    if(!_onItemClickListener.onClick(index)){
                        PreviewActivity.open(getContext(), _urls, index);
                    }
                }else{
                    PreviewActivity.open(getContext(), _urls, index);
                }
            });
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        _onItemClickListener = onItemClickListener;
    }

    /**
     * Return true from onClick to stop the default preview from opening.
     */
    public interface OnItemClickListener{
        boolean onClick(int pos);
    }
}
