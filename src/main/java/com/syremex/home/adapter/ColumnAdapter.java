/*
 * Binds course entries into a data-binding list, where each row shows a cover, a title and a
 * subtitle, and the last row gets extra bottom space. A click on a type 1 item asks the IOpenLive
 * set through set() to open the course. A click on a type 2 item opens its jump URL in
 * WebViewActivity, and other types do nothing.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.home.CourseInfo;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemColumnBinding;

import java.util.List;

public class ColumnAdapter extends BaseBindingAdapter<CourseInfo, ItemColumnBinding> {
    private Context context;
    /**
     * Used only to find the last position, so setData must be called before binding and must hold
     * the same items the base adapter shows.
     */
    private List<CourseInfo> datas;

    private IOpenLive iOpenLive;

    public void set(IOpenLive iOpenLive) {
        this.iOpenLive = iOpenLive;
    }

    public ColumnAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setData(List<CourseInfo> datas) {
        this.datas = datas;
    }



    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_column;
    }

    @Override
    protected void onBindItem(ItemColumnBinding binding, CourseInfo item, int position) {
        setContent(binding, item, position);
    }

    public void setContent(ItemColumnBinding binding, CourseInfo courseInfo, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlItem.getLayoutParams();
        // Left, top and right margins are 10dp, and the bottom margin is 20dp only on the last
        // row. For example, with 5 items position 4 gets 20dp and positions 0 to 3 get 0.
        layoutParams.setMargins(ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 10),
                ScreenUtil.dip2px(context, 10), position == datas.size() - 1 ? ScreenUtil.dip2px(context, 20) : 0);
        GlideUtils.getInstance(context)
                .setImage(courseInfo.getCourseCoverUrl())
                .setPlaceholder(R.drawable.ic_default_square)
                .setError(R.drawable.ic_default_square)
                .into(binding.ivCover);

        // INVISIBLE rather than GONE keeps the title's space, so rows keep the same layout whether
        // or not a title exists.
        if (TextUtils.isEmpty(courseInfo.getCourseTitle())) {
            binding.tvTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(courseInfo.getCourseTitle());
        }
        if (TextUtils.isEmpty(courseInfo.getCourseSubtitle())) {
            binding.tvSubtitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setText(courseInfo.getCourseSubtitle());
        }

        // The listener captures this item and is replaced on every bind, so a recycled row opens
        // the item it now shows.
        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseInfo.getType() == 1) {
                    if (iOpenLive != null) {
                        // The second argument 0 means play directly, per the interface note.
                        iOpenLive.openLive(courseInfo.getCourseId(), 0);
                    }
                } else if (courseInfo.getType() == 2) {
                    // 跳转自营课程
                    WebViewActivity.open(context, courseInfo.getJumpUrl());
                }
            }
        });
    }

    /**
     * Implemented by the host to open a type 1 course. If none is set, clicks on type 1 rows do
     * nothing.
     */
    public interface IOpenLive {
        /**
         * @param courseId 课程id
         * @param position 专辑第几集,1展示首部，0是直接播放
         */
        void openLive(int courseId, int position);
    }
}
