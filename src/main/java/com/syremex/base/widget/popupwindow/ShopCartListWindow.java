/*
 * Reuses the course list layout as a half-height product list: the constructor stores the click
 * listener and restyles the layout, and setData hands products to the adapter.
 */
package com.syremex.base.widget.popupwindow;

import android.app.Activity;
import android.view.ViewGroup;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alilive.adapter.ShopCartListAdapter;
import com.syremex.base.databinding.LayoutCourseWareListBinding;
import com.syremex.base.model.course.ShopCart;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.List;

/**
 * Describe :购物车列表
 */
public class ShopCartListWindow extends BasePopWindow<LayoutCourseWareListBinding, PopViewModel> {
    private ShopClickListener shopClickListener;

    private ShopCartListAdapter adapter;

    public ShopCartListWindow(Activity context, ViewGroup parent, ShopClickListener listener) {
        super(context, parent);
        shopClickListener = listener;
        initRecycle();
    }

    private void initRecycle() {
        // This window always sets the portrait flag and a 0.5 max ratio, whatever the screen
        // orientation.
        viewModel.isPortraitLive.set(true);
        binding.maxHeight.setmMaxRatio(0.5f);
        binding.tvTitle.setText("购买商品");
        binding.rvWareList.setHeightWrapContent();
        binding.rvWareList.setBackgroundResource(R.color.f6f6f6);
        // The cast needs the list to have margin layout params; requestLayout applies the new 30dp
        // bottom margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rvWareList.getLayoutParams();
        params.bottomMargin = ScreenUtil.dip2px(context, 30);
        binding.rvWareList.requestLayout();
        // The window closes before the listener is called, so a product click still closes it when
        // no listener was passed.
        adapter = new ShopCartListAdapter(context, shopCart -> {
            dismiss();
            if (shopClickListener != null){
                shopClickListener.shopClick(shopCart);
            }
        });
        binding.rvWareList.setEmptyText("暂无更多数据");
        binding.rvWareList.setAdapter(adapter);
    }

    public void setData(List<ShopCart> data){
        adapter.setData(data);
    }


    @Override
    public int setLayoutId() {
        return R.layout.layout_course_ware_list;
    }

    @Override
    protected PopViewModel createViewModel() {
        return new PopViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.window;
    }
    public interface ShopClickListener {
        void shopClick(ShopCart data);
    }
}
