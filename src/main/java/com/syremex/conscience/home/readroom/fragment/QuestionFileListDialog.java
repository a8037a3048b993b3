/*
 * Shows a full-screen, cancelable list of question items and hands the tapped item to a listener.
 * Each row is a centered 50dp label showing the item's template title. Callers chain setUrls and
 * setListener before the dialog is shown. onCreated then builds an adapter that reads the dialog's
 * questionList field on each call instead of holding its own reference. Tapping the root layout or
 * tvCalcel dismisses the dialog; tapping a row only calls the listener and does not itself
 * dismiss.
 */
package com.syremex.conscience.home.readroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syremex.base.model.meeting.TrtcQuestionItem;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.DialogRecordinglistBinding;

import java.util.List;

public class QuestionFileListDialog extends BaseDialogFragment<DialogRecordinglistBinding> {
    /**
     * May stay null; row taps are then ignored.
     */
    private OnItemClick listener;
    /**
     * Must be non-null before onCreated runs, because the adapter's getCount and getView
     * dereference it directly.
     */
    private List<TrtcQuestionItem> questionList;

    /**
     * Ignores the argument and always asks the base class for full screen.
     */
    @Override
    public void isNeedFullScreen(boolean isNeedFullScreen) {
        super.isNeedFullScreen(true);
    }

    public QuestionFileListDialog setUrls(List<TrtcQuestionItem> questionList) {
        this.questionList = questionList;
        return this;
    }

    public QuestionFileListDialog setListener(OnItemClick listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both steps are guarded, so nothing happens before the dialog or its window exists. The
     * transparent background lets the layout's own background show while the window fills the
     * screen in both directions.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(setCancelable());
            dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
            Window window = dialog.getWindow();
            if (window != null) {
                //设置布局背景
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(lp.width, lp.height);
            }
        }
    }


    @Override
    protected void onCreated(View v, Bundle savedInstanceState) {
        // The root spans the full-screen window, so a tap anywhere outside the list rows and the
        // cancel view closes the dialog.
        binding.llVideolistRoot.setOnClickListener(view -> dismiss());
        VideoUrlsAdapter adapter = new VideoUrlsAdapter();
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position indexes questionList directly, e.g. tapping the second row
                    // passes questionList.get(1).
                    listener.onClick(adapter.getUrl(position));
                }
            }
        });
        binding.tvCalcel.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_recordinglist;
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    public interface OnItemClick {
        void onClick(TrtcQuestionItem url);
    }

    private class VideoUrlsAdapter extends BaseAdapter {

        public VideoUrlsAdapter() {
        }

        @Override
        public int getCount() {
            return questionList.size();
        }

        @Override
        public Object getItem(int position) {
            return questionList.get(position);
        }

        public TrtcQuestionItem getUrl(int position) {
            return questionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is built on each call. 14 is in sp, 0xff333333 is opaque dark grey,
            // and the 50dp height is converted to pixels for the current screen.
            TextView mTextView = new TextView(getActivity());
            mTextView.setTextSize(14);
            mTextView.setTextColor(0xff333333);
            mTextView.setText(questionList.get(position).getTemplateTitle());
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setLayoutParams(
                    new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ScreenUtil.dip2px(getActivity(), 50)
                    ));
            return mTextView;
        }
    }
}
