/*
 * Shows a full-screen, cancelable list of recording URLs and passes the tapped URL string to a
 * listener. Each row is labeled by its 1-based position rather than by its URL. Callers chain
 * setUrls and setListener before showing; onCreated hands the current array to a new adapter,
 * which keeps that reference. Tapping the root layout or tvCalcel dismisses the dialog, while a
 * row tap only calls the listener.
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

import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.DialogRecordinglistBinding;

public class RecordingListDialog extends BaseDialogFragment<DialogRecordinglistBinding> {
    private OnItemClick listener;
    /**
     * Read once in onCreated, so it must be non-null by then; assigning a new array afterwards
     * does not change the adapter built from the old one.
     */
    private String[] urls;

    @Override
    public void isNeedFullScreen(boolean isNeedFullScreen) {
        super.isNeedFullScreen(true);
    }

    public RecordingListDialog setUrls(String[] urls) {
        this.urls = urls;
        return this;
    }

    public RecordingListDialog setListener(OnItemClick listener) {
        this.listener = listener;
        return this;
    }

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
        binding.llVideolistRoot.setOnClickListener(view -> dismiss());
        // The adapter's own urls field shadows the dialog's, so from here on the list reads the
        // array passed in at this point.
        VideoUrlsAdapter adapter = new VideoUrlsAdapter(urls);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Row positions map one-to-one to array indexes: tapping the third row passes
                    // urls[2].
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
        // Returning true lets the back key cancel the dialog, since resizeDialogFragment feeds
        // this value into setCancelable.
        return true;
    }

    public interface OnItemClick {
        void onClick(String url);
    }

    private class VideoUrlsAdapter extends BaseAdapter {
        private String[] urls;

        public VideoUrlsAdapter(String[] urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public Object getItem(int position) {
            return urls[position];
        }

        public String getUrl(int position) {
            return urls[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView mTextView = new TextView(getActivity());
            mTextView.setTextSize(14);
            mTextView.setTextColor(0xff333333);
            // Position 0 shows "录制1" and position 2 shows "录制3"; the URL itself is never
            // displayed.
            mTextView.setText("录制" + (position + 1));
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
