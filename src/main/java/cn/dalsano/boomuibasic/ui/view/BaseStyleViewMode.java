/*
 * Places video renders on a ConstraintLayout according to grid templates supplied by a subclass.
 * Each template is an array of cells, and each cell is [left, top, right, bottom] in a square
 * space of side getWH(). showUserData first picks the template that fits the number of streams. It
 * then reuses, rebuilds or removes the render at each position and sizes new renders with percent
 * layout params derived from the cell. getPullStreamType and getPageCapacity read the same
 * templates, so the stream quality and page size match what is drawn.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IVideoRenderStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.logcat.BMLogCat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseStyleViewMode extends ConstraintLayout implements IStyleViewStrategy.IStyleView<Map<Integer, BMStreamModel>> {
    /**
     * Render currently shown at each grid position; it is kept in step with the views added to
     * this layout.
     */
    protected Map<Integer, IVideoRenderStrategy.IVideoRender> mVideoRenderMap ;
    /**
     * Index into layouts of the template in use, or -1 before the first showUserData.
     */
    private int layoutIndex;
    private float wh;
    private List<float[][]> layouts;

    /**
     * getWH and getLayouts are called here, before any subclass constructor body runs, so their
     * implementations must not rely on the subclass's own instance fields.
     */
    protected BaseStyleViewMode(Context context) {
        super(context);
        mVideoRenderMap = new HashMap<>();
        // With -1, the first showUserData does not treat itself as a template change and so skips
        // the full teardown.
        layoutIndex = -1;//初始化
        wh = getWH();
        layouts = getLayouts();
        BoomMeeting.getBusSdkConfig().getVideoRenderStrategy().restoreSpeakerDefault(true);
        BMLogCat.d("=====>"+"BaseStyleViewMode-->layouts()-->layouts.length:"+layouts.size());
    }

    @Override
    public BMConstants.PullStreamType getPullStreamType(int pos, int total) {
        BMLogCat.d("=====>"+"BaseStyleViewMode-->isPullMainStream()-->pos:"+pos+"-->total"+total);
        int layoutsIndex = getLayoutsIndex(total);
        // The cell's height as a share of wh decides quality. With wh = 1, a half-height cell
        // gives 0.5 and pulls the main stream, while a cell in a 3-row grid gives about 0.33 and
        // pulls the sub stream.
        return (layouts.get(layoutsIndex)[pos][3] - layouts.get(layoutsIndex)[pos][1]) / wh >= 0.5f ? BMConstants.PullStreamType.MAIN_STREAM_TYPE : BMConstants.PullStreamType.SUB_STREAM_TYPE;
    }

    @Override
    public void showUserData(Map<Integer, BMStreamModel> bmStreamModels) {
        BMLogCat.d("=====>"+"BaseStyleViewMode-->showUserData()-->bmStreamModels-->"+bmStreamModels.toString());
        for (Integer pos : bmStreamModels.keySet()) {
            BMStreamModel bmStreamModel1 = bmStreamModels.get(pos);
            BMLogCat.d("=====>"+"BaseStyleViewMode-->showUserData()-->bmStreamModels-->pos:"+pos+"-->StreamId:-->"+bmStreamModel1.getStreamId()+"-->UserId:"+bmStreamModel1.getBmUser().getUserId()+"-->typeStreamModel:"+bmStreamModel1.getTypeStreamModel());
        }
        BMLogCat.d("=====>"+"BaseStyleViewMode-->showUserData()-->mVideoRenderMap-->"+mVideoRenderMap.toString());
        for (Integer pos : mVideoRenderMap.keySet()) {
            BMStreamModel bmStreamModel = mVideoRenderMap.get(pos).getBMStreamModel();
            BMLogCat.d("=====>"+"BaseStyleViewMode-->showUserData()-->mVideoRenderMap-->pos:"+pos+"-->StreamId:-->"+bmStreamModel.getStreamId()+"-->UserId:"+bmStreamModel.getBmUser().getUserId());
        }

        int targetLayoutIndex = getLayoutsIndex(bmStreamModels.size());
        BMLogCat.d("=====>"+"BaseStyleViewMode-->layoutIndex:"+layoutIndex+"-->targetLayoutIndex:"+targetLayoutIndex);
        // When the template changes, every existing render is removed, because its layout params
        // were computed for the old cells.
        if (layoutIndex != -1 && targetLayoutIndex != layoutIndex) {
            anim(layoutIndex, targetLayoutIndex);
            for (Integer pos : mVideoRenderMap.keySet()) {
                removeView((View) mVideoRenderMap.get(pos));
            }
            mVideoRenderMap.clear();
            BMLogCat.d("=====>"+"BaseStyleViewMode-->removeAllViews()");
        }
        layoutIndex = targetLayoutIndex;


        // Positions to drop are collected here and removed from the map after the loop, since
        // removing during keySet iteration would throw ConcurrentModificationException.
        List<Integer> integerList = new ArrayList<>();
        for (Integer pos : mVideoRenderMap.keySet()) {
            BMLogCat.d("=====>" + "BaseStyleViewMode------------------------------------------------------->" + "showUserData()-->pos:" + pos);
            boolean isNeedRemove;
            if (!bmStreamModels.containsKey(pos)) {
                isNeedRemove = true;
            } else {
                BMStreamModel targetRoomStream = bmStreamModels.get(pos);//targetUserPermission权限对应的目标userId
                BMConstants.TypeStreamModel targetTypeStreamModel;
                BMStreamModel bmStreamModel = mVideoRenderMap.get(pos).getBMStreamModel();//之前已经绑定设置过属性
                String targetUserId = targetRoomStream.getBmUser().getUserId();
                BMLogCat.d("=====>" + "BaseStyleViewMode-->" + "showUserData()-->targetUserId:" + targetUserId);
                String userIdVideoRender = bmStreamModel.getBmUser().getUserId();
                BMLogCat.d("=====>" + "BaseStyleViewMode-->" + "showUserData()-->userIdVideoRender:" + userIdVideoRender);
                String targetStreamId = targetRoomStream.getStreamId();
                BMLogCat.d("=====>" + "BaseStyleViewMode-->" + "showUserData()-->targetStreamId:" + targetStreamId);
                String streamIdRender = mVideoRenderMap.get(pos).getStreamId();
                BMLogCat.d("=====>" + "BaseStyleViewMode-->" + "showUserData()-->streamIdRender:" + streamIdRender);
                targetTypeStreamModel = targetRoomStream.getTypeStreamModel();
                BMConstants.TypeStreamModel typeStreamModelRender = bmStreamModel.getTypeStreamModel();
                BMLogCat.d("=====>" + "BaseStyleViewMode-->" + "showUserData()-->targetTypeStreamModel:" + targetTypeStreamModel);
                BMLogCat.d("=====>" + "BaseStyleViewMode-->" + "showUserData()-->typeStreamModelRender:" + typeStreamModelRender);
                BMBoomStream targetBMBoomStream = targetRoomStream.getBMBoomStream();
                BMBoomStream boomStreamRender = bmStreamModel.getBMBoomStream();
                // A change in the boom stream counts only when both sides are non-null; a null on
                // either side does not force a rebuild by itself.
                boolean isBoomStreamChange = targetBMBoomStream != null && boomStreamRender != null
                        && !targetBMBoomStream.equals(boomStreamRender);
                // The render is rebuilt if the user id or stream id differs, or if the same user
                // now has a different stream type.
                isNeedRemove = !TextUtils.equals(targetUserId, userIdVideoRender)
                        || !TextUtils.equals(targetStreamId, streamIdRender)
                        || TextUtils.equals(targetUserId, userIdVideoRender) && targetTypeStreamModel != typeStreamModelRender
                        || isBoomStreamChange;
            }
            BMLogCat.d("=====>" + "BaseStyleViewMode-->" + "showUserData()-->isNeedRemove:" + isNeedRemove);
            if (isNeedRemove) {
                View remove = (View) mVideoRenderMap.get(pos);
                removeView(remove);
                integerList.add(pos);
            }
        }

        for (Integer pos : integerList) {
            mVideoRenderMap.remove(pos);
        }

        for (Integer pos : bmStreamModels.keySet()) {
            if (!mVideoRenderMap.containsKey(pos)) {
                ConstraintLayout.LayoutParams layoutParams = getLayoutParams(pos, layoutIndex);
                // getLayoutParams returns null when pos is beyond the chosen template's cells. For
                // example, if there are more streams than the largest template holds, the fallback
                // picks the last template and the extra positions are skipped.
                if (layoutParams == null) {
                    //如果明知道有问题,就不继续运行下面的程序了
                    BMLogCat.e("getLayoutParams return null pos:" + pos + ";layoutIndex:" + layoutIndex);
                    continue;
                }
                //根据 streamId创建不同规格的VideoRenderView
                IVideoRenderStrategy.IVideoRender videoRender = BoomMeeting.getBusSdkConfig().getVideoRenderStrategy().create(getContext(), bmStreamModels.get(pos).getStreamId());
                // Only View renders are added to the hierarchy; a non-View render is still
                // attached and tracked in the map.
                if (videoRender instanceof View) {
                    this.addView((View) videoRender, layoutParams);
                }
                // The second argument is false only for position 0.
                videoRender.attachBMStreamModel(bmStreamModels.get(pos), pos != 0);
                mVideoRenderMap.put(pos, videoRender);
            }
            IVideoRenderStrategy.IVideoRender renderView = mVideoRenderMap.get(pos);
            // Every shown render is raised in iteration order, so where cells overlap, later
            // positions draw on top.
            if (renderView instanceof View) {
                ((View) renderView).bringToFront();
            }
            /**处理主画面和本地画面的语音激励特殊处理*/
            if (renderView instanceof VideoRenderView) {
                setMainAndLocalLayoutSpeaker((VideoRenderView) mVideoRenderMap.get(pos));
                ((VideoRenderView) mVideoRenderMap.get(pos)).setShowForce(true);
            }
        }
    }

    @Override
    public int getPageCapacity(int total) {
        // Capacity is the cell count of the template chosen for total. With templates of 1, 4 and
        // 9 cells, a total of 5 selects the 9-cell template and returns 9.
        return layouts.get(getLayoutsIndex(total)).length;
    }

    private int getLayoutsIndex(int total){
        BMLogCat.d("=====>"+"BaseStyleViewMode-->getLayoutsIndex()-->childCount:"+total);
        // The default is the last template, used when total exceeds every template's cell count.
        int layoutIndex = layouts.size()-1;
        for (float[][] layout : layouts) {
            BMLogCat.d("=====>"+"BaseStyleViewMode-->getLayoutsIndex()-->layout.length:"+layout.length+"-->childCount:"+total+"-->layout:"+layout);
            // Templates are scanned in list order, so the first one with enough cells wins; the
            // list should therefore be ordered by increasing size.
            if (layout.length >= total) {
                // indexOf compares arrays by reference, so it returns this template's own position
                // unless the same array object also appears earlier in the list.
                layoutIndex = layouts.indexOf(layout);
                break;
            }
        }
        BMLogCat.d("=====>"+"BaseStyleViewMode-->getLayoutsIndex()-->index:"+layoutIndex);
        return layoutIndex;
    }

    /**
     * 宫格变化时调用,目前只记录日志
     */
    private void anim(int layoutIndex, int targetLayoutIndex) {
        BMLogCat.d("=====>"+"BaseStyleViewMode-->srclayoutIndex:"+layoutIndex+"   targetLayoutIndex"+targetLayoutIndex);
    }

    /**
     * Both percent helpers divide by wh, so a cell's width and height are measured against the
     * same square side.
     */
    private float getPercentHeight(float... layout) {
        return (layout[3] - layout[1]) / wh;
    }

    private float getPercentWidth(float... layout) {
        return (layout[2] - layout[0]) / wh;
    }


    //靠左/靠上
    private float getHorizontalBias(float... layout) {
        // ConstraintLayout bias places the view within the free space left beside it. With wh = 1
        // and a cell from 0.5 to 1, the free space is 0.5 and the bias is 0.5/0.5 = 1, so the view
        // sits flush right; a left edge of 0 gives 0, flush left.
        return layout[0] / (wh - (layout[2] - layout[0]));
    }

    private float getVerticalBias(float... layout) {
        return layout[1] / (wh - (layout[3] - layout[1]));
    }

    private ConstraintLayout.LayoutParams getLayoutParams(int pos, int layoutIndex) {
        // Null means the template index or the position is outside the available templates or
        // cells.
        if (layouts == null || layouts.size() <= layoutIndex || layouts.get(layoutIndex).length <= pos) {
            return null;
        }

        // A size of 0 means match-constraint, which is needed for matchConstraintPercentWidth and
        // matchConstraintPercentHeight to take effect.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.matchConstraintPercentHeight = getPercentHeight(layouts.get(layoutIndex)[pos]);
        layoutParams.matchConstraintPercentWidth = getPercentWidth(layouts.get(layoutIndex)[pos]);
        layoutParams.horizontalBias = getHorizontalBias(layouts.get(layoutIndex)[pos]);
        layoutParams.verticalBias = getVerticalBias(layouts.get(layoutIndex)[pos]);
        // Pinning the view to all four parent edges is what lets the two biases position it inside
        // the parent.
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        return layoutParams;
    }
    protected abstract List<float[][]> getLayouts();
    protected abstract float getWH();
    protected void setMainAndLocalLayoutSpeaker(VideoRenderView videoRenderView) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            // Voice encouragement is turned on by default and turned off only for layout styles 5
            // and 6.
            int layoutStyle = bmRoomStateVM.getRoomLayoutStyle();
            boolean mainSpeakerDefaultHasVoice = true;//默认开启语音激励
            if (layoutStyle == 6) {
                mainSpeakerDefaultHasVoice = false;
            } else if (layoutStyle == 5) {
                mainSpeakerDefaultHasVoice = false;
            }
            videoRenderView.setAnswerVoiceEncourage(mainSpeakerDefaultHasVoice);
        }
    }
}
