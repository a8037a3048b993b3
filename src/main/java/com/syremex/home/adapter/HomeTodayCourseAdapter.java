/*
 * Binds today's course items to grid cells with a fixed-size cover, a title and a formatted play
 * count line. The cover size is computed once in the constructor and applied to every cell before
 * its image loads.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.syremex.base.model.home.HomeTodayCourseData;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.home.R;

public class HomeTodayCourseAdapter extends BaseQuickAdapter<HomeTodayCourseData, BaseViewHolder> {

    private Activity activity;
    private int imageWidth;
    private int imageHeight;

    public HomeTodayCourseAdapter(Activity activity) {
        super(R.layout.item_today_course);
        this.activity = activity;
        // Two cells share the screen width minus 46dp of spacing, and the height keeps a 326:182
        // ratio. For example, on a 1080px screen where 46dp is 138px, the cover is (1080 - 138) /
        // 2 = 471 wide and 471 * 182 / 326 = 262 high.
        imageWidth = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity,46)) / 2;
        imageHeight = imageWidth * 182 / 326;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTodayCourseData item) {
        ImageView cover = helper.getView(R.id.item_today_course_cover);
        TextView title = helper.getView(R.id.item_today_course_title);
        TextView count = helper.getView(R.id.item_today_course_count);
        // Set on every bind because recycled views keep their own layout params. requestLayout
        // applies the new size.
        cover.getLayoutParams().height = imageHeight;
        cover.getLayoutParams().width = imageWidth;
        cover.requestLayout();
        GlideUtils.getInstance(activity).setImage(item.getResourceCoverUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(cover);
        title.setText(item.getResourceTitle());
        count.setText(String.format("%s人次观看", StringUtils.formatNumbers(item.getPlayTimes())));
    }

}
