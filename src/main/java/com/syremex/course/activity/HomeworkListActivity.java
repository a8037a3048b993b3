/*
 * Shows the user's submitted homework as a paged list under a header with name, avatar, class
 * number and goal texts, whose layout depends on the course type. The refresh listener drives
 * loading: a pull to refresh fetches the score totals once and reloads page 1, and load-more
 * appends later pages. For two course types a card is fetched that slides off-screen while the
 * list scrolls and back when it stops, and a tap opens its url. Skuid and course type come from
 * intent extras written into ClassRoomAct by loadParas and read back from there everywhere else.
 * Message events and results from UpdateHopeActivity reload the list or update the header texts.
 */
package com.syremex.course.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.CourseType;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ClassScore;
import com.syremex.base.model.course.DoHomeworkTime;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.group.JinNangModel;
import com.syremex.base.utils.DataFix;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.AdapterEmptyUtil;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.HomeworkListViewmodel;
import com.syremex.course.adapter.HomeworkListAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityHomeworklistBinding;

public class HomeworkListActivity extends BaseActivity<ActivityHomeworklistBinding, HomeworkListViewmodel> {

    /**
     * Assigned in addHeaderView: _tvGanYuan only outside the family type, and _tvLiZhi only in the
     * family branch and the non-k2 branch, so it stays null for k2.
     */
    private TextView _tvGanYuan;
    private TextView _tvLiZhi;

    private String _className;
    private int _classId;
    /**
     * Once true, myScoreTotal returns at once; the family header sets it up front, so totals are
     * never fetched for that type.
     */
    private boolean _myScoreTotalSuccessed = false;
    private HomeworkListAdapter _adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homeworklist;
    }

    @Override
    protected HomeworkListViewmodel createViewModel() {
        return new HomeworkListViewmodel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    protected void loadParas() {
        super.loadParas();
        // Extras only overwrite ClassRoomAct when positive, so a missing extra (default 0) keeps
        // whatever values it already holds.
        int _skuId = getIntent().getIntExtra("skuId", 0);
        int _courseType = getIntent().getIntExtra("courseType", 0);
        if (_skuId > 0) {
            ClassRoomAct.setId(_skuId);
        }
        if (_courseType > 0) {
            ClassRoomAct.setCourseType(_courseType);
        }
    }

    @Override
    protected int getVariableId() {
        return BR.homeworklistmodel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _className = getIntent().getStringExtra("className");
        // Read before addHeaderView below, which uses it to show the class number; 0 leaves that
        // label untouched.
        _classId = getIntent().getIntExtra("id", 0);
        binding.titleBar.titleContent.setText("作业");
        binding.titleBar.rlBack.setOnClickListener(view -> finish());
        binding.tvDohomework.setOnClickListener(v -> toDoHomework());

        // The adapter must exist before addHeaderView, which adds its header and footer to it.
        _adapter = new HomeworkListAdapter(_this);
        addHeaderView();
        AdapterEmptyUtil.setAdapterEmptyView(_this, _adapter, "暂未有作业提交");
        binding.refreshRecyclerview.setHeighMatchParent();
        binding.refreshRecyclerview.setAdapter(_adapter);
        // A refresh also fetches score totals before page 1; load-more only fetches the next page.
        binding.refreshRecyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                myScoreTotal();
                loadList(pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(pagerNumber);
            }
        });
        // Also called again from onMessageEvent to reload the list.
        binding.refreshRecyclerview.start();

        // Only these two course types fetch the card url.
        if(ClassRoomAct.getCourseType() == CourseType.k1_3.value() || ClassRoomAct.getCourseType() == CourseType.k1_4.value()){
            getGroupJinNangUrl();
        }
    }

    private void getGroupJinNangUrl(){
        viewModel.getGroupJinNangUrl(new ResponseObserver<JinNangModel>() {

            @Override
            public void onSuccess(JinNangModel jinNangUrl) {
                // An empty url leaves the card hidden and no scroll listener is added.
                if(jinNangUrl != null && jinNangUrl.getResolveUrl().length() > 0){
                    initAnim(jinNangUrl.getResolveUrl());
                }
            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }

    private void initAnim(String url){
        binding.ivCard.setVisibility(View.VISIBLE);
        // Deferred with post so getWidth returns the laid-out width; read earlier it could be 0
        // and both animations would move the card nowhere.
        binding.ivCard.post(() -> {
            // Hide slides the card right by its own width, expand slides it back; e.g. a 120 px
            // card goes 0 to 120 over 300 ms, then 120 to 0.
            valueAnimator = ObjectAnimator.ofFloat(binding.ivCard, "translationX", 0f, binding.ivCard.getWidth());
            valueAnimator.setDuration(300);
            expandValueAnimator = ObjectAnimator.ofFloat(binding.ivCard, "translationX", binding.ivCard.getWidth(),0f);
            expandValueAnimator.setDuration(300);
        });
        binding.refreshRecyclerview.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE: a running hide is jumped to its end so
                // expand always starts from the fully hidden position.
                if (newState == 0) {
                    if (valueAnimator != null && valueAnimator.isRunning()) {
                        valueAnimator.end();
                    }
                    if (expandValueAnimator != null && !expandValueAnimator.isRunning()) {
                        expandValueAnimator.start();
                    }
                } else {
                    // While the card is sliding back in, a new drag is stopped rather than
                    // started.
                    if (expandValueAnimator != null && expandValueAnimator.isRunning()) {
                        binding.refreshRecyclerview.getRecyclerView().stopScroll();
                    }
                    if (valueAnimator != null && !valueAnimator.isRunning()) {
                        valueAnimator.start();
                    }
                }
            }
        });

        // Opens a web view for the fetched url, passing an empty string as the second argument.
        binding.ivCard.setOnClickListener(v -> RepositoryFactory.getLoginContext(context).toWebViewAct(_this,"",url));
    }

    private void addHeaderView() {
        // A 1 px wide, 100 dp tall blank footer adds space after the last row.
        View footerTemp = new View(_this);
        footerTemp.setLayoutParams(new LinearLayout.LayoutParams(1, ScreenUtil.dip2px(_this, 100)));
        _adapter.addFooterView(footerTemp);

        View header = getLayoutInflater().inflate(R.layout.header_homeworklist, null);
        _adapter.addHeaderView(header);
        if (_classId > 0) {
            ((TextView) header.findViewById(R.id.header_homeworklist_no)).setText("班号：" + _classId);
        }
        ((TextView) header.findViewById(R.id.header_homeworklist_name)).setText(LoginUserPreferences.getUser().getUserFullName());

        UserAvatar avatarView = header.findViewById(R.id.header_homeworklist_avatar);
        avatarView.loadCircle(LoginUserPreferences.getUser().getId());

        ImageView ivTopBg = header.findViewById(R.id.iv_topbgimg);
        ViewGroup.LayoutParams layoutParams = ivTopBg.getLayoutParams();
        // Keeps a 375:114 width-to-height ratio; a 1080 px wide screen gives 1080 * 114 / 375 =
        // 328 px after integer division.
        layoutParams.height = ScreenUtil.getScreenWidth(_this) * 114 / 375;
        ivTopBg.requestLayout();

        // Family: goal row and edit button hidden, a fixed pledge text shown, and totals marked
        // done so they are never fetched.
        if(ClassRoomAct.getCourseType() == CourseType.family.value()){
            header.findViewById(R.id.header_homeworklist_yuanparent).setVisibility(View.INVISIBLE);
            header.findViewById(R.id.header_homeworklist_edit).setVisibility(View.GONE);
            header.setBackgroundColor(0xffeef0e9);
            ivTopBg.setImageResource(R.drawable.ic_homework_top_bg_family);
            ((TextView) header.findViewById(R.id.header_homeworklist_lizhitip)).setText("家庭立志：");
            _tvLiZhi = header.findViewById(R.id.header_homeworklist_lizhi);
            _tvLiZhi.setText("建设自己，彼此成就，兴旺家族。");
            _myScoreTotalSuccessed = true;
        } else {
            // Built before _tvGanYuan is assigned, but the fields are read only when tapped, so
            // the assigned views are used; course type 200 sends null as the first value.
            View.OnClickListener clickLiZhi = v -> UpdateHopeActivity.open(_this, ClassRoomAct.getCourseType() == 200 ? null :_tvLiZhi.getText().toString(), _tvGanYuan.getText().toString());
            _tvGanYuan = header.findViewById(R.id.header_homeworklist_yuan);
            _tvGanYuan.setOnClickListener(clickLiZhi);
            header.findViewById(R.id.header_homeworklist_edit).setOnClickListener(clickLiZhi);
            // k2 hides the pledge row, shows the room label with the class name (empty when null)
            // and relabels the goal field.
            if (ClassRoomAct.getCourseType() == CourseType.k2.value()) {
                ivTopBg.setImageResource(R.drawable.ic_homework_top_bg_yj);
                header.findViewById(R.id.header_homeworklist_lizhiparent).setVisibility(View.GONE);
                TextView tvRoom = header.findViewById(R.id.header_homeworklist_room);
                tvRoom.setVisibility(View.VISIBLE);
                tvRoom.setText("教室：" + (_className == null ? "" : _className));
                ((TextView) header.findViewById(R.id.header_homeworklist_yuantip)).setText("战略十年愿景：");
                _tvGanYuan.setHint("请输入你的战略十年愿景");
            } else {
                header.findViewById(R.id.header_homeworklist_lizhiparent).setVisibility(View.VISIBLE);
                header.findViewById(R.id.header_homeworklist_room).setVisibility(View.GONE);
                _tvLiZhi = header.findViewById(R.id.header_homeworklist_lizhi);
                _tvLiZhi.setOnClickListener(clickLiZhi);
            }
        }
    }

    /**
     * Created only in initAnim, so they stay null unless a card url arrived; every use checks for
     * null.
     */
    private ObjectAnimator valueAnimator;
    private ObjectAnimator expandValueAnimator;

    @Override
    protected void onStop() {
        // Voice playback stops whenever the screen leaves view and is released only on destroy.
        VoicePlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        VoicePlayer.getInstance().release();
        // Cancelled so neither animator keeps moving the card after the activity is gone.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllUpdateListeners();
        }
        if (expandValueAnimator != null) {
            expandValueAnimator.cancel();
            expandValueAnimator.removeAllUpdateListeners();
        }
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // Both event codes simply restart loading the list.
        if (event.getCode() == 3017) {
            binding.refreshRecyclerview.start();
        } else if (event.getCode() == 3047) {
            binding.refreshRecyclerview.start();
        }
    }

    private void loadList(int pagerNumber) {
        // Pages of 10 records for the user id stored in preferences; pagerNumber comes from the
        // refresh widget.
        viewModel.homeworkList(10, pagerNumber,
                LoginUserPreferences.getInt("id"),0, new ResponseObserver<HomeworkListModel>() {

                    @Override
                    public void onSuccess(HomeworkListModel response) {
                        // Page 1 replaces everything and calls updateTeacherReply; later pages
                        // pass the current data and new records to DataFix.removeDuplication
                        // before appending.
                        if (pagerNumber == 1) {
                            viewModel.updateTeacherReply();
                            _adapter.replaceData(response.getRecords());
                        } else {
                            DataFix.removeDuplication(_adapter.getData(), response.getRecords());
                            _adapter.addData(response.getRecords());
                        }
                        // Reports success and whether the returned page was empty.
                        binding.refreshRecyclerview.finishLoadData(true, response.getRecords().isEmpty());
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(_this, error.getMes());
                        // Failure shows the message and reports an unsuccessful load.
                        binding.refreshRecyclerview.finishLoadData(false, false);
                    }
                });
    }

    private void toDoHomework(){
        // These two course types open MyhwAct directly; the rest first fetch submit dates, with
        // the progress bar hidden on both outcomes.
        if(ClassRoomAct.getCourseType() == CourseType.a7.value() || ClassRoomAct.getCourseType() == CourseType.b1.value()){
            MyhwAct.open(_this);
            return;
        }
        showProgressBar();
        viewModel.getSubWorkDate(new ResponseObserver<DoHomeworkTime>() {
            @Override
            public void onSuccess(DoHomeworkTime response) {
                hideProgressBar();
                CreateHomeworkActivity.open(_this,response);

            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());

            }
        });
    }

    private void myScoreTotal() {
        if (_myScoreTotalSuccessed) {
            return;
        }
        viewModel.myScoreTotal(new ResponseObserver<ClassScore>() {
            @Override
            public void onSuccess(ClassScore response) {
                // Set only on success, so a failed fetch is retried on the next pull to refresh.
                _myScoreTotalSuccessed = true;
                // Skipped for k2, where _tvLiZhi is never assigned.
                if (ClassRoomAct.getCourseType() != CourseType.k2.value()) {
                    _tvLiZhi.setText(response.getDetermin());
                }
                _tvGanYuan.setText(response.getHope());
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from UpdateHopeActivity updates the header, from the "detemin"
        // and "hope" extras; course type 200 takes only the hope.
        if (resultCode == RESULT_OK && requestCode == UpdateHopeActivity.updateHopeRequestCode) {
            //修改成功
            if (ClassRoomAct.getCourseType() != 200) {
                String detemin = data.getStringExtra("detemin");
                _tvLiZhi.setText(detemin);
            }
            String hope = data.getStringExtra("hope");
            _tvGanYuan.setText(hope);
        }
    }
}
