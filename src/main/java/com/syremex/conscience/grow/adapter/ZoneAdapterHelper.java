/*
 * Static helpers that build views for zone posts and route clicks on them; no state is kept
 * between calls. makeContentViews refills a LinearLayout with one view per reply part: type 1
 * becomes a styled, four-line TextView, and type 2 becomes an image grid whose taps open
 * PreviewActivity. addTextview builds one detached, selectable text view whose content is cut at
 * 160 characters. onItemClick picks a destination from the content's link type and goes through
 * the login context from RepositoryFactory, or passes the content to a HelpListener.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.grow.ZoneContent;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.conscience.R;

import java.util.ArrayList;
import java.util.List;

public class ZoneAdapterHelper {
    /**
     * Called by onItemClick for link types 3 and 4.
     */
    public interface HelpListener {
        void clickHelp(ZoneContent zoneContent);
    }

    public static void makeContentViews(final Context context, LinearLayout llContent, List<ZoneContent.ReplyContent> zoneContents) {
        if (llContent == null) {
            return;
        }
        // The container is cleared before the other null and empty checks, so a null or empty list
        // still leaves it empty rather than showing views from an earlier call.
        llContent.removeAllViews();
        if (context == null || zoneContents == null || zoneContents.isEmpty()) {
            return;
        }
        for (ZoneContent.ReplyContent item : zoneContents) {
            // Parts whose type is neither 1 nor 2 add no view.
            switch (item.getType()) {
                case 1:
                    // The colour span is set before the full-width colon is appended, so it covers
                    // only the title. For example, title "Q" and content "A" give "Q：A" with the
                    // span on characters 0 to 1.
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    if (!StringUtils.isEmpty(item.getTitle())){
                        ssb.append(item.getTitle());
                        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.append("：");
                    }
                    if (!StringUtils.isEmpty(item.getContent())){
                        ssb.append(item.getContent());
                    }
                    TextView child = new TextView(context);
                    child.setTextSize(14);
                    child.setGravity(Gravity.CENTER_VERTICAL);
                    child.setIncludeFontPadding(false);
                    child.setTextColor(context.getResources().getColor(R.color.color_333333));
                    child.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
                    child.setLineSpacing(3, 1);
                    child.setMaxLines(4);
                    child.setEllipsize(TextUtils.TruncateAt.END);
                    child.setText(ssb);
                    llContent.addView(child);
                    break;
                case 2:
                    ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                    // The grid is laid out to the screen width minus 74 dp.
                    zoneImageGridlayout.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 74));
                    llContent.addView(zoneImageGridlayout);
                    int padding = ScreenUtil.dp2px(context, 6);
                    zoneImageGridlayout.setPadding(0, 0, 0, padding);
                    // The part's content string is handed to the grid as its URLs.
                    zoneImageGridlayout.setUrls(item.getContent());
                    zoneImageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                        @Override
                        public void onImgClick(ArrayList<String> urls, int position) {
                            PreviewActivity.open(context, urls, position, false);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Returns null when context or item is null, so callers must check the result. The view is not
     * added to any parent.
     */
    public static TextView addTextview(Context context, ZoneContent.ReplyContent item) {
        if (context == null || item == null) {
            return null;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!StringUtils.isEmpty(item.getTitle())){
            ssb.append(item.getTitle());
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_713B1A)), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append("：");
        }
        if (!StringUtils.isEmpty(item.getContent())){
            // Content longer than 160 characters keeps its first 160 characters plus "...". For
            // example, 200 characters become 160 characters followed by "...". Unlike
            // makeContentViews, no line limit is set and the text stays selectable.
            if (item.getContent().length() > 160) {
                ssb.append(item.getContent().substring(0, 160)).append("...");
            } else {
                ssb.append(item.getContent());
            }
        }
        TextView child = new TextView(context);
        child.setTextSize(14);
        child.setGravity(Gravity.CENTER_VERTICAL);
        child.setIncludeFontPadding(false);
        child.setTextColor(context.getResources().getColor(R.color.color_333333));
        child.setPadding(0, 0, 0, ScreenUtil.dp2px(context, 6));
        child.setLineSpacing(3, 1);
        child.setText(ssb);
        child.setTextIsSelectable(true);
        return child;
    }

    /**
     * zoneContent must not be null, because its link type is read with no check. Link types
     * outside 1 to 6 do nothing.
     */
    public static void onItemClick(Context context, ZoneContent zoneContent, HelpListener listener) {
        switch (zoneContent.getContentLinkType()) {
            case 1:
                // The link URL is read as a course id with 0 as the fallback. An empty URL skips
                // navigation.
                if (!StringUtils.isEmpty(zoneContent.getContentLinkUrl())){
                    RepositoryFactory.getLoginContext(context).toCourseDetail(context, StringUtils.toInt(zoneContent.getContentLinkUrl(),0));
                }
                break;
            case 2:
                // The URL is passed through unchanged, with null as the second argument.
                RepositoryFactory.getLoginContext(context).toWebViewAct(context, null, zoneContent.getContentLinkUrl());
                break;
            case 3:
            case 4:
                if (listener != null) {
                    listener.clickHelp(zoneContent);
                }
                break;
            case 5:
                RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(zoneContent.getMeetingId(), zoneContent.getMeetingNo(), 1);
                break;

            case 6:
                // The room call gets a bundle with sceneSign set to 1, and the meeting id is
                // converted to a string for this call.
                Bundle bundle = new Bundle();
                bundle.putInt("sceneSign", 1);
                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(zoneContent.getMeetingId()), zoneContent.getMeetingNo(), 1, bundle);

                break;
            default:
                break;

        }
    }
}
