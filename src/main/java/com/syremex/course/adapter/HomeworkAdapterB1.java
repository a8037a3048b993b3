/*
 * Binds one homework summary per row into the newer list layout: a header with date, total score
 * and resource title, then a multiple-choice section, practice writing, intensive listening and an
 * optional extra task. Each section reads its own answer, text or status field from
 * HomeworkListItemB1. It selects its heart or star and shows "+N分" when done, or "+0分" otherwise.
 * Unlike the a7 adapter there is no original-text reading section, and the choice section is
 * added. The extra-task button opens HomeworkAddAct with the item's additional info.
 */
package com.syremex.course.adapter;

import android.app.Activity;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.course.HomeworkListItemB1;
import com.syremex.course.activity.HomeworkAddAct;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemHwlistNewBinding;

public class HomeworkAdapterB1 extends BaseBindingAdapter<HomeworkListItemB1, ItemHwlistNewBinding> {
    /**
     * Kept so the extra-task click handler can start HomeworkAddAct from this activity.
     */
    private Activity activity;

    public HomeworkAdapterB1(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_hwlist_new;
    }

    @Override
    protected void onBindItem(ItemHwlistNewBinding binding, HomeworkListItemB1 info, int position) {
        /*------头部公共信息------*/
        binding.tvDate.setText(info.getBelongDate());
        // The total is concatenated directly, e.g. a score of 20 gives "共计：20分".
        binding.tvScore.setText("共计：" + info.getScore() + "分");
        // The date tip shows only for a non-empty resource title; getResTitle must not return
        // null.
        if (info.getResTitle().isEmpty()) {
            binding.tvDateTip.setVisibility(View.GONE);
        } else {
            binding.tvDateTip.setVisibility(View.VISIBLE);
            binding.tvDateTip.setText(info.getResTitle());
        }
        /*------课后选择题------*/
        binding.tvChoiceContent.setText(info.getCream());
        // A non-empty upgrade string means an answer was given, and it holds the chosen option
        // letter.
        if (info.getUpgrade().length() > 0) {
            binding.ivChoiceHeart.setSelected(true);
            binding.tvChoiceIntegral.setText(String.format("+%d分", info.getUpgradeScore()));
            // Each option is selected only on an exact match, e.g. "C" selects only tvChoiceC. An
            // answer outside A–D still selects the heart and points but no option.
            binding.tvChoiceA.setSelected(info.getUpgrade().equals("A"));
            binding.tvChoiceB.setSelected(info.getUpgrade().equals("B"));
            binding.tvChoiceC.setSelected(info.getUpgrade().equals("C"));
            binding.tvChoiceD.setSelected(info.getUpgrade().equals("D"));
        } else {
            // Every option is cleared here too, so no selection remains from an earlier bind of
            // this row.
            binding.ivChoiceHeart.setSelected(false);
            binding.tvChoiceIntegral.setText("+0分");
            binding.tvChoiceA.setSelected(false);
            binding.tvChoiceB.setSelected(false);
            binding.tvChoiceC.setSelected(false);
            binding.tvChoiceD.setSelected(false);
        }
        /*------课后练笔------*/
        if (info.getExperience().length() > 0) {
            binding.tvPractice.setText(info.getExperience());
            binding.tvPracticeIntegral.setText(String.format("+%d分", info.getExperienceScore()));
            binding.ivPracticeHeart.setSelected(true);
        } else {
            binding.tvPractice.setText("");
            binding.tvPracticeIntegral.setText("+0分");
            binding.ivPracticeHeart.setSelected(false);
        }
        /*------课后精听------*/
        binding.tvListenTitle.setText(info.getResTitle());
        // The commit view is always selected; only its text shows done or not done.
        binding.tvListenCommit.setSelected(true);
        // Only a listen status of exactly 1 counts as done.
        if (info.getListenStatus() == 1) {
            binding.tvListenIntegral.setText(String.format("+%d分", info.getListenScore()));
            binding.ivListenHeart.setSelected(true);
            binding.tvListenCommit.setText("已完成");
        } else {
            binding.tvListenIntegral.setText("+0分");
            binding.ivListenHeart.setSelected(false);
            binding.tvListenCommit.setText("未完成");
        }
        /*------课后metoo------*/
        if (info.getAdditionalInfoVO() == null) {
            binding.homeworklistAddParent.setVisibility(View.GONE);
        } else {
            binding.homeworklistAddParent.setVisibility(View.VISIBLE);
            binding.homeworklistTvAddContent.setText(info.getAdditionalInfoVO().getTitle());
            // Additional status 1 selects the star and shows the additional score; anything else
            // shows "+0分".
            if (info.getAdditionalStatus() == 1) {
                binding.homeworklistIvAddStar01.setSelected(true);
                binding.homeworklistTvAddIntegral.setText(String.format("+%d分", info.getAdditionalScore()));
            } else {
                binding.homeworklistIvAddStar01.setSelected(false);
                binding.homeworklistTvAddIntegral.setText("+0分");
            }
            // The lambda captures this row's additional info, so the button opens the task for the
            // row it was bound to.
            binding.homeworklistTvAddBtn.setOnClickListener(v -> {
                HomeworkAddAct.open(activity, info.getAdditionalInfoVO(), true);
            });
        }
    }
}
