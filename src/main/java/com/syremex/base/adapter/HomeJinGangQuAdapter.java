/*
 * Shows navigation entries as a grid of cells, each a square image over a centred title, sized so
 * that a set number of columns fills the screen width less a margin. setData replaces the entries
 * and refreshes the grid. getView builds each cell from the entry at that position, loads its
 * picture through GlideUtils and passes taps on to the listener given to setListener.
 */
package com.syremex.base.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.R;
import com.syremex.base.model.home.NavigationData;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class HomeJinGangQuAdapter extends BaseAdapter {
    private List<NavigationData> navigationData;
    private Context context;
    private int imageWidth;
    private ItemCLickListener listener;

    public HomeJinGangQuAdapter(Context context) {
        // Defaults to a 20 dp margin and five columns.
        this(context, 20, 5);
    }

    /**
     * @param marginDp 屏幕宽度中减去的边距 (dp)
     * @param columns  列数
     */
    public HomeJinGangQuAdapter(Context context, int marginDp, int columns) {
        this.context = context;
        navigationData = new ArrayList<>();
        // Integer division drops any remainder. For example, if the margin converts to 60 px on a
        // 1080 px screen, each side is (1080 - 60) / 5 = 204 px.
        imageWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, marginDp)) / columns;
    }


    public void setData(List<NavigationData> data) {
        // A null or empty list is ignored, so the entries already shown stay on screen.
        if (data == null || data.isEmpty())
            return;
        navigationData.clear();
        navigationData.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return navigationData.size();
    }

    @Override
    public NavigationData getItem(int position) {
        return navigationData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view tree is built on every call, and convertView is never reused.
        ImageView v = new ImageView(context);
        v.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        v.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
        // The entry's title under its picture, both in the cell that takes the tap.
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.addView(v);
        TextView title = new TextView(context);
        title.setText(navigationData.get(position).getTitle());
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.addView(title);
        // The listener is read when the tap happens, so a listener set after the cells are built
        // still receives taps.
        cell.setOnClickListener(v1 -> {
            if (listener != null)
                listener.onCLick(navigationData.get(position));
        });
        // The same default drawable is shown while loading and when the load fails.
        GlideUtils.getInstance(context).setImage(navigationData.get(position).getImgUrl())
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .skipMemoryCache(false).setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).into(v);
        return cell;
    }

    public void setListener(ItemCLickListener listener) {
        this.listener = listener;
    }

    public interface ItemCLickListener {
        void onCLick(NavigationData data);
    }
}
