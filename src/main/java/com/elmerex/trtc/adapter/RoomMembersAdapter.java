/*
 * Feeds a RecyclerView with meeting member rows: the full list given to refresh, or in search mode
 * a filtered list built from it. search debounces queries through a main-looper Handler. Each call
 * drops the pending message and posts a new one 200 ms later, whose handling runs filter. filter
 * matches names by substring or by per-character initials, falls back to role names, and stores
 * the match span on each member so binding can highlight it. Rows show status icons while online,
 * and volume updates reach mic views by looking them up in the parent by user-id tag. In
 * leave-room mode a row click selects a member through SearchCallback; otherwise clicks go to
 * MemberClickListener.
 */
package com.elmerex.trtc.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.ui.TrtcMicImageview;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomMembersAdapter extends RecyclerView.Adapter<RoomMembersAdapter.RoomMemberRecyclerHolder> {

    /**
     * When false, or in leave-room mode, rows hide their whole status-icon strip.
     */
    private boolean isOnline = true;

    /**
     * Fixed at construction; decides whether rows, count and getDatas come from searchResult or
     * mEntityList.
     */
    private boolean isSearch = false;

    /**
     * Leave-room mode changes three things: refresh drops the local user, an empty query lists
     * every member, and a row click selects the row instead of calling listener.
     */
    private boolean isleaveRoom = false;

    /**
     * Backing list for non-search mode and the source that filter reads; refresh replaces its
     * contents in place.
     */
    private List<MeetingMemberInfo> mEntityList = new ArrayList<>();

    private List<MeetingMemberInfo> searchResult = new ArrayList<>();
    /**
     * Scratch list that filter fills before copying into searchResult, so searchResult keeps its
     * old rows until filtering ends.
     */
    private List<MeetingMemberInfo> searchtemp = new ArrayList<>();
    /**
     * Last query. In search mode refresh re-runs search with it, and binding highlights only while
     * it is non-empty.
     */
    private String searchStr;

    private int musicIconId;

    /**
     * Cap passed to StringUtils.setMaxlength and also used to clamp highlight spans.
     */
    private int userNameMaxLength = 15;

    /**
     * Root that updateVolume searches for mic views tagged with a user id; a null parent makes
     * volume updates no-ops.
     */
    private ViewGroup parent;
    private boolean hasHostTitle = false;
    private boolean hasUserTitle = false;

    private SearchCallback searchCallback;

    private MemberClickListener listener;

    /**
     * User id of the row picked in leave-room mode. It stays null until the first pick, and until
     * then row backgrounds are left untouched.
     */
    private String selectedUid;

    public RoomMembersAdapter(ViewGroup parent, boolean isSearch, boolean isOnline) {
        this.parent = parent;
        this.isOnline = isOnline;
        this.isSearch = isSearch;
    }

    //更新音量更新
    public void onMemberVolumeChanged(ObMessage obMessage) {
        updateVolume(obMessage);
    }

    public void setIsleaveRoom(boolean isleaveRoom) {
        this.isleaveRoom = isleaveRoom;
    }

    /**
     * For each user id in the volume map, finds the view that carries that id as its tag (set on
     * audioImg during bind). It passes the level only if that mic is open, else -1. Users whose
     * rows are not on screen have no tagged view and are skipped.
     */
    private void updateVolume(ObMessage message) {
        if (parent == null) {
            return;
        }
        if (message.volume != null && !message.volume.isEmpty()) {
            for (String userId : message.volume.keySet()) {
                View view = parent.findViewWithTag(userId);
                if (view instanceof TrtcMicImageview) {
                    TrtcMicImageview audioView = (TrtcMicImageview) view;

                    audioView.updateVolume(audioView.isOpen() ? message.volume.get(userId) : -1);
                }
            }
        }
    }

    /**
     * Runs filter on the main thread when the delayed message 1 posted by search arrives. At most
     * one such message is pending, because search removes the old one before posting.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            filter();
        }
    };


    @Override
    public RoomMemberRecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with a null parent, so the item layout root's own layout_ params are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trtc_item_memberlist, null);
        return new RoomMemberRecyclerHolder(view);
    }


    @Override
    public void onBindViewHolder(RoomMemberRecyclerHolder viewHolder, int position) {
        MeetingMemberInfo info = isSearch ? searchResult.get(position) : mEntityList.get(position);

        viewHolder.avatar.load(info.getUserId());

        // In search mode a title goes on row 0 and on the first row after a host/guest row that is
        // not host/guest itself. The participant title goes only on the first participant row of
        // searchResult, so a rebind of that row shows it again.
        if (isSearch && (position == 0 || (!hasHostTitle(info.getUserRole()) && hasHostTitle(searchResult.get(position - 1).getUserRole())))) {
            if (hasHostTitle(info.getUserRole())) {
                hasHostTitle = true;
                viewHolder.itemTitle.setText("主持人/嘉宾");
                viewHolder.itemTitle.setVisibility(View.VISIBLE);
            } else {
                if (hasUserBefore(position)) {
                    viewHolder.itemTitle.setVisibility(View.GONE);
                } else {
                    hasUserTitle = true;
                    viewHolder.itemTitle.setText("参会者");
                    viewHolder.itemTitle.setVisibility(View.VISIBLE);
                }
            }
        } else {
            viewHolder.itemTitle.setVisibility(View.GONE);
        }

        String userName = StringUtils.setMaxlength(info.getUserName(), userNameMaxLength);
        String nameTip = info.getNameTip();

        if (StringUtils.isEmpty(nameTip)) {
            viewHolder.userNameTip.setVisibility(View.GONE);
        } else {
            viewHolder.userNameTip.setVisibility(View.VISIBLE);
            viewHolder.userNameTip.setText(nameTip);
        }

        // Highlights only in search mode, with a non-empty query and a span from a name match.
        // Role-name matches store start -1 and so fall through to plain text. When the shown name
        // is longer than the cap, spans starting at or past the cap are also skipped.
        if (searchStr != null && searchStr.length() > 0 && isSearch
                && info.getSpanStartIndex() >= 0
                && (userName.length() <= userNameMaxLength || info.getSpanStartIndex() < userNameMaxLength)) {
            // Clamps the stored span to the cap and writes it back into info; e.g. a span of 12 to
            // 17 with cap 15 becomes 12 to 15.
            if (info.getSpanEndIndex() > userNameMaxLength) {
                info.setSpanEndIndex(userNameMaxLength);
            }
            SpannableString s = StringUtils.makeColorSpan(userName,
                    info.getSpanStartIndex(), info.getSpanEndIndex(), 0xFF991200);
            viewHolder.userNameTv.setText(s);
        } else {
            viewHolder.userNameTv.setText(userName);
        }

        viewHolder.userId = info.getUserId();

        if (!isleaveRoom && isOnline) {

            viewHolder.iconParent.setVisibility(View.VISIBLE);

            // The user id is converted with 0 as the fallback value; a returned icon id of 0 hides
            // the icon.
            musicIconId = MeetingConfigManager.getInstance().getMusicIcon(StringUtils.toInt(info.getUserId(), 0));
            if (musicIconId == 0) {
                viewHolder.musicImg.setVisibility(View.GONE);
            } else {
                viewHolder.musicImg.setVisibility(View.VISIBLE);
                viewHolder.musicImg.setImageResource(musicIconId);
            }

            viewHolder.videoImg.setSelected(info.isOpenVideo());

            // An open camera wins; otherwise the permission flag picks between the closed icon and
            // the no-permission icon.
            viewHolder.videoImg.setImageResource(info.isOpenVideo() ? R.drawable.ic_userlist_camera_open :
                    (info.isHasCameraPermission() ? R.drawable.ic_userlist_camera_close : R.drawable.ic_userlist_camera_nopermission));

            viewHolder.audioImg.setHasPermission(info.isHasMicPermission());
            viewHolder.audioImg.setCallState(info.isCallPhone());
            // Each bind starts at level 0 for an open mic or -1 for a closed one; live levels
            // arrive later through updateVolume.
            viewHolder.audioImg.updateVolume(info.isOpenAudio() ? 0 : -1);
            // updateVolume finds this view by its tag, so rebinding a recycled view moves it to
            // the new user.
            viewHolder.audioImg.setTag(info.getUserId());

            viewHolder.focusImg.setVisibility(info.isFocusView() ? View.VISIBLE : View.GONE);

            if (info.isShareScreenView()) {
                viewHolder.shareImg.setVisibility(View.VISIBLE);
                // 0 静音 1有声音
                if (SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenVoice() == 1) {
                    viewHolder.shareImg.setImageResource(R.drawable.ic_sharescreen_music);
                }else{
                    viewHolder.shareImg.setImageResource(R.drawable.ic_sharescreen_mute);
                }
            } else
                viewHolder.shareImg.setVisibility(View.GONE);

            viewHolder.transcribeImg.setVisibility(info.isTranscribeView() ? View.VISIBLE : View.GONE);

        } else {
            viewHolder.iconParent.setVisibility(View.GONE);
        }

        if (isleaveRoom) {

            // Shading starts only once a pick exists: the picked user's row gets the darker color
            // and all other rows get white.
            if (selectedUid != null)
                viewHolder.contentView.setBackgroundColor(selectedUid.equals(info.getUserId()) ? 0xFFF7F7F7 : 0xFFFFFFFF);

            // A pick needs searchCallback, and without one the click does nothing. The full redraw
            // moves the shading to the new row.
            viewHolder.contentView.setOnClickListener(v -> {
                if (searchCallback != null) {
                    searchCallback.selected(info);
                    selectedUid = info.getUserId();
                    notify_copy();
                }
            });

        } else if (listener != null) {
            // Repeated taps within 2000 ms are ignored.
            ClickUtils.applySingleDebouncing(viewHolder.contentView, 2000, v -> {
                listener.onClick(info);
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


    /**
     * Returns the adapter's live list, not a copy, so changing it changes what the adapter shows.
     */
    public List<MeetingMemberInfo> getDatas() {
        if (isSearch)
            return searchResult;
        else
            return mEntityList;
    }


    /**
     * In leave-room mode the local user is removed from the caller's own list before copying. In
     * search mode the new members are re-filtered with the saved query instead of being redrawn
     * directly.
     */
    public void refresh(List<MeetingMemberInfo> entityList) {
        if (isleaveRoom && entityList != null) {
            //把自己移除
            entityList.remove(MemberManager.getInstance().getLocalUser());
        }
        mEntityList.clear();
        mEntityList.addAll(entityList);

        if (!isSearch)
            notify_copy();
        else {
            search(isOnline, searchStr);
        }
    }


    /**
     * Resets the title flags, stores the mode and query, and cancels any pending filter. A
     * non-empty query schedules filter 200 ms later, so fast typing filters only once typing
     * pauses. An empty or null query clears results at once, or lists all members in leave-room
     * mode, and reports them through searchCallback.
     */
    public void search(boolean isOnline, String searchStr) {

        this.hasHostTitle = false;
        this.hasUserTitle = false;

        this.isOnline = isOnline;
        this.searchStr = searchStr;

        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }

        if (searchStr != null && searchStr.length() != 0) {
            handler.sendEmptyMessageDelayed(1, 200);
        } else {
            searchResult.clear();
            if (isleaveRoom) {
                searchResult.addAll(mEntityList);
            }
            notify_copy();
            if (searchCallback != null) {
                searchCallback.filter(searchResult);
            }
        }
    }

    /**
     * notifyDataSetChanged only schedules rebinding, so the title flags are already cleared when
     * the rows are bound again.
     */
    private void notify_copy() {
        notifyDataSetChanged();
        hasUserTitle = false;
        hasHostTitle = false;
    }

    /**
     * Builds searchResult from mEntityList in list order, checking each member in turn. Names
     * shorter than the query are skipped, and a plain substring hit records its span. Otherwise an
     * initials match via startWith is tried. Otherwise, for queries of two or more characters, a
     * role-name hit is kept with span start -1, so binding shows no highlight. Spans are written
     * onto the member objects themselves.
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

            // Scans start positions while enough characters remain. E.g. take a 3-character name
            // whose per-character entries are zhang, san, feng, and the query sf. Position 0 fails
            // on s. Position 1 matches s against san, then f against feng at position 2, so the
            // span is 1 to 3. Position 2 would stop the loop, since only 1 character remains.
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
                        // Reached only after every query character matched in turn, so the span
                        // covers the whole run.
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

            // Members already matched by name are not tested against the role name.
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
     * Matches one query character at one name position. It tries the name character itself first,
     * then, for ASCII letters only, the first letter of the per-character entry at that index. An
     * entry starting with [ is read as a JSON array of alternatives, and any alternative's first
     * letter counts. The entry array must be as long as the name, else only direct matches count.
     * Any exception, e.g. an index past the name's end or an empty entry, yields false. All
     * comparisons are case-sensitive.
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

    public void setListener(MemberClickListener listener) {
        this.listener = listener;
    }

    // 角色 1、2、3 归入主持人/嘉宾分组
    private boolean hasHostTitle(int role) {
        return role == 1 || role == 2 || role == 3;
    }

    /**
     * True if any row before position in searchResult is outside the host/guest group; the
     * participant title then stays hidden on this row.
     */
    private boolean hasUserBefore(int position) {
        for (int i = 0; i < position && i < searchResult.size(); i++) {
            if (!hasHostTitle(searchResult.get(i).getUserRole())) {
                return true;
            }
        }
        return false;
    }

    public interface MemberClickListener {
        void onClick(MeetingMemberInfo item);
    }

    public interface SearchCallback {
        void filter(List<MeetingMemberInfo> searchResult);

        void selected(MeetingMemberInfo item);
    }

    /**
     * Looks up each child view once per inflated row; userId records which member the row was last
     * bound to.
     */
    protected static class RoomMemberRecyclerHolder extends RecyclerView.ViewHolder {
        private String userId;
        private TextView itemTitle;
        private TextView userNameTv;
        private TextView userNameTip;

        private ImageView videoImg;
        private TrtcMicImageview audioImg;

        private ImageView focusImg;
        private ImageView shareImg;
        private ImageView musicImg;
        private ImageView transcribeImg;
        private LinearLayout iconParent;
        private UserAvatar avatar;
        private View contentView;

        public RoomMemberRecyclerHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.rl_content);

            itemTitle = view.findViewById(R.id.tv_itemtitle);

            userNameTv = view.findViewById(R.id.tv_name);
            userNameTip = view.findViewById(R.id.tv_name_tip);

            videoImg = view.findViewById(R.id.img_video);
            audioImg = view.findViewById(R.id.img_audio);

            focusImg = view.findViewById(R.id.img_focus);
            shareImg = view.findViewById(R.id.img_share);
            musicImg = view.findViewById(R.id.img_music);
            transcribeImg = view.findViewById(R.id.img_transcribe);
            iconParent = view.findViewById(R.id.ll_icon_parent);
            avatar = view.findViewById(R.id.avatar);
        }
    }
}
