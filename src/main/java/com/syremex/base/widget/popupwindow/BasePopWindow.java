/*
 * Base for data-bound pop-ups: the constructor inflates the subclass layout, binds it, creates the
 * view model and attaches it to the binding variable. It then makes the window full width, content
 * height, transparent, focusable and closable by touching outside it. The show methods dim the
 * activity window to 0.7 alpha, and dismiss restores it to 1.
 */
package com.syremex.base.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.model.BaseViewModel;
import com.renrerix.ui.utils.ScreenUtil;
/**
 * Describe :pop基类
 */
public abstract class BasePopWindow<T extends ViewDataBinding, VM extends BaseViewModel> extends PopupWindow {
    public Activity context;
    public T binding;
    public VM viewModel;
    private View contentView;


    /**
     * setLayoutId, createViewModel and getVariableId run here, before the subclass constructor
     * body, so their overrides must not rely on subclass fields; context, binding and viewModel
     * are ready once that body runs.
     */
    public BasePopWindow(Activity context, ViewGroup parent) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(setLayoutId(), parent, false);
        setContentView(contentView);
        binding = DataBindingUtil.bind(contentView);
        viewModel = viewModel == null ? createViewModel() : viewModel;
        // A variable id of 0 skips binding the view model to the layout.
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
            binding.executePendingBindings();
        }

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //刷新状态
        update();
        setOutsideTouchable(true);
        //实例化一个透明的ColorDrawable作为背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置可以获取焦点
        setFocusable(true);

    }

    public abstract int setLayoutId();

    /**
     * Does nothing while already showing, so the dimming is not applied twice.
     */
    public void showAtBottom() {
        //显示窗口
        if (!isShowing()) {
            showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            //设置背景透明度
            ScreenUtil.setWindowAlpha(context.getWindow(), 0.7f);
        }
    }
    public void showAtLocation(int location) {
        //显示窗口
        if (!isShowing()) {
            showAtLocation(context.getWindow().getDecorView(), location, 0, 0);
            //设置背景透明度
            ScreenUtil.setWindowAlpha(context.getWindow(), 0.7f);
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
        //设置背景透明度
        ScreenUtil.setWindowAlpha(context.getWindow(), 1f);
    }

    /**
     * 隐藏popupWindow
     *
     */
    public void hidePopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    protected abstract VM createViewModel();

    protected abstract int getVariableId();
}
