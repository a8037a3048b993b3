/*
 * RecyclerView decoration that draws group headers using the group id and title the callback
 * returns for each adapter position. getItemOffsets reserves topGap above the first item of each
 * group, and onDraw paints a band and title into that gap. onDrawOver paints a header that stays
 * pinned at the top for the first visible group. That pinned header is pushed upward when the
 * group's last item scrolls beneath it. Items whose group id is ignoreTag get no gap and no
 * header.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration {
    /**
     * An item whose getGroupId returns this value gets no header, no gap and no pinned bar.
     */
    public static final String ignoreTag="-1";//不创建悬浮标签忽略的id
    //如果左侧有字母导航栏，这里的paddingleft需要设置为导航栏的宽度
    private int paddingLeft = 0;

    private DecorationCallback callback;
    private TextPaint textPaint;
    private Paint paint;
    private List<String> dataList;
    private Paint.FontMetrics fontMetrics;
    /**
     * topGap is the header height in px. alignBottom both lifts the pinned title's baseline above
     * the band's bottom and, doubled, sets its default left inset.
     */
    private int topGap;
    private int alignBottom;
    private Context context;

    /**
     * 自定义悬浮条颜色
     * @param bgColor 背景色
     */
    public void setBackgroudColor(int bgColor){
        if (paint!=null){
            paint.setColor(bgColor);
        }
    }

    /**
     * 自定义悬浮字体颜色
     * @param textColor 字体颜色
     */
    public void setTextColor(int textColor){
        if (textPaint!=null){
            textPaint.setColor(textColor);
        }
    }
    /**
     * sp
     *自定义悬浮字体大小
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize){
        if (context!=null){
            if (textPaint!=null){
                // The value is taken in sp and converted to px, so 16 here matches the default
                // size set in the constructor.
                textPaint.setTextSize(ScreenUtil.sp2px(context,textSize));
            }
        }
    }
    /**
     * When this is greater than zero, it becomes the absolute x position of the pinned title in
     * px, replacing the default inset.
     */
    public void setPaddingLeft(int paddingLeft){
        this.paddingLeft = paddingLeft;
    }
    public SectionDecoration(List<String> datas, Context context, DecorationCallback callback) {
        Resources res = context.getResources();
        this.context = context;
        this.dataList = datas;
        this.callback = callback;
        //分割线颜色
        paint = new Paint();
        paint.setColor(res.getColor(R.color.color_EFEFEF));
        //字体颜色
        textPaint = new TextPaint();
        //抗锯齿
        textPaint.setAntiAlias(true);
        //字体大小
        textPaint.setTextSize(ScreenUtil.sp2px(context,16));
        //字体颜色
        textPaint.setColor(res.getColor(R.color.color_333333));
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = new Paint.FontMetrics();
        //分类栏高度
        topGap = res.getDimensionPixelSize(R.dimen.sectionDecoration_title_height);
        alignBottom = res.getDimensionPixelSize(R.dimen.sectioned_alignBottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        String groupId = callback.getGroupId(pos);
        // Ignored items keep the zero offsets set by super.
        if (groupId.equals(ignoreTag)) return;
        /*获取高度。有数组数据信号查询第一个出现该索引的位置，然后放置偏移位置*/
        if (pos == 0 || isFirstInGroup(pos)) {
            outRect.top = topGap;
            // dataList is indexed by adapter position, so it must match the adapter's order. An
            // empty string entry gets no gap even when it starts a group.
            if (dataList.get(pos).equals("")) {
                outRect.top = 0;
            }
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // left and right exclude the RecyclerView's horizontal padding, so bands stay inside the
        // padded area.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        /*绘制间隔区域*/
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String groupId = callback.getGroupId(position);
            if (groupId.equals(ignoreTag)) continue;
            // getGroupFirstLine must not return null, because its result is uppercased without a
            // check.
            String textLine = callback.getGroupFirstLine(position).toUpperCase();
            if (TextUtils.isEmpty(textLine)) {
                // top and bottom are equal here, so this rect has zero height.
                c.drawRect(left, view.getTop(), right, view.getTop(), paint);
                continue;
            }
            if (position == 0 || isFirstInGroup(position)) {
                //向上移动一个topGap的距离，防止遮挡第一个item
                float top = view.getTop()-topGap;
                float bottom = view.getTop();
                c.drawRect(left, top, right, bottom, paint);
                c.drawText(textLine, left, bottom, textPaint);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        float textSize = textPaint.getTextSize();
        float descent = fontMetrics.descent;
        // preGroupId tracks the group of the previous visible child. Within a group, only its
        // first visible child draws an overlay header.
        String preGroupId = "-1";
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(view);
            String groupId = callback.getGroupId(position);
            if (groupId.equals(ignoreTag) || groupId.equals(preGroupId)) {
                preGroupId = groupId;
                continue;
            }

            /*空字符不需要进行绘制*/
            String textLine = callback.getGroupFirstLine(position).toUpperCase();
            if (TextUtils.isEmpty(textLine)) {
                preGroupId = groupId;
                continue;
            }
            int viewBottom = view.getBottom();
            // textY is the bottom of the header. Taking the max with topGap pins it at the top
            // once the child has scrolled above it. For example, with topGap 40, a top of -100
            // gives a band from 0 to 40, while a group starting at top 200 gets its band from 160
            // to 200.
            float textY = Math.max(topGap, view.getTop());
            if (position + 1 < itemCount) {//下一个和当前不一样移动当前
                String nextGroupId = callback.getGroupId(position + 1);
                //下一个和当前不一样并且快要贴近当前
                if (!nextGroupId.equals(groupId) && viewBottom < textY) {//组内最后一个view进入了header
                    textY = viewBottom;//设置成开始浮动

                }
            }
            c.drawRect(left, textY - topGap, right, textY, paint);
            int x = 0;
            if (paddingLeft<=0){
                // With no padding set, the title starts two alignBottom widths right of the
                // content's left edge; for example, alignBottom 10 gives left+20.
                x = left + alignBottom * 2;
            }else {
                x = paddingLeft;
            }
            c.drawText(textLine, x, textY - alignBottom, textPaint);
            preGroupId = groupId;
        }
    }

    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            // Compares the group ids at pos-1 and pos, so a new group starts exactly where the id
            // changes. Position 0 always counts as a group start.
            String prevGroupId = callback.getGroupId(pos - 1);
            String groupId = callback.getGroupId(pos);
            return !prevGroupId.equals(groupId);
        }
    }

    /**
     * getGroupId must never return null, because its result is compared with equals. Return
     * ignoreTag to skip an item.
     */
    public interface DecorationCallback {
        /*校验条目是否需要显示分组信息*/
        String getGroupId(int position);

        /*获取组名*/
        String getGroupFirstLine(int position);
    }
}
