/*
 * Binds one homework summary per row into the a7 list layout: a header with date, total score and
 * resource title, then sections for practice writing, intensive listening, original-text reading
 * and an optional extra task. Each section reads its own status or text field from
 * HomeworkListItemB1. The section turns its heart, star or commit view to "selected" and shows
 * "+N分" when done, or "+0分" otherwise. The extra-task button opens HomeworkAddAct with the item's
 * additional info.
 */
package com.syremex.course.adapter;

import android.app.Activity;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.course.HomeworkListItemB1;
import com.syremex.course.activity.HomeworkAddAct;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemHwlistA7Binding;

/**
 * a7
 */
public class HomeworkAdapterA7 extends BaseBindingAdapter<HomeworkListItemB1, ItemHwlistA7Binding> {
    /**
     * Kept so the extra-task click handler can start HomeworkAddAct from this activity.
     */
    private Activity activity;

    public HomeworkAdapterA7(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_hwlist_a7;
    }

    @Override
    protected void onBindItem(ItemHwlistA7Binding binding, HomeworkListItemB1 info, int position) {
        /*------头部公共信息------*/
        binding.tvDate.setText(info.getBelongDate());
        // The total is concatenated directly, e.g. a score of 12 gives "共计：12分".
        binding.tvScore.setText("共计：" + info.getScore() + "分");
        // The date tip appears only when the resource title is non-empty; getResTitle must not
        // return null.
        if (info.getResTitle().isEmpty()) {
            binding.tvDateTip.setVisibility(View.GONE);
        } else {
            binding.tvDateTip.setVisibility(View.VISIBLE);
            binding.tvDateTip.setText(info.getResTitle());
        }
        /*------课后练笔------*/
        binding.tvPracticeContent.setText(info.getCream());
        // Non-empty experience text counts as a submitted practice; e.g. an experience score of 5
        // shows "+5分" and the heart selected.
        if (info.getExperience().length() > 0) {
            binding.tvPractice.setText(info.getExperience());
            binding.tvPracticeIntegral.setText(String.format("+%d分", info.getExperienceScore()));
            binding.ivPracticeHeart.setSelected(true);
        } else {
            // Both branches set text, points and heart, so the row never depends on what its views
            // showed from an earlier bind.
            binding.tvPractice.setText("");
            binding.tvPracticeIntegral.setText("+0分");
            binding.ivPracticeHeart.setSelected(false);
        }
        /*------课后精听------*/
        binding.tvListenTitle.setText(info.getResTitle());
        // The listen commit view is always selected; only its text switches between done and not
        // done.
        binding.tvListenCommit.setSelected(true);
        // Only a listen status of exactly 1 counts as done; any other value shows "+0分".
        if (info.getListenStatus() == 1) {
            binding.tvListenIntegral.setText(String.format("+%d分", info.getListenScore()));
            binding.ivListenHeart.setSelected(true);
            binding.tvListenCommit.setText("已完成");
        } else {
            binding.tvListenIntegral.setText("+0分");
            binding.ivListenHeart.setSelected(false);
            binding.tvListenCommit.setText("未完成");
        }
        /*------课后原文阅读------*/
        binding.tvOriginaltextCommit.setSelected(true);
        // Reading status 1 is done; other values show not done. This section has no points line.
        if (info.getReadStatus() == 1) {
            binding.tvOriginaltextCommit.setText("已完成");
        } else {
            binding.tvOriginaltextCommit.setText("未完成");
        }
        /*------课后metoo------*/
        if (info.getAdditionalInfoVO() == null) {
            binding.homeworklistAddParent.setVisibility(View.GONE);
        } else {
            binding.homeworklistAddParent.setVisibility(View.VISIBLE);
            binding.homeworklistTvAddContent.setText(info.getAdditionalInfoVO().getTitle());
            // Additional status 1 selects the star and shows the additional score, e.g. 3 gives
            // "+3分".
            if (info.getAdditionalStatus() == 1) {
                binding.homeworklistIvAddStar01.setSelected(true);
                binding.homeworklistTvAddIntegral.setText(String.format("+%d分", info.getAdditionalScore()));
            } else {
                binding.homeworklistIvAddStar01.setSelected(false);
                binding.homeworklistTvAddIntegral.setText("+0分");
            }
            // The lambda captures this item's additional info, so the button opens the task for
            // the row it was bound to.
            binding.homeworklistTvAddBtn.setOnClickListener(v -> {
                HomeworkAddAct.open(activity, info.getAdditionalInfoVO(), true);
            });
        }
    }
}
