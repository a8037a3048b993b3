/*
 * Binds each badge model to a row whose single image is sized to the screen width. Every bind
 * first clears any pending Glide request and shows the default image. It then loads the badge
 * bitmap through GlideUtils, and the callback measures that bitmap and loads it into the row at a
 * width-fitted size. A fresh token stored as a view tag ties each callback to the bind that
 * started it.
 */
package com.syremex.conscience.grow.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syremex.base.model.grow.MyBadgeModel;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;

import java.util.List;

public class PersonalMedalAdapter extends BaseQuickAdapter<MyBadgeModel, BaseViewHolder> {
    private OnItemClick listener;
    private Activity activity;
    public PersonalMedalAdapter(Activity activity,List<MyBadgeModel> list) {
        super(R.layout.item_personal_medal_layout,list);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBadgeModel item) {
        ImageView imgMyMedal = helper.getView(R.id.img_medal);
        // Recycled rows can be bound again before an older load returns, so both callbacks compare
        // the view tag to this token and drop stale results.
        final Object bindToken = new Object();
        imgMyMedal.setTag(R.id.img_medal, bindToken);
        Glide.with(activity).clear(imgMyMedal);
        imgMyMedal.setImageResource(R.drawable.ic_default_16_9);
        GlideUtils.loadImgWithBitmap(activity, item.getListBackgroundUrl(), new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onSuccessed(Bitmap object,String url) {
                if (imgMyMedal.getTag(R.id.img_medal) != bindToken) {
                    return;
                }
                //勋章适配宽度
                int screenWidth = ScreenUtil.getScreenWidth(activity)- ScreenUtil.dpTopx(activity,68);
                int height = object.getHeight();
                int wight = object.getWidth();
                //计算图片实际高度
                float ratio = Float.valueOf(height) / Float.valueOf(wight);
                // The height keeps the bitmap's aspect ratio at the available width. For example,
                // a 1080 px screen minus 68 dp (204 px at density 3) gives 876, and a 400x200
                // bitmap gives a ratio of 0.5 and a height of 438.
                float imgHeight = screenWidth * ratio;
                Glide.with(activity).load(object).override(screenWidth, Math.round(imgHeight)).placeholder(R.drawable.ic_default_16_9)
                        .error(R.drawable.ic_default_16_9)
                        .into(imgMyMedal);
            }

            @Override
            public void onFailed() {
                if (imgMyMedal.getTag(R.id.img_medal) == bindToken) {
                    imgMyMedal.setImageResource(R.drawable.ic_default_16_9);
                }
            }
        });


    }
    public interface OnItemClick{
        void onclick(MyBadgeModel model);
    }
}
