/*
 * Turns emoticon codes in chat text into inline images. getExpressionText finds codes of the form
 * "/:E" plus a digit 4 to 7 and a 2 to 5 letter name in parentheses, looks the lower-cased name up
 * as a drawable resource by reflection, and covers the code with an image span sized from the text
 * size. MyImageSpan draws the drawable centred on the font's vertical middle, shifted up more when
 * the text holds nothing but emoticons.
 */
package com.syremex.base.utils;

import com.renrerix.ui.utils.ScreenUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.syremex.base.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HstUtil {
    private static final List<String> emojiArrays = Arrays.asList("/:E4(no)", "/:E4(ok)", "/:E5(jus)", "/:E6(toux)", "/:E6(zaij)", "/:E5(fad)", "/:E5(kaf)", "/:E4(ku)", "/:E5(jio)", "/:E7(huaix)",
            "/:E5(dax)", "/:E7(qiang)", "/:E5(dey)", "/:E6(weix)", "/:E6(xind)", "/:E6(xins)", "/:E6(wosh)", "/:E6(wuyu)", "/:E5(yun)", "/:E5(han)", "/:E6(dand)", "/:E6(zhut)", "/:E6(shqi)", "/:E7(yiwen)",
            "/:E4(se)", "/:E5(hua)", "/:E5(kum)", "/:E7(shuai)", "/:E7(tiaop)", "/:E6(jiub)", "/:E5(biz)", "/:E6(nang)", "/:E5(fan)", "/:E5(kul)", "/:E5(guz)");


    /**
     * 根据数据获取表情SpannableString。
     */
    public static SpannableString getExpressionText(Context context, String text, int textSize) {
        // Null and empty input both give an empty span string.
        if (null == text || text.equals("")) {
            return new SpannableString("");
        }

        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = EXPRESSION_PATTERN.matcher(text);
        //获取所有
        int faceCount = 0;

        // Sums the lengths of all matches so the text can be checked for holding only emoticons;
        // matches never overlap, so the sum cannot exceed the text length.
        while (matcher.find() && matcher.group(0) != null) {
            faceCount += matcher.group(0).length();
        }

        if (faceCount == 0) { //没有表情
            return spannableString;
        } else {
            // The first pass consumed the matcher, so it must be reset before the second pass that
            // places the spans.
            matcher.reset();
        }

        while (matcher.find()) {
            String restr = matcher.group(0);
            if (null != restr) {
                int start = restr.indexOf("(");
                // Takes the name between the parentheses, for example "/:E4(OK)" gives "ok", and
                // uses it as the drawable field name.
                int id = getResource(restr.substring(start + 1, restr.indexOf(")")).toLowerCase());

                // A name with no drawable returns 0, and its code is left as plain text.
                if (id <= 0) {
                    continue;
                }

                Drawable drawable = context.getResources().getDrawable(id);

                if (null == drawable) {
                    continue;
                }

                // textSize is taken as dp and converted to pixels, giving a square image that
                // size.
                int fontSize = ScreenUtil.dip2px(context, textSize);
                drawable.setBounds(0, 0, fontSize, fontSize);
                // False only when the matched codes add up to the whole text, i.e. the message is
                // emoticons alone.
                boolean hasText = (faceCount >= text.length()) ? false : true;  //表情没有和文字在一起

                spannableString.setSpan(new MyImageSpan(drawable, hasText), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Also the rule for what counts as an emoticon: 2 to 5 ASCII letters, so a name with digits or
     * underscores is never matched.
     */
    private static final Pattern EXPRESSION_PATTERN = Pattern.compile("/:E[4-7][(][a-zA-Z]{2,5}[)]");

    // 获取到指定类型资源id
    public static int getResource(String imageName) {
        int image = 0;

        try {
            // Field names of R.drawable are the resource names, so reflection maps a name to its
            // id without a lookup table.
            Class res = R.drawable.class;
            Field field = res.getField(imageName);

            // Drawable ids are static fields, so the argument given to getInt is ignored.
            image = field.getInt(imageName);
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        }

        // 0 when no such field exists or it cannot be read; callers treat values of 0 or less as
        // "no image".
        return image;
    }

    static class MyImageSpan extends ImageSpan {
        private boolean _hasText = true;

        public MyImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        public MyImageSpan(Drawable d, boolean hastext) {
            super(d);
            this._hasText = hastext;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {

            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centre line is the midpoint of ascent and descent around baseline y; with a 48 px
            // image the top moves up 24 px when mixed with text, or 32 px (two thirds) when alone.
            int transY = (y + y + fm.descent + fm.ascent) / 2 - ((_hasText) ? b.getBounds().bottom / 2 : (int) ((float) b.getBounds().bottom / 3.0f * 2));
            // Save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
