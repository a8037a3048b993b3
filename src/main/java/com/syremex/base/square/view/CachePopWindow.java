/*
 * Shows a small fixed-width popup with two actions, clear and draft, each with a 20dp icon on its
 * left. Each tap is debounced, passed to the optional ItemClickListener and then closes the popup.
 * setName can replace either label, and an empty name keeps the layout's own text. The layout,
 * view model and binding variable are supplied through the three overrides.
 */
package com.syremex.base.square.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.databinding.PopSquareCacheBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.popupwindow.BasePopWindow;
import com.syremex.base.widget.popupwindow.PopViewModel;

public class CachePopWindow extends BasePopWindow<PopSquareCacheBinding, PopViewModel>{

    /**
     * May stay null, in which case a tap only dismisses the popup.
     */
    private ItemClickListener listener;

    public CachePopWindow(Activity context, ViewGroup anchor) {
        super(context, anchor);
        // The popup is 140dp wide whatever the label length. initView runs after this, so it
        // relies on binding and context being ready once the super constructor returns.
        setWidth(ScreenUtil.dip2px(context, 140));
        initView();
    }

    public void setName(String firstName, String secondName){
        // A null or empty name keeps the label defined in the layout.
        if (!StringUtils.isEmpty(firstName)){
            binding.tvClear.setText(firstName);
        }
        if (!StringUtils.isEmpty(secondName)){
            binding.tvDraft.setText(secondName);
        }
    }
    private void initView(){
        Drawable drawable=ContextCompat.getDrawable(context,R.drawable.ic_close_black);
        // setCompoundDrawables draws a drawable only within its bounds, so each icon must be given
        // a 20dp by 20dp box first or it would not appear.
        drawable.setBounds(0,0,ScreenUtil.dp2px(context,20),ScreenUtil.dp2px(context,20));
        binding.tvClear.setCompoundDrawables(drawable,null,null,null);
        Drawable drawable1=ContextCompat.getDrawable(context,R.drawable.ic_save_note);
        drawable1.setBounds(0,0,ScreenUtil.dp2px(context,20),ScreenUtil.dp2px(context,20));
        binding.tvDraft.setCompoundDrawables(drawable1,null,null,null);
        // With single debouncing, a second tap within 500 ms is ignored. The listener runs before
        // dismiss, so its callback fires while the popup is still showing.
        ClickUtils.applySingleDebouncing(binding.tvClear,500,view ->{
            if (null!=listener){
                listener.onClearClick();
            }
            dismiss();
        });
        ClickUtils.applySingleDebouncing(binding.tvDraft,500,view ->{
            if (null!=listener){
                listener.onCacheClick();
            }
            dismiss();
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.pop_square_cache;
    }

    @Override
    protected PopViewModel createViewModel() {
        return new PopViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.window;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface  ItemClickListener{
        void onClearClick();
        void onCacheClick();
    }
}
