/*
 * Shows a bottom-sheet picker with two pages in a tab strip: top-level entries such as provinces
 * on the first page, and the children of the chosen entry on the second. Each page is a ListView
 * built in code and backed by a CityAdapter. Both lists and the tab labels are driven by
 * clickItem, which also records which top-level entry is active. A tap on a child hands the active
 * top-level item and the child's position to ChooseCityListener, then closes the dialog. The entry
 * named by provinceName is preselected when the pages are built.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.syremex.base.R;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.databinding.DialogChooseCityBinding;
import com.syremex.base.model.enterprise.ItemCityInfo;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.List;

/**
 * 选择城市对话框
 */

public class ChooseCityDialog extends BaseDialogFragment<DialogChooseCityBinding> {

    /**
     * Holds the top-level entries, and each one's getChildList feeds the second page. Only the
     * two-argument constructor sets this, so a dialog made with the no-argument constructor stays
     * empty.
     */
    private List<ItemCityInfo> itemCityInfos;
    private ListView listView;
    private ListView listView_child;
    private CityAdapter adapter;
    private CityAdapter adapter_child;
    private ChooseCityListener listener;
    /**
     * Index into itemCityInfos of the entry whose children the second list shows. clickItem writes
     * it, and the child click handler reads it to pick the item passed to the listener.
     */
    private int parentSelectedIndex = 0;
    /**
     * The current choice: the parent of this name is shown first.
     */
    private String provinceName;
    private String cityName;

    @Override
    protected int getContentView() {
        return R.layout.dialog_choose_city;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        // Back press and outside taps do not close the dialog, so only the close icon or a child
        // pick dismisses it. The window sits at the bottom, full width, and is as tall as its
        // content.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setLayout(lp.width, lp.height);
            }
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());

        // With null or empty data, only the close icon is wired and initUI is skipped, so neither
        // the lists nor the tabs are built.
        if (itemCityInfos == null || itemCityInfos.isEmpty()) return;
        initUI();
    }

    public ChooseCityDialog() {
    }

    public ChooseCityDialog(List<ItemCityInfo> itemCityInfos, ChooseCityListener listener) {
        this.itemCityInfos = itemCityInfos;
        this.listener = listener;
    }

    public ChooseCityDialog setProvinceName(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        return this;
    }

    private void initUI() {
        //parent listview
        listView = makeListview();
        adapter = new CityAdapter();
        adapter.update(itemCityInfos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> clickItem(false, position));

        //child listview
        listView_child = makeListview();
        adapter_child = new CityAdapter();
        listView_child.setAdapter(adapter_child);
        // The listener receives the selected top-level item plus the position within its child
        // list, not the child item itself.
        listView_child.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onSelected(itemCityInfos.get(parentSelectedIndex), position);
                dismissAllowingStateLoss();
            }
        });

        //两个listview放pagerAdapter中
        ListPagerAdapter adapter = new ListPagerAdapter(listView, listView_child);
        binding.viewpager.setAdapter(adapter);
        // The first tab label is only a placeholder, because the clickItem call below replaces
        // both labels straight away.
        binding.tablayout.setViewPager(binding.viewpager, new String[]{"北京市", "请选择市/区"});
        int start = 0;
        // There is no break, so when several names equal provinceName the last match wins. For
        // names [A, B, C] and provinceName B, start is 1; a null or unmatched provinceName leaves
        // start at 0.
        for (int i = 0; i < itemCityInfos.size(); i++) {
            if (itemCityInfos.get(i).getName() != null && itemCityInfos.get(i).getName().equals(provinceName)) start = i;
        }
        // Passing isInit as true keeps the first page in view instead of jumping to the child
        // page.
        clickItem(true, start);//模拟点击一下第一个item
    }

    private ListView makeListview() {
        ListView lv = new ListView(getActivity());
        lv.setSelector(R.color.transparent);
        lv.setDivider(null);
        lv.setVerticalScrollBarEnabled(false);
        // A value of -1 is MATCH_PARENT, so each list fills its pager page in both directions.
        lv.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        return lv;
    }

    private void clickItem(boolean isInit, int position) {
        // Shows the tapped entry's children, names tab 0 after that entry and resets tab 1 to the
        // prompt. Only a real user tap also moves the pager to the child page.
        parentSelectedIndex = position;
        adapter_child.update(itemCityInfos.get(position).getChildList());
        binding.tablayout.setTabText(0, itemCityInfos.get(position).getName());
        binding.tablayout.setTabText(1, "请选择市/区");
        if (!isInit) binding.tablayout.setCurrentTab(1);
    }

    public class CityAdapter extends BaseAdapter {

        private List<ItemCityInfo> list;

        public void update(List<ItemCityInfo> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so getView is never asked for a row before update has
            // been called.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Viewholder viewholder;
            // Each row is a plain TextView, 40dp tall with 16dp left padding. A recycled row
            // reuses the holder stored in its tag instead of being rebuilt.
            if (convertView == null) {
                TextView view = new TextView(getActivity());
                convertView = view;
                view.setLayoutParams(new AbsListView.LayoutParams(-1, ScreenUtil.dip2px(getActivity(), 40)));
                view.setPadding(ScreenUtil.dip2px(getActivity(), 16), 0, 0, 0);
                view.setGravity(Gravity.CENTER_VERTICAL);
                view.setTextSize(14);
                view.setTextColor(0xff333333);
                viewholder = new Viewholder(view);
                convertView.setTag(viewholder);
            } else viewholder = (Viewholder) convertView.getTag();

            viewholder.text.setText(list.get(position).getName());
            return convertView;
        }

        class Viewholder {
            TextView text;

            public Viewholder(TextView view) {
                text = view;
            }
        }
    }

    public interface ChooseCityListener {
        void onSelected(ItemCityInfo itemCityInfo, int index);
    }

    public static void show(List<ItemCityInfo> itemCityInfos, FragmentManager fm, ChooseCityListener listener) {
        new ChooseCityDialog(itemCityInfos, listener).show(fm, "chooseCity");
    }

}
