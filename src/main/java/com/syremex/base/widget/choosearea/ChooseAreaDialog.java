/*
 * Full-screen dialog fragment that lets the user pick a region from a list fetched through the
 * enterprise repository, with a debounced search box. onViewCreated loads a list of Areas,
 * flattens every Province into _list while recording its group title at the same index in _titles,
 * and shows the rows with a SectionDecoration built from those titles. Each edit to the search
 * field schedules search() on the main-thread handler, which switches the adapter between the full
 * list and a filtered copy and swaps the matching decoration. Tapping a row passes its Province to
 * the listener and dismisses; the fragment's onDismiss forwards to the listener's onDismiss.
 */
package com.syremex.base.widget.choosearea;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogChooseAreaBinding;
import com.syremex.base.widget.SectionDecoration;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChooseAreaDialog extends DialogFragment {

    private DialogChooseAreaBinding binding;

    private ChooseAreaAdapter adapter;
    /**
     * Set through setListener; onDismiss reads this field, but the adapter keeps the value it had
     * in onViewCreated, so it must be set before the dialog is shown for row taps to reach it.
     */
    private onItemClickListener listener;

    /**
     * Either passed to the constructor or, if still null, taken from getContext() in
     * onViewCreated; used for the layout manager, the repository and both decorations.
     */
    private Context context;
    /**
     * Section headers for the full list; stays null until the area list has loaded.
     */
    private SectionDecoration sectionDecoration;
    /**
     * Section headers for the current search result; rebuilt on each non-empty search and null
     * until the first one.
     */
    private SectionDecoration sectionDecoration_search;

    /**
     * Default heading; setTitle only has an effect if called before onViewCreated copies the value
     * into the title view.
     */
    private String title = "选择地区";

    public ChooseAreaDialog() {
        context = getContext();
    }

    public ChooseAreaDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so it can be chained with setListener before show().
     */
    public ChooseAreaDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_area, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    /**
     * Called from onStart, when the dialog window exists: the window fills the screen with a
     * transparent background, the dim behind it is cleared, and touches outside do not close it.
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
        binding.titleView.titleContent.setText(title);

        adapter = new ChooseAreaAdapter(listener);
        binding.recyclerview.setAdapter(adapter);

        // The progress indicator is hidden again in both onSuccessEnableNull and onFail.
        ProgressBarDialog.show(getContext());
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can update views directly.
        RepositoryFactory.getEnterpriseRepo(context)
                .getProvinceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<Areas>>() {

                    // Left empty because results are handled in onSuccessEnableNull, which also
                    // receives a null list.
                    @Override
                    public void onSuccess(List<Areas> bean) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(List<Areas> list) {
                        ProgressBarDialog.disMiss();
                        // A null list closes the dialog because there is nothing to pick.
                        if (list != null) {
                            // Both lists are cleared and then filled together, so index i of
                            // _titles is the group title of item i of _list.
                            _list.clear();
                            _titles.clear();
                            // Example: groups titled A (two provinces) and B (one province) give
                            // _list = [p1, p2, p3] and _titles = [A, A, B].
                            for (Areas param : list) {
                                List<Areas.Province> countryCodeList = param.getCountryCodeList();
                                for (Areas.Province model : countryCodeList) {
                                    _list.add(model);
                                    _titles.add(param.getTitle());
                                }
                            }

                            // A position past the end of the title list, or one whose title is
                            // null, gets group id "-1" and empty header text instead of throwing.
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
                            // search() later removes this same instance and adds it back.
                            binding.recyclerview.addItemDecoration(sectionDecoration);
                            adapter.replaceData(_list);
                        } else {
                            dismissAllowingStateLoss();
                        }
                        return true;
                    }

                    @Override
                    public void onFail(RxError ex) {
                        // A failed request hides the progress indicator and closes the dialog
                        // without calling onItemClick.
                        ProgressBarDialog.disMiss();
                        dismissAllowingStateLoss();
                    }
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
                // Debounce: each edit cancels any pending search and schedules a new one 500 ms
                // later. If five characters are typed quickly, search() runs once, 500 ms after
                // the last keystroke.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });

        // Clearing the text fires afterTextChanged again, which hides this button and schedules a
        // search with an empty key that restores the full list.
        binding.ivDelete.setOnClickListener(v -> binding.edittext.setText(""));
    }

    /**
     * Bound to the main looper so search() runs on the UI thread; message 1 is the only one it
     * acts on.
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
     * Full flattened province list and, at the same indices, each province's group title from its
     * Areas.
     */
    private List<Areas.Province> _list = new ArrayList<>();
    private List<String> _titles = new ArrayList<>();

    /**
     * Filtered rows and their section titles, kept at matching indices and refilled by each
     * non-empty search.
     */
    private List<Areas.Province> _list_search = new ArrayList<>();
    private List<String> _titles_search = new ArrayList<>();
    private Pattern _pattern;

    /**
     * Reads the search field when the debounce fires instead of taking a parameter, so it always
     * filters by the text present at that moment.
     */
    private void search() {
        String key = binding.edittext.getText().toString().trim();
        // All spaces are removed, so " a b " becomes "ab", and a key made only of spaces counts as
        // empty.
        key = key.replaceAll(" ", "");
        // Empty key: the search decoration is dropped and the full list is shown. The main
        // decoration is removed before it is added again, so the RecyclerView never holds it
        // twice.
        if (key.length() == 0) {
            binding.recyclerview.removeItemDecoration(sectionDecoration_search);
            if (sectionDecoration != null) {
                binding.recyclerview.removeItemDecoration(sectionDecoration);
                binding.recyclerview.addItemDecoration(sectionDecoration);
            }
            adapter.replaceData(_list);
        } else {
            // Non-empty key: the result lists are rebuilt from scratch and both decorations are
            // removed before a fresh search decoration is added, so headers from earlier searches
            // do not pile up.
            _list_search.clear();
            _titles_search.clear();
            if (null != sectionDecoration_search) {
                binding.recyclerview.removeItemDecoration(sectionDecoration_search);
            }
            binding.recyclerview.removeItemDecoration(sectionDecoration);
            try {
                // The key and each field are URL-encoded the same way, so non-ASCII text is
                // compared as percent escapes. For example, "北" becomes "%E5%8C%97" on both sides.
                // CASE_INSENSITIVE lets "us" match "US".
                // The key is matched literally, and a match may not start inside a percent escape.
                _pattern = Pattern.compile("(?<!%|%.)" + Pattern.quote(URLEncoder.encode(key, "utf-8")), Pattern.CASE_INSENSITIVE);
                // A province is kept if the encoded key occurs in its encoded name or code, and
                // the results keep the order of _list.
                for (Areas.Province model : _list) {
                    Matcher matcher_name = _pattern.matcher(URLEncoder.encode(model.getCountryName(), "utf-8"));
                    Matcher matcher_code = _pattern.matcher(URLEncoder.encode(model.getCountryCode(), "utf-8"));
                    Matcher matcher_nameEn = _pattern.matcher(URLEncoder.encode(model.getCountryName(), "utf-8"));
                    if (matcher_name.find()
                            || matcher_code.find()
                            || matcher_nameEn.find()) {
                        _list_search.add(model);
                        // Search results are grouped by perPinYin, while the full list is grouped
                        // by the Areas title.
                        _titles_search.add(model.getPerPinYin());
                    }
                }
            } catch (UnsupportedEncodingException e) {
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
            // An empty result gives an empty list with no rows.
            adapter.replaceData(_list_search);
        }
    }


    /**
     * Row adapter for Province items; it uses the listener passed in when onViewCreated built it,
     * and later setListener calls do not change it.
     */
    private class ChooseAreaAdapter extends BaseQuickAdapter<Areas.Province, BaseViewHolder> {
        private onItemClickListener listener;

        public ChooseAreaAdapter(onItemClickListener lis) {
            super(R.layout.item_choosephonecode);
            listener = lis;
            // The listener receives the tapped item before the dialog is dismissed, and the
            // dismissal then reaches onDismiss.
            setOnItemClickListener((adapter, view, position) -> {
                if (listener != null) listener.onItemClick(getItem(position));
                dismissAllowingStateLoss();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, Areas.Province item) {
            // The divider flag depends on the next row. The last row, and any row followed by a
            // different perPinYin, passes false; a row followed by the same perPinYin passes true.
            int position = helper.getAdapterPosition();
            if (position == getData().size() - 1) {
                helper.setGone(R.id.view_line, false);
            } else {
                if (getItem(position + 1).getPerPinYin().equals(item.getPerPinYin())) {
                    helper.setGone(R.id.view_line, true);
                } else {
                    helper.setGone(R.id.view_line, false);
                }
            }
            helper.setText(R.id.tv_phonecode, item.getCountryName());
        }
    }

    public ChooseAreaDialog setListener(onItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports a tapped Province and the dialog closing; because a tap dismisses the dialog,
     * onDismiss also follows every onItemClick.
     */
    public interface onItemClickListener {
        void onItemClick(Areas.Province model);

        void onDismiss();
    }


}
