/*
 * Binds recommended-class cards: a title and class and member counts worded with the item's class
 * label when it has one, the course name and a rounded cover. A card tap and the join button both
 * pass the item to one listener. A close icon, shown or hidden by one adapter-wide flag, reports
 * the bound position to a separate listener. The close icon's touch area grows by 12 dp on each
 * side through a TouchDelegate set on its parent after layout.
 */
package com.syremex.home.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.model.home.MyClassesCourseBean;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.List;

public class RecommendClassAdapter extends RecyclerView.Adapter<RecommendClassAdapter.ViewHolder> {

	/**
	 * Shared by card taps and the join button.
	 */
	public interface OnItemClickListener {
		void onItemClick(MyClassesCourseBean item);
	}

    // 关闭回调接口
    public interface OnCloseClickListener {
        void onCloseClick(int position);
    }

	/**
	 * Looks up the card views once and can widen the close icon's tap target.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView ivRecommendCover;
		TextView tvRecommendTitle;
		TextView tvRecommendSubtitle;
		TextView tvClassCount;
		TextView tvStudentCount;
        ImageView ivClose;
		TextView tvJoin;

		public ViewHolder(View itemView) {
			super(itemView);
			ivRecommendCover = itemView.findViewById(R.id.iv_recommend_cover);
			tvRecommendTitle = itemView.findViewById(R.id.tv_recommend_title);
			tvRecommendSubtitle = itemView.findViewById(R.id.tv_recommend_subtitle);
			tvClassCount = itemView.findViewById(R.id.tv_class_count);
			tvStudentCount = itemView.findViewById(R.id.tv_student_count);
            ivClose = itemView.findViewById(R.id.iv_close);
			tvJoin = itemView.findViewById(R.id.tv_join);
		}

        /**
         * Posted so it runs after layout, when getHitRect gives the icon's bounds in its parent's
         * coordinates; a parent holds one delegate, so each call replaces the last.
         */
        void expandCloseTouchArea() {
            View parent = (View) ivClose.getParent();
            parent.post(() -> {
                Rect rect = new Rect();
                ivClose.getHitRect(rect);

                // E.g. at density 2.75, 12 dp rounds to 33 px, so a 24 px icon becomes a 90 px
                // square target.
                int extra = dpToPx(parent, 12);
                rect.top -= extra;
                rect.bottom += extra;
                rect.left -= extra;
                rect.right += extra;

                parent.setTouchDelegate(new TouchDelegate(rect, ivClose));
            });
        }

        private int dpToPx(View view, int dp) {
            // Rounds to the nearest pixel, e.g. 12 dp at density 1.5 gives 18 px.
            return Math.round(dp * view.getResources().getDisplayMetrics().density);
        }
	}

	private final List<MyClassesCourseBean> items;
	private OnItemClickListener listener;
    private OnCloseClickListener closeListener;
    /**
     * Read both when binding and at click time.
     */
    private boolean showCloseButton = true; // 控制关闭按钮显示

	/**
	 * Keeps the caller's list itself; setData changes this same list.
	 */
	public RecommendClassAdapter(List<MyClassesCourseBean> items) {
		this.items = items;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

    // 设置关闭监听
    public void setOnCloseClickListener(OnCloseClickListener listener) {
        this.closeListener = listener;
    }

    // 设置是否显示关闭按钮
    public void setShowCloseButton(boolean show) {
        // Full refresh because every bound row's icon visibility depends on this flag.
        this.showCloseButton = show;
        notifyDataSetChanged();
    }

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend_class, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		MyClassesCourseBean item = items.get(position);
		
		// With no label the title falls back to fixed class wording; e.g. label L gives "推荐加入L".
		holder.tvRecommendTitle.setText(item.getClassLabelName() != null && !item.getClassLabelName().isEmpty() 
				? "推荐加入" + item.getClassLabelName() : "推荐加入班级");
		holder.tvRecommendSubtitle.setText(String.format("共学 %s", item.getCourseName()));

		// 显示班级数与已加入人数
		if (item.getClassLabelName() != null && !item.getClassLabelName().isEmpty()) {
			// E.g. 3 classes and label L show "共3个L"; without a label the fixed class word is used
			// instead.
			holder.tvClassCount.setText("共" + item.getClassesTotal() + "个" + item.getClassLabelName());
			holder.tvStudentCount.setText(item.getJoinClassesMemberTotal() + "位同学已进" + item.getClassLabelName());
		} else {
			holder.tvClassCount.setText("共" + item.getClassesTotal() + "个班");
			holder.tvStudentCount.setText(item.getJoinClassesMemberTotal() + "位同学已进班");
		}
		
		Glide.with(holder.itemView.getContext()).load(item.getCourseImgUrl()).into(holder.ivRecommendCover);
		RoundViewUtil.setRound(holder.ivRecommendCover, 6);

        // 控制关闭按钮显示
        holder.ivClose.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        // 每次绑定都重新覆盖扩大触摸区域
        holder.expandCloseTouchArea();

		// 整体item点击
		holder.itemView.setOnClickListener(v -> {
			// Card taps and the join button below call the same listener with the same item.
			if (listener != null) {
				listener.onItemClick(item);
			}
		});

		// 加入按钮点击
		holder.tvJoin.setOnClickListener(v -> {
			if (listener != null) {
				listener.onItemClick(item);
			}
		});

        // 关闭按钮点击
        holder.ivClose.setOnClickListener(v -> {
            // The flag is checked again at click time; position is the value captured when this
            // row was bound.
            if (showCloseButton && closeListener != null) {
                closeListener.onCloseClick(position);
            }
        });
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return items == null ? 0 : items.size();
	}
	
	/**
	 * 更新数据
	 */
	public void setData(List<MyClassesCourseBean> newItems) {
		// Clears and refills the list passed to the constructor, so the caller's list changes too;
		// null newItems leaves it empty.
		items.clear();
		if (newItems != null) {
			items.addAll(newItems);
		}
		notifyDataSetChanged();
	}
}
