/*
 * Renders each comment as avatar, name, time and a text built from the comment's content, which is
 * parsed as a JSON array of maps. Only entries of type 3 that carry both content and title add
 * text: a coloured "心得：" label followed by the content, with a blank line between entries. Every
 * other type is skipped. A parse failure is logged and leaves the text empty.
 */
package com.syremex.enterprise.classroom.adapter;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.model.enterprise.CommentItem;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;
import com.syremex.enterprise.R;

import java.util.List;

public class LearnExperienceAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {
    public LearnExperienceAdapter() {
        super(R.layout.item_learnexperience);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentItem item) {
        UserAvatar userAvatar = holder.getView(R.id.iv_avatar);
        userAvatar.load(item.getUserId());
        holder.setText(R.id.tv_username, item.getUserName());
        holder.setText(R.id.tv_date, item.getTime());
        // Cleared first because holders are reused; otherwise a failed or empty parse would leave
        // the previous comment's text on screen.
        holder.setText(R.id.tv_content, "");
        try {
            List<ApiMap> list = JSON.parseArray(item.getContent(), ApiMap.class);
            if(list!=null && list.size() >0) {
                SpannableStringBuilder content = new SpannableStringBuilder();
                for (ApiMap map : list) {
                    if (map.get("type") == null) {
                        continue;
                    }
                    int type = StringUtils.toInt(map.get("type").toString(), 0);
                    switch (type) {
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3://心得
                            if (map.get("content") == null) {
                                continue;
                            }
                            // The title must be present even though only the content is appended.
                            if (map.get("title") == null) {
                                continue;
                            }
                            // Two newlines go before every entry but the first, which leaves a
                            // blank line between entries and none at the top.
                            if (content.length() > 0) {
                                content.append('\n');
                                content.append('\n');
                            }
                            // The span covers only the three-character label: for the first entry
                            // start is 0 and the span ends at 3. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                            // the content appended after it from taking the colour.
                            int start = content.length();
                            String experience = map.get("content").toString();
                            content.append("心得");
                            content.append('：');

                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF8C551A);
                            content.setSpan(colorSpan, start, content.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                            content.append(experience);
                            break;
                    }
                }
                // tv_content is set only when the array has at least one element. A null or empty
                // array leaves the view empty.
                holder.setText(R.id.tv_content,content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
