/*
 * Shows a set of stream models as a centred row-wrapping flexbox of VideoRenderView children, each
 * child tagged with the model it is bound to. notifyView first recycles the children whose tag is
 * not among the target models. It then reuses or obtains a child for each model, sizes it from
 * mSizeMapGrid by the number of streams, and hands it to initView. initView installs click
 * handlers that report to the OnVideoChangeListener and binds the model only when the tag differs.
 * The tag is the binding record: clearTag and clearView null it, so the next notifyView recycles
 * those children.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.listener.OnVideoChangeListener;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GridVideoView extends FrameLayout {
    private static final String TAG = "BM-GridVideoView: ";
    private View mInflateView;
    private FlexboxLayout mFblGridVideo;
    /**
     * Child sizes keyed by the number of streams shown; x is the width and y the height, both cast
     * to int pixels.
     */
    private Map<Integer, PointF> mSizeMapGrid;
    private OnVideoChangeListener mOnVieoChangeListener;
    /**
     * Passed to the single-click callbacks so the listener knows which grid this view is.
     */
    private int position;

    public GridVideoView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mInflateView = LayoutInflater.from(context).inflate(R.layout.boom_item_grid_video_view, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(mInflateView, params);
        mFblGridVideo = mInflateView.findViewById(R.id.fbl_grid_video);
        mFblGridVideo.setFlexDirection(FlexDirection.ROW);
        mFblGridVideo.setJustifyContent(JustifyContent.CENTER);
        mFblGridVideo.setAlignContent(AlignContent.CENTER);
    }

    public void setSizeMapGrid(Map<Integer, PointF> sizeMapGrid) {
        this.mSizeMapGrid = sizeMapGrid;
    }

    /**
     * pos 代表 视频ui的位置坐标
     *
     * @param position
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void notifyView(Map<Integer, BMStreamModel> targetRoomStreamList, boolean whiteboardOpen) {
        BMLogCat.d(TAG + "notifyView : " + targetRoomStreamList.size());
        // Stale children are cleared first, so the matching in initFlexView only sees children
        // whose tag is still wanted.
        clearFlexView(targetRoomStreamList);
        for (Map.Entry<Integer, BMStreamModel> entry : targetRoomStreamList.entrySet()) {
            BMStreamModel bmStreamModel = entry.getValue();
            VideoRenderView videoRenderView = initFlexView(bmStreamModel, targetRoomStreamList);
            initView(videoRenderView, bmStreamModel);
        }
    }

    //添加TAG，优化，先进行判断，然后进行绑定，而不休重复加载
    private VideoRenderView initFlexView(BMStreamModel bmStreamModel, Map<Integer, BMStreamModel> mStreamMap) {
        int childCount = mFblGridVideo.getChildCount();
        BMLogCat.d(TAG + "initFlexView childCount:" + childCount);
        //是否有相同的子view
        VideoRenderView tempVideoRenderCloneView = null;
        // If several children carry an equal tag, the last one in child order is reused.
        for (int i = 0; i < childCount; i++) {
            VideoRenderView childFlex = (VideoRenderView) mFblGridVideo.getChildAt(i);
            BMStreamModel tag = (BMStreamModel) childFlex.getTag();
            if (tag == null) {
                continue;
            }
            if (isEqual(tag, bmStreamModel)) {
                tempVideoRenderCloneView = childFlex;
            }
        }
        if (tempVideoRenderCloneView == null) {
            FlexboxLayout.LayoutParams flexParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A new child has no tag yet; it gets one only when initView binds it.
            tempVideoRenderCloneView = VideoRenderViewUtils.getVideoRenderView(mInflateView.getContext());
            mFblGridVideo.addView(tempVideoRenderCloneView, flexParams);
            BMLogCat.d(TAG + "VideoGridView.initView : new " + bmStreamModel.getStreamId());
        } else {
            BMLogCat.d(TAG + "VideoGridView.initView : old " + bmStreamModel.getStreamId());
            // Moving the reused child to the end of the child list keeps the flex order the same
            // as the map's iteration order, since new children are also appended at the end.
            mFblGridVideo.bringChildToFront(tempVideoRenderCloneView);
        }
        FlexboxLayout.LayoutParams flexboxLayoutParams = (FlexboxLayout.LayoutParams) tempVideoRenderCloneView.getLayoutParams();
        if (mSizeMapGrid != null) {
            // The map needs an entry for every stream count passed in, keyed by the total count
            // rather than the child's position.
            PointF value = mSizeMapGrid.get(mStreamMap.size());
            // Layout params are reset only when the size actually changes, which avoids a needless
            // layout request on every notify.
            if (flexboxLayoutParams.width != (int) value.x || flexboxLayoutParams.height != (int) value.y) {
                BMLogCat.d(TAG + "VideoGridView.initView : " + value.x + " : " + value.y);
                flexboxLayoutParams.width = (int) value.x;
                flexboxLayoutParams.height = (int) value.y;
                tempVideoRenderCloneView.setLayoutParams(flexboxLayoutParams);
            }

        }
        return tempVideoRenderCloneView;
    }

    //添加TAG，优化，先进行判断，然后进行绑定，而不休重复加载
    private void clearFlexView(Map<Integer, BMStreamModel> targetDataList) {
        int childCount = mFblGridVideo.getChildCount();
        //是否有相同的子view
        List<VideoRenderView> tempViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            VideoRenderView targetView = (VideoRenderView) mFblGridVideo.getChildAt(i);
            BMStreamModel tag = (BMStreamModel) targetView.getTag();
            // Children with no tag are always removed, including children that were added but
            // never bound.
            if (tag != null) {
                boolean isEqual = false;
                for (BMStreamModel targetModel : targetDataList.values()) {
                    if (isEqual(tag, targetModel)) {
                        isEqual = true;
                        break;
                    }
                }
                if (!isEqual) {
                    tempViews.add(targetView);
                }

            } else {
                tempViews.add(targetView);
            }

        }
        int size = tempViews.size();
        for (int i = 0; i < size; i++) {
            VideoRenderView tempView = tempViews.get(i);
            // Each removed child is handed back to VideoRenderViewUtils, the same helper that
            // supplies children in initFlexView.
            VideoRenderViewUtils.addVideoRenderView(tempView);
            mFblGridVideo.removeView(tempView);
        }
    }

    /**
     * 清除tag
     */
    public void clearTag() {
        BMLogCat.d(TAG + "clearTag");
        int childCount = mFblGridVideo.getChildCount();
        for (int i = 0; i < childCount; i++) {
            VideoRenderView childFlex = (VideoRenderView) mFblGridVideo.getChildAt(i);
            childFlex.setTag(null);
        }
    }

    /**
     * Matching relies entirely on BMStreamModel.equals.
     */
    private boolean isEqual(BMStreamModel streamModel1, BMStreamModel streamModel2) {
        return streamModel1.equals(streamModel2);
    }

    public void clearView() {
        int childCount = mFblGridVideo.getChildCount();
        for (int i = 0; i < childCount; i++) {
            VideoRenderView childFlex = (VideoRenderView) mFblGridVideo.getChildAt(i);
            childFlex.setTag(null);
            // Besides clearing the tag, the model is detached from every child, so the next
            // notifyView recycles all of them.
            childFlex.detachBMStreamModel();
        }
    }

    private void initView(VideoRenderView renderView, BMStreamModel item) {
        // Listeners are reinstalled on every notify, capturing the current item and position.
        renderView.setTypeDoubleEnable(VideoRenderView.TypeDoubleEnable.GRID_MAIN, new VideoRenderView.OnDoubleClickListener() {
            /**
             * 单击监听
             */
            @Override
            public void onClick() {
                if (mOnVieoChangeListener != null) {
                    mOnVieoChangeListener.onVideoClick(OnVideoChangeListener.VideoType.ON_GRID_ITEM_CLICK, renderView, item, position);
                }
                BMLogCat.d(TAG + "renderView:onClick");
            }

            /**
             * 双击监听
             */
            @Override
            public void onDoubleClick() {
                if (mOnVieoChangeListener != null) {
                    mOnVieoChangeListener.onVideoDoubleClick(OnVideoChangeListener.VideoType.ON_GRID_ITEM_DOUBLE_CLICK, renderView, item);
                }
            }

        });
        // The container's click listener is overwritten for each item, so a container click
        // reports whichever item was processed last.
        mFblGridVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnVieoChangeListener != null) {
                    mOnVieoChangeListener.onVideoClick(OnVideoChangeListener.VideoType.ON_GRID_CLICK,
                            renderView,
                            item,
                            position);
                }
            }
        });

        BMStreamModel currentBMStreamModel = (BMStreamModel) renderView.getTag();
        if (currentBMStreamModel == null || !item.equals(currentBMStreamModel)) {
            // When the view is not attached to a window, the model is not bound and the tag stays
            // unset, so the next clearFlexView recycles this child.
            if (isAttachedToWindow()) {
                renderView.attachBMStreamModel(item, true);
                BMLogCat.d(TAG + "重新加载 streamId:" + item.getStreamId());
                renderView.setTag(item);
            }
        }

        BMLogCat.d(TAG + "streamId:" + item.getStreamId() + " hasVideo:" + item.isVideoEnable() + " Permission:" + item.getPermission());
    }


    public void setOnVideoChangeListener(OnVideoChangeListener l) {
        this.mOnVieoChangeListener = l;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BMLogCat.d(TAG + " onAttachedToWindow:" + this.hashCode());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BMLogCat.d(TAG + " onDetachedFromWindow:" + this.hashCode());
    }
}
