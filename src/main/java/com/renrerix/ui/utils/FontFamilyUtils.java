/*
 * Loads font files from the app assets as Typeface objects on first request, caches them in a
 * static map keyed by enum constant name, and applies them to TextViews. The two Source Han and
 * siyuan fonts also have extra font padding turned off.
 */
package com.renrerix.ui.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

/**
 * 字体文件
 */
public class FontFamilyUtils {

    public enum FontType {
        FONT_HONOR_MEDIUM("HN-Medium.ttf"),
        FONT_HONOR("HONORSans-Bold.ttf"),
        /**
         * 思源宋体
         */
        SIYUANSONGTI("siyuansongti.ttf"),
        SHU_HEI_TI("AlimamaShuHeiTi-Bold.ttf"),

        SourceHanSansCN_Medium ("SourceHanSansCN-Medium.otf"),

        ;

        /**
         * Asset-relative file name passed to Typeface.createFromAsset.
         */
        public String path;
        FontType(String path) {
            this.path = path;
        }
    }

    /**
     * Static, so each font file is read once and reused for the life of the process.
     */
    private static HashMap<String, Typeface> typefaceHashMap = new HashMap<>();

    public static void setFontFamily(TextView textView, FontType fontType){
        textView.setTypeface(getTypeFace(fontType));
        if (fontType == FontType.SourceHanSansCN_Medium || fontType == FontType.SIYUANSONGTI) {
            textView.setIncludeFontPadding(false);
        }
    }

    public static Typeface getTypeFace(FontType fontType){
        // If createFromAsset throws, nothing is stored, so the next call tries the load again.
        if (!typefaceHashMap.containsKey(fontType.name())) {
            Typeface typeface = Typeface.createFromAsset(Utils.getApp().getAssets(), fontType.path);
            typefaceHashMap.put(fontType.name(), typeface);
        }
        return typefaceHashMap.get(fontType.name());
    }
}
