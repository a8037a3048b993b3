/*
 * Picks a text background and a top image for a theme index from two parallel drawable arrays.
 * Both lookups go through resolveThemeIndex.
 */
package readbook;

import com.syremex.base.R;

/**
 * 分享书摘的主题：背景图和顶部图按主题序号取
 */
public class ReadBookShareThemeHelper {
    private static final int[] TEXT_BG_RES_IDS = {
            R.drawable.readbook_share_text_bg_0,
            R.drawable.readbook_share_text_bg_1,
            R.drawable.readbook_share_text_bg_2
    };
    private static final int[] TOP_IMAGE_RES_IDS = {
            R.drawable.readbook_share_top_0,
            R.drawable.readbook_share_top_1,
            R.drawable.readbook_share_top_2
    };

    /**
     * 超出范围的序号（如未指定的 -1）用第一个主题
     */
    public static int resolveThemeIndex(int themeIndex) {
        // The bound comes from TEXT_BG_RES_IDS, so TOP_IMAGE_RES_IDS needs at least as many
        // entries. For example, 2 stays 2, while 3 and -1 both become 0.
        return themeIndex < 0 || themeIndex >= TEXT_BG_RES_IDS.length ? 0 : themeIndex;
    }

    public static int getTextBgResId(int themeIndex) {
        return TEXT_BG_RES_IDS[resolveThemeIndex(themeIndex)];
    }

    public static int getTopImageResId(int themeIndex) {
        return TOP_IMAGE_RES_IDS[resolveThemeIndex(themeIndex)];
    }
}
