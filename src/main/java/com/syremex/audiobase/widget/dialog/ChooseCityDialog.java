/*
 * A bottom-anchored picker that lets the user choose a province and then one of its cities or
 * districts from a two-level list of ItemCityInfo, where each entry's getChildList holds the
 * second level. The two levels are two ListViews placed as pages of a view pager under a tab
 * strip. Tapping a province refreshes the second list and moves to its tab. Tapping a city passes
 * the chosen province and the city's index to the listener, then dismisses. The list and listener
 * come through the constructor or the static show, and setProvinceName can preselect entries by
 * name before the view is built.
 */
package com.syremex.audiobase.widget.dialog;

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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.syremex.audiobase.R;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.audiobase.databinding.AudiomoudleDialogChooseCityBinding;
import com.syremex.base.model.enterprise.ItemCityInfo;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.List;

/**
 * 选择省市
 */
public class ChooseCityDialog extends BaseDialogFragment<AudiomoudleDialogChooseCityBinding> {

    private List<ItemCityInfo> itemCityInfos;
    private String provinceName;
    private String cityName;
    private ChooseCityListener listener;
    private ListView listView;
    private ListView listView_child;
    private CityAdapter adapter;
    private CityAdapter adapter_child;
    /**
     * Stays 0 when no provinceName is set or none matches, so the first province is preselected in
     * that case.
     */
    private int parentSelectedIndex = 0; // 省
    /**
     * Index into the current province's child list; -1 means no city is highlighted.
     */
    private int childSelectedIndex = 0; // 市

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_choose_city;
    }

    /**
     * Neither back nor an outside touch cancels the dialog, so it closes only through the close
     * icon or a city tap that has a listener.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setLayout(params.width, params.height);
            }
        }
    }

    /**
     * Must be called before the view is created, because initUI reads both names only once;
     * matching is by exact equals against getName, and the method returns this for chaining.
     */
    public ChooseCityDialog setProvinceName(String provinceName, String cityName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // The close button is always wired, but the lists are built only when data is present;
        // otherwise the dialog shows just the close icon.
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        if (itemCityInfos != null && !itemCityInfos.isEmpty()) {
            initUI();
        }
    }

    /**
     * Leaves the list and listener null, so an instance made this way, including one the framework
     * recreates, skips initUI in onCreated.
     */
    public ChooseCityDialog() {
    }

    public ChooseCityDialog(List<ItemCityInfo> itemCityInfos, ChooseCityListener listener) {
        this.itemCityInfos = itemCityInfos;
        this.listener = listener;
    }

    private void initUI() {
        // Linear search where the first exact name match wins; for provinces [A, B, C] with
        // provinceName "B", parentSelectedIndex becomes 1.
        if (itemCityInfos != null && provinceName != null) {
            for (int i = 0; i < itemCityInfos.size(); i++) {
                if (provinceName.equals(itemCityInfos.get(i).getName())) {
                    parentSelectedIndex = i;
                    break;
                }
            }
        }
        listView = makeListview();
        adapter = new CityAdapter();
        adapter.update(itemCityInfos, parentSelectedIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            clickItem(false, position);
        });

        // adapter_child must exist before the final clickItem call below, which fills it.
        listView_child = makeListview();
        adapter_child = new CityAdapter();
        listView_child.setAdapter(adapter_child);
        listView_child.setOnItemClickListener((parent, view, position, id) -> {
            // With a null listener a city tap does nothing, not even dismiss.
            if (listener != null) {
                childSelectedIndex = position;
                listener.onSelected(itemCityInfos.get(parentSelectedIndex), position);
                dismissAllowingStateLoss();
            }
        });

        // Page 0 holds the province list and page 1 the city list, in the order the tab titles
        // below assume.
        ListPagerAdapter adapter = new ListPagerAdapter(listView, listView_child);
        binding.viewpager.setAdapter(adapter);
        // clickItem at the end of this method immediately replaces the first tab title with the
        // preselected province's name.
        binding.tablayout.setViewPager(binding.viewpager, new String[]{"北京市", "请选择市/区"});
        // isInit true fills the city list and tab text but keeps the province tab in front.
        clickItem(true, parentSelectedIndex);
    }

    private ListView makeListview() {
        ListView listView = new ListView(getActivity());
        listView.setSelector(R.color.transparent);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        // -1, -1 are MATCH_PARENT for width and height.
        listView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        return listView;
    }

    /**
     * Expects a valid position and a non-null child list for that province; it records the
     * province, picks the highlighted city and refreshes the tabs.
     */
    private void clickItem(boolean isInit, int position) {
        parentSelectedIndex = position;
        // Reset first so that a province without a city named cityName shows no highlight.
        childSelectedIndex = -1;
        // The first city whose name equals cityName wins; with no match no city is
        // highlighted.
        for (int i = 0; i < itemCityInfos.get(position).getChildList().size(); i++) {
            if (cityName != null && cityName.equals(itemCityInfos.get(position).getChildList().get(i).getName())) {
                childSelectedIndex = i;
                break;
            }
        }
        adapter_child.update(itemCityInfos.get(position).getChildList(), childSelectedIndex);
        binding.tablayout.setTabText(0, itemCityInfos.get(position).getName());
        binding.tablayout.setTabText(1, "请选择市/区");
        // Only a user tap on a province jumps to the city tab.
        if (!isInit) {
            binding.tablayout.setCurrentTab(1);
        }
    }

    public interface ChooseCityListener {
        /**
         * index is the position inside itemCityInfo.getChildList(), not a global index.
         */
        void onSelected(ItemCityInfo itemCityInfo, int index);
    }

    public static void show(List<ItemCityInfo> itemCityInfos, FragmentManager fragmentManager, ChooseCityListener listener) {
        ChooseCityDialog dialog = new ChooseCityDialog(itemCityInfos, listener);
        dialog.show(fragmentManager, "chooseCity");
    }

    /**
     * Shared by both lists; update swaps the data and highlighted row together and redraws.
     */
    public class CityAdapter extends BaseAdapter {

        private List<ItemCityInfo> list;
        private int selectedIndex;

        // 更新数据
        public void update(List<ItemCityInfo> list, int selectedIndex) {
            this.list = list;
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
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
            // Rows are 40dp TextViews with 16dp left padding built in code; a recycled view reuses
            // its holder from the tag.
            if (convertView == null) {
                TextView textView = new TextView(getActivity());
                textView.setLayoutParams(new AbsListView.LayoutParams(-1, ScreenUtil.dip2px(getActivity(), 40)));
                textView.setPadding(ScreenUtil.dip2px(getActivity(), 16), 0, 0, 0);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(14);
                textView.setTextColor(0xFF333333);
                convertView = textView;
                viewholder = new Viewholder(textView);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }
            viewholder.text.setText(list.get(position).getName());
            // Only the row whose position equals selectedIndex gets the highlight color, so -1
            // highlights nothing.
            viewholder.text.setTextColor(ContextCompat.getColor(context, selectedIndex == position ? R.color.color_991200 : R.color.color_333333));
            return convertView;
        }

        class Viewholder {
            TextView text;

            Viewholder(TextView textView) {
                this.text = textView;
            }
        }
    }

}
