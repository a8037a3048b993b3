/*
 * Adapter that shows each navigation entry as a square, clickable image icon, sized so a fixed
 * number of icons fit across the screen. setData replaces the backing list and refreshes the view.
 * getView builds each icon and loads its image through GlideUtils. A tap hands the entry to the
 * listener registered with setListener.
 */
package com.syremex.audiobase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.base.model.home.NavigationData;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeJinGangQuAdapter extends BaseAdapter {
    private List<NavigationData> navigationData;
    private Context context;
    private int column=5;

    private int imageWidth;
    private ItemCLickListener listener;

    public HomeJinGangQuAdapter(Context context) {
        this.context=context;
        navigationData=new ArrayList<>();
        // Side length in pixels is the screen width minus 10 dp on each side, split over five
        // columns; for example, a 1080 px screen with 20 dp as 60 px gives (1080 - 60) / 5 = 204.
        imageWidth=(ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,2*10))/(column);
    }
    public HomeJinGangQuAdapter(Context context,int padding,int column) {
        this.context=context;
        navigationData=new ArrayList<>();
        // Same square size, but with the caller's padding per side and column count; a column
        // count of zero would divide by zero.
        imageWidth=(ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(context,2*padding))/(column);
    }
    public void setData(List<NavigationData> data){
        // Null or empty input is ignored, so the previous entries stay on screen.
        if(data!=null&&!data.isEmpty()) {
            navigationData.clear();
            navigationData.addAll(data);
            notifyDataSetChanged();
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new ImageView is created on every call, and convertView is not reused.
        final ImageView jinganQuView =new ImageView(context);
        jinganQuView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        jinganQuView.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
        jinganQuView.setOnClickListener(v -> {
            if (listener!=null){
                // The position is captured when the view is built, but the list is read at tap
                // time, so after a setData call the tap delivers whatever entry now sits at that
                // position.
                listener.onCLick(navigationData.get(position));
            }
        });
        GlideUtils.getInstance(context)
                .setImage(navigationData.get(position).getImgUrl())
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .skipMemoryCache(false)
                .setScaleType(new CenterInside())
                .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(jinganQuView);
        return jinganQuView;
    }
    /**
     * Callback that receives the navigation entry whose icon was tapped.
     */
    public interface ItemCLickListener{
        void onCLick(NavigationData course);
    }
    public void setListener(ItemCLickListener listener){
        this.listener=listener;
    }
}
