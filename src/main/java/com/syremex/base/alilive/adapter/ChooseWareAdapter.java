/*
 * Lists live course timetable items and tracks one chosen item by its id and title. A tap on a row
 * stores that row's id and title and redraws the whole list. convert then colours the title and
 * marks the select view as selected only on rows whose id matches. reset clears the choice back to
 * id 0.
 */
package com.syremex.base.alilive.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syremex.base.R;
import com.syremex.base.model.video.LiveCourseTimetableItem;

import java.util.List;

public class ChooseWareAdapter extends BaseQuickAdapter<LiveCourseTimetableItem, BaseViewHolder> {
    /**
     * Starts at 0, and reset sets it back to 0; any row whose id equals it is drawn as selected.
     */
    private int selectedId;
    private String selectedTitle;

    public ChooseWareAdapter(List<LiveCourseTimetableItem> data) {
        super(R.layout.item_live_coursetimetable, data);
        setOnItemClickListener((adapter, view, position) -> {
            setSelected(getItem(position).getId(), getItem(position).getResourceTitle());
        });
    }

    public String getSelectedTitle() {
        // A cleared or never-set title is reported as an empty string rather than null.
        if (selectedTitle == null) {
            selectedTitle = "";
        }
        return selectedTitle;
    }

    public void reset() {
        setSelected(0, null);
    }

    private void setSelected(int id, String selectedTitle) {
        this.selectedId = id;
        this.selectedTitle = selectedTitle;
        notifyDataSetChanged();
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseTimetableItem item) {
        // 标题
        TextView tvTitle = (TextView) helper.getView(R.id.item_live_coursetimetable_title);
        tvTitle.setText(item.getResourceTitle());
        // 标题颜色
        tvTitle.setTextColor(selectedId == item.getId() ? 0xFF991200 : 0xFF666666);
        // 选中状态
        helper.getView(R.id.item_live_coursetimetable_select).setSelected(selectedId == item.getId());
    }
}
