/*
 * Holds an optional CourseWareDetail. When checkInputEnable is called before sending, it checks
 * that detail and then the current text. It stops at the first failed check and shows a toast for
 * it.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.ToastUtil;

/**
 * 课件评论输入框：发送前检查课件是否允许评论、内容是否为空。
 */
public class DisEdittext extends AppCompatEditText {

    private CourseWareDetail courseWareDetail;

    public DisEdittext(Context context) {
        super(context);
    }

    public DisEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        this.courseWareDetail = courseWareDetail;
    }

    /**
     * @return 可以发送
     */
    public boolean checkInputEnable() {
        // A null detail skips the permission check, so a box with no detail set checks only for
        // text.
        if (courseWareDetail != null && !courseWareDetail.isCanComment()) {
            ToastUtil.showToast(getContext(), "当前课件暂不支持评论");
            return false;
        }
        // Whitespace-only input counts as empty because the text is trimmed before the check.
        if (getText() == null || getText().toString().trim().isEmpty()) {
            ToastUtil.showToast(getContext(), "请输入评论内容");
            return false;
        }
        return true;
    }
}
