/*
 * Lists discussion comments with BaseQuickAdapter, which calls convert for each row and hands the
 * work to the holder's bindDiscuss. Each row shows the commenter's avatar, name and time. The row
 * then rebuilds its content area from the comment's parts, sorted by type into text, voice and
 * image. All text parts go into one TextView joined by newlines, all image URLs go into one grid,
 * and each voice part gets its own player. The container always holds text first, then images,
 * then voices, whatever order the parts came in. Tapping the avatar opens that user's info page.
 */
package com.syremex.conscience.grow.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.ZoneImageGridlayout;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterZoneDisContentBinding;

import java.util.ArrayList;
import java.util.List;

public class ZoneDisDetailAdapter extends BaseQuickAdapter<CommentListItem, ZoneDisDetailAdapter.DiscussViewHolder> {

    /**
     * Used only for the voice players; the other views use the base adapter's mContext.
     */
    private BaseActivity activity;

    public ZoneDisDetailAdapter(BaseActivity activity) {
        super(R.layout.adapter_zone_dis_content);
        this.activity = activity;
    }

    @Override
    protected void convert(DiscussViewHolder helper, CommentListItem item) {
        helper.bindDiscuss(item);
    }


    class DiscussViewHolder extends BaseViewHolder {
        AdapterZoneDisContentBinding binding;

        public DiscussViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bindDiscuss(CommentListItem commentListItem) {
            // The divider is hidden above whichever row holds the first element of mData that
            // equals this item.
            binding.viewLine.setVisibility(mData.indexOf(commentListItem) == 0 ? View.GONE : View.VISIBLE);
            binding.ivUser.load(commentListItem.getUserId());
            binding.tvName.setText(commentListItem.getUserName());
            binding.tvTime.setText(commentListItem.getTime());

            // type 1: text, 2: voice, 3: image
            List<ZoneDiscussData> textList = new ArrayList<>();
            List<ZoneDiscussData> voiceList = new ArrayList<>();
            List<String> imageList = new ArrayList<>();
            // getCommentBOList must not be null. Parts with types other than 1, 2 or 3 are
            // dropped.
            for (ZoneDiscussData data : commentListItem.getCommentBOList()){
                if (data.getType() == 1){
                    textList.add(data);
                } else if (data.getType() == 2){
                    voiceList.add(data);
                } else if (data.getType() == 3){
                    imageList.add(data.getContent());
                }
            }

            // Holders are recycled, so without this clear the views built for an earlier row would
            // stay above the new content.
            binding.llContent.removeAllViews();

            if(textList.size()>0){
                LinearLayout.LayoutParams textParams = new  LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textParams.bottomMargin = ScreenUtil.dip2px(mContext,8.0f);
                TextView textView = new TextView(mContext);
                textView.setLineSpacing(ScreenUtil.dip2px(mContext, 3),1.0f);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                textView.setTextSize(14f);
                StringBuilder builder = new StringBuilder();
                // A newline goes between parts but not after the last one, so "a" and "b" become
                // "a\nb".
                for (ZoneDiscussData data :textList) {
                    builder.append(data.getContent());
                    if (textList.indexOf(data) < textList.size() -1){
                        builder.append("\n");
                    }
                }
                textView.setText(builder);
                binding.llContent.addView(textView,textParams);
            }

            if (imageList.size()>0){
                LinearLayout.LayoutParams imageParams = new  LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                imageParams.bottomMargin = ScreenUtil.dip2px(mContext,8.0f);
                ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(mContext);
                zoneImageGridlayout.setRadius(4);
                // Uses the same screen width minus 74 dp as ZoneAdapterHelper's grid, with corner
                // radius 4.
                zoneImageGridlayout.setParentWidth(ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 74));
                binding.llContent.addView(zoneImageGridlayout,imageParams);
                int padding = ScreenUtil.dp2px(mContext, 6);
                zoneImageGridlayout.setPadding(0, 0, 0, padding);
                zoneImageGridlayout.setUrls(imageList);
                zoneImageGridlayout.setOnImgClick(new ZoneImageGridlayout.OnImgClick() {
                    @Override
                    public void onImgClick(ArrayList<String> urls, int position) {
                        // The preview opens at the tapped image's position among the grid URLs.
                        PreviewActivity.open(mContext, urls, position, false);
                    }
                });
            }

            if (voiceList.size()>0){
                // Each voice part gets its own player, 36 dp high with wrapped width, added after
                // the text and image views.
                for (ZoneDiscussData data :voiceList) {
                    VoicePlayerView voiceView = new VoicePlayerView(mContext);
                    LinearLayout.LayoutParams vioceParams = new  LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    vioceParams.height = ScreenUtil.dip2px(mContext, 36);
                    voiceView.setPadding(0, 0, 0, ScreenUtil.dp2px(mContext, 6));
                    voiceView.setVoiceData(activity,data.getLength(),data.getContent(),data.getSize());
                    binding.llContent.addView(voiceView,vioceParams);
                }
            }
            // Debounced avatar tap that opens user info, with the user id parsed as an int and 0
            // as the fallback.
            ClickUtils.applySingleDebouncing(binding.ivUser, view -> {
                RepositoryFactory.getLoginContext(mContext).toUserInfoAct(StringUtils.toInt(commentListItem.getUserId(),0));
            });

        }
    }


}
