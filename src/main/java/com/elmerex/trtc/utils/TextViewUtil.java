/*
 * Paints a TextView's text with a linear gradient by setting a shader on its paint and
 * invalidating the view. One overload builds a vertical two-colour gradient over the view's
 * measured height. The other builds a horizontal multi-stop gradient over the text's width.
 * clearTextColorGradient removes the shader again.
 */
package com.elmerex.trtc.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.widget.TextView;

public class TextViewUtil {

    /**
     * @param textView   要渐变色的控件
     * @param startColor 开始渐变颜色
     * @param endColor   结束渐变颜色
     */
    public static void setTextColorGradient(TextView textView, int startColor, int endColor) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        // startColor and endColor are colour resource ids resolved through the view's resources,
        // not colour values.
        Context context = textView.getContext();
        //渐变色开始颜色
        int startColorValue = context.getResources().getColor(startColor);
        //渐变色结束颜色
        int endColorValue = context.getResources().getColor(endColor);
        TextPaint paint = textView.getPaint();
        paint.getTextSize();
        CharSequence text = textView.getText();
        text.length();
        // Measure specs of 0 mean UNSPECIFIED, so the measured height is the view's natural
        // content height, even before layout.
        textView.measure(0, 0);
        float measuredHeight = textView.getMeasuredHeight();//控件高度
        float gradientHeight = measuredHeight;
        //建立纵向渐变色
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, gradientHeight,
                startColorValue, endColorValue, Shader.TileMode.CLAMP);
        //设置渐变色
        textView.getPaint().setShader(linearGradient);
        //刷新
        textView.invalidate();
    }

    /**
     * @param textView    TextView 要渐变的控件
     * @param colors      渐变颜色值 int[] colors = new int[]{getResources().getColor(R.color.logo_color),getResources().getColor(R.color.red)};
     * @param colorStops  颜色的梯度数组
     */
    public static void setTextColorGradient(TextView textView, int[] colors, float[] colorStops) {
        if (textView == null || textView.getContext() == null) {
            return;
        }
        //实现横向渐变色
        float gradientWidth = 0f;
        String str = textView.getText().toString();

        Rect rect = new Rect();
        TextPaint paint = textView.getPaint();
        //第一步
        paint.getTextBounds(str, 0, str.length(), rect);
        gradientWidth += rect.width();//第二步
        // The gradient runs from x 0 to the text bounds width, and REPEAT starts the colours over
        // beyond it. LinearGradient needs at least two colours and colorStops either null or the
        // same length as colors.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, gradientWidth, 0, colors, colorStops, Shader.TileMode.REPEAT);//第三步
        textView.getPaint().setShader(mLinearGradient);//第四步
        textView.invalidate();
    }

    public static void clearTextColorGradient(TextView textView) {
        // textView must be non-null here, because unlike the two setters this method does not
        // check it.
        textView.getPaint().setShader(null);
        textView.invalidate();
    }
}
