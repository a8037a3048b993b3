/*
 * A confirmation shown before homework is submitted, listing today's score, the total and three
 * section scores. The caller sets the scores and a commit listener with chained setters before
 * showing it. OK runs the listener and then dismisses, while cancel only dismisses.
 */
package com.syremex.audiobase.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommitHwBinding;

/**
 * 作业提交 弹框
 */
public class CommitHwDialog extends BaseDialogFragment<AudiomoudleDialogCommitHwBinding> {

    private View.OnClickListener commitListener;

    private int scoreToday;
    private int scoreCount;
    private int scoreChoice;
    private int scorePractice;
    private int scoreListen;

    public static CommitHwDialog newInstance() {
        return new CommitHwDialog();
    }

    /**
     * Values must be set before the view is created, because onCreated reads them once; they are
     * not kept in saved state.
     */
    public CommitHwDialog setScore(int scoreToday,
                                   int scoreCount,
                                   int scoreChoice,
                                   int scorePractice,
                                   int scoreListen) {
        this.scoreToday = scoreToday;
        this.scoreCount = scoreCount;
        this.scoreChoice = scoreChoice;
        this.scorePractice = scorePractice;
        this.scoreListen = scoreListen;
        return this;
    }

    public CommitHwDialog setCommitListener(View.OnClickListener listener) {
        this.commitListener = listener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_commit_hw;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.tvScoreToday.setText(scoreToday + "分");
        binding.tvScoreCount.setText(scoreCount + "分");
        // A negative choice score means there is no choice section. For example, -1 hides that row
        // and retitles the practice row, while 0 shows the row as "0分".
        if (scoreChoice < 0) {
            binding.rlChoice.setVisibility(View.GONE);
            binding.tvPracticeTitle.setText("我的思考：");
        } else {
            binding.tvPracticeTitle.setText("践行题：");
            binding.tvChoiceScore.setText(scoreChoice + "分");
        }
        binding.tvPracticeScore.setText(scorePractice + "分");
        binding.tvListenScore.setText(scoreListen + "分");

        binding.tvDialogCustomCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.tvDialogCustomOk.setOnClickListener(v -> {
            // The listener is optional, and the dialog dismisses either way after it runs.
            if (commitListener != null) {
                commitListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
    }
}
