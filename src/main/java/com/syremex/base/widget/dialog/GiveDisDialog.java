/*
 * An inline rating prompt, inflated from view_discuss, that hides and shows itself by visibility
 * rather than as a window. Every control logs an analytics event tagged with the current courseId
 * before acting. The left button moves the prompt to a second stage by changing the three texts
 * and replacing both button listeners. In that stage left just hides, while right opens the
 * feedback page with the user token and then hides. The first-stage right button asks the listener
 * to show the next dialog, and the close icon only hides.
 */
package com.syremex.base.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

public class GiveDisDialog extends RelativeLayout {
    private Context context;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTitle;
    private ImageView ivClose;
    private GiveDisDialog.Listener listener;

    /**
     * Read each time a click fires, so a value set after init still reaches the event's refer
     * page.
     */
    private int courseId;

    /**
     * All four constructors call init, so inflation and wiring happen once whichever constructor
     * is used.
     */
    public GiveDisDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public GiveDisDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public GiveDisDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public GiveDisDialog(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    public GiveDisDialog setCourseId(int courseId) {
        this.courseId = courseId;
        return this;
    }




    public GiveDisDialog setListener(GiveDisDialog.Listener listener) {
        this.listener = listener;
        return this;
    }

    private void init() {
        // Inflates into this layout itself, so the returned view is this view and the lookups
        // search its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_discuss, this, true);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvLeft.setOnClickListener(v -> {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_COURSE_EVALUATE_OK")
                    .setP_15_evt_name("点击一般般")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/course/res?course_class=" + courseId)
                    .post();

            tvLeft.setText("不了，谢谢");
            tvRight.setText("好的");
            tvTitle.setText("可以给些宝贵的意见吗？");
            // Replaces the first-stage listeners, and nothing restores them, so a later show still
            // presents the second stage.
            tvLeft.setOnClickListener(v1 -> {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_COURSE_EVALUATE_THANKS")
                        .setP_15_evt_name("点击不了，谢谢")
                        .setP_13_evt_type("user")
                        .setP_8_opt_referpage("/course/res?course_class=" + courseId)
                        .post();
                dismiss();
            });
            tvRight.setOnClickListener(v1 -> {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_COURSE_EVALUATE_ALRIGHT")
                        .setP_15_evt_name("点击好的")
                        .setP_13_evt_type("user")
                        .setP_8_opt_referpage("/course/res?course_class=" + courseId)
                        .post();
                // Opens feedback with isfrom=evaluate and the token read at click time.
                ConstantUrl.feedBack
                        .put("isfrom", "evaluate")
                        .put("token", LoginUserPreferences.getUserToken())
                        .open(context);
                dismiss();
            });
        });
        tvRight.setOnClickListener(v -> {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_COURSE_EVALUATE_GREAT")
                    .setP_15_evt_name("点击喜欢")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/course/res?course_class=" + courseId)
                    .post();
            // The callback is optional, and the prompt hides either way.
            if (listener != null) {
                listener.showCommentAppDialog02();
            }
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_COURSE_EVALUATE_CLOSE")
                    .setP_15_evt_name("点击关闭")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/course/res?course_class=" + courseId)
                    .post();
            dismiss();
        });
    }

    private void dismiss() {
        // Hiding keeps the view and its state, and show only makes it visible again.
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public interface Listener {
        void showCommentAppDialog02();
    }
}
