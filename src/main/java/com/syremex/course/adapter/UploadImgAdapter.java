/*
 * Backs a drag-sortable grid of picked image paths, capped at _img_max, with an extra "add" tile
 * at the end while the cap is not reached. Every data change (drag reorder, delete, setData) goes
 * through notifyDataSetChanged, which also fires the supplied click listener with a null view so
 * the host can react. As each thumbnail loads through Glide, its pixel width and height are stored
 * in imagePathsAndSize under its path. Tapping a picture opens a preview of the whole list, and
 * tapping the add tile opens the image selector with the current paths.
 */
package com.syremex.course.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.syremex.usercenter.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadImgAdapter extends DragAdapter {
	
	private BaseActivity _activity;
	private DragSortGridView imgGridView;

	/**
	 * 存照片的地址
	 */
	private ArrayList<String> imagePaths;
	/**
	 * 存照片的地址和尺寸
	 */
	private Map<String, String> imagePathsAndSize;

	/**
	 * Optional; told which path is being deleted before it leaves the list.
	 */
	private UpLoadListener loadListener;
    /**
     * Called with a null view after every data change, as a change signal rather than a real
     * click.
     */
    private View.OnClickListener listener;

	public void setLoadListener(UpLoadListener loadListener) {
		this.loadListener = loadListener;
	}

    public UploadImgAdapter(BaseActivity activity, DragSortGridView imgGridView, View.OnClickListener listener) {
		this._activity = activity;
        this.listener = listener;
		this.imgGridView = imgGridView;
		imagePaths = new ArrayList<>();
		imagePathsAndSize = new HashMap<>();
		imgGridView.setDragModel(1);
		imgGridView.setAdapter(this);
	}

	@Override
	public void onDataModelMove(int positionStart, int positionEnd) {
		// Removing first shifts later items, so positionEnd indexes the shortened list; moving 0
		// to 2 in [A,B,C] gives [B,C,A].
		String imagePath = imagePaths.remove(positionStart);
		imagePaths.add(positionEnd, imagePath);
		notifyDataSetChanged();
	}

	public ArrayList<String> getData() {
		return imagePaths;
	}

	/**
	 * Filled only as thumbnails finish loading, so a path gets an entry only once its tile has
	 * been drawn.
	 */
	public Map<String, String> getDataAndSize() {
		return imagePathsAndSize;
	}

	/**
	 * A null list empties the grid; entries are copied into the existing list, so the object
	 * returned by getData stays the same.
	 */
	public void setData(List<String> list) {
		if (list == null) {
			list = new ArrayList<>();
		}
		imagePaths.clear();
		imagePaths.addAll(list);
		notifyDataSetChanged();
	}
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
        if(listener != null){
            listener.onClick(null);
        }
	}
	/**
	 * Below the cap one trailing slot is added for the add tile, and the grid is told that one
	 * footer item must not move; 4 paths give 5 items, 9 paths give 9 and no footer.
	 */
	@Override
	public int getCount() {
		if(imagePaths== null){
			return 1;
		}

		if (imagePaths.size() < _img_max) {
			imgGridView.setFootNoPositionChangeItemCount(1);
			return imagePaths.size() + 1;
		}
		imgGridView.setFootNoPositionChangeItemCount(0);
		return imagePaths.size();
		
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = _activity.getLayoutInflater().inflate(R.layout.item_upload_img, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A recycled row may still have a request from an earlier position, so both targets are
		// cleared before the new bind.
		Glide.with(_activity).clear(holder.target);
		Glide.with(_activity).clear(holder.img);
		if (position < imagePaths.size()) {
			holder.img_delete.setVisibility(View.VISIBLE);
			holder.defult_img.setVisibility(View.GONE);
			ViewHolder finalHolder = holder;
			final String path = imagePaths.get(position);
			// Loads at tile width and records the decoded bitmap's size for this path before
			// showing it center-cropped.
			holder.target = Glide.with(_activity).asBitmap().load(path).override(holder.img_width).into(new CustomTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
					float bmWidth = resource.getWidth();
					float bmHeight = resource.getHeight();
					imagePathsAndSize.put(path, AliOssUtil.appendImgSize(bmWidth, bmHeight));
					finalHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
					finalHolder.img.setImageBitmap(resource);
				}

				@Override
				public void onLoadCleared(Drawable placeholder) {
					finalHolder.img.setImageDrawable(placeholder);
				}
			});

			holder.img.setOnClickListener(v -> PreviewActivity.open(_activity, imagePaths, position, true));
		} else {
			holder.defult_img.setVisibility(View.VISIBLE);
			holder.img_delete.setVisibility(View.GONE);
			Glide.with(_activity).load(R.drawable.ic_default_1_1).into(holder.img);
			holder.defult_img.setOnClickListener(v -> {
                    // Passes the cap and the current paths so the selector knows how many more may
                    // be picked.
                    ImageSelectorActivity.openActivity(_activity, 16, _img_max, imagePaths, "完成");
				}
			);
		}

		// The position is captured at bind time, so the size check guards against a list that has
		// since shrunk.
		holder.img_delete.setOnClickListener(v -> {
            if (imagePaths != null && imagePaths.size() > position) {
				if (loadListener != null) {
					loadListener.deleteImage(imagePaths.get(position));
				}
				imagePaths.remove(position);
				notifyDataSetChanged();
			}
        }
		);
		return convertView;
	}
	public interface UpLoadListener {
		void deleteImage(String path);
	}

	private class ViewHolder {
		View defult_img;
		ImageView img, img_delete;
		int img_width;
		CustomTarget<Bitmap> target;

		public ViewHolder(View convertView) {
			defult_img = convertView.findViewById(R.id.iv_default);
			img = convertView.findViewById(R.id.item_upload_img);
			img_delete = convertView.findViewById(R.id.item_upload_img_delete);

			// Tile side is (screen width − 70dp) / 3, giving three square tiles per row; a 1080px
			// screen at 3x density gives (1080 − 210) / 3 = 290px.
			img_width = (ScreenUtil.getScreenWidth(_activity) - ScreenUtil.dip2px(_activity, 70)) / 3;
			defult_img.getLayoutParams().width = img_width;
			defult_img.getLayoutParams().height = img_width;
			defult_img.requestLayout();

			img.getLayoutParams().width = img_width;
			img.getLayoutParams().height = img_width;
			img.requestLayout();
		}
	}

    public static final int _img_max = 9;//允许上传的最大图片张数
}
