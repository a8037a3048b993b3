/*
 * Shows the scores of a submitted homework: today's score, the total and the per-section scores,
 * each with a 分 suffix. A negative choice score hides the choice row and renames the practice row.
 * OK runs the caller's commit listener and then closes. Callers fill the dialog through the
 * chained setters before it is shown.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogCommitHwBinding;

/**
 * 课后作业，点击提交后的 对话框
 */

public class CommitHwDialog extends BaseDialogFragment<DialogCommitHwBinding> {
    private int scoreToday;
    private int scoreCount;
    /**
     * A negative value marks a homework that has no choice section.
     */
    private int scoreChoice;
    private int scorePractice;
    private int scoreListen;
    private View.OnClickListener commitListener;

    public static CommitHwDialog newInstance() {
        return new CommitHwDialog();
    }

    // 设置分数
    public CommitHwDialog setScore(int scoreToday, int scoreCount, int scoreChoice, int scorePractice, int scoreListen) {
        this.scoreToday = scoreToday;
        this.scoreCount = scoreCount;
        this.scoreChoice = scoreChoice;
        this.scorePractice = scorePractice;
        this.scoreListen = scoreListen;
        return this;
    }

    // 当点击对话框右边按钮后 do sth
    public CommitHwDialog setCommitListener(View.OnClickListener positiveClickListener) {
        this.commitListener = positiveClickListener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_commit_hw;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.tvScoreToday.setText(scoreToday + "分");
        binding.tvScoreCount.setText(scoreCount + "分");
        // For a value of -1 the choice row is hidden and the practice row gets the 我的思考 title. A
        // value of 0 or more shows the row with its score.
        if (scoreChoice < 0) {
            binding.rlChoice.setVisibility(View.GONE);
            binding.tvPracticeTitle.setText("我的思考：");
        } else {
            binding.tvPracticeTitle.setText("践行题：");
            binding.tvChoiceScore.setText(scoreChoice + "分");
        }
        binding.tvPracticeScore.setText(scorePractice + "分");
        binding.tvListenScore.setText(scoreListen + "分");
        binding.tvDialogCustomCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvDialogCustomOk.setOnClickListener(v -> {
            // The caller's callback runs before the dismiss and receives the OK view as its
            // argument.
            if (commitListener != null) {
                commitListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
    }
}
