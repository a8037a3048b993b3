/*
 * Shows the meeting's video streams in a style view and a page indicator, both obtained from the
 * SDK config's style strategy. init mounts those views, sets up the watermark and registers a
 * window-change listener on BMRoom. The SDK asks onWindowPrepare which slots to pull, then
 * delivers page lists to onWindowChange, which deep-copies them into mBmStreamModels and posts
 * rendering to the main handler. Page swipes in a StyleViewPhone drive the indicator. Orientation
 * changes go to the core API unless in picture-in-picture, and onDestroy unregisters the listener,
 * disposes the watermark subscription and drops pending posts.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.BusSDKConfig;
import cn.dalsano.boommeeting.opensdk.strategy.IStylePagerViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnWindowChangeAdapter;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.view.StyleViewPhone;
import cn.dalsano.boomuibasic.ui.widget.WatermarkView;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneVideoListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements IFragmentInterface {
    private static final String TAG = "PhoneVideoListFragment ";

    private ConstraintLayout mVideoContainer;
    private ConstraintLayout mPageContainer;
    private TextView tvShowStreamInfo;

    /**
     * Pages currently shown. It is volatile because deepCopy replaces the reference instead of
     * mutating the list, so a reader holding the old reference keeps a consistent snapshot.
     */
    volatile List<BMStreamModelPage> mBmStreamModels = new ArrayList<>();
    IStyleViewStrategy.IStyleView mStyleView;
    IStylePagerViewStrategy.IStylePagerView mStylePagerView;

    /**
     * Set by onPictureInPictureModeChanged; while true, orientation changes are not forwarded to
     * the core API.
     */
    private boolean isPictureInPicture;
    /**
     * Toggled by long-pressing the stream-info view and pushed into every stream model as its
     * report-visibility flag.
     */
    private boolean isShow;
    private TextView tvWatermark;

    private Disposable watermarkNumberDis;
    /**
     * The no-arg Handler binds to the looper of the thread that constructs the fragment; it only
     * posts onWindowChange rendering and is cleared in onDestroy.
     */
    private Handler mMainHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override protected int getLayout() {
        return R.layout.boom_fragment_video_list;
    }

    @Override protected void init(View rootView) {
        BMLogCat.d(TAG + "initView");
        mVideoContainer = (ConstraintLayout) rootView.findViewById(R.id.boom_video_container);
        mPageContainer = (ConstraintLayout) rootView.findViewById(R.id.boom_page_container);
        tvShowStreamInfo = rootView.findViewById(R.id.tvShowStreamInfo);
        tvWatermark = rootView.findViewById(R.id.tvWatermark);

        // Without the SDK config only the toast is shown and nothing else is set up, so the style
        // views stay null and no window listener is registered.
        BusSDKConfig busSdkConfig = BoomMeeting.getBusSdkConfig();
        if (busSdkConfig == null){
            ToastUtils.showMessage(getContext(), 1, getResources().getString(R.string.boom_join_prarm_error));
            return;
        }
        //单个视图展示的策略
        mStyleView = busSdkConfig.getBMModeStyleStrategy().getStyleView(getContext(), 0, 7);
        mStylePagerView = busSdkConfig.getBMModeStyleStrategy().getStylePagerView(getContext(), 0, 7);
        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        //视图容器
        mVideoContainer.addView((View) mStyleView, constraintParams);
        mPageContainer.addView((View) mStylePagerView,mStylePagerView.getParentLayoutParams());

        //设置水印
        initWatermark();

        // Only the phone style view exposes ViewPager2 paging; selecting a page tells the
        // indicator which page is current.
        if(mStyleView instanceof StyleViewPhone){
            ((StyleViewPhone)mStyleView).setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    BMLogCat.d(TAG + "position" + position);
                    mStylePagerView.showCurrentPage(position);
                }
            });
        }

        //订阅数据回调
        BMRoom.getInstance().setOnWindowChangeListener(new OnWindowChangeAdapter() {
            // Requests a stream only for slot 0, whatever window type, offset or indexes arrive;
            // the pull type comes from the style view given index 0 and rightIndex.
            @Override public Map<Integer, BMConstants.PullStreamType> onWindowPrepare(int windowType, int windowOffset, int leftIndex, int rightIndex, int totalSize) {
                BMLogCat.d(TAG + "onWindowPrepare:"+windowType+""+windowOffset);
                Map<Integer, BMConstants.PullStreamType> map = new HashMap<>();
                //展示主会场视图
                int index = 0;
                BMConstants.PullStreamType type = mStyleView.getPullStreamType(index, rightIndex);
                map.put(index,type);

                return map;
            }

            // Copies first, then renders on the handler's looper from a local reference, so a
            // later swap of mBmStreamModels does not change the list being shown; the total page
            // count is set before the user data.
            @Override public void onWindowChange(List<BMStreamModelPage> bmStreamModels) {
                BMLogCat.d(TAG + "onWindowChange:"+bmStreamModels.size());
                deepCopy(bmStreamModels);


                mMainHandler.post(()-> {
                    List<BMStreamModelPage> models = mBmStreamModels;
                    synchronized (models){
                        mStylePagerView.showTotalPage(models.size());
                        mStyleView.showUserData(models);
                    }
                });

            }

            // Hands the SDK the last deep copy, not the list it delivered.
            @Override public List<BMStreamModelPage> getCurrentBMStreamModelPages() {
                return mBmStreamModels;
            }
        });

        // Each long press flips isShow and applies it to every stream model on every current page;
        // returning false leaves the long press unconsumed.
        tvShowStreamInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                isShow = !isShow;
                for (int i = 0; i < mBmStreamModels.size(); i++) {
                    ConcurrentHashMap<Integer, BMStreamModel> bmStreamModel = mBmStreamModels.get(i).getBmStreamModels();
                    Set<Integer> keySets = bmStreamModel.keySet();
                    for (Integer key : keySets) {
                        BMStreamModel bmStreamModel1 = bmStreamModel.get(key);
                        bmStreamModel1.setStreamReportShowSubject(isShow);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Needs both the room state and participant view models; if either is missing, no watermark is
     * drawn and no subscription is made.
     */
    private void initWatermark() {
        if(BMRoom.getInstance().getBMRoomStateVM()==null){
            return;
        }
        if(BMRoom.getInstance().getBMParticipantVM()==null){
            return;
        }

        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();

        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser!=null) {
            String result;
            // The stored "external_accent" value, when present, replaces the user id as the suffix
            // after the nickname, and the combined string is cut to 20 width units.
            if (SharePreferenceUtils.getString(getActivity(), "external_accent", null) != null) {
                result = getSubNickName(localBMUser.getNickName() + SharePreferenceUtils.getString(getActivity(), "external_accent", null), 20);
            } else {
                result = getSubNickName(localBMUser.getNickName() + localBMUser.getUserId(), 20);
            }

            // Watermark number 0 hides the watermark; any other value shows it and lets
            // watermarkPos choose the style.
            tvWatermark.setVisibility(bmRoomStateVM.getMeetingWatermarkNumber() != 0 ? View.VISIBLE : View.GONE);
            tvWatermark.setText(result);
            if(bmRoomStateVM.getMeetingWatermarkNumber() != 0){
                watermarkPos(bmRoomStateVM.getMeetingWatermarkNumber(),result);
            }
        }

        // Disposes any earlier subscription so repeated calls do not stack observers. Each emitted
        // number re-reads the local user, rebuilds the label and switches or hides the watermark
        // on the main thread.
        DisposableUtil.dispose(watermarkNumberDis);
        watermarkNumberDis = bmRoomStateVM.getMeetingWatermarkNumberObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            tvWatermark.setVisibility(integer != 0 ? View.VISIBLE : View.GONE);
            if(integer != 0){
                if(bmParticipantVM.getLocalBMUser()!=null){
                    String result;
                    if (SharePreferenceUtils.getString(getActivity(), "external_accent", null) != null) {
                        result = getSubNickName(bmParticipantVM.getLocalBMUser().getNickName() + SharePreferenceUtils.getString(getActivity(), "external_accent", null), 20);
                    } else {
                        result = getSubNickName(bmParticipantVM.getLocalBMUser().getNickName() + bmParticipantVM.getLocalBMUser().getUserId(), 20);
                    }
                    watermarkPos(integer, result);

                }
            }
        });
    }

    /**
     * Truncates by display width: chars above 255 count 2, others 1, and "..." is appended once
     * the limit is passed. With length 20, ten such chars reach exactly 20 and are kept. An
     * eleventh char of any kind pushes size to 21, so the ten chars plus "..." are returned. A
     * string within the limit comes back unchanged.
     */
    private String getSubNickName(String str, int length) {
        StringBuilder temp = new StringBuilder();
        int size = 0;
        for (char c : str.toCharArray()) {
            if (isChineseText(c)) {
                size += 2;
            } else {
                size++;
            }
            if (size <= length) {
                temp.append(String.valueOf(c));
            } else {
                break;
            }
        }
        return size <= length ? temp.toString() : temp.toString() + "...";
    }

    /**
     * Treats every char above 255 as wide, not only Chinese ones.
     */
    private boolean isChineseText(char c) {
        return c > 255;
    }

    /**
     * Number 2 sets a WatermarkView as the background, keeps the view upright and clears its own
     * text. Every other value shows the label as text rotated -45 degrees with no background.
     */
    private void watermarkPos(int posNumber, String result){
        if(posNumber == 2){
            tvWatermark.setRotation(0);

            WatermarkView watermarkView = new WatermarkView(getActivity(), result,
                    -45, 18, R.color.boom_color_20ADB1BB);

            tvWatermark.setBackground(watermarkView);
            tvWatermark.setText("");
        }else{
            tvWatermark.setRotation(-45);
            tvWatermark.setBackground(null);
            tvWatermark.setText(result);
        }
    }

    /**
     * Builds a fresh list of deep-copied pages and publishes it with one reference assignment;
     * synchronized(this) keeps concurrent callers from interleaving their copies.
     */
    private void deepCopy(List<BMStreamModelPage> bmStreamModels) {
        synchronized (this) {
            int size = bmStreamModels.size();
            List<BMStreamModelPage> copy = new ArrayList<>();
            synchronized (copy) {
                for (int i = 0; i < size; i++) {
                    BMStreamModelPage bmStreamModelPage = bmStreamModels.get(i);
                    BMStreamModelPage bmStreamModelPageCopy = bmStreamModelPage.deepCopy();
                    copy.add(bmStreamModelPageCopy);
                }
            }
            mBmStreamModels = copy;


        }
    }

    /**
     * Outside picture-in-picture, portrait sends 0 and any other orientation sends 90 to the core
     * API.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        BMLogCat.d(TAG + "onConfigurationChanged：" + newConfig.orientation+" isPictureInPicture:"+isPictureInPicture);
        super.onConfigurationChanged(newConfig);
        if(!isPictureInPicture){
            if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
                //告知底层当前方向
                BoomCoreAPI.getInstance().setForceOrientation(0);
            }else{
                BoomCoreAPI.getInstance().setForceOrientation(90);
            }
        }

    }

    /**
     * Entering picture-in-picture hides the page indicator and jumps the phone style view to page
     * 0 without animation; leaving it shows the indicator again.
     */
    @Override public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        BMLogCat.d(TAG + "isInPictureInPictureMode：" + isInPictureInPictureMode);
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        isPictureInPicture = isInPictureInPictureMode;
        if(isInPictureInPictureMode){
            ((View) mStylePagerView).setVisibility(View.GONE);
            if(mStyleView instanceof StyleViewPhone){
                ((StyleViewPhone)mStyleView).setCurrentItem(0,false);
            }

        }else{
            ((View) mStylePagerView).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null here, and the back, key and click callbacks below return false or do nothing.
     */
    @Override public IFragmentInterface.DispatchType dispatchKeyEvent(KeyEvent event) {
        return null;
    }

    @Override public boolean onBackPressed() {
        return false;
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override public void onScreenClick(){
    }

    @Override public void onShortClick(int position) {
    }

    @Override public void onLongClick(int position) {
    }

    /**
     * Disposes the watermark subscription, removes the window listener from the room and drops
     * posted renders so none run after destruction.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        DisposableUtil.dispose(watermarkNumberDis);
        BMRoom.getInstance().setOnWindowChangeListener(null);
        mMainHandler.removeCallbacksAndMessages(null);
    }
}
