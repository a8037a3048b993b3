/*
 * Supplies rows to a vlayout DelegateAdapter in one linear column, showing CourseBean entries as
 * section titles, class-room rows, or plain course rows, or showing a single error row instead.
 * The field isSuccess switches between these modes. It is negative only after setTypeError while
 * no data is held, and then the adapter reports exactly one row, which is the error row. Row type
 * comes from each bean's skuStatusSale: the title marker, a value CourseType.is_K accepts, or
 * anything else. Taps on course rows and the refresh button are forwarded to
 * CourserAdapterListener.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.constant.CourseType;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.base.model.home.CourseBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.databinding.HomeCourseTitleBinding;
import com.syremex.home.databinding.ItemHomeClassRoomBinding;
import com.syremex.home.databinding.ItemHomeCourseBinding;

import java.util.ArrayList;
import java.util.List;

public class HomerFrgExcellentCourseAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CourseBean> beans;
    private CourserAdapterListener listener;
    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder; they only need to be
     * distinct.
     */
    private static final int TYPE_COURSE = 8;
    private static final int TYPE_TITLE = 7;
    private static final int TYPE_ERROR = 9;
    private static final int TYPE_CLASS_ROOM = 10;
    /**
     * Starts at 0, is set to 1 by setCourseData and to -1 by setTypeError. Only its sign is
     * checked.
     */
    private int isSuccess;
    public static String typeError = "error";
    /**
     * A bean whose skuStatusSale equals this string is drawn as a section title row.
     */
    public static String typeTitle = "title";

    public HomerFrgExcellentCourseAdapter(Context context, CourserAdapterListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.beans = new ArrayList<>();
        this.listener = listener;
    }
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_COURSE;
        if(isSuccess>=0) {
            // Every bean needs a non-null skuStatusSale, because equals is called on it.
            if (beans.get(position).getSkuStatusSale().equals(typeTitle)){
                type = TYPE_TITLE;
            }else if (CourseType.is_K(beans.get(position).getSkuStatusSale())) {
                //特殊类型课程
                type = TYPE_CLASS_ROOM;
            }else {
                //正常课程
                type = TYPE_COURSE;
            }
        }else {
            type = TYPE_ERROR;
        }
        return type;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single-column linear layout for all rows of this section.
        return new LinearLayoutHelper();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CLASS_ROOM:
                return new ExcellentClassRoomViewHolder(inflater.inflate(R.layout.item_home_class_room, parent, false));
            case TYPE_COURSE:
                return new ExcellentCourseViewHolder(inflater.inflate(R.layout.item_home_course, parent, false));
            case TYPE_TITLE:
                return new ExcellentTitleViewHolder(inflater.inflate(R.layout.home_course_title, parent, false));
            case TYPE_ERROR:
                return new ExcellentErrorViewHolder(inflater.inflate(R.layout.item_part_error, parent, false));
            // Any other type falls back to the plain course row.
            default:
                return new ExcellentCourseViewHolder(inflater.inflate(R.layout.item_home_course, parent, false));
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so each cast matches the holder that
        // onCreateViewHolder created for that type.
        switch (getItemViewType(position)) {
            case TYPE_CLASS_ROOM:
                ((ExcellentClassRoomViewHolder) holder).bindClassRoom(beans.get(position));
                break;
            case TYPE_COURSE:
                ((ExcellentCourseViewHolder) holder).bindCourse(beans.get(position),beans.size()==position+1);
                break;
            case TYPE_TITLE:
                ((ExcellentTitleViewHolder) holder).bindTitle(beans.get(position),position);
                break;
            case TYPE_ERROR:
                ((ExcellentErrorViewHolder) holder).bindError();
                break;
        }
    }
    @Override
    public int getItemCount() {
        int count = 0;
        if(isSuccess>=0){
            // beans is created in the constructor and only cleared or refilled, so the null branch
            // yields 0 only defensively.
            count = beans==null?0:beans.size();
        }else {
            count = 1;
        }
        return count;
    }

    /**
     * Copies the given items into the adapter's own list and always leaves error mode. An empty or
     * null list therefore produces zero rows instead of the error row.
     */
    public void setCourseData(List<CourseBean> beans) {
        isSuccess=1;
        this.beans.clear();
        if (beans != null&&beans.size()>0) this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    public void setTypeError(){
        // The error takes effect, or rebinds the error row, only before any data has arrived.
        // After a successful load it is ignored.
        if(isSuccess<=0&&beans.size()==0) {
            isSuccess = -1;
            notifyDataSetChanged();
        }
    }

    public interface CourserAdapterListener {
        void onCourseItemClick(CourseBean bean);
        void onErrorRefresh();
    }

    public class ExcellentClassRoomViewHolder extends RecyclerView.ViewHolder{
        ItemHomeClassRoomBinding classRoomBinding;

        public ExcellentClassRoomViewHolder(View itemView) {
            super(itemView);
            this.classRoomBinding = DataBindingUtil.bind(itemView);
        }
        public void bindClassRoom(CourseBean bean) {
            // The image is the screen width minus 20 dp, with height width*100/351. For example,
            // 1080 − 60 = 1020 px wide gives 290 px tall.
            float _3_x_32 = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 20);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) classRoomBinding.ivClass.getLayoutParams();
            layoutParams.height = (int) (_3_x_32 * 100 / 351f);
            layoutParams.width = (int) _3_x_32;
            classRoomBinding.ivClass.setLayoutParams(layoutParams);
            classRoomBinding.ivClass.requestLayout();
            // Holders are recycled, so a missing cover clears the image rather than leaving the
            // previous bean's picture.
            if (bean.getCxCoverUrl() != null) {
                GlideUtils.getInstance(context).setImage(bean.getCxCoverUrl()).setRoundTransformation(10)
                        .setOverride(layoutParams.width, layoutParams.height).setPlaceholder(R.drawable.ic_default_sku)
                        .setError(R.drawable.ic_default_sku).into(classRoomBinding.ivClass);
            } else {
                classRoomBinding.ivClass.setImageBitmap(null);
            }
            // Debouncing drops rapid repeat taps. Each bind replaces the handler, so it always
            // reports the bean currently bound.
            ClickUtils.applySingleDebouncing(classRoomBinding.ivClass, view -> {
                listener.onCourseItemClick(bean);
            });
        }
    }

    public class ExcellentCourseViewHolder extends RecyclerView.ViewHolder{
        ItemHomeCourseBinding courseBinding;

        public ExcellentCourseViewHolder(View itemView) {
            super(itemView);
            this.courseBinding = DataBindingUtil.bind(itemView);
        }
        public void bindCourse(CourseBean bean,boolean isLast) {

            if(isLast){
                courseBinding.viewBottom.setVisibility(View.VISIBLE);
            }else{
                courseBinding.viewBottom.setVisibility(View.GONE);
            }
            courseBinding.tvCourseTitle.setText(bean.getSkuName());
            courseBinding.tvCourseIntro.setText(bean.getSkuSummary());
            if (bean.getSkuImgUrl() != null) {
                // Requests the cover at an 80 dp size, with a square placeholder and error image.
                int dip2px = ScreenUtil.dip2px(context, 80);
                GlideUtils.getInstance(context).setImage(bean.getSkuImgUrl()).setRoundTransformation()
                        .setSize(dip2px).setPlaceholder(R.drawable.ic_default_square)
                        .setError(R.drawable.ic_default_square)
                        .into(courseBinding.ivCourse);
            } else {
                courseBinding.ivCourse.setImageBitmap(null);
            }
            ClickUtils.applySingleDebouncing(courseBinding.rlUserCourse, view -> {
                listener.onCourseItemClick(bean);
            });
        }
    }

    public class ExcellentTitleViewHolder extends RecyclerView.ViewHolder{
        HomeCourseTitleBinding titleBinding;

        public ExcellentTitleViewHolder(View itemView) {
            super(itemView);
            this.titleBinding = DataBindingUtil.bind(itemView);
        }
        public void bindTitle(CourseBean bean,int position) {
            titleBinding.tvTitle.setText(bean.getSkuCatalogPath());

        }
    }

    public class ExcellentErrorViewHolder extends RecyclerView.ViewHolder{
        ItemPartErrorBinding binding;

        public ExcellentErrorViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
        /**
         * Each bind resets the error row to its idle state: loading hidden, refresh button and
         * hint shown, height half the screen width.
         */
        public void bindError() {
            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.VISIBLE);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.rlPartError.getLayoutParams();
            layoutParams.height = ScreenUtil.getScreenWidth(context)/2;
            binding.rlPartError.setLayoutParams(layoutParams);

            // The loading image stays visible after a tap until the row is rebound; a repeated
            // setTypeError rebind hides it again through bindError.
            binding.btnRefresh.setOnClickListener(view -> {
                listener.onErrorRefresh();
                binding.imgLoading.setVisibility(View.VISIBLE);
            });
            GlideUtils.getInstance(context).asGif(true).setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }
    }

}
