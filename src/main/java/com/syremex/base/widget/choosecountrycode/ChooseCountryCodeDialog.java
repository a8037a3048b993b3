/*
 * Full-screen dialog fragment for choosing a country entry, which shows its name and code, from
 * the list supplied by CountryCodeItemChild.values, with a debounced search box. The values
 * callback provides the items and their section titles, which are copied into the parallel lists
 * _list and _titles and shown with a SectionDecoration. Each edit schedules search() on the
 * main-thread handler, which shows either the full list or a filtered copy with its own
 * decoration. A tapped row is passed to the listener before the dialog dismisses itself.
 */
package com.syremex.base.widget.choosecountrycode;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogChoosePhonecodeBinding;
import com.syremex.base.widget.SectionDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChooseCountryCodeDialog extends DialogFragment {

    private DialogChoosePhonecodeBinding binding;

    private ChoosePhoneCodeAdapter adapter;
    /**
     * Copied into the adapter in onViewCreated, so setListener must be called before the dialog is
     * shown.
     */
    private onItemClickListener listener;

    /**
     * Either passed to the constructor or filled from getContext() in onViewCreated; used for the
     * layout manager and both decorations.
     */
    private Context context;
    private SectionDecoration sectionDecoration;
    private SectionDecoration sectionDecoration_search;

    /**
     * No-argument constructor required for the framework; the context is then taken from
     * getContext() in onViewCreated.
     */
    public ChooseCountryCodeDialog() {
    }

    public ChooseCountryCodeDialog(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_phonecode, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    /**
     * Called from onStart, when the dialog window exists: the window fills the screen, has a
     * transparent background and no dim, and ignores touches outside.
     */
    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                window.setLayout(params.width, params.height);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .init();
        // Falls back to the host context when no context was given to the constructor.
        if (context == null) context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        binding.titleView.imgBack.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.titleView.titleContent.setText("选择国家和地区");

        adapter = new ChoosePhoneCodeAdapter(listener);
        binding.recyclerview.setAdapter(adapter);

        // The callback provides the items and one section title per item. Both lists are cleared
        // and refilled together, so index i of _titles belongs to item i of _list.
        CountryCodeItemChild.values((testdsds, strings) -> {
            _list.clear();
            _titles.clear();
            _list.addAll(testdsds);
            _titles.addAll(strings);
            // A position past the end of the title list, or one whose title is null, gets group id
            // "-1" and empty header text.
            sectionDecoration = new SectionDecoration(_titles, context, new SectionDecoration.DecorationCallback() {
                @Override
                public String getGroupId(int position) {
                    if (position < _titles.size() && _titles.get(position) != null)
                        return _titles.get(position);
                    return "-1";
                }

                @Override
                public String getGroupFirstLine(int position) {
                    if (position < _titles.size() && _titles.get(position) != null)
                        return _titles.get(position);
                    return "";
                }
            });
            binding.recyclerview.addItemDecoration(sectionDecoration);
            // This full list is what search() restores when the key is empty.
            adapter.replaceData(_list);
        });

        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field contains text.
                if (s == null || s.length() == 0) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
                // Debounce: each edit cancels any pending search and schedules one 500 ms later,
                // so a quick burst of typing runs search() once, after the last keystroke.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });

        // Clearing the text fires afterTextChanged, which hides this button and schedules an
        // empty-key search that restores the full list.
        binding.ivDelete.setOnClickListener(v -> binding.edittext.setText(""));
    }

    /**
     * Bound to the main looper so search() runs on the UI thread; only message 1 triggers it.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                search();
            }
        }
    };


    /**
     * Full list and, at the same indices, each item's section title.
     */
    private List<CountryCodeItemChild> _list = new ArrayList<>();
    private List<String> _titles = new ArrayList<>();

    /**
     * Filtered rows and their section titles at matching indices; rebuilt by each non-empty
     * search.
     */
    private List<CountryCodeItemChild> _list_search = new ArrayList<>();
    private List<String> _titles_search = new ArrayList<>();
    private Pattern _pattern;

    private void search() {
        // Reads the field when the debounce fires, then removes all spaces, so " united states "
        // becomes "unitedstates".
        String key = binding.edittext.getText().toString().trim();
        key = key.replaceAll(" ", "");
        // Empty key: the search decoration is dropped and the full list is shown; the main
        // decoration is removed before it is added again so it is never attached twice.
        if (key.length() == 0) {
            binding.recyclerview.removeItemDecoration(sectionDecoration_search);
            if (sectionDecoration != null) {
                binding.recyclerview.removeItemDecoration(sectionDecoration);
                binding.recyclerview.addItemDecoration(sectionDecoration);
            }
            adapter.replaceData(_list);
        } else {
            // Non-empty key: the result lists are rebuilt and both decorations are removed before
            // a fresh search decoration is added, so old headers do not accumulate.
            _list_search.clear();
            _titles_search.clear();
            if (null != sectionDecoration_search) {
                binding.recyclerview.removeItemDecoration(sectionDecoration_search);
            }
            binding.recyclerview.removeItemDecoration(sectionDecoration);
            try {
                // Key and fields are URL-encoded alike, so Chinese names are compared as percent
                // escapes, e.g. "北" as "%E5%8C%97". CASE_INSENSITIVE lets "cn" match "CN".
                // A match may not start inside a percent escape, and the key is matched literally.
                _pattern = Pattern.compile("(?<!%)(?<!%[0-9A-F])" + Pattern.quote(URLEncoder.encode(key, "utf-8")), Pattern.CASE_INSENSITIVE);
                for (CountryCodeItemChild model : _list) {
                    Matcher matcher_name = _pattern.matcher(URLEncoder.encode(model.getCountryName(), "utf-8"));
                    // Encoding turns "+" into "%2B", so a code such as "+1" becomes "%2B1". The
                    // key "1" still matches there because the characters before it are "2B", which
                    // is neither a percent sign nor a percent sign followed by one hex digit.
                    Matcher matcher_code = _pattern.matcher(URLEncoder.encode(model.getCountryCode(), "utf-8"));
                    // Spaces are stripped from the English name before encoding, so the space-free
                    // key "unitedstates" finds "United States"; otherwise URLEncoder would turn
                    // each space into "+".
                    Matcher matcher_nameEn = _pattern.matcher(URLEncoder.encode(model.getCountryEnName().replaceAll(" ", ""), "utf-8"));
                    if (matcher_name.find()
                            || matcher_code.find()
                            || matcher_nameEn.find()) {
                        _list_search.add(model);
                        // Matches are grouped under each item's own title, in the order of _list.
                        _titles_search.add(model.getTitle());
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset that every Java platform must support, so this branch is not
                // expected to run.
                e.printStackTrace();
            }
            sectionDecoration_search = new SectionDecoration(_titles_search, context, new SectionDecoration.DecorationCallback() {
                @Override
                public String getGroupId(int position) {
                    if (position < _titles_search.size() && _titles_search.get(position) != null)
                        return _titles_search.get(position);
                    return "-1";
                }

                @Override
                public String getGroupFirstLine(int position) {
                    if (position < _titles_search.size() && _titles_search.get(position) != null)
                        return _titles_search.get(position);
                    return "";
                }
            });
            binding.recyclerview.addItemDecoration(sectionDecoration_search);
            adapter.replaceData(_list_search);
        }
    }


    /**
     * Row adapter for the entries; it keeps the listener it was given when onViewCreated built it.
     */
    private class ChoosePhoneCodeAdapter extends BaseQuickAdapter<CountryCodeItemChild, BaseViewHolder> {
        private onItemClickListener listener;

        public ChoosePhoneCodeAdapter(onItemClickListener lis) {
            super(R.layout.item_choosephonecode);
            listener = lis;
            // The listener gets the tapped item before the dialog dismisses itself.
            setOnItemClickListener((adapter, view, position) -> {
                if (listener != null) listener.onItemClick(getItem(position));
                dismissAllowingStateLoss();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, CountryCodeItemChild item) {
            // The divider flag compares titles with the next row. The last row, and any row
            // followed by a different title, passes false; a row followed by the same title passes
            // true.
            int position = helper.getAdapterPosition();
            if (position == getData().size() - 1) {
                helper.setGone(R.id.view_line, false);
            } else {
                if (getItem(position + 1).getTitle().equals(item.getTitle())) {
                    helper.setGone(R.id.view_line, true);
                } else {
                    helper.setGone(R.id.view_line, false);
                }
            }
            helper.setText(R.id.tv_phonecode, item.getCountryName());
            // Each row shows the name and, in a second text view, the code.
            helper.setText(R.id.tv_phonecode_tip, item.getCountryCode());
        }
    }

    public ChooseCountryCodeDialog setListener(onItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports only a tap on an entry; closing the dialog is not reported.
     */
    public interface onItemClickListener {
        void onItemClick(CountryCodeItemChild model);
    }
}
