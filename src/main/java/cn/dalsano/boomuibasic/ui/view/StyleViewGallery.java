/*
 * A meeting screen layout with one main video render on the left and a vertical gallery of smaller
 * renders that slides in from the right edge. showUserData receives streams keyed by position: key
 * 0 is the main render, and key n > 0 fills gallery child n - 1. It compares them with the renders
 * it already holds, drops those that changed or vanished, and creates the missing ones through the
 * configured render strategy. Gallery visibility is toggled by the tips button, F9 or pound, or
 * the room's subtitle observable, and showGallery animates it. Focus is tracked by gallery index
 * and by user id, so it can be placed again after the data is refreshed.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.strategy.IStyleViewStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IVideoRenderStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyleViewGallery extends ConstraintLayout implements IStyleViewStrategy.IStyleView<Map<Integer, BMStreamModel>> {
    private static final String TAG = "StyleViewGallery";

    private FrameLayout mainRenderContainer;
    private LinearLayout rendersContainer;
    private ImageView tipsGallery;

    /**
     * Holds one render per position key, using the same keys as the stream map, so showUserData
     * can compare old and new models key by key.
     */
    private Map<Integer, IVideoRenderStrategy.IVideoRender> mVideoRenderMap = new HashMap<>();
    /**
     * Index of the focused child in rendersContainer, which is the stream key minus one; -1 means
     * the gallery has no focus.
     */
    private int mFocusedIndex = -1;

    /**
     * Compared in showGallery so that a request for the current state does nothing;
     * onAttachedToWindow overwrites it from the room state.
     */
    private boolean galleryVisible = true;

    private Disposable showGalleryDisposable;
    private Disposable layoutModeDisposable;

    /**
     * Set by focusFirst and focusLast; the next showUserData reads it and clears it once the
     * target child has focus.
     */
    private boolean isFocusFirst;
    private boolean isFocusLast;
    /**
     * The last map passed to showUserData; click, focus and key handlers look up their stream here
     * by key, so it is null until the first call.
     */
    private Map<Integer, BMStreamModel> bmStreamModels;
    /**
     * True from the frame-shot callback until 400 ms after the slide ends; while set, showGallery
     * ignores toggles.
     */
    private boolean isRuning;

    /**
     * Created by the first showGallery call and reused by later calls.
     */
    ValueAnimator valueAnimator;
    /**
     * User id of the focused gallery item; getDownFocusedPosition and getUpFocusedPosition use it
     * to find that item again after the data changes.
     */
    private String mFocusedUserId;


    public StyleViewGallery(Context context) {
        super(context);
        setFocusable(true);
        LayoutInflater.from(context).inflate(R.layout.boom_styleview_gallery, this, true);

        tipsGallery = findViewById(R.id.tipsGallery);
        mainRenderContainer = findViewById(R.id.mainRenderContainer);
        rendersContainer = findViewById(R.id.rendersContainer);

        // Resetting to -1 on focus loss makes the next focusGallery start at the first child,
        // because Math.max(0, -1) is 0.
        rendersContainer.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mFocusedIndex = -1;
            }
        });
        DisposableUtil.dispose(showGalleryDisposable);
        DisposableUtil.dispose(layoutModeDisposable);
        // Visibility that comes from the room passes fromRoom = true, so showGallery does not
        // write the value back to the room.
        showGalleryDisposable = BMRoom.getInstance().getActiveSubtilesObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            showGallery(b, true);
        });
        //布局模式改变
        onLayoutModeChanged(BMRoom.getInstance().getBMRoomStateVM().getRoomMode());
        // The current mode was applied just above, so the gravity is correct before this
        // observable first emits.
        layoutModeDisposable = BMRoom.getInstance().getLayoutModeObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> onLayoutModeChanged(integer));
        tipsGallery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user toggle passes fromRoom = false, so the new state is also stored in the
                // room.
                showGallery(!galleryVisible,false);
            }
        });
    }
    //布局模式改变时调整画廊的对齐方式
    private void onLayoutModeChanged(Integer mode) {
        BMLogCat.d(TAG + "onLayoutModeChanged()-->mode:" + mode);
        // Modes 1 and 2 stack items from the top; every other mode centres them. A null mode would
        // throw when it is unboxed for the switch.
        switch (mode){
            case 1:
            case 2:
                rendersContainer.setGravity(Gravity.NO_GRAVITY);
                break;
            case 0:
                rendersContainer.setGravity(Gravity.CENTER);
                break;
            default:
                rendersContainer.setGravity(Gravity.CENTER);
                break;
        }
    }

    //画廊布局中，显示各用户的画面
    @Override
    public void showUserData(Map<Integer, BMStreamModel> bmStreamModels) {
        // Stored before the diff because listeners created in addRenderToParent read this field
        // later.
        this.bmStreamModels = bmStreamModels;
        List<Integer> removeList = new ArrayList<>();
        // First pass. An existing render is kept if its key is still present with an equal model
        // (state 0), rebuilt if the model differs (1), and removed if the key is gone (2).
        for (Integer key : mVideoRenderMap.keySet()) {
            int state = -1; // 0 为无变化，1 为修改，2 为删除
            if (bmStreamModels.containsKey(key)) {
                BMStreamModel newData = bmStreamModels.get(key);
                BMStreamModel oldData = mVideoRenderMap.get(key).getBMStreamModel();
                BMLogCat.d(TAG + " showUserData" + " new:" + newData.getBmUser().getUserId() + ";old:" + oldData.getBmUser().getUserId() + " newType:" + newData.getTypeStreamModel() + " oldType:" + oldData.getTypeStreamModel());
                state = newData.equals(oldData) ? 0 : 1;
            } else {
                state = 2;
            }
            //移除已修改或已删除的渲染画面
            if (state == 1 || state == 2) {
                removeList.add(key);
                View renderChild = (View) mVideoRenderMap.get(key);
                if (renderChild != null && renderChild.getParent() instanceof ViewGroup) {
                    // A deleted gallery key removes its whole wrapper, so later children shift up
                    // by one index. A changed key, or the main key, removes only the render, which
                    // leaves the wrapper in place for addRenderToParent to reuse at pos - 1.
                    if (state == 2 && key != 0) {
                        rendersContainer.removeView(((ViewGroup) renderChild.getParent()));
                    } else {
                        ((ViewGroup) renderChild.getParent()).removeView(renderChild);
                    }
                }
            }
        }
        // Keys are removed after the loop because removing them while iterating keySet would throw
        // ConcurrentModificationException.
        for (int key : removeList) {
            mVideoRenderMap.remove(key);
        }
        //先渲染画面
        for (Integer key : bmStreamModels.keySet()) {
            if (!mVideoRenderMap.containsKey(key)) {
                IVideoRenderStrategy strategy = BoomMeeting.getBusSdkConfig().getVideoRenderStrategy();
                String streamId = bmStreamModels.get(key).getStreamId();
                StringBuilder tag = new StringBuilder();
                //主画面用 streamId 拼接 main 作为视频 TAG
                if (key == 0) {
                    if (!TextUtils.isEmpty(streamId)) {
                        tag.append(streamId).append("main");
                    }
                }
                IVideoRenderStrategy.IVideoRender video = strategy.create(getContext(), tag.toString());
                if (video instanceof View) {
                    // Slots whose stream type is TYPE_EMPTY get a wrapper that cannot take focus,
                    // so D-pad navigation and the galleryFocus methods skip them.
                    addRenderToParent(key, (View) video, !bmStreamModels.get(key).getTypeStreamModel().equals(BMConstants.TypeStreamModel.TYPE_EMPTY));
                    BMLogCat.i("ljctest showdata addRenderToParent:" + key);
                }
                // The second argument is true for gallery renders and false for the main render.
                video.attachBMStreamModel(bmStreamModels.get(key), key != 0);
                mVideoRenderMap.put(key, video);
            }
            BMLogCat.i("StyleViewGallery" + "showdata isFocusFirst:" + isFocusFirst + ";isFocusLast:" + isFocusLast);
            // Focus is placed only when focusFirst or focusLast was requested, and only on gallery
            // keys whose wrapper exists at key - 1.
            if (!(isFocusFirst || isFocusLast)) continue;
            if (key <= 0) continue;
            View visibleChild = rendersContainer.getChildAt(key - 1);
            if (visibleChild == null) continue;
            if (visibleChild.hasFocus()) {
                visibleChild.clearFocus();
            }
            // Each flag is cleared once it is used, so only the first key matching the computed
            // position receives focus.
            if (isFocusFirst && key == getDownFocusedPosition()) {
                visibleChild.requestFocus();
                isFocusFirst = false;
            } else if (isFocusLast && key == getUpFocusedPosition()) {
                visibleChild.requestFocus();
                isFocusLast = false;
            }
        }
    }

    /**
     * Scans keys 1 and up for the focused user and returns the next key, clamped to the last key;
     * it returns 1 if no key matches. Example: with 5 entries (keys 0 to 4) and the user at key 4,
     * 4 + 1 = 5 is at least 5, so the result is 4. A missing key or user makes the lookup throw;
     * the exception is swallowed and that key is skipped.
     */
    private int getDownFocusedPosition() {
        int focusedPostion = 1;
        for (int i = 1; i < bmStreamModels.size(); i++) {
            try {
                if (TextUtils.equals(mFocusedUserId, bmStreamModels.get(i).getBmUser().getUserId())) {
                    if (i + 1 >= bmStreamModels.size()) {
                        focusedPostion = bmStreamModels.size() - 1;
                    } else {
                        focusedPostion = i + 1;
                    }
                    return focusedPostion;
                }
            } catch (Exception e) {

            }
        }
        return focusedPostion;
    }

    /**
     * Scans keys from the last down to 1 for the focused user and returns the previous key, never
     * below 1; it returns the last key if no key matches. Example: the user at key 1 gives 0,
     * which is raised to 1.
     */
    private int getUpFocusedPosition() {
        int focusedPostion = 1;
        for (int i = bmStreamModels.size() - 1; i > 0; i--) {
            try {
                if (TextUtils.equals(mFocusedUserId, bmStreamModels.get(i).getBmUser().getUserId())) {
                    focusedPostion = i - 1;
                    if (focusedPostion <= 0) {
                        focusedPostion = 1;
                    }
                    return focusedPostion;
                }
            } catch (Exception e) {

            }
        }
        return bmStreamModels.size() - 1;
    }

    @Override
    public BMConstants.PullStreamType getPullStreamType(int index, int userIndexInEvenType) {
        // Position 0 pulls the main stream and every gallery position pulls the sub stream.
        return index == 0 ? BMConstants.PullStreamType.MAIN_STREAM_TYPE : BMConstants.PullStreamType.SUB_STREAM_TYPE;
    }

    // 获取一页多少个 User
    @Override
    public int getPageCapacity(int userListType) {
        // The same page size is returned for every list type.
        return 8;
    }

    public void focusGallery() {
        // Runs only when the gallery does not already have focus and has children. It clamps
        // mFocusedIndex into the child range and writes the clamped value back. Example: -1 with 5
        // children gives 0, and 7 gives 4.
        if (!isGalleryHasFocus() && rendersContainer != null && rendersContainer.getChildCount() > 0) {
            BMLogCat.d(TAG + " focusGallery");
            int childCount = rendersContainer.getChildCount();
            if (childCount == 0) {
                BMLogCat.d(TAG + " focusGallery null");
                return;
            }
            int min = mFocusedIndex = Math.min(childCount - 1, Math.max(0, mFocusedIndex));
            rendersContainer.getChildAt(min).requestFocus();
        }
    }

    public void focusGalleryClear() {
        if (rendersContainer.hasFocus()) {
            rendersContainer.clearFocus();
        }
    }

    /**
     * Position 0 fills mainRenderContainer. Any other position goes inside a FrameLayout wrapper
     * at gallery index pos - 1; an existing wrapper at that index is reused, otherwise a new one
     * is built with padding, a selector background and listeners.
     */
    private void addRenderToParent(final int pos, View childView, boolean isFocusable) {
        BMLogCat.i(TAG + " addRenderToParent:pos：" + pos + "focusable:" + isFocusable);
        if (childView instanceof VideoRenderView) {
            ((VideoRenderView) childView).setAnswerVoiceEncourage(pos != 0);
            ((VideoRenderView) childView).setShowForce(true);
        }
        if (pos == 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mainRenderContainer.addView(childView, layoutParams);
        } else {
            FrameLayout childParent;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // getChildAt returns null for an index past the end, which leads to the branch that
            // builds a new wrapper.
            if (rendersContainer.getChildAt(pos - 1) instanceof FrameLayout) {
                BMLogCat.i(TAG + " addRenderToParent: if");
                childParent = (FrameLayout) rendersContainer.getChildAt(pos - 1);
                // On reuse, focusability is set again because the slot's stream type may have
                // changed, and the leftover content is cleared.
                childParent.setFocusable(isFocusable);
                childParent.removeAllViews();
            } else {
                BMLogCat.i(TAG + " addRenderToParent: else");
                childParent = new FrameLayout(getContext());
                childParent.setPadding(2, 2, 2, 2);
                childParent.setBackgroundResource(R.drawable.boom_selector_render);
                childParent.setTag(childView);
                childParent.setFocusable(isFocusable);
                // The listener captures pos. On focus it records the gallery index and the user at
                // that key; a null map, model or user makes the lookup throw, and the user id
                // becomes empty.
                childParent.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            BMLogCat.i(TAG + " onFocusChange:pos：" + pos + "focusable:" + isFocusable);
                            StyleViewGallery.this.mFocusedIndex = pos - 1;
                            try {
                                mFocusedUserId = bmStreamModels.get(pos).getBmUser().getUserId();
                            } catch (Exception e) {
                                mFocusedUserId = "";
                            }

                        }
                    }
                });
                //点击画面切换大屏
                childParent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While the administrator forces the focused stream, a toast is shown
                        // instead of switching the big screen.
                        if (BMRoom.getInstance().getBMStreamModelVM().isForceBMStreamModel()) {
                            ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_boom_administrator_sets_focus));
                        } else {
                            BMRoom.getInstance().setBigScreen(bmStreamModels.get(pos), true);
                        }
                    }
                });
                ((VideoRenderView) childView).setTypeDoubleEnable(VideoRenderView.TypeDoubleEnable.DIS_ENABLE, new VideoRenderView.OnDoubleClickListener() {
                    @Override
                    public void onClick() {
                        if (BMRoom.getInstance().getBMStreamModelVM().isForceBMStreamModel()) {
                            ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_boom_administrator_sets_focus));
                        } else {
                            BMRoom.getInstance().setBigScreen(bmStreamModels.get(pos), true);
                        }
                    }

                    @Override
                    public void onDoubleClick() {

                    }
                });
                //每个画廊项的高度为屏幕高度的 1/7
                DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                // Example: a display 1920 px tall gives items 1920 / 7 = 274 px high, since
                // integer division drops the remainder.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dm.heightPixels / 7);
                // An index past the current child count makes addView throw; the exception is only
                // logged, and the render below is still added to the unattached wrapper.
                try {
                    rendersContainer.addView(childParent, pos - 1, layoutParams2);
                    BMLogCat.d(TAG + "------pos: add" + pos);
                } catch (Exception e) {
                    BMLogCat.d(TAG + "------pos: error" + pos + e.getMessage());
                }
            }
            childParent.addView(childView, layoutParams);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BMLogCat.d(TAG + " onKeyDown keyCode:" + keyCode);
        // F9 and pound toggle the gallery and store the new state in the room.
        switch (keyCode) {
            case KeyEvent.KEYCODE_F9:
            case KeyEvent.KEYCODE_POUND:
                showGallery(!galleryVisible,false);
                return true;
            // 画廊有焦点时，确认键将选中的画面切换为大屏
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // mFocusedIndex + 1 turns the gallery index back into a stream key; for example,
                // the third child (index 2) is key 3. The key is consumed even when the
                // forced-focus toast is shown.
                if (isGalleryHasFocus() && mFocusedIndex >= 0 && bmStreamModels != null) {
                    if (BMRoom.getInstance().getBMStreamModelVM().isForceBMStreamModel()) {
                        ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_boom_administrator_sets_focus));
                    } else {
                        BMRoom.getInstance().setBigScreen(bmStreamModels.get(mFocusedIndex + 1), true);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The first back or escape press only takes focus off the gallery and consumes the key.
        // With no gallery focus, the case falls through to super because there is no break.
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_BACK:
                if (rendersContainer.hasFocus()) {
                    rendersContainer.clearFocus();
                    return true;
                }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * The room state is written before the early return, so a request for the current state still
     * reaches the room when it comes from the user.
     */
    public void showGallery(boolean visible, boolean fromRoom) {
        BMLogCat.d(TAG + " showGallery visible: " + visible);
        if (!fromRoom) {
            BMRoom.getInstance().setActiveSubtiles(visible);
        }

        // The animated value is the gallery's x. The tips button sits just to its left, and the
        // main container's width equals that x. Example: screen 1920, gallery 320; showing
        // animates x from 1920 to 1600, and the main width shrinks with it.
        if (valueAnimator == null) {
            valueAnimator = new ValueAnimator();
            valueAnimator.setDuration(300);

            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    rendersContainer.setX((float) animation.getAnimatedValue());
                    tipsGallery.setX((float) animation.getAnimatedValue() - tipsGallery.getWidth());
                    LayoutParams layoutParams = (LayoutParams) mainRenderContainer.getLayoutParams();
                    // Unsetting endToStart lets the explicit width, rather than the constraint to
                    // the gallery, set the main container's size.
                    layoutParams.endToStart = LayoutParams.UNSET;
                    layoutParams.width = Math.round((Float) animation.getAnimatedValue());
                    mainRenderContainer.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // isRuning stays true for 400 ms after the slide, and only then is the scale
                    // snapshot removed from the main render.
                    postDelayed(() -> {
                        isRuning = false;
                        if (mVideoRenderMap.get(0) instanceof VideoRenderView) {
                            ((VideoRenderView) mVideoRenderMap.get(0)).hideStreamScalePic();
                        }
                    }, 400);
                }
            });
        }

        if (galleryVisible == visible) return;

        // A request that arrives during an animation or the delay after it is dropped, and
        // galleryVisible keeps its old value.
        if (!isRuning && !valueAnimator.isRunning()) {
            int screenWidth = DisplayUtil.getScreenWidthPixels(getContext());
            // Focus is moved or cleared at once, before the slide starts.
            if (visible) {
                valueAnimator.setFloatValues(screenWidth, (screenWidth - rendersContainer.getWidth()));
                BMLogCat.d(TAG + " showGallery");
                focusGallery();
            } else {
                valueAnimator.setFloatValues(screenWidth - rendersContainer.getWidth(), screenWidth);
                focusGalleryClear();
            }
            galleryVisible = visible;
            // The slide and the icon change start only in the frame-shot success callback, which
            // is also where isRuning is set.
            if (!mVideoRenderMap.isEmpty() && mVideoRenderMap.get(0) instanceof VideoRenderView) {

                ((VideoRenderView) mVideoRenderMap.get(0)).showStreamScalePic(new VideoRenderView.FrameShot() {
                    @Override
                    public void success() {
                        isRuning = true;
                        valueAnimator.start();
                        tipsGallery.setImageResource(visible ? R.mipmap.boom_gallery_close : R.mipmap.boom_gallery_open);
                    }
                });
            }

        }
    }

    public int getFocusedIndex() {
        return mFocusedIndex;
    }

    public boolean isGalleryHasFocus() {
        return rendersContainer != null && rendersContainer.hasFocus();
    }

    /**
     * Focuses the first focusable child, which skips empty slots.
     */
    public void galleryFirstRequestFocus() {
        if (rendersContainer != null && rendersContainer.getChildCount() > 0) {
            for (int i = 0; i < getGalleryCount(); i++) {
                View view = rendersContainer.getChildAt(i);
                if (view.isFocusable()) {
                    view.requestFocus();
                    break;
                }
            }
        }
    }

    /**
     * Focuses the last focusable child, which skips empty slots.
     */
    public void galleryLastRequestFocus() {
        if (rendersContainer != null && rendersContainer.getChildCount() > 0) {
            for (int i = getGalleryCount() - 1; i >= 0; i--) {
                View view = rendersContainer.getChildAt(i);
                if (view.isFocusable()) {
                    view.requestFocus();
                    break;
                }
            }
        }
    }

    /**
     * Moves focus to the nearest focusable child above the focused one; when mFocusedIndex is 0 or
     * -1 the loop does not run.
     */
    public void galleryFocusPassUp() {
        if (rendersContainer != null && rendersContainer.getChildCount() > 0) {
            for (int i = mFocusedIndex - 1; i >= 0; i--) {
                View view = rendersContainer.getChildAt(i);
                if (view.isFocusable()) {
                    view.requestFocus();
                    break;
                }
            }
        }
    }

    /**
     * Moves focus to the nearest focusable child below the focused one; with mFocusedIndex at -1
     * the search starts at child 0.
     */
    public void galleryFocusPassDown() {
        if (rendersContainer != null && rendersContainer.getChildCount() > 0) {
            for (int i = mFocusedIndex + 1; i < getGalleryCount(); i++) {
                View view = rendersContainer.getChildAt(i);
                if (view.isFocusable()) {
                    view.requestFocus();
                    break;
                }
            }
        }
    }

    public int getGalleryCount() {
        if (rendersContainer != null) return rendersContainer.getChildCount();
        return 0;
    }

    public boolean isGalleryVisible() {
        return galleryVisible;
    }

    /**
     * True when focus is on the first child or no focusable child lies above it. Example: in
     * [empty, A, B] with A focused at index 1, child 0 cannot take focus, so the result is true.
     */
    public boolean shouldPagePrevious() {
        if (mFocusedIndex == 0) return true;
        boolean shouldPagePrevious = true;
        for (int i = 0; i < mFocusedIndex; i++) {
            if (rendersContainer.getChildAt(i).isFocusable()) {
                shouldPagePrevious = false;
                break;
            }
        }
        return shouldPagePrevious;
    }

    /**
     * True when focus is on the last child or no focusable child lies below it.
     */
    public boolean shouldPageNext() {
        if (mFocusedIndex == getGalleryCount() - 1) return true;
        boolean shouldPageNext = true;
        for (int i = mFocusedIndex + 1; i < getGalleryCount(); i++) {
            if (rendersContainer.getChildAt(i).isFocusable()) {
                shouldPageNext = false;
                break;
            }
        }
        return shouldPageNext;
    }

    /**
     * The flag is consumed by the next showUserData, which then focuses the item after the last
     * focused user.
     */
    public void focusFirst() {
        isFocusFirst = true;
    }

    /**
     * The flag is consumed by the next showUserData, which then focuses the item before the last
     * focused user.
     */
    public void focusLast() {
        isFocusLast = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BMLogCat.d(TAG + " onAttachedToWindow");
        // The listener removes itself, so it runs once after the first layout, when
        // rendersContainer's width is known. It places the gallery without animation to match the
        // room's visibility; for example, display 1920 and gallery 320 give x 1600 and a main
        // width of 1600.
        rendersContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rendersContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                galleryVisible = BMRoom.getInstance().getBMStreamModelVM().isActiveSubtiles();
                if (galleryVisible){
                    rendersContainer.setX(getDisplay().getWidth() - rendersContainer.getWidth());
                    tipsGallery.setX(getDisplay().getWidth() - rendersContainer.getWidth() - tipsGallery.getWidth());
                    LayoutParams layoutParams = (LayoutParams) mainRenderContainer.getLayoutParams();
                    layoutParams.endToStart = LayoutParams.UNSET;
                    layoutParams.width = Math.round(getDisplay().getWidth() - rendersContainer.getWidth());
                    mainRenderContainer.setLayoutParams(layoutParams);
                }else {
                    rendersContainer.setX(getDisplay().getWidth());
                    tipsGallery.setX(getDisplay().getWidth() - tipsGallery.getWidth());
                    LayoutParams layoutParams = (LayoutParams) mainRenderContainer.getLayoutParams();
                    layoutParams.endToStart = LayoutParams.UNSET;
                    layoutParams.width = Math.round(getDisplay().getWidth());
                    mainRenderContainer.setLayoutParams(layoutParams);
                    focusGalleryClear();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The subscriptions are created only in the constructor, so once detached the view stops
        // following room changes. Removing the focus listener also stops the reset of
        // mFocusedIndex.
        DisposableUtil.dispose(showGalleryDisposable);
        showGalleryDisposable = null;
        DisposableUtil.dispose(layoutModeDisposable);
        layoutModeDisposable = null;
        rendersContainer.setOnFocusChangeListener(null);
    }
}
