/*
 * Formats marked-up recommendation text into a TextView, and also builds small label TextViews.
 * setContentText splits the text on the literal marker "@#$" and colours headings. It then applies
 * one LineHeightSpan that gives lines starting a later heading taller spacing than body lines.
 * Both spacing values are computed once from the first TextView's context and kept in static
 * fields used by every later call.
 */
package com.syremex.base.utils;

import com.renrerix.ui.utils.ScreenUtil;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syremex.base.R;
import com.renrerix.ui.utils.RoundViewUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendUtil {

    /**
     * A regex in which the escaped dollar sign matches the literal three characters @#$.
     */
    private static final String contentTag="@#\\$";

    public static void setContentText(String content, TextView contentText) {
        if(contentText==null){
            return;
        }
        if(content==null){
            contentText.setText("");
            return;
        }
        // Zero means not yet computed; at density 3, for example, the values become 75px and 90px
        // and are reused for all TextViews.
        if(lineSpacing_content==0){
            lineSpacing_content=ScreenUtil.dip2px(contentText.getContext(),25);
            lineSpacing_title=ScreenUtil.dip2px(contentText.getContext(),30);
        }
        String[] split = content.split(contentTag);
        // Without a usable marker, any markers left over become spaces; for example, "abc@#$"
        // splits to ["abc"] and shows "abc ".
        if (split.length < 2) {
            SpannableString string=new SpannableString(content.replaceAll(contentTag," "));
            string.setSpan(makeLineHeightSpan(null),0,string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(string);
        } else {
            List<Integer> startIndexs=null;
            SpannableStringBuilder ss = new SpannableStringBuilder();
            int end;
            // Text before the first marker is skipped. Odd segments are headings and even segments
            // are bodies. For "x@#$T1@#$B1@#$T2@#$B2", the result is "T1B1T2B2", with T1 and T2
            // coloured and index 4 (the start of T2) recorded. A trailing heading with no body is
            // dropped, and a heading followed by a blank body is dropped along with that body. No
            // separators are inserted between segments.
            for (int i = 1; i < split.length; i++) {
                if (i % 2 == 1) {
                    if(split.length ==i+1) {
                        break;
                    }
                    if(split[i+1].trim().isEmpty()){
                        split[i+1]="";//判断标题是否有内容
                    }else {
                        end = ss.length();
                        // The first heading is not recorded, so its line keeps body spacing.
                        if(i!=1){
                            if(startIndexs==null){
                                startIndexs=new ArrayList<>();
                            }
                            startIndexs.add(end);
                        }
                        ss.append(split[i]);
                        ss.setSpan(new ForegroundColorSpan(0xFFC68243), end, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    ss.append(split[i]);
                }
            }
            ss.setSpan(makeLineHeightSpan(startIndexs),0,ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(ss);
        }
    }

    private static int lineSpacing_content;
    private static int lineSpacing_title;
    private static LineHeightSpan makeLineHeightSpan(List<Integer> startIndexs){
        return new LineHeightSpan() {
            @Override
            public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
                boolean isTitle = false;
                // A line counts as a heading line when a recorded heading start falls in its range
                // [start, end).
                if (startIndexs != null) {
                    for (int t : startIndexs) {
                        if (t >= start && t < end) {
                            isTitle = true;
                            break;
                        }
                    }
                }
                // top and ascent are set to the chosen spacing above the line's bottom, which sets
                // how tall each line is drawn.
                fm.top=fm.bottom - (isTitle?lineSpacing_title:lineSpacing_content);
                fm.ascent=fm.top;
            }
        };
    }

    /**
     * Builds a single-line label, 24dp tall, with 12sp text that is ellipsized at the end. The
     * horizontal padding is a third of the height, e.g. 72px tall gives 24px padding. Its corners
     * are rounded through RoundViewUtil with the value 2.
     */
    public static TextView addLabel(Context context){
        int height=ScreenUtil.dp2px(context,24);
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        TextView textView=new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(12);
        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(0xFFF9F9F9);
        int padding=height/3;
        textView.setPadding(padding,0,padding,0);
        RoundViewUtil.setRound(textView,2);
        return textView;
    }
}
