/*
 * Overlay that holds a list of quality tracks, hidden by default, and reports the one the user
 * taps. setQuality sorts the tracks into a fixed order and remembers the current quality. The
 * inner adapter draws each row, showing the current one in the theme color, and showAtTop or
 * showAtBottom sizes and places the list against an anchor view. Tapping a row hides the list and
 * then hands the chosen track to the listener, while tapping elsewhere on the open overlay just
 * closes it. Both show methods size the list from the stored tracks, so setQuality must be called
 * first.
 */
package com.aliyun.player.alivcplayerexpand.view.quality;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.aliyun.player.alivcplayerexpand.theme.ITheme;
import com.aliyun.player.alivcplayerexpand.theme.Theme;

import java.util.LinkedList;
import java.util.List;

/**
 * 清晰度选择View
 */
public class OtherQualityView extends FrameLayout implements ITheme {

    private ListView mListView;
    private BaseAdapter mAdapter;
    private OtherQualityClickListener mOnQualityClickListener;
    /**
     * Output of sortQuality, in display order; it is null until setQuality runs, and while null
     * the adapter reports no rows.
     */
    private List<OtherTrackInfo> mQualityItems;
    /**
     * Compared with each row's quality string to decide which row is highlighted.
     */
    private String currentQuality;
    private int themeColorResId = R.color.alivc_blue;

    public OtherQualityView(Context context) {
        super(context);
        init();
    }

    public OtherQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtherQualityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_quality, this, true);
        mListView = (ListView) findViewById(R.id.quality_view);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setVerticalScrollBarEnabled(false);//去除垂直滚动条
        mListView.setHorizontalScrollBarEnabled(false);//去除水平滚动条
        mAdapter = new OtherQualityAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list is hidden before the listener runs. The position indexes the same
                // sorted list the adapter displays.
                hide();
                if (mOnQualityClickListener != null && mQualityItems != null) {
                    mOnQualityClickListener.onQualityClick(mQualityItems.get(position));
                }
            }
        });
        hide();
    }

    @Override
    public void setTheme(Theme theme) {
        // Unrecognized themes fall back to blue, and the rows are redrawn so the highlight picks
        // up the new color.
        if (theme == Theme.Blue) {
            themeColorResId = R.color.alivc_blue;
        } else if (theme == Theme.Green) {
            themeColorResId = R.color.alivc_green;
        } else if (theme == Theme.Orange) {
            themeColorResId = R.color.alivc_orange;
        } else if (theme == Theme.Red) {
            themeColorResId = R.color.alivc_red;
        } else {
            themeColorResId = R.color.alivc_blue;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnQualityClickListener(OtherQualityClickListener onQualityClickListener) {
        this.mOnQualityClickListener = onQualityClickListener;
    }

    public void setQuality(List<OtherTrackInfo> qualityItems, String currentQuality) {
        // The incoming list must be non-null, since sortQuality iterates over it.
        this.mQualityItems = sortQuality(qualityItems);
        this.currentQuality = currentQuality;
        //notify
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps at most one track per recognized quality string and returns them in a fixed order,
     * with fluent first and full HD last. A track whose quality matches none of the checks,
     * including a null quality, is dropped, and when a quality repeats, the last one in the input
     * wins. Example: input [FULL_HD, FLUENT, FLUENT] yields [the second FLUENT, FULL_HD].
     */
    private List<OtherTrackInfo> sortQuality(List<OtherTrackInfo> qualities) {
        OtherTrackInfo itemFluent = null;
        OtherTrackInfo itemSecond = null;
        OtherTrackInfo itemThird = null;
        OtherTrackInfo itemFullHD = null;
        for (OtherTrackInfo otherTrackInfo : qualities) {
            if ("FLUENT".equals(otherTrackInfo.getQuality())) {
                itemFluent = otherTrackInfo;
            } else if ("".equals(otherTrackInfo.getQuality())) {
                itemSecond = otherTrackInfo;
            } else if ("".equals(otherTrackInfo.getQuality())) {
                itemThird = otherTrackInfo;
            } else if ("FULL_HD".equals(otherTrackInfo.getQuality())) {
                itemFullHD = otherTrackInfo;
            }
        }
        List<OtherTrackInfo> qualityItems = new LinkedList<>();
        if (itemFluent != null) {
            qualityItems.add(itemFluent);
        }
        if (itemSecond != null) {
            qualityItems.add(itemSecond);
        }
        if (itemThird != null) {
            qualityItems.add(itemThird);
        }
        if (itemFullHD != null) {
            qualityItems.add(itemFullHD);
        }
        return qualityItems;
    }

    /**
     * 显示在上部
     */
    public void showAtTop(View view) {
        // The list takes the anchor's width and one row height per track, and its bottom sits the
        // anchor's height plus 20 px above the overlay's bottom. Example: an overlay 1000 px tall,
        // 4 rows of 100 px and an anchor 80 px tall give a top margin of 1000 - 400 - 80 - 20 =
        // 500.
        LayoutParams lp = (LayoutParams) mListView.getLayoutParams();
        lp.width = view.getWidth();
        lp.height = getResources().getDimensionPixelSize(R.dimen.alivc_player_rate_item_height) * mQualityItems.size();
        int[] l = new int[2];
        view.getLocationInWindow(l);
        lp.leftMargin = l[0];
        lp.topMargin = getHeight() - lp.height - view.getHeight() - 20;
        mListView.setLayoutParams(lp);
        mListView.setVisibility(VISIBLE);
    }

    /**
     * 显示在下部
     */
    public void showAtBottom(View view) {
        LayoutParams lp = (LayoutParams) mListView.getLayoutParams();
        // Here the list is twice the anchor's width. Its top margin is the anchor's height plus 48
        // px, measured from the overlay's top whatever the anchor's vertical position.
        lp.width = view.getWidth() * 2;
        lp.height = getResources().getDimensionPixelSize(R.dimen.alivc_player_rate_item_height) * mQualityItems.size();
        int[] l = new int[2];
        view.getLocationInWindow(l);
        lp.leftMargin = l[0];
        lp.topMargin = view.getHeight() + 48;
        mListView.setLayoutParams(lp);
        mListView.setVisibility(VISIBLE);
    }

    public void hide() {
        if (mListView != null && mListView.getVisibility() == View.VISIBLE) {
            mListView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the list is open, any touch reaching the overlay closes it and is consumed, so the
        // touch does not reach the default handling.
        if (mListView.getVisibility() == View.VISIBLE) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OtherQualityClickListener {
        void onQualityClick(OtherTrackInfo qualityItem);
    }

    private class OtherQualityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (mQualityItems != null) {
                return mQualityItems.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return mQualityItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is not reused.
            TextView v = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ratetype_item, null);
            if (mQualityItems != null) {
                String currentQuality = mQualityItems.get(position).getQuality();
                v.setText(QualityItem.getItem(getContext(), currentQuality, false).getName());
                // getQuality cannot be null here, because sortQuality keeps only tracks whose
                // quality equals a fixed string. The local variable shadows the field, hence the
                // qualified access to the field.
                if (currentQuality.equals(OtherQualityView.this.currentQuality)) {
                    v.setTextColor(ContextCompat.getColor(getContext(), themeColorResId));
                } else {
                    v.setTextColor(ContextCompat.getColor(getContext(), R.color.alivc_common_font_white_light));
                }
            }
            return v;
        }
    }
}
