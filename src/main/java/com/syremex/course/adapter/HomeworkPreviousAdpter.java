/*
 * Lists earlier homework records; each row shows score, start date and title, then builds one card
 * per work-model detail in the row's container. An extra card is added when the record carries
 * additional info. The course title and goods id given at construction go to every detail card.
 * The bottom area is shown only under the last row.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.course.CreateHwModel_new;
import com.syremex.base.model.enterprise.AdditionalInfoDTO;
import com.syremex.base.model.enterprise.WorkModelDetailsDTO;
import com.syremex.base.utils.CalendarUtil;
import com.syremex.course.utils.CreateHwUtil;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemPreviousHwBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeworkPreviousAdpter extends BaseBindingAdapter<CreateHwModel_new.RecordsDTO, ItemPreviousHwBinding> {

    private Context context;
    private FragmentActivity activity;

    private String courseTitle = "";
    /**
     * Passed unchanged to every detail card built in makeHwCard.
     */
    private int goodsId;

    public HomeworkPreviousAdpter(Context context, FragmentActivity activity, String courseTitle, int goodsId) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.courseTitle = courseTitle;
        this.goodsId = goodsId;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_previous_hw;
    }

    @Override
    protected void onBindItem(ItemPreviousHwBinding binding, CreateHwModel_new.RecordsDTO item, int position) {

        // The score is formatted as a string, e.g. 8 gives "共计:8分".
        binding.tvScore.setText(String.format("共计:%s分", String.valueOf(item.getScore())));
        binding.tvDate.setText(CalendarUtil.formatDate(item.getWorkStartTime()));
        if (item.getWorkTitle().isEmpty()) {
            binding.tvDateTip.setVisibility(View.GONE);
        } else {
            /*------作业标题------*/
            binding.tvDateTip.setVisibility(View.VISIBLE);
            binding.tvDateTip.setText(item.getWorkTitle());
        }

        List<WorkModelDetailsDTO> lst = item.getWorkModelDetails();
        // Emptied before rebuilding, so the container does not keep content from a record bound to
        // this row earlier.
        binding.llItemParent.removeAllViews();
        makeHwCard(lst, binding.llItemParent, item.getAdditionalInfo(), item.getCourseId(), item.getCourseTimeTableId(), item.getWorkTitle(), item.getWorkModelId(), item.getClassId());
        // Only the final row shows the bottom area; with 5 items, position 4 shows it and
        // positions 0–3 hide it.
        if (position == getItemCount() - 1) {
            binding.llBottom.setVisibility(View.VISIBLE);
        } else {
            binding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * One CreateHwUtil is made per detail, in list order, each given llParent and the record's
     * ids; lst must not be null because it is iterated.
     */
    private void makeHwCard(List<WorkModelDetailsDTO> lst, LinearLayout llParent, AdditionalInfoDTO additionalInfoDTO, int courseId, int courseTimetableId, String workTitle, int workModelId, int classId) {
        List<CreateHwUtil> dataList = new ArrayList<>();
        for (WorkModelDetailsDTO dto : lst) {
            CreateHwUtil mCreateHwUtil = new CreateHwUtil(activity, dto, llParent, 1, courseTitle, goodsId, 0, courseId, courseTimetableId, false, classId);
            dataList.add(mCreateHwUtil);
        }

        // The extra card is made only when additional info exists and its id is positive, so an id
        // of 0 adds no card.
        if (additionalInfoDTO != null && additionalInfoDTO.getAdditionalId() > 0) {
            CreateHwUtil metooHw = new CreateHwUtil(activity, llParent, additionalInfoDTO, courseId, courseTimetableId, 1, classId, workTitle, workModelId);
            dataList.add(metooHw);
        }
    }


}
