/*
 * Template for dialogs. The constructor creates the Dialog, inflates the subclass layout and lets
 * the subclass size it; show and dismiss are shared, and release is left to the subclass and may
 * run more than once per close.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class DialogBase {
    protected Dialog dialog;
    protected View view;

    /**
     * getLayout() and initSize() run inside this constructor, before subclass field initializers,
     * so they must not depend on subclass fields.
     */
    protected DialogBase(Context context) {
        dialog = new Dialog(context);
        dialog.setOnCancelListener(dialog -> release());
        dialog.setOnDismissListener(dialog -> release());
        view = LayoutInflater.from(context).inflate(getLayout(), null);
        dialog.setContentView(view);
        initSize(context);
    }

    /**
     * override 该方法来提供弹窗布局
     */
    protected abstract int getLayout();

    /**
     * override 该方法来实现 弹窗大小以及位置
     */
    protected abstract void initSize(Context context);

    protected abstract void release();

    public void show(){
        if (dialog != null){
            dialog.show();
        }
    }

    public void dismiss(){
        if (dialog != null){
            dialog.dismiss();
        }
        release();
    }

}
