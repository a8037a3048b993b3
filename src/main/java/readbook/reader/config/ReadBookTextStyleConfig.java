/*
 * Holds fixed text styles for the reader and applies them to TextViewEx views: size in sp, color,
 * a bold or normal font and extra line spacing in dp. A single shared instance from getDefault
 * serves all callers, and its TextStyle values are final, so every view styled through it looks
 * the same. getStyle maps a tag such as title or h1 to a style, and applyTextViewStyle puts that
 * style on a view; the chapter adapter uses the body and title shortcuts.
 */
package readbook.reader.config;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.renrerix.ui.utils.FontFamilyUtils;
import com.renrerix.ui.widget.TextViewEx;

/**
 * 阅读详情样式配置。
 * 正文/标题样式在控件绑定阶段应用到 TextViewEx。
 */
public class ReadBookTextStyleConfig {
    /**
     * A multiplier of 1.0 keeps the normal line height, so only the added dp extra changes
     * spacing.
     */
    private static final float DEFAULT_LINE_SPACING_MULTIPLIER = 1.0f;
    /**
     * Eagerly created and never replaced, so changing how text looks means changing these fields.
     */
    private static final ReadBookTextStyleConfig DEFAULT = new ReadBookTextStyleConfig();

    /**
     * Arguments are size in sp, color, bold and extra line spacing in dp; body and title use 12 dp
     * while h1 to h6 use 8 dp.
     */
    private final TextStyle bodyStyle = new TextStyle(20, Color.parseColor("#695648"), false, 12);
    private final TextStyle titleStyle = new TextStyle(24, Color.parseColor("#B66B2E"), true, 12);
    private final TextStyle h1Style = new TextStyle(24, Color.parseColor("#B66B2E"), true, 8);
    private final TextStyle h2Style = new TextStyle(24, Color.parseColor("#B66B2E"), true, 8);
    private final TextStyle h3Style = new TextStyle(24, Color.parseColor("#B66B2E"), true, 8);
    private final TextStyle h4Style = new TextStyle(24, Color.parseColor("#B66B2E"), true, 8);
    private final TextStyle h5Style = new TextStyle(24, Color.parseColor("#B66B2E"), true, 8);
    private final TextStyle h6Style = new TextStyle(24, Color.parseColor("#B66B2E"), true, 8);

    public static ReadBookTextStyleConfig getDefault() {
        return DEFAULT;
    }

    public void applyBodyTextViewStyle(TextViewEx textView) {
        applyTextViewStyle(textView, bodyStyle, true);
    }

    public void applyTitleTextViewStyle(TextViewEx textView) {
        applyTextViewStyle(textView, titleStyle, true);
    }

    /**
     * Public entry for styles obtained from getStyle; like the two shortcuts it always adds line
     * spacing.
     */
    public void applyTextViewStyle(TextViewEx textView, TextStyle style) {
        applyTextViewStyle(textView, style, true);
    }

    private void applyTextViewStyle(TextViewEx textView, TextStyle style, boolean addLineSpacing) {
        // A null view or style leaves everything unchanged instead of throwing.
        if (textView == null || style == null) {
            return;
        }
        textView.setTextColor(style.getColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSizeSp());
        // Bold is expressed by switching font family, not by a bold typeface; the non-bold branch
        // resets to the default normal typeface so a reused view does not keep the other font.
        if (style.isBold()) {
            textView.setFontFamily(FontFamilyUtils.FontType.SourceHanSansCN_Medium);
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (addLineSpacing) {
            // Example: 12 dp at density 3.0 becomes 36 px added to each line's height.
            textView.setLineSpacing(dpToPx(textView, style.getLineSpacingExtraDp()), DEFAULT_LINE_SPACING_MULTIPLIER);
        }
    }

    /**
     * Matches tags ignoring case, so H2 and h2 both give h2Style; a null, empty or unknown tag
     * falls back to the body style, so the result is never null.
     */
    public TextStyle getStyle(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return bodyStyle;
        }
        if ("title".equalsIgnoreCase(tag)) {
            return titleStyle;
        }
        if ("h1".equalsIgnoreCase(tag)) {
            return h1Style;
        }
        if ("h2".equalsIgnoreCase(tag)) {
            return h2Style;
        }
        if ("h3".equalsIgnoreCase(tag)) {
            return h3Style;
        }
        if ("h4".equalsIgnoreCase(tag)) {
            return h4Style;
        }
        if ("h5".equalsIgnoreCase(tag)) {
            return h5Style;
        }
        if ("h6".equalsIgnoreCase(tag)) {
            return h6Style;
        }
        return bodyStyle;
    }

    /**
     * Unlike the adapter's dp helper, this keeps the fractional pixel value, which setLineSpacing
     * accepts as a float.
     */
    private float dpToPx(TextView textView, int dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                textView.getResources().getDisplayMetrics());
    }

    /**
     * Immutable value holder: fields are set once in the constructor and only read through the
     * getters.
     */
    public static class TextStyle {
        private final int textSizeSp;
        private final int color;
        private final boolean bold;
        private final int lineSpacingExtraDp;

        public TextStyle(int textSizeSp, int color, boolean bold, int lineSpacingExtraDp) {
            this.textSizeSp = textSizeSp;
            this.color = color;
            this.bold = bold;
            this.lineSpacingExtraDp = lineSpacingExtraDp;
        }

        public int getTextSizeSp() {
            return textSizeSp;
        }

        public int getColor() {
            return color;
        }

        public boolean isBold() {
            return bold;
        }

        public int getLineSpacingExtraDp() {
            return lineSpacingExtraDp;
        }
    }
}
