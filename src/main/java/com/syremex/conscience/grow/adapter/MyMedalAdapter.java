/*
 * Shows the user's medals through BaseQuickAdapter using the item_my_medal_layout row. On each
 * bind, convert sizes the cell to a quarter of the screen width after 60dp is taken off, loads the
 * front image, sets the medal name, and forwards row clicks to the OnItemClick callback.
 */
package com.syremex.conscience.grow.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.syremex.base.model.grow.MyBadgeModel;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;

import java.util.List;

public class MyMedalAdapter extends BaseQuickAdapter<MyBadgeModel, BaseViewHolder> {

    private OnItemClick listener;
    private Activity activity;

    public MyMedalAdapter(Activity activity, List<MyBadgeModel> data, OnItemClick onItemClick) {
        super(R.layout.item_my_medal_layout, data);
        listener = onItemClick;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBadgeModel item) {
        ImageView imageView = helper.getView(R.id.img_medal);
        TextView txtMedalName = helper.getView(R.id.txt_medal_phash);

        LinearLayout linearLayout = helper.getView(R.id.ll_medal);
        // The cast needs ll_medal's params to be RecyclerView.LayoutParams, and the same params
        // object is then set on itemView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // The layout's height is kept and only the width is replaced. On a 1080px screen at 3x
        // density: (1080 − 180) / 4 = 225px, rounded with Math.round.
        int height = layoutParams.height;
        int width = Math.round((ScreenUtil.getScreenWidth(activity)
                - ScreenUtil.dpTopx(activity, 60)) / 4f);
        layoutParams.width = width;
        layoutParams.height = height;
        helper.itemView.setLayoutParams(layoutParams);

        GlideUtils.getInstance(activity)
                .setImage(item.getFrontUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(imageView);
        txtMedalName.setText(item.getNumberName());
        // The callback is read at click time, so a null callback makes the click do nothing.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onclick(item);
            }
        });
    }

    public interface OnItemClick {
        void onclick(MyBadgeModel item);
    }
}
