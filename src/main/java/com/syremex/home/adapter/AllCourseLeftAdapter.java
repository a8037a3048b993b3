/*
 * Feeds a list of course column tabs, drawing the tab at selectedPosition with a selected
 * background and its own text colour and every other tab in grey on a plain background. Rows are
 * recycled through a ButtonLayoutHolder kept in each view's tag. setSelectedPosition only stores
 * the index, so the caller must refresh the list before the change shows.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syremex.base.model.home.AllCourseLeftBean;
import com.syremex.home.R;

import java.util.List;

public class AllCourseLeftAdapter extends BaseAdapter {
    private Activity context;
    private List<AllCourseLeftBean> tabList;

    /**
     * Defaults to 0, so the first tab is drawn as selected until another index is set.
     */
    private int selectedPosition;

    /**
     * These are fields rather than locals and are overwritten on every getView call with the views
     * of the row being drawn.
     */
    LinearLayout buttonLayout = null;        // 栏目下方线显示
    TextView buttonText = null;     // 栏目名称

    public AllCourseLeftAdapter(Activity context, List<AllCourseLeftBean> data) {
        tabList = data;
        this.context = context;

    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public Object getItem(int position) {
        return tabList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ButtonLayoutHolder buttonHold = null;
        // A new row inflates the tab layout without attaching it to the parent and caches its two
        // views in the tag, so reused rows skip findViewById.
        if (convertView == null) {
            // 自定义的listitem布局，里面放了一个button
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_all_course_left_tab, null, false);
            buttonHold = new ButtonLayoutHolder();
            buttonHold.buttonLayout = convertView.findViewById(R.id.LinearLayoutButton);
            buttonHold.textView = convertView.findViewById(R.id.TextViewButton);
            convertView.setTag(buttonHold);
        } else {
            buttonHold = (ButtonLayoutHolder) convertView.getTag();
        }
        buttonLayout = buttonHold.buttonLayout;
        buttonText = buttonHold.textView;


        if (selectedPosition == position) {
            // The first tab uses its own selected drawable, and any other selected position uses
            // the general one.
            if (position == 0) {
                buttonLayout.setBackgroundResource(R.drawable.ic_course_tab_selected_right);
            } else {
                buttonLayout.setBackgroundResource(R.drawable.ic_course_tab_selected);
            }
            buttonText.setTextColor(context.getResources().getColor(R.color.color_991200));
        } else {
            buttonText.setTextColor(context.getResources().getColor(R.color.color_666666));
            buttonLayout.setBackgroundResource(R.color.f6f6f6);
        }

        // TextView.setHeight takes pixels, so this 50 is in pixels, not dp.
        buttonText.setHeight(50);
        buttonText.setText(tabList.get(position).getColumnName());
        return convertView;
    }

}
