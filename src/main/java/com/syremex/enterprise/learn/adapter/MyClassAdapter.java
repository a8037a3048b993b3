/*
 * Shows a "my classes" section in a vlayout delegate list: a title row followed by one row per
 * UserClass, or the title plus a refresh panel when loading failed. setClassData and setError both
 * rebuild the beans list from scratch and set isError. getItemViewType reads only the position and
 * that flag, so row 0 is the title and every later row is a class row, or the error row after
 * setError. Taps on a class row and on the refresh button go out through the ClassListener given
 * to the constructor.
 */
package com.syremex.enterprise.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.base.model.enterprise.UserClass;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.EnterpriseHomeCourseTitleBinding;
import com.syremex.enterprise.databinding.ItemFrglearnMyClassBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的班级适配器
 */
public class MyClassAdapter  extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    //课程标题栏
    private static final int TYPE_TITLE = 7;

    //课程内容
    private static final int TYPE_CLASS = 9;
    //错误
    private static final int TYPE_ERROR = 10;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Backing rows: index 0 is a synthetic title bean, and later entries are the caller's classes
     * or one blank bean in error mode.
     */
    private List<UserClass> beans;

    private ClassListener listener;
    /**
     * Set only by setError and cleared by setClassData; switches every non-title row to the error
     * view type.
     */
    private boolean isError = false;

    public MyClassAdapter(Context context, ClassListener listener){
        this.context = context;
        inflater = LayoutInflater.from(context);
        beans = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * A null or empty list leaves zero rows, so the whole section, title included, disappears.
     * With three classes the list becomes four entries: the title at 0 and the classes at 1 to 3.
     */
    public void setClassData(List<UserClass> list){
        isError = false;
        beans.clear();
        if (list != null && list.size() > 0){
            // The title row is a bare UserClass whose course name carries the heading "我的班级" (my
            // classes) that bindTitle displays.
            UserClass title = new UserClass();
            title.setCourseName("我的班级");
            beans.add(title);
            beans.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Produces exactly two rows: the title and a blank bean that only fills position 1, since
     * bindError never reads it.
     */
    public void setError(){
        isError = true;
        beans.clear();
        UserClass title = new UserClass();
        title.setCourseName("我的班级");
        beans.add(title);

        UserClass bean = new UserClass();
        beans.add(bean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type, so the title must stay at index 0, as both setters keep
        // it.
        if (position == 0){
            return TYPE_TITLE;
        }else{
            if (isError){
                return TYPE_ERROR;
            }else{
                return TYPE_CLASS;
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder class follows the type from getItemViewType, and onBindViewHolder casts on
        // that same type, so the two must stay in step.
        if (viewType == TYPE_TITLE) {
            return new CourseTitleViewHolder(inflater.inflate(R.layout.enterprise_home_course_title, parent, false));
        } else if (viewType == TYPE_ERROR){
            return new EnterpriseErrorViewHolder(inflater.inflate(R.layout.item_part_error, parent, false));
        } else {
            return new ClassViewHolder(inflater.inflate(R.layout.item_frglearn_my_class, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                ((CourseTitleViewHolder) holder).bindTitle(beans.get(position));
                break;
            case TYPE_CLASS:
                ((ClassViewHolder) holder).bindCourse(beans.get(position));
                break;
            case TYPE_ERROR:
                ((EnterpriseErrorViewHolder)holder).bindError();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the title row, e.g. two classes give 3.
        return beans == null ? 0 : beans.size();
    }

    public class CourseTitleViewHolder extends RecyclerView.ViewHolder {
        EnterpriseHomeCourseTitleBinding binding;
        public CourseTitleViewHolder(View itemView) {
            super(itemView);
            binding = (EnterpriseHomeCourseTitleBinding) DataBindingUtil.bind(itemView);
        }
        public void bindTitle(UserClass bean){
            // Left padding from ScreenUtil.dip2px(context, 10) is reapplied on each bind, as
            // holders are recycled.
            binding.tvTitle.setPadding(ScreenUtil.dip2px(context,10),0,0,0);
            binding.tvTitle.setText(bean.getCourseName());
        }
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        ItemFrglearnMyClassBinding binding;
        public ClassViewHolder(View itemView) {
            super(itemView);
            binding = (ItemFrglearnMyClassBinding) DataBindingUtil.bind(itemView);
        }
        public void bindCourse(UserClass bean){
            binding.tvClassName.setText(bean.getCourseName());
            // Builds the subtitle: classesNo "3" with total "25" gives "第3号班级 （25人）". An empty
            // number gives "暂无班级" (no class yet), and an empty total adds nothing.
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isEmpty(bean.getClassesNo())){
                builder.append("第").append(bean.getClassesNo()).append("号班级");
            }else{
                builder.append("暂无班级");
            }

            if (!StringUtils.isEmpty(bean.getClassesUserTotal())){
                builder.append(" （").append(bean.getClassesUserTotal()).append("人）");
            }
            binding.tvClassNumber.setText(builder);
            // The default square drawable shows while loading and when the image fails.
            GlideUtils.getInstance(context)
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .setImage(bean.getCourseImgUrl()).into(binding.ivClass);

            // The listener is replaced on each bind, so a recycled row reports the bean it
            // currently shows.
            binding.rlMyClass.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null){
                    listener.onCourseItemClick(bean);
                }
            });

        }
    }

    public class EnterpriseErrorViewHolder extends RecyclerView.ViewHolder{

        ItemPartErrorBinding binding;

        public EnterpriseErrorViewHolder(View itemView) {
            super(itemView);
            binding = (ItemPartErrorBinding) DataBindingUtil.bind(itemView);
        }

        /**
         * Each bind resets the panel to its idle state (hint and button shown, spinner hidden),
         * because a recycled holder may still show the loading state from an earlier tap.
         */
        public void bindError(){
            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.VISIBLE);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            // After notifying the listener, the panel switches to the spinner. It stays until the
            // adapter is reloaded, e.g. setClassData turns position 1 back into a class row.
            binding.btnRefresh.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (listener != null){
                    listener.onErrorRefresh();
                }
                binding.btnRefresh.setVisibility(View.GONE);
                binding.tvErrorHint.setVisibility(View.GONE);
                binding.imgLoading.setVisibility(View.VISIBLE);
            });
            // Loads the ic_loading drawable into the hidden spinner so it is ready when the button
            // is tapped; the memory cache stays on and the disk cache keeps the decoded resource.
            GlideUtils.getInstance(context).setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }

    }

    /**
     * Callbacks for a class row tap and for the refresh button; a null listener is allowed because
     * each call is guarded.
     */
    public interface ClassListener {
        void onCourseItemClick(UserClass bean);
        void onErrorRefresh();
    }

}
