/*
 * Feeds a RecyclerView with members for multi-selection, with the selection state held by
 * TimerChooseUserListener rather than by the adapter. A member whose user id is -1 acts as an all
 * row: clicking it sets or clears select-all and redraws every row. Clicks on other rows toggle
 * just that member and update only that row's background. Searching follows the same steps as
 * RoomMembersAdapter. search posts a filter 200 ms later through a main-looper Handler, and filter
 * matches names by substring or per-character initials, then role names, storing highlight spans
 * on the members.
 */
package com.elmerex.trtc.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elmerex.trtc.R;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimerChooseUserAdapter extends RecyclerView.Adapter<TimerChooseUserAdapter.RoomMemberRecyclerHolder> {

    private boolean isSearch = false;

    private List<MeetingMemberInfo> mEntityList = new ArrayList<>();

    private List<MeetingMemberInfo> searchResult = new ArrayList<>();
    private List<MeetingMemberInfo> searchtemp = new ArrayList<>();
    private String searchStr;

    private int userNameMaxLength = 15;

    private SearchCallback searchCallback;

    private TimerChooseUserListener listener;

    /**
     * listener may be null; rows then leave their selection background unset and get no click
     * handler.
     */
    public TimerChooseUserAdapter(boolean isSearch, TimerChooseUserListener listener) {
        this.listener = listener;
        this.isSearch = isSearch;
    }

    /**
     * Debounce target: only the delayed message 1 posted by search reaches here, and search
     * removes any earlier one first.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            filter();
        }
    };


    @Override
    public RoomMemberRecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trtc_item_timer_memberlist, null);
        return new RoomMemberRecyclerHolder(view);
    }


    @Override
    public void onBindViewHolder(RoomMemberRecyclerHolder viewHolder, int position) {
        MeetingMemberInfo info = isSearch ? searchResult.get(position) : mEntityList.get(position);

        // The -1 id marks the all row, which gets the default avatar instead of a per-user load.
        if (info.getUserId().equals("-1")) {
            viewHolder.avatar.loadDefaultImg(true);
        } else {
            viewHolder.avatar.load(info.getUserId());
        }

        viewHolder.userRoleTv.setText(info.getNameTip());

        // The name is cut to the cap first, so highlight spans are checked against the shortened
        // text.
        String userName = StringUtils.setMaxlength(info.getUserName(), userNameMaxLength);

        // Highlights only for name matches; role-name matches carry start -1 and show plain text,
        // and an end past the cap is clamped on info itself.
        if (searchStr != null && searchStr.length() > 0 && isSearch
                && info.getSpanStartIndex() >= 0
                && (userName.length() <= userNameMaxLength || info.getSpanStartIndex() < userNameMaxLength)) {
            if (info.getSpanEndIndex() > userNameMaxLength) {
                info.setSpanEndIndex(userNameMaxLength);
            }
            SpannableString s = StringUtils.makeColorSpan(userName,
                    info.getSpanStartIndex(), info.getSpanEndIndex(), 0xFF991200);
            viewHolder.userNameTv.setText(s);
        } else {
            viewHolder.userNameTv.setText(userName);
        }

        if (listener != null) {

            // Selection is read from listener on every bind, so a full redraw reflects select-all
            // changes.
            viewHolder.selected_bg.setVisibility(listener.isSelected(info) ? View.VISIBLE : View.INVISIBLE);

            viewHolder.rootview.setOnClickListener(v -> {
                // The background's visibility serves as the row's current state, so it must agree
                // with what listener reports.
                if (viewHolder.selected_bg.getVisibility() == View.VISIBLE) {

                    // Clearing the all row redraws everything, since every row's state may change.
                    if (info.getUserId().equals("-1")) {
                        listener.setSelectedAll(false, info);
                        notifyDataSetChanged();
                    } else {
                        // While select-all is on, single rows cannot be cleared.
                        if(listener.isSelectedAll())
                            return;

                        listener.onSelectedChanged(info, false);
                        viewHolder.selected_bg.setVisibility(View.INVISIBLE);
                    }

                } else {

                    if (info.getUserId().equals("-1")) {
                        listener.setSelectedAll(true, info);
                        notifyDataSetChanged();
                    } else {
                        // Caps picks at 100: once getSelectedUsers holds exactly 100 members,
                        // further single picks are ignored.
                        if(listener.getSelectedUsers().size() == 100)
                            return;

                        listener.onSelectedChanged(info, true);
                        viewHolder.selected_bg.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (isSearch) {
            return searchResult.size();
        } else {
            return mEntityList.size();
        }
    }


    public List<MeetingMemberInfo> getDatas() {
        if (isSearch)
            return searchResult;
        else
            return mEntityList;
    }


    /**
     * Replaces the backing list in place; in search mode the new members are re-filtered with the
     * saved query.
     */
    public void refresh(List<MeetingMemberInfo> entityList) {
        mEntityList.clear();
        mEntityList.addAll(entityList);

        if (!isSearch)
            notify_copy();
        else {
            search(searchStr);
        }
    }


    /**
     * Cancels any pending filter. A non-empty query schedules filter 200 ms later; an empty or
     * null query clears results at once and reports the empty list to searchCallback.
     */
    public void search(String searchStr) {

        this.searchStr = searchStr;

        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }

        if (searchStr != null && searchStr.length() != 0) {
            handler.sendEmptyMessageDelayed(1, 200);
        } else {
            searchResult.clear();
            notify_copy();
            if (searchCallback != null) {
                searchCallback.filter(searchResult);
            }
        }
    }

    private void notify_copy() {
        notifyDataSetChanged();
    }

    /**
     * Builds searchResult in mEntityList order, trying three matches per member. A substring hit
     * comes first. Next comes an initials match tried only at the first position whose first
     * character matches. Last, for queries of two or more characters, a role-name hit is stored
     * with start -1, which binding leaves unhighlighted.
     */
    private void filter() {
        searchtemp.clear();

        for (MeetingMemberInfo entity : mEntityList) {

            if (entity.getUserName().length() < searchStr.length())
                continue;
            int startindex = entity.getUserName().indexOf(searchStr);
            if (startindex >= 0) {
                int endindex = startindex + searchStr.length();
                entity.setSpanStartIndex(startindex);
                entity.setSpanEndIndex(endindex);
                searchtemp.add(entity);
                continue;
            }

            for (int i = 0; i < entity.getUserName().length() ; i++) {
                if (entity.getUserName().length() - i < searchStr.length())
                    break;

                if (startWith(searchStr.charAt(0), entity, i)) {

                    if(searchStr.length()==1){
                        entity.setSpanStartIndex(i);
                        entity.setSpanEndIndex(i + 1);
                        searchtemp.add(entity);
                        break;
                    }

                    for (int j = 1; j < searchStr.length(); j++) {
                        if (!startWith(searchStr.charAt(j), entity, i + j)) {
                            break;
                        }
                        if (j == searchStr.length() - 1) {
                            entity.setSpanStartIndex(i);
                            entity.setSpanEndIndex(i + j + 1);
                            searchtemp.add(entity);
                        }
                    }
                    // 只比对第一个首字母匹配的位置
                    break;
                }
            }

            // Members already matched by name skip the role-name check.
            if (searchtemp.contains(entity)) {
                continue;
            }

            if (searchStr.length() > 1) {
                if (entity.getUserRoleName().indexOf(searchStr) >= 0) {
                    entity.setSpanStartIndex(-1);
                    entity.setSpanEndIndex(0);
                    searchtemp.add(entity);
                    continue;
                }
            }
        }

        searchResult.clear();
        searchResult.addAll(searchtemp);
        notify_copy();
        if (searchCallback != null) {
            searchCallback.filter(searchResult);
        }
    }

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * Tries a direct character match first. For ASCII letters it then tries the first letter of
     * the per-character entry, or of any alternative in an entry written as a JSON array. A length
     * mismatch between the entries and the name, or any exception, gives false.
     */
    private boolean startWith(char search_item, MeetingMemberInfo item, int index) {

        try {
            if (item.getUserName().charAt(index) == search_item)
                return true;

            if (search_item < 65 || search_item > 122 || (search_item > 90 && search_item < 97)) {
                return false;
            }

            if (item.getUserNamePinyim() == null || item.getUserName().length() != item.getUserNamePinyim().length) {
                return false;
            }

            if (Objects.equals(item.getUserNamePinyim()[index].charAt(0), search_item)) {
                return true;
            }

            if (Objects.equals(item.getUserNamePinyim()[index].charAt(0), '[')) {
                List<String> strings = JSON.parseArray(item.getUserNamePinyim()[index], String.class);
                for (String s : strings) {
                    if (Objects.equals(s.charAt(0), search_item)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public interface SearchCallback {
        void filter(List<MeetingMemberInfo> searchResult);

        void selected(MeetingMemberInfo item);
    }

    /**
     * Looks up the row's views once per inflated item; selected_bg doubles as the row's selection
     * flag.
     */
    protected static class RoomMemberRecyclerHolder extends RecyclerView.ViewHolder {
        private TextView userNameTv;
        private TextView userRoleTv;
        private UserAvatar avatar;
        private View rootview;
        private View selected_bg;

        public RoomMemberRecyclerHolder(View view) {
            super(view);
            selected_bg = view.findViewById(R.id.rl_selected_bg);

            userNameTv = view.findViewById(R.id.tv_name);
            userRoleTv = view.findViewById(R.id.tv_role);
            avatar = view.findViewById(R.id.avatar);
            rootview = view.findViewById(R.id.rlrootview);
        }
    }

    /**
     * Owner of the selection state: the adapter asks it on each bind and reports every toggle and
     * select-all change to it.
     */
    public interface TimerChooseUserListener {

        boolean isSelected(MeetingMemberInfo entity);

        void onSelectedChanged(MeetingMemberInfo entity, boolean checked);

        List<MeetingMemberInfo> getSelectedUsers();

        boolean isSelectedAll();

        void setSelectedAll(boolean selected, MeetingMemberInfo entity);

        void clickOk();
    }
}
