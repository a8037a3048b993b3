/*
 * Shows a dialog fragment that fills the whole window with a transparent, undimmed background and
 * cannot be dismissed by touching outside. It is built through newInstance, which stores a url in
 * the arguments, and setIsFullScreen may add a flag to that same bundle before showing. Once the
 * view exists, the flag is read back. When it is true (the default), the status bar is made
 * transparent with dark icons and the title bar in the layout is made visible.
 */
package com.syremex.base.webview;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.R;
import com.syremex.base.databinding.LayoutWebviewdialogfragmentBinding;

/**
 * @function 嵌入web fragment
 */
public class WebViewDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and used later by initBanner, so it is only valid once the view has been
     * created.
     */
    private LayoutWebviewdialogfragmentBinding binding;
    /**
     * Reset from the arguments in onViewCreated; it stays true unless setIsFullScreen stored
     * false.
     */
    private boolean isFullScreen=true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_webviewdialogfragment, container, false);


        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, by which point DialogFragment has shown the dialog, so these
        // window settings apply to the visible window and are reapplied on every start.
        Dialog dialog = getDialog();
        if (dialog != null){
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window!=null){
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width=WindowManager.LayoutParams.MATCH_PARENT;
                lp.height=WindowManager.LayoutParams.MATCH_PARENT;
                window.setLayout(lp.width,lp.height);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    private void initStatusbar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }
    /**
     * fragment的参数
     */
    public static WebViewDialogFragment newInstance(String loadUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("url",loadUrl);
        WebViewDialogFragment frag = new WebViewDialogFragment();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * 是否全屏
     */
    public WebViewDialogFragment setIsFullScreen(boolean isFullScreen){
        // Writes into the bundle created by newInstance, so it must be called on an instance from
        // newInstance and before the view is created, which is when getParams reads the flag.
        getArguments().putBoolean("isFullScreen",isFullScreen);
        return this;
    }

    private void getParams() {
        if (getArguments()!=null){
            isFullScreen=getArguments().getBoolean("isFullScreen",true);
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getParams();
        if (isFullScreen){
            initStatusbar();
            initBanner();
        }
    }


    private void initBanner() {
        binding.titleLayout.getRoot().setVisibility(View.VISIBLE);

    }

    public void show() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
