/*
 * Shows one stream across the whole 8-unit grid and a second small tile near the top-right corner,
 * with an arrow that slides that tile off the right edge of the screen and back. Each value from
 * the room's active-subtiles stream drives show. After the base refresh, showUserData resets the
 * previous small-tile render if another one now sits under key 1, then posts addDirectView to wire
 * clicks, the arrow and focus. Remote keys toggle, enlarge or unfocus the small tile.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.opensdk.strategy.IVideoRenderStrategy;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StyleViewModeMain extends BaseStyleViewMode {

    private static final String TAG = "StyleViewModeMain:";
    /**
     * 是否显示SubView
     */
    private boolean mIsShowSubView = true;

    /**
     * Set by focus and cleared by focusClear. addDirectView's layout listener reads it to give
     * focus back after a refresh.
     */
    private boolean hasFouse;

    private Disposable showGalleryDisposable;
    private ImageView directImageVew;
    AnimatorSet animatorSet;
    /**
     * The render last seen under key 1, kept so it can be reset when replaced or when this view
     * detaches.
     */
    IVideoRenderStrategy.IVideoRender lastSubVideoRender;


    public StyleViewModeMain(Context context) {
        super(context);

        // Lets the container hold focus and so receive the key events handled below.
        setFocusable(true);
        DisposableUtil.dispose(showGalleryDisposable);
        // Observed on the main thread because show starts animators and changes views.
        showGalleryDisposable = BMRoom.getInstance().getActiveSubtilesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(active -> {
                    show(active);
                });
    }

    /**
     * 获取每个view的四个边框的坐标
     */
    @Override
    protected List<float[][]> getLayouts() {
        List<float[][]> layout = new ArrayList<>();
        // The second rectangle spans x 6 to 7.8 and y 0.2 to 2, a small tile inset slightly from
        // the top and right edges.
        layout.add(
                new float[][]{
                        {0, 0, 8, 8},
                        {6f, 0.2f, 7.8f, 2}
                }
        );
        return layout;
    }

    @Override
    protected float getWH() {
        return 8;
    }


    @Override
    public void showUserData(Map<Integer, BMStreamModel> bmStreamModelMap) {
        BMLogCat.d(TAG + "showUserData");
        super.showUserData(bmStreamModelMap);
        // After super, a different object under key 1 means the old one still carries this class's
        // id, padding, offset and click listener, and reset removes them.
        if (lastSubVideoRender != null && mVideoRenderMap.get(1) != lastSubVideoRender) {
            reset(lastSubVideoRender);
        }

        // Only a non-null render replaces lastSubVideoRender, so with one stream the previous
        // render is still kept for a later reset.
        if (mVideoRenderMap.get(1) != null) {
            lastSubVideoRender = mVideoRenderMap.get(1);
        }
        addDirectView();
    }

    public void focus() {
        if (!mIsShowSubView) return;// 只有 sub 展示时才处理焦点
        // Exactly two renders means the small tile exists. The 2-pixel padding with the selector
        // background draws its focus frame.
        if (mVideoRenderMap.size() == 2) {
            VideoRenderView renderView = (VideoRenderView) mVideoRenderMap.get(1);
            renderView.setPadding(2, 2, 2, 2);
            renderView.setBackgroundResource(R.drawable.boom_selector_render);
            renderView.setFocusable(true);
            renderView.requestFocus();
            hasFouse = true;
        }
    }

    public void focusClear() {
        // Clears the frame and focus only if key 1 holds a VideoRenderView, but drops hasFouse in
        // every case.
        IVideoRenderStrategy.IVideoRender render = mVideoRenderMap.get(1);
        if (render instanceof VideoRenderView) {
            VideoRenderView renderView = (VideoRenderView) render;
            renderView.setPadding(0, 0, 0, 0);
            renderView.setBackgroundResource(R.drawable.boom_selector_render);
            renderView.setFocusable(false);
            renderView.clearFocus();
        }
        hasFouse = false;
    }

    @Override
    public boolean hasFocus() {
       // Reports the small tile's focus, not this container's.
       IVideoRenderStrategy.IVideoRender renderView = mVideoRenderMap.get(1);
        if (renderView instanceof VideoRenderView) {
            return  ((VideoRenderView) renderView).hasFocus();
        }
        return false;
    }

    public boolean isShowSubView() {
        return mIsShowSubView;
    }

    public void show(boolean isShow) {
        show(isShow, 500);
    }

    public void show(boolean isShow, int duration) {
        // The flag changes before the render check, so the state flips even when no
        // VideoRenderView exists and nothing moves.
        if (mIsShowSubView == isShow) return;
        mIsShowSubView = isShow;
        // Ending a running set snaps it to its final values before the new set starts.
        if (animatorSet!=null && animatorSet.isRunning()) animatorSet.end();
        IVideoRenderStrategy.IVideoRender bmStreamViewObj = mVideoRenderMap.get(1);
        if (!(bmStreamViewObj instanceof VideoRenderView)) return;
        VideoRenderView renderView = (VideoRenderView) bmStreamViewObj;
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        int screenWidthPixels = DisplayUtil.getScreenWidthPixels(getContext());// 获取屏幕 的宽度
        if (!isShow) {
            // The offset moves the tile's left edge to the screen width: a 1920-pixel screen with
            // getLeft 1440 slides it 480 pixels. The arrow gets the same offset so it stays beside
            // the tile.
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(renderView, "translationX", 0, screenWidthPixels - renderView.getLeft()),
                ObjectAnimator.ofFloat(directImageVew, "translationX", 0, screenWidthPixels - renderView.getLeft())
            );
        }else {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(renderView, "translationX", screenWidthPixels - renderView.getLeft(), 0),
                ObjectAnimator.ofFloat(directImageVew, "translationX", screenWidthPixels - renderView.getLeft(), 0)
            );
        }

        animatorSet.start();
        // Reads mIsShowSubView at the end, not isShow, so a set cut short by a later call applies
        // that later state. Shown means focus and the close icon; hidden means no focus and the
        // open icon.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mIsShowSubView) {
                    focus();
                    directImageVew.setImageResource(R.mipmap.boom_gallery_close);
                }else {
                    focusClear();
                    directImageVew.setImageResource(R.mipmap.boom_gallery_open);
                }
            }
        });
    }


    private void addDirectView() {
        // Posted to run later on the UI thread, once the current refresh has finished.
        post(() -> {
            IVideoRenderStrategy.IVideoRender bmStreamViewObj = mVideoRenderMap.get(1);
            if (!(bmStreamViewObj instanceof VideoRenderView)) return;
            VideoRenderView renderView = (VideoRenderView) bmStreamViewObj;
            // The constraints below need a real id, so the tile takes its hash code. reset sets it
            // back to NO_ID.
            renderView.setId(renderView.hashCode());
            renderView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    BMRoom.getInstance().setBigScreen(bmStreamViewObj.getBMStreamModel(), false, false);
                }
            });

            // One-shot listener that restores focus after the next layout if the tile held it
            // before.
            renderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    renderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (hasFouse) {
                        focus();
                    }
                }
            });

            // Places the arrow left of the tile, top and bottom aligned with it, 40dp wide.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.rightToLeft = renderView.getId();
            params.topToTop = renderView.getId();
            params.bottomToBottom = renderView.getId();

            params.width = DisplayUtil.dip2px(getContext(), 40);
            // The arrow is made only once. On its first layout it syncs with the room's current
            // active-subtiles state using a zero-length slide.
            if (directImageVew == null) {
                directImageVew = new ImageView(getContext());
                directImageVew.setScaleType(ImageView.ScaleType.FIT_END);

                directImageVew.setFocusable(false);
                directImageVew.setImageResource(R.mipmap.boom_gallery_close);

                addView(directImageVew, params);
                directImageVew.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        directImageVew.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        show(BMRoom.getInstance().getBMStreamModelVM().isActiveSubtiles(), 0);
                    }
                });
            }

            // Params are reapplied every call because the tile under key 1, and with it the id,
            // may change. bringChildToFront keeps the arrow above the tiles.
            directImageVew.setLayoutParams(params);
            requestLayout();
            bringChildToFront(directImageVew);
            directImageVew.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(!mIsShowSubView, 500);
                }
            });
        });

    }


    /**
     * Undoes the id, padding, background, slide offset, click handling and focus that this class
     * puts on a VideoRenderView. The log line is in a try block because any link of the
     * model-to-user-id chain may fail.
     */
    private void reset(IVideoRenderStrategy.IVideoRender bmStreamViewObj) {
        if (!(bmStreamViewObj instanceof VideoRenderView)) return;
        VideoRenderView renderView = (VideoRenderView) bmStreamViewObj;
        try {
            BMLogCat.d(TAG + "reset" + bmStreamViewObj.getBMStreamModel().getBmUser().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        renderView.setId(View.NO_ID);
        renderView.setPadding(0, 0, 0, 0);
        renderView.setBackgroundResource(R.color.boom_color_00000000);
        renderView.setTranslationX(0);
        renderView.setOnClickListener(null);
        renderView.setClickable(false);
        renderView.setFocusable(false);
        renderView.clearFocus();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops emissions from calling show after detach. The last small-tile render is
        // reset so it keeps none of this class's settings.
        DisposableUtil.dispose(showGalleryDisposable);
        showGalleryDisposable = null;
        BMLogCat.d(TAG + "onDetachedFromWindow");
        if (lastSubVideoRender!=null) {
            reset(lastSubVideoRender);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BMLogCat.d(TAG + "onKeyDown keyCode:" + keyCode);
        switch (keyCode) {
            // Either raw key code toggles the small tile with the default 500 ms slide.
            case 139:
            case 18:
                show(!mIsShowSubView);
                return true;
            // Enlarges the small tile's stream only while that tile has focus; otherwise it
            // returns false so other handlers get the key.
            case KeyEvent.KEYCODE_DPAD_CENTER:
                IVideoRenderStrategy.IVideoRender renderView = mVideoRenderMap.get(1);
                if (renderView == null || !((VideoRenderView) renderView).hasFocus()) return false;
                BMRoom.getInstance().setBigScreen(renderView.getBMStreamModel(), false, false);
                return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Escape or Back drops the small tile's focus and is consumed. Without that focus, the
            // key goes to the base handling.
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_BACK:
                IVideoRenderStrategy.IVideoRender renderView = mVideoRenderMap.get(1);
                if (renderView == null || !((VideoRenderView) renderView).hasFocus()) break;
                focusClear();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
