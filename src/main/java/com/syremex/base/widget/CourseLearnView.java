/*
 * Builds a horizontal row in code: an inner LinearLayout for overlapping avatar views, followed by
 * a grey 12sp label padded 4dp from the avatars. setUserIdList rebuilds the avatars from scratch
 * on each call, and setDataType rewrites the label. The two calls are independent, so they can be
 * made in either order.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerix.ui.utils.ScreenUtil;

import java.util.List;

/**
 * 课件页“xx人正在学习/学过”：最多三个叠放的头像加人数文字。
 */
public class CourseLearnView extends LinearLayout {

    /**
     * Caps the number of avatars drawn, so extra ids in the list are ignored.
     */
    private static final int MAX_AVATAR = 3;
    private final LinearLayout avatarLayout;
    private final TextView textView;

    public CourseLearnView(Context context) {
        this(context, null);
    }

    public CourseLearnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseLearnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        avatarLayout = new LinearLayout(context);
        addView(avatarLayout);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(12);
        textView.setPadding(ScreenUtil.dip2px(context, 4), 0, 0, 0);
        addView(textView);
    }

    public void setBackGround(int resId) {
        setBackgroundResource(resId);
    }

    public void setUserIdList(List<Integer> userIds) {
        // Clearing first keeps repeated calls from stacking new avatars onto old ones.
        avatarLayout.removeAllViews();
        int size = ScreenUtil.dip2px(getContext(), 20);
        // The loop stops at the smaller of the list size and three: five ids give three avatars,
        // and an empty list leaves the avatar area empty.
        for (int i = 0; i < userIds.size() && i < MAX_AVATAR; i++) {
            UserAvatar avatar = new UserAvatar(getContext());
            // Each avatar is a square of dip2px(20). For i > 0 the left margin becomes -size/3
            // with integer division, so a size of 60 px gives a margin of -20 px.
            LayoutParams lp = new LayoutParams(size, size);
            //后一个头像压住前一个的一部分
            if (i > 0) lp.leftMargin = -size / 3;
            avatarLayout.addView(avatar, lp);
            avatar.loadCircle(userIds.get(i));
        }
    }

    /**
     * @param dataType 1 正在学习，其他 学过
     */
    public void setDataType(int dataType, long total) {
        // Example: total 12 with dataType 1 gives "12人正在学习", and total 12 with any other type
        // gives "12人学过".
        textView.setText(total + "人" + (dataType == 1 ? "正在学习" : "学过"));
    }
}
