/*
 * Shows an audio lesson's cover screen: a square rounded cover image over a blurred background,
 * the title, the play count, a buy row and an optional mid pendant row, with clicks passed to an
 * OnCoverViewClickListener. Data comes in through setCourseWareDetail and setCourseDetail, which
 * may run before the view exists; in that case they only store the value and raise a flag, and
 * onViewCreated replays them. Both setters lead into update, which sets the trial tag and the buy
 * row and, when the user has permission for the course, asks the view model for pendants. Closing
 * a pendant records it per user in shared preferences and flies its icon along an arc to a window
 * position supplied through setPendantIconLocation.
 */
package com.syremex.audiomodule.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.AudiomoudleLayoutPlayerCoverviewBinding;
import com.syremex.audiomodule.utils.BlurUtils;
import com.syremex.audiomodule.viewmodel.AudioTextVM;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.List;
import java.util.Map;

/**
 * Fragment bound to the cover layout with an AudioTextVM; the host supplies data, the icon
 * position map and the click listener through the public setters.
 */
public class AudioCoverViewFrg extends BaseFragment<AudiomoudleLayoutPlayerCoverviewBinding, AudioTextVM> {

    private CourseWareDetail courseWareDetail;
    private CourseDetail courseDetail;
    private OnCoverViewClickListener listener;
    /**
     * Reused buffer that getLocationInWindow fills with the close icon's window x and y.
     */
    private int[] closeIconLocation = new int[2];
    /**
     * Replaced by the array taken from mapLocation on each animation, so its initial contents are
     * never read.
     */
    private int[] pendantIconLocation = new int[2];
    /**
     * Window positions keyed by pendant id; the entry under key 0 is the fallback when the current
     * pendant's id has no entry.
     */
    private Map<Integer, int[]> mapLocation;
    /**
     * Pendant currently shown, set only by a successful loadPendant, and read by both pendant
     * click handlers and the animation.
     */
    private VideoLivePendantItem item;

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_layout_player_coverview;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected AudioTextVM createFragmentViewModel() {
        return new AudioTextVM(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Posts event code 3349, with this fragment as its source, before the view is inflated.
        EventBusUtils.post(new MessageEvent<>(this, 3349));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replays setter calls that arrived before the view existed, course ware first; the update
        // for the second call then sees both objects.
        if (needRefreesh_setCourseWareDetail){
            setCourseWareDetail(courseWareDetail);
        }
        if (needRefreesh_setCourseDetail){
            setCourseDetail(courseDetail);
        }
        ClickUtils.applySingleDebouncing(binding.imgMidPendantClose, v -> {
            binding.rlMidPendant.setVisibility(View.GONE);
            if (item != null) {
                // The key combines pendant id and user id, and the stored value is the pendant id
                // itself; for pendant 42 and user 7, "pendantId_42_userId_7" holds 42, which
                // loadPendant compares against to skip this pendant for this user.
                String key = String.format("pendantId_%d_userId_%d", item.getId(), LoginUserPreferences.getUid());
                SharedPreUtil.putInt(key, item.getId());
            }
            // Runs after the row is hidden; it returns early when no pendant or no location map is
            // set.
            startAddToCartAnimation();

        });

        ClickUtils.applySingleDebouncing(binding.rlMidPendant, v -> {
            if (listener != null && item != null) {
                listener.onMidPendantClick(item);
            }
        });
        init();
    }

    public void setPendantIconLocation(Map<Integer, int[]> mapLocation) {
        this.mapLocation = mapLocation;
    }

    private void startAddToCartAnimation() {
        if (item == null) return;
        if (mapLocation == null || mapLocation.isEmpty()) return;
        binding.imgMidPendantClose.getLocationInWindow(closeIconLocation);
        // Start point is the centre of the close icon in window coordinates; the flying view's
        // top-left corner is placed there.
        int startX = closeIconLocation[0] + binding.imgMidPendantClose.getWidth() / 2;
        int startY = closeIconLocation[1] + binding.imgMidPendantClose.getHeight() / 2;
        pendantIconLocation = mapLocation.get(item.getId());
        if (pendantIconLocation == null) {
            pendantIconLocation = mapLocation.get(0);
        }
        int endX = pendantIconLocation[0];
        int endY = pendantIconLocation[1];

        final ImageView flyView = new ImageView(getContext());
        // ViewGroup.LayoutParams sizes are in pixels, so the icon is 50 by 50 px whatever the
        // screen density.
        flyView.setLayoutParams(new ViewGroup.LayoutParams(50, 50));
        Glide.with(getContext())
                .load(item.getIcon())
                .centerCrop()
                .into(flyView);

        // Adding to the activity's content root lets the icon draw above this fragment's layout;
        // the listener below removes it when the animation ends.
        ViewGroup rootView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        rootView.addView(flyView);

        flyView.setX(startX);
        flyView.setY(startY);

        // Drives a fraction from 0 to 1 over 800 ms, and the update listener maps it to a
        // position.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            float x = startX + (endX - startX) * value;
            // The extra term is zero at both ends and reaches -300 px at the midpoint, giving an
            // upward arc; from (100,800) to (500,200) at 0.5, x is 300 and y is 800 - 300 - 300 =
            // 200.
            float y = startY + (endY - startY) * value + (-300 * value * (1 - value)) * 4;
            flyView.setX(x);
            flyView.setY(y);
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootView.removeView(flyView);
            }
        });
        animator.start();
    }




    private void init() {
        // The buy and introduce rows report fixed ids and always pass a null bundle.
        ClickUtils.applySingleDebouncing(binding.rlBuy, v -> {
            if (listener != null) {
                listener.onCoverViewClick(OnCoverViewClickListener.COVER_VIEW_CLICK_BUY, null);
            }
        });
        ClickUtils.applySingleDebouncing(binding.llIntroduce, v -> {
            if (listener != null){
                listener.onCoverViewClick(OnCoverViewClickListener.COVER_VIEW_CLICK_Introduce, null);
            }
        });
    }

    /**
     * Set when a setter runs before the view is created, and cleared once the setter has bound its
     * data.
     */
    private boolean needRefreesh_setCourseWareDetail = false;
    private boolean needRefreesh_setCourseDetail = false;

    public void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        this.courseWareDetail = courseWareDetail;
        if (!isViewCreated) {
            needRefreesh_setCourseWareDetail = true;
            return;
        }
        needRefreesh_setCourseWareDetail = false;
        binding.tvPlayNumber.setText(StringUtils.formatNumbers(courseWareDetail.getPlayTimes()));

        // Cover side is the screen width minus 118 dp; at 1080 px wide and density 3 that is 1080
        // - 354 = 726 px square.
        int maxWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 118);
        binding.ivSkuCover.getLayoutParams().height = maxWidth;
        binding.ivSkuCover.getLayoutParams().width = maxWidth;
        binding.ivSkuCover.requestLayout();


        GlideUtils.getInstance(context).setRoundTransformation(24).setImage(courseWareDetail.getResourceCoverUrl()).into(binding.ivSkuCover);

        // Writes the count back into courseWareDetail and replaces the text set above with the
        // suffixed label.
        updatePlayNumber(courseWareDetail.getPlayTimes());

        setBlurEffectApi31Plus();

        update();
    }

    public void setCourseDetail(CourseDetail courseDetail) {
        // The same course id is ignored, so a new object with that id is not stored and update
        // does not run again.
        if (this.courseDetail != null && this.courseDetail.getCourseId() == courseDetail.getCourseId()) {
            return;
        }
        this.courseDetail = courseDetail;
        if (!isViewCreated) {
            needRefreesh_setCourseDetail = true;
            return;
        }
        needRefreesh_setCourseDetail = false;
        update();
    }

    private void update() {
        // The title and trial tag need both objects; until both are set, only the course-dependent
        // part below runs.
        if (courseWareDetail != null && courseDetail != null) {
            // A trial-flagged lesson without course permission shows the tag, so the title's max
            // width leaves 84 dp instead of 60 dp.
            if (courseWareDetail.getTrySeeFlag() == 1 && !CourseUtil.hasPermissionForCourse(courseDetail)) {
                // 试听
                binding.tvAudioIsFree.setVisibility(View.VISIBLE);
                binding.txtAudioTitle.setMaxWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 84));
            } else {
                binding.tvAudioIsFree.setVisibility(View.GONE);
                binding.txtAudioTitle.setMaxWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 60));
            }
            // Selected state is what a marquee TextView needs to scroll, if the layout enables
            // marquee.
            binding.txtAudioTitle.setSelected(true);
            binding.txtMidPendant.setSelected(true);
            binding.txtAudioTitle.setText(courseWareDetail.getResourceTitle());
        }
        if (courseDetail != null) {
            if (CourseUtil.courseIsFree(courseDetail)){
                if (CourseUtil.hasPermissionForCourse(courseDetail)){
                    // INVISIBLE keeps the buy row's space in the layout, unlike the GONE used when
                    // a pendant is shown.
                    binding.rlBuy.setVisibility(View.INVISIBLE);
                }else {
                    binding.rlBuy.setVisibility(View.VISIBLE);
                }
            }else {
                if (!CourseUtil.hasPermissionForCourse(courseDetail)) {
                    if (courseDetail.canBuyCourse()) {
                        binding.rlBuy.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlBuy.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rlBuy.setVisibility(View.INVISIBLE);
                }
            }
            // The pendant row is hidden on every update and shown again only if loadPendant finds
            // a pendant that is not closed.
            binding.rlMidPendant.setVisibility(View.GONE);
            if (CourseUtil.hasPermissionForCourse(courseDetail)) {
                loadPendant();
            }
        }

    }

    public void updatePlayNumber(int playNumber) {
        if (courseWareDetail != null) {
            courseWareDetail.setPlayTimes(playNumber);
        }
        binding.tvPlayNumber.setText(String.format("%s次播放", StringUtils.formatNumbers(playNumber)));
    }

    private void loadPendant() {

        // Uses ids from courseWareDetail together with the literal 2; only onSuccess changes the
        // view.
        viewModel.getEnterpriseVideoLivePendant(courseWareDetail.getCourseId(),
                courseWareDetail.getCourseTimetableId(),
                2,
                courseWareDetail.getCompanyId(),
                new ResponseObserver<List<VideoLivePendantItem>>() {
                    @Override
                    public void onSuccess(List<VideoLivePendantItem> videoLivePendantItems) {
                        VideoLivePendantItem found = null;
                        if (videoLivePendantItems != null && videoLivePendantItems.size() > 0) {
                            // first mid-position pendant the user has not closed yet
                            for (VideoLivePendantItem itemX : videoLivePendantItems) {
                                // Only pendants whose show position equals 5 are considered, and
                                // the first one without a stored closed id wins.
                                if (itemX.getShowPosition() == 5) {
                                    String key = String.format("pendantId_%d_userId_%d", itemX.getId(), LoginUserPreferences.getUid());
                                    // A default of -1 means the key was never written, so the
                                    // pendant counts as not closed.
                                    int closedPendantId = SharedPreUtil.getInt(key, -1);
                                    if (closedPendantId != itemX.getId()) {
                                        found = itemX;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // A null or empty list leaves the row hidden and keeps any earlier
                            // item.
                            return;
                        }
                        if (found == null) return;
                        item = found;
                        // When a pendant is shown the buy row is removed from the layout entirely.
                        binding.rlBuy.setVisibility(View.GONE);
                        binding.rlMidPendant.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(context).setImage(item.getIcon()).into(binding.imgMidPendant, new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Applies a fixed tint once the bitmap is ready; returning false
                                // lets Glide still put the image into the view.
                                binding.imgMidPendant.setColorFilter(0xFFD99400);
                                return false;
                            }
                        });
                        String pendantDescribe = item.getPendantDescribe();
                        // Falls back to the pendant name when the description is null or empty.
                        if (pendantDescribe == null || pendantDescribe.isEmpty()) {
                            pendantDescribe = item.getPendantName();
                        }
                        binding.txtMidPendant.setText(pendantDescribe);
                        binding.txtMidPendant.setSelected(true);
                    }

                    @Override
                    public void onFail(RxError e) {

                    }
                });

    }

    /**
     * Applies BlurUtils' blur with the value 19 to the background view each time course ware
     * detail is bound.
     */
    private void setBlurEffectApi31Plus() {
        BlurUtils.setViewBlur(binding.viewBlurBg, 19);
    }
    public void setOnCoverViewClickListener(OnCoverViewClickListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for the host; the first argument of onCoverViewClick is one of the constants below.
     */
    public interface OnCoverViewClickListener {
        int COVER_VIEW_CLICK_BUY = 1;
        int COVER_VIEW_CLICK_Introduce = 2;

        void onCoverViewClick(int id, Bundle bundle);

        /**
         * Called only from a debounced click on the pendant row while a pendant item is set.
         */
        void onMidPendantClick(VideoLivePendantItem item);
    }

}
