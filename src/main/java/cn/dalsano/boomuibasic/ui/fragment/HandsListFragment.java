/*
 * Shows a drag-to-dismiss panel of users who raised hands. It has an audio tab and a video tab,
 * and the video tab is added only while the video count is above zero. The presenter pushes both
 * lists through `updateUserList`, which is posted to the main thread. There the visible list and
 * the tab titles are refreshed for the selected tab. Selecting a tab instead reads the lists
 * straight from the room's participant view model. `mTitles` runs parallel to the tabs, with index
 * 0 for audio and index 1 for video. Every way out ends in `close()`, which asks the host activity
 * to remove the panel.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.adapter.HandsListAdapter;
import cn.dalsano.boomuibasic.ui.contract.HandsListContract;
import cn.dalsano.boomuibasic.ui.presenter.HandsListPresenter;
import cn.dalsano.boomuibasic.ui.widget.ExTouchRecyclerView;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.ui.widget.tablayout.OnTabSelectedAdapter;
import cn.dalsano.boomuibasic.ui.widget.tablayout.VarietyTabLayout;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class HandsListFragment extends BaseFragment implements HandsListContract.View {


    private ImageView ivHandsListClose;
    private VarietyTabLayout tabLayout;
    private ExTouchRecyclerView rlvHandsList;

    /**
     * Kept the same size as the tab count by `resetTablayout`, since loops index tabs by its
     * positions.
     */
    private List<String> mTitles = new ArrayList<>();
    private Button btnMeetingRefuseAll;
    /**
     * Read once in `init`; it decides drag direction, list orientation, corner radii and
     * animations.
     */
    private int mOrientation;
    private ScrollTouchLinearLayout mStlUserlistTouch;
    private RadiusCardView mRcvUserlist;
    private LinearLayout mLlUserlistSafe;

    /**
     * Built with the fragment as its view before `init` runs; `init` subscribes it.
     */
    private HandsListContract.Present mPresenter = new HandsListPresenter(this);
    private HandsListAdapter mAdapter;
    private Handler mMainHandler;
    private TextView tvMeetingNoHandsMsg;
    private LinearLayout llBoomHandsListBottom;


    @Override
    protected int getLayout() {
        return R.layout.layout_meeting_hands_list;
    }

    @Override
    protected void init(View root) {
        super.init(root);

        // Must be read before `initListener`, which branches on it.
        mOrientation = getResources().getConfiguration().orientation;

        mMainHandler = new Handler(Looper.getMainLooper());
        ivHandsListClose = (ImageView) root.findViewById(R.id.iv_hands_list_close);
        tabLayout = (VarietyTabLayout) root.findViewById(R.id.tabLayout);
        rlvHandsList = (ExTouchRecyclerView) root.findViewById(R.id.rlv_hands_list);
        btnMeetingRefuseAll = (Button) root.findViewById(R.id.btn_meeting_refuse_all);
        mLlUserlistSafe = (LinearLayout) root.findViewById(R.id.ll_userlist_safe);
        llBoomHandsListBottom = (LinearLayout) root.findViewById(R.id.ll_boom_hands_list_bottom);

        mAdapter = new HandsListAdapter(getContext());
        mRcvUserlist = (RadiusCardView) root.findViewById(R.id.rcv_hands_list);
        mStlUserlistTouch = (ScrollTouchLinearLayout) root.findViewById(R.id.stl_userlist_touch);
        tvMeetingNoHandsMsg = (TextView) root.findViewById(R.id.tv_meeting_no_hands_msg);
        tvMeetingNoHandsMsg.setVisibility(View.GONE);//初始化为gone

        LinearLayoutManager recycleManager = new LinearLayoutManager(getContext());
        recycleManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView.ItemAnimator itemAnimator = rlvHandsList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false); //设置对变更的动画效果不生效
        }
        rlvHandsList.setLayoutManager(recycleManager);
        rlvHandsList.setAdapter(mAdapter);
        initListener();

        // After subscribing, the tabs are built from scratch using the current counts.
        mPresenter.subscribe();
        //最开始，先判断一下，是否都有人请求了
        //更新一下ui
        resetTablayout(false);

    }


    private void initListener() {
        tabLayout.setTabGravity(1);

        tabLayout.addOnTabSelectedListener(new OnTabSelectedAdapter() {
            @Override
            public void onTabSelected(VarietyTabLayout.Tab tab) {
                //先将其他的标题item设置为normal
                for (int index = 0; index < mTitles.size(); index++) {
                    View tabCustomView = tabLayout.getTabAt(index).getCustomView();
                    TextView tvTabTitle = (TextView) tabCustomView.findViewById(R.id.tv_hands_list_title);
                    tvTabTitle.setTextColor(getResources().getColor(R.color.boom_color_999999));
                    tvTabTitle.setText(mTitles.get(index));
                }

                View tabCustomView = tab.getCustomView();
                TextView tvTabTitle = (TextView) tabCustomView.findViewById(R.id.tv_hands_list_title);
                tvTabTitle.setTextColor(getResources().getColor(R.color.boom_color_333333));
                // Tab 0 shows the audio list with raise type 1; any other tab shows the video list
                // with type 2.
                if (tabLayout.getSelectedTabPosition() == 0) {
                    mAdapter.submitList(
                            BMRoom.getInstance().getBMParticipantVM().getAudioHandsUpList()
                    );
                    mAdapter.setRaiseHandsType(1);
                } else {
                    mAdapter.submitList(
                            BMRoom.getInstance().getBMParticipantVM().getVideoHandsUpList()
                    );
                    mAdapter.setRaiseHandsType(2);
                }
                updateUI();
            }
        });


        ivHandsListClose.setOnClickListener(v -> close());
        ((View) ivHandsListClose.getParent()).findViewById(R.id.tv_hands_list_close).setOnClickListener(v -> close());
        mLlUserlistSafe.setOnClickListener(v -> close());
        // 12 dp radius. Portrait passes it to the first two corner arguments, landscape to the
        // first and third.
        int cardRadius = DisplayUtil.dip2px(getContext(), 12);

        // Portrait limits drag to TOP, lists vertically and shows the tap-to-close safe area.
        // Landscape uses LEFT, a horizontal list and hides that area.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mStlUserlistTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            rlvHandsList.setRecyerManagerOrientation(LinearLayoutManager.VERTICAL);
            ViewUtils.setViewVisibility(mLlUserlistSafe, View.VISIBLE);
            mRcvUserlist.setRadiu(cardRadius, cardRadius, 0f, 0f);
        } else {
            mStlUserlistTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            rlvHandsList.setRecyerManagerOrientation(LinearLayoutManager.HORIZONTAL);
            ViewUtils.setViewVisibility(mLlUserlistSafe, View.GONE);
            mRcvUserlist.setRadiu(cardRadius, 0f, cardRadius, 0f);
        }

        LinearLayoutManager lllUserList = new LinearLayoutManager(getContext());
        lllUserList.setOrientation(LinearLayoutManager.VERTICAL);
        // Refuse-all acts only on the selected tab's hand type, then closes the panel.
        btnMeetingRefuseAll.setOnClickListener(v -> {
            if (tabLayout.getSelectedTabPosition() == 0) {
                mPresenter.refuseAllAudioHandsUp();
            } else {
                mPresenter.refuseAllVideoHandsUp();
            }

            close();
        });

        // 0 in portrait, 1 in landscape. The listener gets the value back and moves the fragment
        // root along Y for 0 and X for 1.
        int limitType = mOrientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        mStlUserlistTouch.setOnTRanslationListener(limitType, new ScrollTouchLinearLayout.OnTranslationListener() {
            @Override
            public void onTranslation(int limitType, float translation) {
                if (limitType == 0) {
                    getView().setTranslationY(translation);
                } else {
                    getView().setTranslationX(translation);
                }
            }

            @Override
            public void onEnd(int llt, boolean shouldBack) {
                //回弹
                if (shouldBack) {
                    if (llt == 0) {
                        getView().animate().translationY(0).setDuration(100).start();
                    } else {
                        getView().animate().translationX(0).setDuration(100).start();
                    }
                } else {
                    close();
                }
            }
        });
    }


    /**
     * When `isChange` is true and the video count is non-zero, tabs are updated in place: a video
     * tab is appended if only audio exists, then every title is rewritten. In every other case the
     * tabs are rebuilt. For example, with audio 2 and video 0 there is one tab. When video becomes
     * 1, an update appends a second tab. When video drops back to 0, the rebuild removes it.
     */
    private void resetTablayout(boolean isChange) {
        if (isChange) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
        }
        int audioHandsUpCount = mPresenter.getAudioHandsUpCount();
        int vidoeHandsUpCount = mPresenter.getVidoeHandsUpCount();

        if (isChange && vidoeHandsUpCount != 0) {
            if (mTitles.size() == 1) {
                if (vidoeHandsUpCount > 0) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.boom_hands_up_title_item, null, false);
                    VarietyTabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(view);
                    tabLayout.addTab(tab);
                    // The new title is added after the tab, so the loop below can index both.
                    mTitles.add(getResources().getString(R.string.boom_string_boom_video_hands_request, String.valueOf(vidoeHandsUpCount)));
                }
            }
            for (int index = 0; index < mTitles.size(); index++) {
                if (index == 0) {
                    mTitles.set(index, getResources().getString(R.string.boom_string_boom_audio_hands_request, String.valueOf(audioHandsUpCount)));
                } else {
                    mTitles.set(index, getResources().getString(R.string.boom_string_boom_video_hands_request, String.valueOf(vidoeHandsUpCount)));
                }
                View tabCustomView = tabLayout.getTabAt(index).getCustomView();
                TextView tvTabTitle = (TextView) tabCustomView.findViewById(R.id.tv_hands_list_title);
                if (tabLayout.getSelectedTabPosition() == index) {
                    tvTabTitle.setTextColor(getResources().getColor(R.color.boom_color_333333));
                } else {
                    tvTabTitle.setTextColor(getResources().getColor(R.color.boom_color_999999));
                }
                tvTabTitle.setText(mTitles.get(index));
            }
        } else {

            // Clearing tabs and titles together keeps them parallel for the rebuild.
            tabLayout.removeAllTabs();
            mTitles.clear();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.boom_hands_up_title_item, null, false);
            VarietyTabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(view);
            tabLayout.addTab(tab);
            mTitles.add(getResources().getString(R.string.boom_string_boom_audio_hands_request, String.valueOf(audioHandsUpCount)));
            if (vidoeHandsUpCount > 0) {
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.boom_hands_up_title_item, null, false);
                VarietyTabLayout.Tab tab2 = tabLayout.newTab();
                tab2.setCustomView(view2);
                tabLayout.addTab(tab2);
                mTitles.add(getResources().getString(R.string.boom_string_boom_video_hands_request, String.valueOf(vidoeHandsUpCount)));
            }

            // Read after the tabs are re-added, so the colour loop highlights whatever the tab
            // layout selects after the rebuild.
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            for (int index = 0; index < mTitles.size(); index++) {
                View tabCustomView = tabLayout.getTabAt(index).getCustomView();
                TextView tvTabTitle2 = (TextView) tabCustomView.findViewById(R.id.tv_hands_list_title);
                if (selectedTabPosition == index) {
                    tvTabTitle2.setTextColor(getResources().getColor(R.color.boom_color_333333));
                } else {
                    tvTabTitle2.setTextColor(getResources().getColor(R.color.boom_color_999999));
                }
                tvTabTitle2.setText(mTitles.get(index));
            }
        }
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Portrait and landscape use separate enter/exit animations, matching the different slide
        // directions.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }
        } else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }
    }


    @Override
    public void updateUserList(List<BMUser> jvUserList, List<BMUser> ivUserList) {
        // The handler is nulled in `onDestroy`, so updates arriving after destruction are dropped.
        if (mMainHandler == null) {
            return;
        }
        // The empty state is set first, then the selected tab's list is submitted, and finally the
        // titles and counts are refreshed in place.
        mMainHandler.post(() -> {
            updateUI();
            if (tabLayout.getSelectedTabPosition() == 0) {
                mAdapter.submitList(jvUserList);
                mAdapter.setRaiseHandsType(1);
            } else {
                mAdapter.submitList(ivUserList);
                mAdapter.setRaiseHandsType(2);
            }
            resetTablayout(true);
        });
    }


    /**
     * Hides the bottom bar and shows the no-hands message when the selected tab's count is zero;
     * otherwise it does the reverse.
     */
    private void updateUI() {
        int audioHandsUpCount = mPresenter.getAudioHandsUpCount();
        int vidoeHandsUpCount = mPresenter.getVidoeHandsUpCount();
        if (tabLayout.getSelectedTabPosition() == 0) {
            if (audioHandsUpCount == 0) {
                llBoomHandsListBottom.setVisibility(View.GONE);
                tvMeetingNoHandsMsg.setVisibility(View.VISIBLE);
            } else {
                llBoomHandsListBottom.setVisibility(View.VISIBLE);
                tvMeetingNoHandsMsg.setVisibility(View.GONE);
            }
        } else {
            if (vidoeHandsUpCount == 0) {
                llBoomHandsListBottom.setVisibility(View.GONE);
                tvMeetingNoHandsMsg.setVisibility(View.VISIBLE);
            } else {
                llBoomHandsListBottom.setVisibility(View.VISIBLE);
                tvMeetingNoHandsMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unsubscribing, the handler is nulled so that late `updateUserList` calls return
        // early.
        mPresenter.unSubscribe();
        mPresenter.destroy();
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        mAdapter = null;
        mMainHandler = null;
    }


    private void close() {
        // Does nothing if the activity does not implement `IMeetingInterface`.
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface == null) {
            return;
        }
        meetingInterface.updateFragmentState(5, BMConstants.TypeFragmentState.TYPE_REMOVE);
    }


    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }


}
