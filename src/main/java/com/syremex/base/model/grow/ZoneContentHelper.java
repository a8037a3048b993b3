/*
 * Static helpers over a ZoneContent and its ReplyContent entries: one turns a reply's
 * comma-separated content into a list, the other joins the post title with the title and content
 * of each type-1 reply into one newline-separated string. Neither keeps state.
 */
package com.syremex.base.model.grow;

import com.syremex.base.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class ZoneContentHelper {

    /**
     * 回复内容图片列表
     */
    public static List<String> getReplyContentWithUrls(ZoneContent.ReplyContent replyContent) {
        // Empty content yields null rather than an empty list; the content string itself must be
        // non-null.
        if (replyContent.getContent().length()==0) {
            return null;
        }
        // "a.jpg,b.jpg" gives ["a.jpg","b.jpg"] and "a.jpg" gives a one-element list; split drops
        // trailing empties, so "a," gives ["a"]. The list is fixed-size.
        return Arrays.asList(
                (replyContent.getContent().contains(",")) ? replyContent.getContent().split(",") : new String[]{replyContent.getContent()}
        );
    }

    /**
     * 提取所有的文本内容
     */
    public static String getAllContentText(
            ZoneContent zoneContent
    ) {
        StringBuilder allText = new StringBuilder();

        if (!zoneContent.getTitle().isEmpty()) {
            allText.append(zoneContent.getTitle());
        }

        for (ZoneContent.ReplyContent replyContent:zoneContent.getContents()) {
            // Only entries of type 1 contribute; every other entry is skipped whatever it holds.
            if (replyContent.getType() != 1) {
                continue;
            }
            if (!StringUtils.isEmpty(replyContent.getTitle())) {
                // A newline goes in only once something is written, so title "" plus reply content
                // "C" gives "C", not "\nC".
                if (allText.length() > 0) {
                    allText.append("\n");
                }
                allText.append(replyContent.getTitle());
            }
            if (!StringUtils.isEmpty(replyContent.getContent())) {
                if (allText.length() > 0) {
                    allText.append("\n");
                }
                allText.append(replyContent.getContent());
            }
        }

        return allText.toString();
    }
}
