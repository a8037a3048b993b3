/*
 * A RecyclerView adapter that shows each BMStreamModelPage as one full-size page of video, using
 * an MSVideoView for layout styles 1 and 3 and a GridVideoView for every other style. Pages arrive
 * through setDatas into an AsyncListDiffer, and that list drives the item count, the view types
 * and binding. Binding and attaching push the page's stream models and the current size map into
 * the view, and detaching clears the view. A room controller listener keeps isControllerShow
 * current for later binds. setPosition resets isAttached so that fixViewHolder can rebuild a
 * holder until the next attach happens.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.listener.OnControllerChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnVideoChangeListener;
import cn.dalsano.boomuibasic.ui.view.GridVideoView;
import cn.dalsano.boomuibasic.ui.view.MSVideoView;
import cn.dalsano.logcat.BMLogCat;

import java.util.List;
import java.util.Map;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The differ computes list changes off the main thread and sends the updates to this adapter;
     * its getCurrentList() is the only data source for getItemCount, getItemViewType and
     * onBindViewHolder.
     */
    private final AsyncListDiffer<BMStreamModelPage> mDiffer = new AsyncListDiffer<>(this, DIFF_CALLBACK);
    /**
     * Stored by setPosition and used here only in the attach log message.
     */
    private int mPosition;
    /**
     * Size maps are held by reference and handed to each view on bind and attach, so later changes
     * to the caller's map reach views bound after that point.
     */
    private Map<Integer, PointF> mSizeMapMs;
    private Map<Integer, PointF> mSizeMapGrid;
    private boolean isForceRefresh;
    /**
     * Set true by any attach and cleared by setPosition; fixViewHolder does nothing while it is
     * true.
     */
    private boolean isAttached;
    /**
     * Starts true and is flipped only by onControllerChangeListener; the value is read at bind,
     * attach and fix time and is not pushed to views already on screen.
     */
    private boolean isControllerShow = true;
    private OnVideoChangeListener onVideoChangeListener;
    private static final String TAG = "VideoListAdapter :";

    public VideoListAdapter(Context context) {
        this.mContext = context;
        BMLogCat.d(TAG+"VideoListAdapter");
        // Field initializers run before the constructor body, so onControllerChangeListener is
        // already non-null when it is registered with the room singleton here.
        BMRoom.getInstance().addOnControllerChangeListener(onControllerChangeListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BMLogCat.d(TAG+"onCreateViewHolder : " + viewType);
        // layout styles 1 and 3 use the main/secondary view, all others the grid view
        if (viewType == 1 || viewType == 3) {
            MSVideoView msVideoView = new MSVideoView(mContext);
            // MATCH_PARENT in both dimensions makes every page fill the whole RecyclerView.
            msVideoView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The listener is read when the view is created, so setOnVideoChangeListener must be
            // called before the first views are created or they keep the old value.
            msVideoView.setOnVideoChangeListener(onVideoChangeListener);

            BMRoomStateVM mRoomState = BMRoom.getInstance().getBMRoomStateVM();
            if (mRoomState != null) {
                boolean appBackGround = mRoomState.isAppBackGround();
                // When the force-refresh flag is set and the app is in the foreground, the tag is
                // cleared and the flag is reset, so only the first view that reaches this check is
                // affected.
                if (isForceRefresh && !appBackGround) {
                    msVideoView.clearTag();
                    isForceRefresh = false;
                }
            }
            return new MSViewHolder(msVideoView);
        } else {
            GridVideoView gridVideoView = new GridVideoView(mContext);
            gridVideoView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            gridVideoView.setOnVideoChangeListener(onVideoChangeListener);
            return new GridViewHolder(gridVideoView);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position indexes the differ's current list, the same list getItemCount reports.
        BMStreamModelPage bmStreamModelPage = mDiffer.getCurrentList().get(position);
        if (holder instanceof MSViewHolder) {
            BMLogCat.d(TAG+"onBindViewHolder : MSViewHolder : " + position);
            MSViewHolder msViewHolder = (MSViewHolder) holder;
            MSVideoView msVideoView = msViewHolder.msVideoView;
            msVideoView.setSizeMapMs(mSizeMapMs);
            msVideoView.setPosition(position);

            BMRoomStateVM mRoomState = BMRoom.getInstance().getBMRoomStateVM();
            if (mRoomState != null) {
                boolean appBackGround = mRoomState.isAppBackGround();
                if (isForceRefresh && !appBackGround) {
                    msVideoView.clearTag();
                    isForceRefresh = false;
                }
            }
            // Passes the page's streams, whether the main/secondary layout may switch screens, and
            // the controller visibility at bind time.
            msVideoView.notifyView(bmStreamModelPage.getBmStreamModels(), false, bmStreamModelPage.isMSCanSwitchScreen(), isControllerShow);
        } else {
            BMLogCat.d(TAG+"onBindViewHolder : GridViewHolder : " + position);
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            GridVideoView gridVideoView = gridViewHolder.gridVideoView;
            gridVideoView.setSizeMapGrid(mSizeMapGrid);
            gridVideoView.setPosition(position);

            BMRoomStateVM mRoomState = BMRoom.getInstance().getBMRoomStateVM();
            if (mRoomState != null) {
                boolean appBackGround = mRoomState.isAppBackGround();
                if (isForceRefresh && !appBackGround) {
                    gridVideoView.clearTag();
                    isForceRefresh = false;
                }
            }
            gridVideoView.notifyView(bmStreamModelPage.getBmStreamModels(), false);
        }
        // The page is stored on the item view so that attach and fixViewHolder can get it back
        // without a position lookup; RecyclerView binds before it attaches, so the tag is set by
        // then.
        holder.itemView.setTag(bmStreamModelPage);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        BMLogCat.d(TAG+"onViewAttachedToWindow position:" + mPosition);
        isAttached = true;
        BMStreamModelPage bmStreamModelPage = (BMStreamModelPage) holder.itemView.getTag();
        if (holder instanceof MSViewHolder) {
            MSViewHolder msViewHolder = (MSViewHolder) holder;
            MSVideoView msVideoView = msViewHolder.msVideoView;
            BMLogCat.d(TAG+"onViewAttachedToWindow : TYPE_PHONE_MS " + msVideoView.hashCode());
            msVideoView.setSizeMapMs(mSizeMapMs);
            // The view is re-notified on every attach because onViewDetachedFromWindow cleared it,
            // so a page scrolled back into view is rebuilt from its tagged page.
            msVideoView.notifyView(bmStreamModelPage.getBmStreamModels(), false, bmStreamModelPage.isMSCanSwitchScreen(), isControllerShow);
        } else {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            GridVideoView gridVideoView = gridViewHolder.gridVideoView;
            BMLogCat.d(TAG+"onViewAttachedToWindow : TYPE_PHONE_GIRD " + gridVideoView.hashCode());
            gridVideoView.setSizeMapGrid(mSizeMapGrid);
            gridVideoView.notifyView(bmStreamModelPage.getBmStreamModels(), false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof MSViewHolder) {
            MSViewHolder msViewHolder = (MSViewHolder) holder;
            MSVideoView msVideoView = msViewHolder.msVideoView;
            // Detach clears the view, and a later attach fills it again from the item view's tag.
            msVideoView.clearView();
            BMLogCat.d(TAG+" : onViewDetachedFromWindow : TYPE_PHONE_MS " + msVideoView.hashCode());
        } else {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            GridVideoView gridVideoView = gridViewHolder.gridVideoView;
            gridVideoView.clearView();
            BMLogCat.d(TAG+" : onViewDetachedFromWindow : TYPE_PHONE_GIRD " + gridVideoView.hashCode());
        }
    }

    /**
     * Rebuilds a holder only while no attach has happened since the last setPosition; once any
     * view attaches, later calls return at once.
     */
    public void fixViewHolder(RecyclerView.ViewHolder holder) {
        if (isAttached) {
            return;
        }
        BMLogCat.d(TAG+" : fixViewHolder :" + holder);
        boolean isMS = holder instanceof MSViewHolder;
        if (isMS) {
            BMLogCat.d(TAG+" : fixViewHolder : TYPE_PHONE_MS");
            ((MSViewHolder) holder).msVideoView.clearView();
        } else {
            BMLogCat.d(TAG+" : fixViewHolder : TYPE_PHONE_GIRD");
            ((GridViewHolder) holder).gridVideoView.clearView();
        }
        BMStreamModelPage bmStreamModelPage = (BMStreamModelPage) holder.itemView.getTag();
        if (isMS) {
            MSViewHolder msViewHolder = (MSViewHolder) holder;
            MSVideoView msVideoView = msViewHolder.msVideoView;
            BMLogCat.d(TAG+"fixViewHolder : TYPE_PHONE_MS ");
            msVideoView.setSizeMapMs(mSizeMapMs);
            msVideoView.notifyView(bmStreamModelPage.getBmStreamModels(), false, bmStreamModelPage.isMSCanSwitchScreen(), isControllerShow);
        } else {
            BMLogCat.d(TAG+"fixViewHolder : TYPE_PHONE_GIRD ");
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            GridVideoView gridVideoView = gridViewHolder.gridVideoView;
            gridVideoView.setSizeMapGrid(mSizeMapGrid);
            gridVideoView.notifyView(bmStreamModelPage.getBmStreamModels(), false);
        }
    }

    public void setSizeMapGrid(Map<Integer, PointF> mPointFMap) {
        this.mSizeMapGrid = mPointFMap;
    }

    public void setSizeMapMs(Map<Integer, PointF> mPointFMap) {
        this.mSizeMapMs = mPointFMap;
    }


    public void setDatas(List<BMStreamModelPage> streamPages) {
        try {
            // An empty list, or a first page with no stream models, is ignored and the page list
            // already shown stays.
            if (streamPages.isEmpty() || streamPages.get(0).getBmStreamModels().isEmpty()) {
                return;
            }
            BMLogCat.d(TAG+"setDatas: " + streamPages.size());
            // AsyncListDiffer ignores a resubmitted List instance it already holds, so callers
            // must pass a new list for a change to show.
            mDiffer.submitList(streamPages);
        } catch (Exception exception) {
            BMLogCat.d(TAG + exception.getMessage());
        }

    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
        // Reopens the window in which fixViewHolder is allowed to act.
        this.isAttached = false;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of the current list falls back to type 1, the main/secondary
        // view; for example, with 2 pages, position 2 gives 1.
        if (mDiffer.getCurrentList().size() <= position) {
            return 1;
        }
        // The page's layout style is used directly as the view type that onCreateViewHolder
        // switches on.
        return mDiffer.getCurrentList().get(position).getLayoutStyle();
    }

    @Override
    public int getItemCount() {
        return mDiffer.getCurrentList().size();
    }


    class MSViewHolder extends RecyclerView.ViewHolder {
        public MSVideoView msVideoView;

        public MSViewHolder(MSVideoView msVideoView) {
            super(msVideoView);
            this.msVideoView = msVideoView;
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {
        public GridVideoView gridVideoView;

        public GridViewHolder(GridVideoView gridVideoView) {
            super(gridVideoView);
            this.gridVideoView = gridVideoView;
        }
    }

    /**
     * Pages count as the same item when their getPosition values match, and their contents are
     * compared with equals; for example, an old and a new page both at position 0 that are not
     * equal give a change at that slot, so it is rebound.
     */
    private static final DiffUtil.ItemCallback<BMStreamModelPage> DIFF_CALLBACK = new DiffUtil.ItemCallback<BMStreamModelPage>() {
        @Override
        public boolean areItemsTheSame(@NonNull BMStreamModelPage oldItem, @NonNull BMStreamModelPage newItem) {
            return oldItem.getPosition() == newItem.getPosition();
        }

        @Override
        public boolean areContentsTheSame(@NonNull BMStreamModelPage oldItem, @NonNull BMStreamModelPage newItem) {
            return oldItem.equals(newItem);
        }
    };

    public OnControllerChangeListener onControllerChangeListener = new OnControllerChangeListener() {
        @Override
        public void onControllerChange(ControllerType controllerType, View view) {
            // Controller types other than hide and show leave the flag as it was.
            if (controllerType == ControllerType.ON_CONTROLLER_HIDE) {
                isControllerShow = false;
            } else if (controllerType == ControllerType.ON_CONTROLLER_SHOW) {
                isControllerShow = true;
            }
        }
    };

    public void setOnVideoChangeListener(OnVideoChangeListener onVideoChangeListener) {
        this.onVideoChangeListener = onVideoChangeListener;
    }
}
