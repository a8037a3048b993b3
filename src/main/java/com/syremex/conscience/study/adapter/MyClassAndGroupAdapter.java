/*
 * Lists classes under two section headers, open and finished, and opens the classroom for a tapped
 * course. onBindItem hands each row to setContent. setContent picks the header from the row's
 * courseState and its neighbour's, sets the card's top gap, and shows either class details or a
 * join prompt depending on whether a class id exists.
 */
package com.syremex.conscience.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.home.ClassListBean;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemMyClassGroupBinding;

public class MyClassAndGroupAdapter extends BaseBindingAdapter<ClassListBean, ItemMyClassGroupBinding> {

    private Context context;

    public MyClassAndGroupAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(ItemMyClassGroupBinding binding, ClassListBean item, int position) {
        setContent(binding, item, position);
    }

    /**
     * The headers come out right only when non-finished rows come before rows with courseState 2.
     * Example: states [1, 1, 2, 2] give "开课中班级" above row 0 and "已结课班级" above row 2, with no
     * header on rows 1 and 3.
     */
    public void setContent(ItemMyClassGroupBinding binding, ClassListBean item, int position) {
        if (position == 0) {
            binding.tvItemtitle.setVisibility(View.VISIBLE);
            binding.tvItemtitle.setText(item.getCourseState() == 2 ? "已结课班级" : "开课中班级");
        } else {
            // After row 0, a finished header appears only where a non-finished row is followed by
            // a finished one.
            if (getItems().get(position - 1).getCourseState() != 2 && item.getCourseState() == 2) {
                binding.tvItemtitle.setVisibility(View.VISIBLE);
                binding.tvItemtitle.setText("已结课班级");
            } else {
                binding.tvItemtitle.setVisibility(View.GONE);
            }
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rlItem.getLayoutParams();
        // A card sits flush under a header (0dp) and 10dp below a preceding card otherwise.
        layoutParams.topMargin = ScreenUtil.dip2px(context, (binding.tvItemtitle.getVisibility() == View.VISIBLE ? 0 : 10));

        // 图片
        GlideUtils.getInstance(context).setImage(item.getSkuImgUrl())
                .setRoundTransformation()
                .setPlaceholder(R.drawable.ic_default_square)
                .setError(R.drawable.ic_default_square)
                .into(binding.ivCover);
        // 课程名称
        binding.tvTitle.setText(item.getCourseName());
        // 班长
        StringBuilder classOwner = new StringBuilder();
        // The prefix is added only for a real class, meaning an id above zero.
        if (item.getClassesId() > 0) {
            classOwner.append("班长：");
        }
        binding.tvOwner.setText(classOwner.append(item.getClassOwnerName()));
        // 班级编码
        binding.tvClassCode.setText(String.valueOf(item.getClassesNo()));
        // 班级人数
        binding.tvClassCount.setText(String.valueOf(item.getPersonNum()));

        // 若无班级，则只显示加入班级文字
        if (item.getClassesId() > 0) {
            // A class id above zero shows the class info block; otherwise only the join-class text
            // is shown.
            binding.llClassInfo.setVisibility(View.VISIBLE);
            binding.tvJoinClass.setVisibility(View.GONE);
        } else {
            binding.llClassInfo.setVisibility(View.GONE);
            binding.tvJoinClass.setVisibility(View.VISIBLE);
        }

        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the classroom by course id whether or not a class exists; the second
                // argument here is always 0.
                CourseUtil.toClassRoomAct(context, item.getCourseId(), 0);
            }
        });

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_my_class_group;
    }
}
