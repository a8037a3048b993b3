/*
 * Draws solid and dashed lines under character ranges of its text and turns taps and drag
 * selections into menu and popup events. Two range lists are filled through the setters and walked
 * on every onDraw, after the text itself, with one stroke per text line that a range covers. A
 * selection helper built during construction reports drag selections and single-character taps.
 * Taps are matched against both lists in clickText, which records the selected span and then
 * either shows the attached menu view with a highlight span or hands the range to the listener.
 * The menu is placed above the tapped line when there is room and below it otherwise, unless an
 * external callback takes over placement.
 */
package com.syremex.audiomodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.renrerix.ui.widget.TextViewEx;
import com.tencent.qcloud.tuikit.timcommon.TIMCommonService;
import com.syremex.base.utils.LogUtils;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.data.AudioTextUnderLineIndex;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class AnimatedUnderlineTextView extends TextViewEx {
    /**
     * 下划线画笔
     */
    private Paint underlinePaint;

    /**
     * 虚线画笔
     */
    private Paint dottedlinePaint;

    /**
     * Ranges drawn as solid lines and also matched on tap; start is inclusive and end exclusive,
     * and ranges outside the text are skipped only at draw time.
     */
    private List<AudioTextUnderLineIndex> underLineIndexList = new ArrayList<>(); // 下划线索引列表
    /**
     * Ranges drawn as dashed lines; on a tap only the first range containing the tapped offset is
     * used, so with overlaps the list order decides.
     */
    private List<AudioTextUnderLineIndex> dottedLineIndexList = new ArrayList<>(); // 虚线索引列表

    /**
     * 对外提供对内点击事件
     */
    private AudioTextListener listener;

    /**
     * 设置ScrollView对象
     *
     * @param scrollView
     */
    public void setParentView(ViewGroup scrollView) {
        this.parentView = scrollView;
        // The helper built in the constructor received a null parent, so a parent set later has to
        // be forwarded here as well as stored for any rebuilt helper.
        if (selectableTextHelper != null) {
            selectableTextHelper.setParentView(scrollView);
        }
    }

    private ViewGroup parentView;

    public AnimatedUnderlineTextView(Context context) {
        super(context);
        init();
    }

    public AnimatedUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedUnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void initPaint() {
        // 初始化下划线画笔
        underlinePaint = new Paint();
        // 描边样式
        underlinePaint.setStyle(Paint.Style.STROKE);
        // 设置抗锯齿
        underlinePaint.setAntiAlias(true);
        // 线段两端为圆头 也可以设置为Cap.BUTT 和 Cap.SQUARE 效果
        underlinePaint.setStrokeCap(Paint.Cap.ROUND);
        underlinePaint.setAlpha(255);

        // 虚线
        int margin = ScreenUtil.dip2px(getContext(), 3);
        // Dash and gap are each 3dp, so the dashed line repeats every 6dp.
        float[] ints = new float[]{margin, margin};// 虚线线段与间隔的长度
        DashPathEffect _divPathEffect = new DashPathEffect(ints, 0);
        // 初始化下划线画笔  虚线
        dottedlinePaint = new Paint();
        // 描边样式
        dottedlinePaint.setStyle(Paint.Style.STROKE);
        // 设置抗锯齿
        dottedlinePaint.setAntiAlias(true);
        dottedlinePaint.setAlpha(255);
        dottedlinePaint.setPathEffect(_divPathEffect);
    }

    /**
     * 添加下划线
     */
    public void addUnderlineItem(AudioTextUnderLineIndex index) {
        // Appended without any check for duplicates or bounds; an invalid range simply draws
        // nothing.
        underLineIndexList.add(index);
        invalidate();
    }

    /**
     * 设置要划线的范围
     *
     * @param list 字符串索引数组
     */
    public void setUnderlineRange(List<AudioTextUnderLineIndex> list) {
        // Clearing first lets a null or empty list remove every line; only the elements are
        // copied, so the caller's list object is not kept.
        underLineIndexList.clear();
        if (list != null && !list.isEmpty()) underLineIndexList.addAll(list);
        invalidate(); // 重新绘制
    }

    public void setDottedlineRange(List<AudioTextUnderLineIndex> list) {
        dottedLineIndexList.clear();
        if (list != null && !list.isEmpty()) dottedLineIndexList.addAll(list);
        invalidate(); // 重新绘制
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is painted first so both kinds of line land on top of it, and dashed lines are
        // drawn after solid ones.
        super.onDraw(canvas);
        drawUnderLine(canvas);
        drawDottedLine(canvas);

    }

    /**
     * 画下划线
     *
     * @param canvas
     */
    private void drawUnderLine(Canvas canvas) {
        Layout layout = getLayout();
        String text = getText().toString();
        // Nothing can be measured without a layout, which is null before the first layout pass.
        if (layout == null || text.isEmpty() || underLineIndexList.isEmpty()) return;
        for (AudioTextUnderLineIndex index : underLineIndexList) {
            // With text length 10, a range [3,3) is skipped because it is empty, and [8,11) is
            // skipped because it runs past the end.
            if (index.start < 0 || index.end <= index.start || index.end > text.length())
                continue;
            // setColor replaces the whole ARGB value, so each range's own alpha overrides the
            // alpha set in initPaint.
            underlinePaint.setColor(index.color);
            underlinePaint.setStrokeWidth(index.strokeWidth);
            // 获取字符串起始位置和结束位置所在的行数
            int startLine = layout.getLineForOffset(index.start);
            // Because end is exclusive, this can return the line after the last underlined
            // character when the range stops exactly at a line break.
            int endLine = layout.getLineForOffset(index.end);
            // 遍历可能跨越多行的下划线
            for (int i = startLine; i <= endLine; i++) {
                // A line that the range only reaches at its very start holds no underlined character.
                if (i == endLine && i > startLine && index.end == layout.getLineStart(i)) continue;
                // The first line starts at the x of the start character, and later lines start at
                // their left edge.
                float startX = i == startLine ? layout.getPrimaryHorizontal(index.start) : layout.getLineLeft(i);
                // The last line stops at the x of end, and earlier lines run to their right edge;
                // a single-line range uses both character positions.
                float endX = (i == endLine) || endLine == startLine ? layout.getPrimaryHorizontal(index.end) : layout.getLineRight(i);
                // 绘制下划线
                float y = layout.getLineBaseline(i) + Math.abs(getPaint().getFontMetrics().descent) + index.margin;
                canvas.drawLine(startX, y, endX, y, underlinePaint);
            }
        }
    }


    /**
     * 画虚线
     *
     * @param canvas
     */
    private void drawDottedLine(Canvas canvas) {
        Layout layout = getLayout();
        String text = getText().toString();
        if (layout == null || text.isEmpty() || dottedLineIndexList.isEmpty()) return;
        // Uses the same range checks and per-line geometry as drawUnderLine, stroking with the
        // dash paint instead.
        for (AudioTextUnderLineIndex index : dottedLineIndexList) {
            if (index.start < 0 || index.end <= index.start || index.end > text.length())
                continue;
            dottedlinePaint.setColor(index.color);
            dottedlinePaint.setStrokeWidth(index.strokeWidth);
            // 获取字符串起始位置和结束位置所在的行数
            int startLine = layout.getLineForOffset(index.start);
            int endLine = layout.getLineForOffset(index.end);
            // 遍历可能跨越多行的下划线
            for (int i = startLine; i <= endLine; i++) {
                float startX = i == startLine ? layout.getPrimaryHorizontal(index.start) : layout.getLineLeft(i);
                float endX = (i == endLine) || endLine == startLine ? layout.getPrimaryHorizontal(index.end) : layout.getLineRight(i);
                // 绘制虚线
                float y = layout.getLineBaseline(i) + Math.abs(getPaint().getFontMetrics().descent) + index.margin;
                canvas.drawLine(startX, y, endX, y, dottedlinePaint);
            }
        }
    }


    /**
     * The paints must exist before the first draw, and the selection helper is built last because
     * it is given this fully set-up view.
     */
    private void init() {
        initPaint();
        setTextIsSelectable(false);
        setHapticFeedbackEnabled(false);
        initSelect();
    }

    /**
     * Created in initSelect during construction and replaced if initSelect runs again.
     */
    protected AudioSelectTextHelper selectableTextHelper;

    /**
     * 全选文本
     */
    public void selectedAllText() {
        if (selectableTextHelper != null) {
            selectableTextHelper.selectAll();
        }
    }

    /**
     * 设置是否默认全选
     *
     * @param selectAll 是否默认全选
     */
    public void setDefSellectedAll(boolean selectAll) {
        selectableTextHelper.setSelectAll(selectAll);
    }

    /**
     * 文本交互回调
     */
    public interface AudioTextListener {
        /**
         * 显示自定义菜单
         */
        void onMenuShow(AnimatedUnderlineTextView etcontent);

        /**
         * 显示删除菜单
         */
        void onDeleteMenuShow(AnimatedUnderlineTextView etcontent, int charIndex, List<AudioTextUnderLineIndex> selfUnderlineList);

        /**
         * 清除菜单栏
         */
        void clearMenu();

        /**
         * 菜单栏被销毁
         */
        void onMenuDestroy(AnimatedUnderlineTextView etcontent);

        /**
         * 单击字符执行
         *
         * @param etContent
         * @param index     点击字符的下标
         */
        void onCharClick(AnimatedUnderlineTextView etContent, int index);

        /**
         * content is the text of the dashed range; selfUnderlineList is null when no solid range
         * covers the tapped character.
         */
        void showFullPop(AnimatedUnderlineTextView etContent, int index, String content, AudioTextUnderLineIndex dottedLineIndex, ArrayList<AudioTextUnderLineIndex> selfUnderlineList);

    }

    /**
     * 设置回调
     *
     * @param listener
     */
    public void setListener(AudioTextListener listener) {
        this.listener = listener;
    }

    /**
     * 是否正在交互（菜单栏可见）
     *
     * @return
     */
    public boolean isUserInteracting() {
        // Reflects only whether the menu view is currently shown; it stays false when no menu is
        // attached.
        return menuView != null && menuView.getVisibility() == VISIBLE;
    }

    /**
     * 自定义菜单栏
     */
    private ViewGroup menuView;

    /**
     * 设置菜单栏
     *
     * @param menuView
     */
    public void setMenuView(ViewGroup menuView) {
        this.menuView = menuView;
        if (null == this.menuView) {
            menuHeight = 0;
            return;
        }
        // Measuring with two zero specs means UNSPECIFIED, which gives the menu's natural height;
        // updateMenuLocation later uses it to decide whether the menu fits above a line.
        menuView.measure(0, 0);
        menuHeight = menuView.getMeasuredHeight();
    }


    public void hideMenu() {
        if (selectableTextHelper != null) selectableTextHelper.reset();
        // Resetting the helper clears any drag selection together with the menu.
        if (menuView != null) menuView.setVisibility(GONE);
    }

    /**
     * Returns the live list, which the next tap clears and refills.
     */
    public List<AudioTextUnderLineIndex> get_selfUnderlineList_temp() {
        return selfUnderlineList_temp;
    }

    /**
     * One list object is reused for every tap and passed to listeners as is, so anyone holding it
     * sees it change on the next click.
     */
    private ArrayList<AudioTextUnderLineIndex> selfUnderlineList_temp = new ArrayList<>();

    /**
     * 单击文字
     *
     * @param offset 点击的文字下标
     */
    private void clickText(int offset) {
        // Collects every solid range that contains the offset; with ranges [2,5) and [4,8), a tap
        // at 4 matches both and a tap at 6 matches only the second.
        selfUnderlineList_temp.clear();
        for (AudioTextUnderLineIndex index : underLineIndexList) {
            if (index.start <= offset && index.end > offset) {
                selfUnderlineList_temp.add(index);
            }
        }
        AudioTextUnderLineIndex dottedLineIndex = null;
        for (AudioTextUnderLineIndex index : dottedLineIndexList) {
            if (index.start <= offset && index.end > offset) {
                dottedLineIndex = index;
                break;
            }
        }

        // When a solid and a dashed range both cover the tap, the dashed range wins: its text goes
        // to showFullPop together with the solid ranges found.
        if (!selfUnderlineList_temp.isEmpty() && dottedLineIndex != null) {
            int startMin = Integer.MAX_VALUE;
            int endMax = 0;
            startMin = Math.min(startMin, dottedLineIndex.start);
            endMax = Math.max(endMax, dottedLineIndex.end);
            int start = Math.max(startMin, 0);
            // The end is clamped to length. With text length 10 and a range [6, 10), end
            // stays 10 and the substring is subSequence(6, 10).
            int end = Math.min(endMax, getText().length());
            selectedStart = start;
            selectedEnd = end;
            if (listener != null)
                listener.showFullPop(this, offset, getText().subSequence(start, end).toString(), dottedLineIndex, selfUnderlineList_temp);

        } else if (!selfUnderlineList_temp.isEmpty()) {
            // Solid ranges only: the listener gets the char click, and the selection becomes the
            // union of all matching ranges.
            if (listener != null) listener.onCharClick(this, offset);
            int startMin = Integer.MAX_VALUE;
            int endMax = 0;
            // With matching ranges [2,5) and [4,8), startMin becomes 2 and endMax becomes 8, so
            // the selection is [2,8).
            for (AudioTextUnderLineIndex index : selfUnderlineList_temp) {
                startMin = Math.min(startMin, index.start);
                endMax = Math.max(endMax, index.end);
            }
            int start = Math.max(startMin, 0);
            int end = Math.min(endMax, getText().length());
            selectedStart = start;
            selectedEnd = end;
            selectedContent = getText().subSequence(start, end);
            if (menuView != null) {
                menuView.setVisibility(VISIBLE);
                makeDeleteUnderlineSpan(start, end);
                // The menu is placed for the tapped character alone, not for the whole highlighted
                // union.
                updateMenuLocation(offset, offset + 1);
                if (listener != null) listener.onDeleteMenuShow(this, offset, selfUnderlineList_temp);
            }

        } else if (dottedLineIndex != null) {
            // Dashed range only: selection and content cover that range, and the popup gets no
            // solid list.
            int startMin = Integer.MAX_VALUE;
            int endMax = 0;
            startMin = Math.min(startMin, dottedLineIndex.start);
            endMax = Math.max(endMax, dottedLineIndex.end);
            int start = Math.max(startMin, 0);
            int end = Math.min(endMax, getText().length());
            selectedStart = start;
            selectedEnd = end;
            selectedContent = getText().subSequence(start, end);
            if (listener != null)
                listener.showFullPop(this, offset, getText().subSequence(start, end).toString(), dottedLineIndex, null);
        }
    }


    public void makeDeleteUnderlineSpan(int start, int end) {
        LogUtils.d("audiotext", "---makeDeleteUnderlineSpan start:" + start + " end:" + end);
        // Clearing first keeps at most one highlight on the text.
        clearDeleteUnderlineSpan();
        // The text must be Spannable here, or this cast throws.
        Spannable spannable = (Spannable) getText();
        spannable.setSpan(new DeleteSpan(selectedColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void clearDeleteUnderlineSpan() {
        Spannable spannable = (Spannable) getText();
        // Only DeleteSpan instances are collected, so other spans in the text remain.
        DeleteSpan[] spans = spannable.getSpans(0, spannable.length(), DeleteSpan.class);
        if (spans != null && spans.length > 0) {
            for (DeleteSpan span : spans) {
                spannable.removeSpan(span);
            }
        }
    }

    /**
     * 清除选中
     */
    public void clearSelection() {
        if (selectableTextHelper != null) selectableTextHelper.resetUI();
    }

    public void resetSclection() {
        if (selectableTextHelper != null) selectableTextHelper.reset();
    }


    /**
     * A separate subclass, so the highlight spans can be found and removed without touching other
     * background color spans.
     */
    public class DeleteSpan extends BackgroundColorSpan {
        public DeleteSpan(int color) {
            super(color);
        }
    }

    /**
     * -1 marks the value as not yet computed.
     */
    private int topMargin = -1;

    /**
     * 这里获取的相对父级滑动控件的高度
     *
     * @return
     */
    public int getTopMargin() {
        // Computed once and then cached, so later changes in sibling heights are not picked up; if
        // the parent is not a ViewGroup it stays -1.
        if (topMargin >= 0) return topMargin;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            topMargin = 0;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt == this) break;
                if (childAt.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                    topMargin += ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).bottomMargin;
                topMargin += childAt.getHeight();

            }
        }
        return topMargin;
    }


    /**
     * 更新菜单栏位置回调
     */
    public interface OnUpdateMenuLocationCallback {
        /**
         * 更新菜单栏位置
         *
         * @param start
         * @param end
         */
        void updateMenuLocation(int start, int end);
    }

    /**
     * 设置菜单栏位置
     *
     * @param onUpdateMenuLocationCallback
     */
    public void setOnUpdateMenuLocationCallback(OnUpdateMenuLocationCallback onUpdateMenuLocationCallback) {
        this.onUpdateMenuLocationCallback = onUpdateMenuLocationCallback;
    }

    public OnUpdateMenuLocationCallback getOnUpdateMenuLocationCallback() {
        return onUpdateMenuLocationCallback;
    }

    /**
     * 自定义更新菜单栏位置回调
     */
    private OnUpdateMenuLocationCallback onUpdateMenuLocationCallback;
    private int menuHeight;
    private CharSequence selectedContent;

    public CharSequence getSelectedContent() {
        return selectedContent;
    }

    public int getSelectedStart() {
        return selectedStart;
    }

    public int getSelectedEnd() {
        return selectedEnd;
    }

    private int selectedStart, selectedEnd;

    private void initSelect() {
        if (selectableTextHelper != null) selectableTextHelper.destroy();
        // The same highlight color is used for drag selections and for the DeleteSpan background.
        selectedColor = getResources().getColor(R.color.SW_Blue1_standard_20);
        lineTopMargin = ScreenUtil.dip2px(getContext(), 10);
        selectableTextHelper = new AudioSelectTextHelper.Builder(this)
                .setCursorHandleColor(TIMCommonService.getAppContext().getResources().getColor(R.color.SW_Blue1_standard))
                .setCursorHandleSizeInDp(12)
                .setSelectedColor(selectedColor)
                .setSelectAll(false)
                .setIsEmoji(false)
                .setScrollShow(true)
                .setSelectedAllNoPop(false)
                .setMagnifierShow(false)
                .build();
        // During construction parentView is still null; setParentView supplies it later.
        selectableTextHelper.setParentView(parentView);
        selectableTextHelper.setSelectListener(new AudioSelectTextHelper.OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content, int start, int end) {
                // The listener is notified before the selection fields are updated, so it still
                // sees the previous selection values.
                if (listener != null) listener.onMenuShow(AnimatedUnderlineTextView.this);
                selectedStart = start;
                selectedEnd = end;
                selectedContent = content.toString();
                if (menuView != null) {
                    menuView.setVisibility(VISIBLE);
                    updateMenuLocation(start, end);
                }
            }

            @Override
            public void onReset() {
                LogUtils.d("audiotext", "---onReset");
                if (menuView != null) {
                    menuView.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onMenuDestroy(AnimatedUnderlineTextView.this);
                }
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onSelectAllShowCustomPop() {

            }

            @Override
            public void onDismissCustomPop() {

            }

            @Override
            public void onClickUrl(String url) {

            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onLongClick(View view) {

            }

            @Override
            public void onCharClick(int offset, int start, int end) {
                // While the menu is visible, a tap only asks the listener to clear it and does not
                // select anything.
                if (menuView != null && menuView.getVisibility() == VISIBLE) {
                    if (listener != null) listener.clearMenu();
                    return;
                }
                // A tap past the last character is ignored, which also keeps charAt in the log
                // call within bounds.
                if (offset >= getText().length()) return;
                LogUtils.d("audiotext", "onCharClick:" + offset + " char:" + getText().charAt(offset));
                // Clears any drag selection before the tap is handled as a click.
                selectableTextHelper.reset();
                clickText(offset);
            }

            @Override
            public void onScrolling() {

            }
        });


    }


    /**
     * 菜单与文本行的间距10dp，选中文字的背景色
     */
    private int lineTopMargin, selectedColor;

    /**
     * An external callback, when set, replaces all built-in placement; otherwise the menu's top
     * margin and the arrow's position and rotation are set here.
     */
    private void updateMenuLocation(int start, int end) {
        if (onUpdateMenuLocationCallback != null) {
            onUpdateMenuLocationCallback.updateMenuLocation(start, end);
        } else {
            int startLine = getLayout().getLineForOffset(start);
            //垂直偏移加上文本头部的间距
            float topOffset = getLayout().getLineBaseline(startLine) + getTopMargin();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) menuView.getLayoutParams();
            View lowerArrowView = menuView.findViewById(R.id.iv_menu_arrow);
            // With topOffset 300 and a menu height of 120, the menu fits above the line and its
            // top margin becomes 180.
            if (topOffset > menuHeight) {
                layoutParams.topMargin = (int) (topOffset - menuHeight);
                // When the arrow is the first child, it is moved to the end and its rotation reset
                // to 0 for placement above the line.
                if (menuView.indexOfChild(lowerArrowView) == 0) {
                    menuView.removeView(lowerArrowView);
                    menuView.addView(lowerArrowView);
                    if (lowerArrowView.getRotation() != 0) lowerArrowView.setRotation(0);
                }
            } else {
                int endLine = getLayout().getLineForOffset(end);
                // The menu goes below the end line, one line height and 10dp past its descent;
                // with baseline 40, descent 9, line height 50 and a 30px gap, the top margin is
                // 129.
                float bottomOffset = getLayout().getLineBaseline(endLine) + Math.abs(getPaint().getFontMetrics().descent) + getLineHeight() + lineTopMargin;
                layoutParams.topMargin = (int) bottomOffset;
                // When the arrow is the second child, it is moved to the front and rotated by 180
                // for placement below the line.
                if (menuView.indexOfChild(lowerArrowView) == 1) {
                    menuView.removeView(lowerArrowView);
                    menuView.addView(lowerArrowView, 0);
                    if (lowerArrowView.getRotation() != 180) lowerArrowView.setRotation(180);
                }
            }
            // Setting the params again triggers a new layout so the changed margin takes effect.
            menuView.setLayoutParams(layoutParams);
        }

    }
}
