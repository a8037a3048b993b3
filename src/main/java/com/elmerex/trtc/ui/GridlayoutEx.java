/*
 * Lays out up to nine UserView tiles for one page of meeting members. setPosition picks a page.
 * refreshUI takes that page's slice of MemberManager's grid list, and checkData/fixData merge it
 * into _currentPageMembers so that members who stay keep their slot. Tiles are matched to members
 * by finding the view whose tag equals the user id. refreshChild then sizes and places each tile
 * from UserViewParams, using the member count, the slot index and the sort type. With real-time
 * sorting, pages count from 1 and a position below 1 skips both steps; otherwise page 0 is first.
 */
package com.elmerex.trtc.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GridlayoutEx extends RelativeLayout {

    /**
     * Every message, whatever its what value, re-runs refreshChild on the main thread;
     * onConfigurationChanged uses this to re-layout after a delay.
     */
    Handler handler =  new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            refreshChild();
        }

    };

    public GridlayoutEx(Context context) {
        super(context);
        init();
    }

    public GridlayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridlayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * -1 means no page chosen yet; destroy() puts it back to -1.
     */
    private int position = -1;
    private ArrayList<MeetingMemberInfo> _datas = new ArrayList<>();
    /**
     * Ordered members of the shown page; each member's index here becomes its slot for the margins
     * in refreshChild.
     */
    private List<MeetingMemberInfo> _currentPageMembers = new ArrayList<>();
    /**
     * Scratch lists, cleared and rebuilt on each refreshUI pass.
     */
    private List<MeetingMemberInfo> removeData = new ArrayList<>();
    private List<MeetingMemberInfo> insertData = new ArrayList<>();
    private List<MeetingMemberInfo> newData = new ArrayList<>();

    private void init() {
        addChildViews();
    }

    /**
     * Creates exactly nine tiles once; every loop over children assumes indices 0 to 8 are
     * UserViews.
     */
    private void addChildViews() {
        for (int i = 0; i < 9; i++) {
            UserView view = new UserView(getContext());
            addView(view);
        }
    }

    /**
     * Destroys and hides all nine tiles and empties _currentPageMembers, so the next checkData
     * treats the page as a first fill.
     */
    public void destroy() {
        position = -1;
        for (int i = 0; i < 9; i++) {
            UserView v = (UserView) getChildAt(i);
            ((UserView)getChildAt(i)).destroy();
            v.setVisibility(View.GONE);
        }
        _currentPageMembers.clear();
    }

    /**
     * Tile position comes from the member's index in _currentPageMembers, not from the child
     * index. Members whose tile cannot be found by tag are skipped, and the style is chosen by the
     * member count.
     */
    private synchronized void refreshChild() {
        if (position < 1 && MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            /*
             * 实时排序模式下，position < 1 时不布局当前页面
             */
            return;
        }
        if (_currentPageMembers == null || _currentPageMembers.isEmpty()) {
            return;
        }
        UserViewParams.UserViewStyle userViewStyle = UserViewParams.singleInstance().getStyle(_currentPageMembers.size());
        /**
         * 根据是否开启实时排序来确定使用的排序方式
         */
        UserViewParams.SortType sortType;
        if (MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            sortType = UserViewParams.SortType.default_sort;
        } else {
            sortType = UserViewParams.SortType.joinRoomTimeSort;
        }
        for (int index = 0; index < _currentPageMembers.size(); index++) {
            String userId = _currentPageMembers.get(index).getUserId();
            View v = findViewWithTag(userId);
            if (v == null) {
                continue;
            }
            LayoutParams childLP = (LayoutParams) v.getLayoutParams();
            childLP.height = userViewStyle.getHeight(sortType);
            childLP.width = userViewStyle.getWidth(sortType);
            childLP.leftMargin = userViewStyle.getLeftMargin(index, sortType);
            childLP.topMargin = userViewStyle.getTopMargin(index, sortType);
            v.requestLayout();
        }
        requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The 200 ms delay lets the new configuration settle before sizes are recomputed.
        handler.sendEmptyMessageDelayed(1, 200);
        LogUtils.e("tencent_trtc", "onConfigurationChanged gridlayout:" + newConfig.orientation);
    }

    public void setPosition(int position) {
        this.position = position;
        refreshUI();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Slice example: with real-time sorting, position 2 gives indices 9 to 18; with 12 members the
     * end clamps to 12, so three members. Without it, position 2 gives 18 to 27, and both ends
     * clamp to 12, which gives an empty slice.
     */
    private void refreshUI() {
        LogUtils.e("tencent_trtc", "refreshUI -- gridlayout position:" + position);
        if (position < 1 && MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            /*
             * 在实时排序模式下，position < 1 时不刷新当前页面的UI
             */
            return;
        }
        _datas.clear();
        _datas.addAll(MemberManager.getInstance().get_listGridData());

        int startIndex = 0;
        int endIndex = 0;
        if (MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            /*
             * 在这种情况下，position 不会为0
             */
            startIndex = (position - 1) * 9;
            endIndex = startIndex + 9;
        } else {
            startIndex = position * 9;
            endIndex = startIndex + 9;
        }

        // Both ends are clamped to the list size, so subList does not throw.
        if (startIndex > _datas.size()) {
            startIndex = _datas.size();
        }
        if (endIndex > _datas.size()) {
            endIndex = _datas.size();
        }

        removeData.clear();
        insertData.clear();
        newData.clear();

        newData.addAll(_datas.subList(startIndex, endIndex));
        checkData();
        // A tagged tile whose user is still on the page is left as it is. Any other tagged tile is
        // destroyed, and every tile not kept is hidden.
        for (int i = 0; i < 9; i++) {
            boolean belongCurrentPage = false;
            UserView v = (UserView) getChildAt(i);
            if (v.getTag() != null) {
                String userId = v.getTag().toString();
                for (MeetingMemberInfo memberInfo : _currentPageMembers) {
                    if (userId.equals(memberInfo.getUserId())) {
                        belongCurrentPage = true;
                        break;
                    }
                }
                if (!belongCurrentPage) {
                    v.destroy();
                }else {
                    continue;
                }
            }
            v.setVisibility(GONE);
        }

        // A member's existing tile is reused; otherwise the first tile with a null tag is filled.
        // If none is free, the member gets no tile.
        for (final MeetingMemberInfo memberInfo : _currentPageMembers) {
            View view = findViewWithTag(memberInfo.getUserId());
            if (view instanceof UserView) {
                UserView v = (UserView) findViewWithTag(memberInfo.getUserId());
                v.set_memberInfo(memberInfo);
                v.setVisibility(VISIBLE);
                continue;
            }

            //找空
            for (int i = 0; i < 9; i++) {
                UserView v = (UserView) getChildAt(i);
                if (v.getTag() == null) {
                    v.set_memberInfo(memberInfo);
                    v.setVisibility(VISIBLE);
                    break;
                }
            }

        }
        refreshChild();
    }

    /**
     * An empty slice returns early and leaves _currentPageMembers unchanged. The first fill copies
     * the slice; after that, members are diffed with contains, which depends on
     * MeetingMemberInfo's equals.
     */
    private void checkData() {
        if (newData.isEmpty()) {
            return;
        }
        if (_currentPageMembers.isEmpty()) {
            _currentPageMembers.addAll(newData);
            return;
        }
        for (MeetingMemberInfo member : _currentPageMembers) {
            if (!newData.contains(member)) {
                removeData.add(member);
            }
        }
        for (MeetingMemberInfo newMember : newData) {
            if (!_currentPageMembers.contains(newMember)) {
                insertData.add(newMember);
            }
        }
        fixData();

    }

    /**
     * Departing members hand their slot to arriving ones in order. Example: current [A,B,C] and
     * new [A,C,D] give remove [B] and insert [D], so D takes B's index: [A,D,C]. Once the inserts
     * run out, the remaining departing members are removed, and any inserts left over are appended
     * at the end.
     */
    private void fixData() {
        for (MeetingMemberInfo removeMember : removeData) {
            if (insertData.isEmpty()) {
                _currentPageMembers.remove(removeMember);
            } else {
                int index = _currentPageMembers.indexOf(removeMember);
                MeetingMemberInfo insertMember = insertData.remove(0);
                _currentPageMembers.set(index, insertMember);
            }
        }
        if (!insertData.isEmpty()) {
            _currentPageMembers.addAll(insertData);
        }
    }
}
