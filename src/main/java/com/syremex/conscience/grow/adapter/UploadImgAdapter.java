/*
 * Backs a drag-sortable grid for picking up to nine images to upload. The adapter keeps an ordered
 * path list, and while it holds fewer than nine paths it shows one extra trailing cell that opens
 * the image selector. Each image cell loads its bitmap through Glide and stores a size string for
 * its path in imagePathsAndSize. Reordering, setData and deletion all end in the overridden
 * notifyDataSetChanged, which also calls the host's OnClickListener with a null view. The
 * constructor registers the adapter with the grid itself.
 */
package com.syremex.conscience.grow.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.base.imageselector.PreviewActivity;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alioss.AliOssUtil;
import com.syremex.base.widget.DragAdapter;
import com.syremex.base.widget.DragSortGridView;
import com.syremex.conscience.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadImgAdapter extends DragAdapter {
    /**
     * Upper bound on selected images; reaching it removes the trailing add cell.
     */
    public static final int _img_max = 9;

    private BaseActivity _activity;
    private View.OnClickListener listener;
    private DragSortGridView imgGridView;
    private ArrayList<String> imagePaths;
    /**
     * Filled only in onResourceReady, so a path gets its size entry only after its bitmap has
     * loaded.
     */
    private Map<String, String> imagePathsAndSize;

    public UploadImgAdapter(BaseActivity _activity, DragSortGridView imgGridView, View.OnClickListener listener) {
        this._activity = _activity;
        this.listener = listener;
        this.imgGridView = imgGridView;
        imagePaths = new ArrayList<>();
        imagePathsAndSize = new HashMap<>();
        // imgGridView is assigned before setAdapter because attaching may make the grid call
        // getCount, which uses that field.
        imgGridView.setDragModel(1);
        imgGridView.setAdapter(this);

    }

    /**
     * 删除图片的回调
     */
    public interface UpLoadListener{
        void deleteImage(String imagePath);
    }
    private UpLoadListener loadListener;

    public void setLoadListener(UpLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public ArrayList<String> getData() {
        return imagePaths;
    }

    public Map<String, String> getDataAndSize() {
        return imagePathsAndSize;
    }

    /**
     * A null list is treated as empty, and the given items are copied into the adapter's own list.
     */
    public void setData(List<String> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        imagePaths.clear();
        imagePaths.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onDataModelMove(int fromIndex, int toIndex) {
        String data = imagePaths.remove(fromIndex);
        imagePaths.add(toIndex, data);
        notifyDataSetChanged();
    }

    /**
     * 数据变化后通知监听
     */
    @Override
    public void notifyDataSetChanged() {
        // Every change also calls the host listener with a null view, so the host must not
        // dereference that argument.
        super.notifyDataSetChanged();

        if (listener != null) {
            listener.onClick(null);
        }
    }

    /**
     * Fewer than nine paths adds one add cell and tells the grid that one trailing cell stays
     * fixed during drags, so 4 images give 5 cells. At nine there is no fixed cell and the count
     * is 9.
     */
    @Override
    public int getCount() {
        if (imagePaths == null) {
            return 1;
        } else if (imagePaths.size() < _img_max) {
            imgGridView.setFootNoPositionChangeItemCount(1);
            return imagePaths.size() + 1;
        } else {
            imgGridView.setFootNoPositionChangeItemCount(0);
            return imagePaths.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        if (convertView == null) {
            convertView = _activity.getLayoutInflater().inflate(R.layout.item_upload_img, null);
            vHolder = new ViewHolder(convertView);
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }
        // Cancels any load still pending for a recycled view so a late bitmap from another path
        // cannot land in this cell.
        Glide.with(_activity).clear(vHolder.target);
        Glide.with(_activity).clear(vHolder.img);
        if (position < imagePaths.size()) {
            /*
             * 显示图片
             */
            vHolder.img_delete.setVisibility(View.VISIBLE);
            vHolder.defult_img.setVisibility(View.GONE);
            final ViewHolder finalVHolder = vHolder;
            final String path = imagePaths.get(position);
            // Requests the bitmap at the square cell size; the returned dimensions are what get
            // recorded as the image size.
            vHolder.target = Glide.with(_activity).asBitmap().load(path)
                    .override(vHolder.img_width)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            float w = resource.getWidth();
                            float h = resource.getHeight();
                            imagePathsAndSize.put(path, AliOssUtil.appendImgSize(w, h));
                            finalVHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            finalVHolder.img.setImageBitmap(resource);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            finalVHolder.img.setImageDrawable(placeholder);
                        }
                    });
            vHolder.img.setOnClickListener(v -> PreviewActivity.open(_activity,
                    imagePaths, position, true));
        } else {
            vHolder.defult_img.setVisibility(View.VISIBLE);
            vHolder.img_delete.setVisibility(View.GONE);
            Glide.with(_activity).load(R.drawable.ic_default_1_1).into(vHolder.img);
            // The add cell opens the selector with the current path list so the picker knows what
            // is already chosen.
            vHolder.defult_img.setOnClickListener(v ->
                    ImageSelectorActivity.openActivity(_activity, 16, 9,
                            imagePaths, "完成"));
        }
        // The bounds check protects against a stale captured position. The delete callback runs
        // before removal so it receives the path that is being deleted.
        vHolder.img_delete.setOnClickListener(v -> {
            if (imagePaths != null && imagePaths.size() > position) {
                if(loadListener!=null){
                    loadListener.deleteImage(imagePaths.get(position));
                }
                imagePaths.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private class ViewHolder {
        View defult_img;
        ImageView img, img_delete;
        int img_width;
        CustomTarget<Bitmap> target;

        public ViewHolder(View view) {
            defult_img = view.findViewById(R.id.iv_default);
            img = (ImageView) view.findViewById(R.id.item_upload_img);
            img_delete = (ImageView) view.findViewById(R.id.item_upload_img_delete);
            // Three square cells per row share the screen width minus 70dp, for example a 1080px
            // screen at 3x density gives (1080 - 210) / 3 = 290px.
            img_width = (ScreenUtil.getScreenWidth(_activity) - ScreenUtil.dip2px(_activity, 70)) / 3;
            defult_img.getLayoutParams().width = img_width;
            defult_img.getLayoutParams().height = img_width;
            defult_img.requestLayout();
            img.getLayoutParams().width = img_width;
            img.getLayoutParams().height = img_width;
            img.requestLayout();
        }
    }
}
