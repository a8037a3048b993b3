/*
 * Prompt pop-up with one OK view whose tap is passed to an OnPromptMaskItemListener; the click
 * handler itself does not close the window. show places the window below the anchor at once if the
 * anchor has a window token; otherwise it tries once more after 200 ms on the main thread. dismiss
 * cancels any pending retry before closing.
 */
package cn.dalsano.boomuibasic.ui.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PromptMaskPopupWindow extends PopupWindow {

    private TextView tvPromptOK;
    private OnPromptMaskItemListener listener;
    private Context context;
    /**
     * Timer for the delayed retry; it is set by show when the anchor has no window token and is
     * disposed by the next such call or by dismiss.
     */
    private Disposable subscribe;

    public PromptMaskPopupWindow(Context context) {

        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView = LayoutInflater.from(context).inflate(R.layout.boom_prompt_mask_popup, null, false);
        setContentView(contentView);
        setAnimationStyle(R.style.Alpha_Animation);
        tvPromptOK = contentView.findViewById(R.id.tv_prompt_ok);
        tvPromptOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called are ignored.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setListener(OnPromptMaskItemListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        int width = DisplayUtil.dip2px(context, 200);
        if (anchor.getWindowToken() != null) {
            // Places the window's left edge 200 dp left of the anchor's right edge; for example, a
            // 100 px anchor with 200 dp = 400 px gives an x offset of -300 px.
            this.showAsDropDown(anchor, -width + anchor.getWidth(), 0);
        } else {
            // 锚点尚未挂到窗口上时，延迟后再尝试显示
            if (subscribe != null) subscribe.dispose();
            // Retries only once: if the anchor still has no token after 200 ms, nothing is shown
            // and show has to be called again.
            subscribe = Flowable.timer(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(tick -> {
                        if (anchor.getWindowToken() != null) {
                            this.showAsDropDown(anchor, -width + anchor.getWidth(), 0);
                        }
                    }).subscribe();
        }

    }

    @Override
    public void dismiss() {
        // Disposing first stops a pending retry from reopening the window after it has closed.
        if (subscribe != null) subscribe.dispose();
        super.dismiss();
    }

    public interface OnPromptMaskItemListener {
        void onClick();
    }
}
