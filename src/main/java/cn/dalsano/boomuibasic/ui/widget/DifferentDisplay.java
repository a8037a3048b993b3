/*
 * Shows one video stream on a secondary display as an Android Presentation. On creation it
 * inflates its layout and fills the root ConstraintLayout with a single-picture style view. The
 * SDK window callbacks then ask for one main-stream window and push stream updates, which are
 * passed to that view on the UI thread.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.listener.OnWindowChangeListener;
import cn.dalsano.boomuibasic.ui.view.StyleViewModeSingle;

import com.boom.ui.basic.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 副屏显示ui
 */
public class DifferentDisplay extends Presentation implements OnWindowChangeListener {

    /**
     * The only video view on this screen. It is built in initView and refreshed from
     * onWindowChange.
     */
    private StyleViewModeSingle mStyleView;

    private ConstraintLayout clRoot;

    /**
     * The constructor only stores the context and the target display. The views are built in
     * onCreate, so both fields stay null until then.
     */
    public DifferentDisplay(Context outerContext, Display display) {
        super(outerContext, display);
    }
    private void initView(Context outerContext) {
        // The layout is inflated with a null parent, so its root takes the layout params set by
        // setContentView.
        View view = LayoutInflater.from(outerContext).inflate(R.layout.boom_layout_different_display, null);
        setContentView(view);
        clRoot = view.findViewById(R.id.clRoot);

        mStyleView = new StyleViewModeSingle(outerContext);
        // MATCH_PARENT plus constraints to all four parent edges makes the view cover the whole
        // secondary screen.
        ConstraintLayout.LayoutParams layoutParams = new Constraints.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;

        clRoot.addView(mStyleView, layoutParams);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is the presentation's own context, which is tied to the secondary display
        // rather than to the outer context.
        initView(getContext());
    }

    /**
     * 只显示一个窗口，使用主码流
     *
     * @return view id 与码流类型的对应关系
     */
    @Override
    public Map<Integer, BMConstants.PullStreamType> onWindowPrepare(int displayTime, int displayIndex, int resolution, int pagePosition, int revolutionConfig) {


        //设置需要显示的view id与码流类型
        Map<Integer, BMConstants.PullStreamType> streamTypeMap = new ConcurrentHashMap<>();
        // The view is keyed by id 0. None of the arguments change the result, so every call
        // returns {0 → main stream}.
        streamTypeMap.put(0, BMConstants.PullStreamType.MAIN_STREAM_TYPE);

        return streamTypeMap;
    }


    /**
     * The page-list form of the callback is left empty; this screen reacts only to the map form
     * below.
     */
    @Override
    public void onWindowChange(List<BMStreamModelPage> list) {

    }

    /**
     * 窗口显示的流信息变化时，在界面线程刷新单画面视图
     *
     * @param streamIdList view id 与流信息的对应关系
     */
    @Override
    public void onWindowChange(Map<Integer, BMStreamModel> streamIdList) {
        // Posting to clRoot runs the update on the UI thread. clRoot is assigned in onCreate, so
        // this needs the presentation to have been created first.
        clRoot.post(() -> mStyleView.showUserData(streamIdList));
    }

    @Override
    public List<BMStreamModelPage> getCurrentBMStreamModelPages() {
        // Returns null, so this screen reports no current pages.
        return null;
    }
}
