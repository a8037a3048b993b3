/*
 * Binds one day's homework record: the date, the day's total score, then one read-only view per
 * WorkModelDetails entry, rebuilt inside ll_parent on every bind. The entry's type picks the
 * layout: 4 a numeric entry, other types below 5 a generic answer row, 6 a text block, 8 and 12
 * single and multiple choice, and 11 a share task. Any other type adds nothing. Each child is
 * inflated with attachToRoot true, so it is added to ll_parent directly and starts from its
 * layout's own state.
 */
package com.syremex.enterprise.classroom.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.model.enterprise.HomeworkItemRecord;
import com.syremex.base.model.enterprise.WorkModelDetails;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.TextViewUtil;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemCreateHwType4Binding;
import com.syremex.enterprise.databinding.ItemCreateHwType6Binding;
import com.syremex.enterprise.databinding.ItemCreateHwTypeChoiceEnterpriseBinding;
import com.syremex.enterprise.databinding.ItemCreateHwTypeShareEnterpriseBinding;
import com.syremex.enterprise.databinding.ItemMyhwChildBinding;

public class MyworkAdapter extends BaseQuickAdapter<HomeworkItemRecord, BaseViewHolder> {
    private Activity activity;
    /**
     * The activity supplies the layout inflater and the context used for the dp-to-pixel
     * conversions.
     */
    public MyworkAdapter(Activity activity) {
        super(R.layout.item_myhw);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeworkItemRecord item) {
        holder.setText(R.id.tv_date,item.getDoWorkTime());
        // %d needs getScore to return an integer type; a score of 12 reads "今日共计 +12分".
        holder.setText(R.id.tv_score,String.format("今日共计 +%d分",item.getScore()));
        LinearLayout parent = holder.getView(R.id.ll_parent);
        // Holders are recycled, so the previous record's children are removed first; without this
        // each bind would append another full set of rows.
        parent.removeAllViews();
        for (WorkModelDetails details : item.getWorkDetails()) {
            // Below 5, type 4 gets its own layout and every other value shares item_myhw_child.
            if (details.getType()<5) {
                if(details.getType()==4){
                    ItemCreateHwType4Binding type4Binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type4, parent, true);
                    // Adds 20 dp of top padding, converted to pixels for the current screen; the
                    // type 6 block does the same.
                    type4Binding.rlParent.setPadding(0,ScreenUtil.dip2px(activity,20),0,0);
                    // A zero score hides the heart and the points with INVISIBLE, which keeps
                    // their space so the row does not shift.
                    if (details.getScore()==0){
                        type4Binding.ivHeart.setVisibility(View.INVISIBLE);
                        type4Binding.tvIntegral.setVisibility(View.INVISIBLE);
                    }else{
                        type4Binding.ivHeart.setVisibility(View.VISIBLE);
                        type4Binding.ivHeart.setSelected(true);
                        type4Binding.tvIntegral.setVisibility(View.VISIBLE);
                        type4Binding.tvIntegral.setText(String.format("+%d分", details.getScore()));
                    }
                    // Disabled so the recorded number is shown but cannot be edited.
                    type4Binding.etNum.setEnabled(false);
                    type4Binding.tvTitle.setText(details.getTitle());
                    type4Binding.tvDesc.setText(details.getDescription());
                    type4Binding.etNum.setText(details.getContent());
                }else{
                    ItemMyhwChildBinding childBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_myhw_child, parent, true);
                    // There is no else branch to restore visibility because the view was just
                    // inflated, so there is no earlier state to undo.
                    if (details.getScore()==0) {
                        childBinding.ivHeart.setVisibility(View.INVISIBLE);
                        childBinding.tvIntegral.setVisibility(View.INVISIBLE);
                    }
                    childBinding.tvTitle.setText(details.getTitle());
                    // Example: a score of 3 selects the heart and sets "+3分"; a score of 0 leaves
                    // it unselected and the hidden text reads "+0分".
                    childBinding.ivHeart.setSelected(details.getScore() > 0);
                    childBinding.tvIntegral.setText(String.format("+%d分", details.getScore()));

                    // Type 3 shows the written answer and nothing more. Every other type here
                    // hides the input, shows the record's work title only for type 1, and shows
                    // the description when it is non-empty.
                    if (details.getType() == 3) {//简答题
                        childBinding.tvInput.setVisibility(View.VISIBLE);
                        childBinding.tvInput.setText(details.getContent());
                    } else {
                        childBinding.tvInput.setVisibility(View.GONE);
                        if (details.getType() == 1) {
                            childBinding.tvSubject.setVisibility(View.VISIBLE);
                            childBinding.tvSubject.setText(item.getWorkTitle());
                        } else {
                            childBinding.tvSubject.setVisibility(View.GONE);
                        }
                        if (StringUtils.isEmpty(details.getDescription())) {
                            childBinding.tvDesc.setVisibility(View.GONE);
                        } else {
                            childBinding.tvDesc.setVisibility(View.VISIBLE);
                            childBinding.tvDesc.setText(details.getDescription());
                        }
                    }

                }
            } else {
                // Types 5, 7, 9, 10 and anything above 12 match none of the branches below and add
                // no view.
                if(details.getType()==6){
                    ItemCreateHwType6Binding type6Binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type6, parent, true);
                    type6Binding.llParent.setPadding(0,ScreenUtil.dip2px(activity,20),0,0);
                    type6Binding.tvTitle.setText(details.getTitle());
                    type6Binding.tvDesc.setText(details.getDescription());
                }else{
                    // Both choice types share one layout and differ only in how content maps to
                    // selected options.
                    if (details.getType() == 8|| details.getType() == 12) {
                        //单选题,多选题
                        ItemCreateHwTypeChoiceEnterpriseBinding choiceInding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_choice_enterprise, parent, true);
                        if (StringUtils.isEmpty(details.getDescription())) {
                            choiceInding.tvDesc.setVisibility(View.GONE);
                        } else {
                            choiceInding.tvDesc.setVisibility(View.VISIBLE);
                            choiceInding.tvDesc.setText(details.getDescription());
                        }
                        // The prompt holds the option text, which is laid out with spacing values
                        // of 6 dp and 2 dp converted to pixels.
                        if (StringUtils.isEmpty(details.getPrompt())) {
                            choiceInding.tvOptions.setVisibility(View.GONE);
                        } else {
                            choiceInding.tvOptions.setVisibility(View.VISIBLE);
                            //设置段落间距
                            TextViewUtil.setParagraphSpacing(activity, choiceInding.tvOptions, details.getPrompt(), ScreenUtil.dp2px(activity, 6), ScreenUtil.dp2px(activity, 2));
                        }
                        // Hidden by default and shown only when an answer is recorded, prefixed
                        // with "正确答案：".
                        choiceInding.tvRightAnswer.setVisibility(View.GONE);
                        choiceInding.tvTitle.setText(details.getTitle());
                        if (!TextUtils.isEmpty(details.getAnswer())) {
                            choiceInding.tvRightAnswer.setVisibility(View.VISIBLE);
                            choiceInding.tvRightAnswer.setText(String.format("正确答案：%s", details.getAnswer()));
                        }

                        if (!TextUtils.isEmpty(details.getContent())) {
                            // Single choice: content must equal exactly one of A to D; any other
                            // string, such as "AB" or a lower-case letter, selects nothing.
                            if (details.getType() == 8) {//单选题
                                switch (details.getContent()) {
                                    case "A":
                                        choiceInding.tvChoiceA.setSelected(true);
                                        break;
                                    case "B":
                                        choiceInding.tvChoiceB.setSelected(true);
                                        break;
                                    case "C":
                                        choiceInding.tvChoiceC.setSelected(true);
                                        break;
                                    case "D":
                                        choiceInding.tvChoiceD.setSelected(true);
                                        break;
                                }
                            } else {
                                // Multiple choice: each letter found anywhere in content is
                                // selected, so "ACD" selects A, C and D, and separators between
                                // letters do not matter.
                                if (details.getContent().contains("A")) {
                                    choiceInding.tvChoiceA.setSelected(true);
                                }
                                if (details.getContent().contains("B")) {
                                    choiceInding.tvChoiceB.setSelected(true);
                                }
                                if (details.getContent().contains("C")) {
                                    choiceInding.tvChoiceC.setSelected(true);
                                }
                                if (details.getContent().contains("D")) {
                                    choiceInding.tvChoiceD.setSelected(true);
                                }
                            }
                        }

                        //赋分
                        if (!TextUtils.isEmpty(details.getContent())) {
                            choiceInding.ivHeart.setSelected(true);
                            choiceInding.tvIntegral.setText(String.format("+%d分", details.getScore()));
                        } else {
                            choiceInding.ivHeart.setSelected(false);
                            choiceInding.tvIntegral.setText("+0分");
                        }

                        // All four options are disabled, so they only display the saved answer.
                        choiceInding.tvChoiceA.setEnabled(false);
                        choiceInding.tvChoiceB.setEnabled(false);
                        choiceInding.tvChoiceC.setEnabled(false);
                        choiceInding.tvChoiceD.setEnabled(false);
                    } else if (details.getType() == 11) {
                        ItemCreateHwTypeShareEnterpriseBinding shareBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_create_hw_type_share_enterprise, parent, true);
                        //赋分
                        shareBinding.homeworklistAddParent.setVisibility(View.VISIBLE);
                        // Content "1" marks the share as done: the star is selected and the score
                        // shown; any other value shows "+0分".
                        if ("1".equals(details.getContent())) {
                            shareBinding.homeworklistIvShareStar01.setSelected(true);
                            shareBinding.homeworklistTvShareIntegral.setText(String.format("+%d分", details.getScore()));
                        } else {
                            shareBinding.homeworklistIvShareStar01.setSelected(false);
                            shareBinding.homeworklistTvShareIntegral.setText("+0分");
                        }
                        // Share status "1" with a positive score shows the star, the points and
                        // the share button. With a score of 0 or less the star and points are
                        // hidden and the button keeps its layout state. Any other status hides all
                        // three.
                        if ("1".equals(details.getShareStatus())) {
                            shareBinding.homeworklistIvShareStar01.setVisibility(View.VISIBLE);
                            if (details.getScore() > 0) {
                                shareBinding.homeworklistTvShareIntegral.setVisibility(View.VISIBLE);
                                shareBinding.homeworklistTvShareBtn.setVisibility(View.VISIBLE);
                            } else {
                                shareBinding.homeworklistIvShareStar01.setVisibility(View.GONE);
                                shareBinding.homeworklistTvShareIntegral.setVisibility(View.GONE);
                            }
                        } else {
                            shareBinding.homeworklistIvShareStar01.setVisibility(View.GONE);
                            shareBinding.homeworklistTvShareIntegral.setVisibility(View.GONE);
                            shareBinding.homeworklistTvShareBtn.setVisibility(View.GONE);
                        }
                        shareBinding.homeworklistTvShareTip.setText(details.getTitle());
                        // The guide text appears only when a description exists.
                        if (TextUtils.isEmpty(details.getDescription())) {
                            shareBinding.homeworklistTvShareGuide.setVisibility(View.GONE);
                        } else {
                            shareBinding.homeworklistTvShareGuide.setVisibility(View.VISIBLE);
                            shareBinding.homeworklistTvShareGuide.setText(details.getDescription());
                        }
                    }
                }
            }
        }
    }
}
