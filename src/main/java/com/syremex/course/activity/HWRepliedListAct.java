/*
 * Shows a paged list of homework that has teacher replies, in one of three layouts chosen by the
 * "listType" intent extra. setLaunchcerTV styles a caller's TextView as an entry button, which
 * starts this screen with the listType and classGroupId extras. On create, init reads those extras
 * and the logged-in user id, zeroes whichever filter the list type does not use, builds the
 * matching adapter, and starts the refresh layout. The layout's refresh and load-more callbacks
 * both call loadList, which replaces data on page 1 and appends on later pages. The shared voice
 * player is stopped in onStop and released in onDestroy.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.utils.DataFix;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.HWRepliedListModel;
import com.syremex.course.adapter.ClassHomeworkListAdapter;
import com.syremex.course.adapter.HomeworkListAdapter;
import com.syremex.course.adapter.RecommendHomWorkAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityHwrepliedlistBinding;

public class HWRepliedListAct extends BaseActivity<ActivityHwrepliedlistBinding, HWRepliedListModel> {

    public static void setLaunchcerTV(Context _c, int listType, int classGroupId, TextView _textView) {
        // Only a null context is checked; a null _textView, or one without layout params, would
        // throw at the next lines.
        if (_c == null) {
            return;
        }

        // Only the height is changed, in place on the view's current params, so the width keeps
        // whatever the layout gave it.
        ViewGroup.LayoutParams lp = _textView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // For example, at a density of 3, 5dp is 15px, giving 30px of padding at left and right
        // and 7px at top and bottom, because of integer division.
        int padding = ScreenUtil.dip2px(_c, 5);
        _textView.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        _textView.setBackgroundResource(R.drawable.border_radius14_991200);
        _textView.setTextColor(0XFF991200);
        _textView.setTextSize(14);
        _textView.setVisibility(View.VISIBLE);
        _textView.setText("被回复作业");

        // The lambda captures listType and classGroupId when the view is styled. The new screen
        // reads them back under the same extra keys.
        _textView.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intent intent = new Intent(_c, HWRepliedListAct.class);
            intent.putExtra("listType", listType);
            intent.putExtra("classGroupId", classGroupId);
            _c.startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hwrepliedlist;
    }

    @Override
    protected HWRepliedListModel createViewModel() {
        return new HWRepliedListModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.hwrepliedlist;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // init uses binding and viewModel, so it must run after super.onCreate.
        init();
    }

    /**
     * These filters go with every list request; init sets to 0 whichever one the list type drops.
     */
    private int _uid;
    private int _classGroupId;
    private int _listType;

    private void init() {
        _uid = LoginUserPreferences.getInt("id");
        _classGroupId = getIntent().getIntExtra("classGroupId", 0);
        _listType = getIntent().getIntExtra("listType", 0);
        // Type 1 keeps only the user id and type 2 keeps only the class group. Any other value,
        // including the default 0 when the extra is missing, clears both. For example, listType 2
        // with group 7 and user 42 requests uid 0 and classGroupId 7.
        switch (_listType) {
            case 1:
                _classGroupId = 0;
                break;
            case 2:
                _uid = 0;
                break;
            default:
                _classGroupId = 0;
                _uid = 0;
                break;
        }


        binding.titleBar.titleContent.setText("被回复作业");
        binding.titleBar.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.refreshlayout.setHeighMatchParent();
        binding.refreshlayout.setEmptyText("还没有被老师回复过的作业，请继续努力呀~");

        // The adapter is built before the listener is set and start is called, so a load callback
        // finds its adapter field already assigned.
        setAdapter();
        binding.refreshlayout.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int nextPage) {
                loadList(nextPage);
            }

            @Override
            public void loadMore(int nextPage) {
                loadList(nextPage);
            }
        });
        binding.refreshlayout.start();
    }

    /**
     * Only the field that matches _listType is ever assigned, and the others stay null. loadList
     * must pick its adapter with the same switch, or it would dereference a null field.
     */
    private ClassHomeworkListAdapter _adapter_type2;
    private HomeworkListAdapter _adapter_type1;
    private RecommendHomWorkAdapter _adapter_type3;

    private void setAdapter() {
        switch (_listType) {
            case 1:
                _adapter_type1 = new HomeworkListAdapter(this);
                binding.refreshlayout.setAdapter(_adapter_type1);
                break;
            case 2:
                // Type 2 gets a class homework adapter with recommending turned off and no done
                // time, so its recommend button never shows.
                _adapter_type2 = new ClassHomeworkListAdapter(this, false, null);

                binding.refreshlayout.setAdapter(_adapter_type2);
                break;
            default:
                _adapter_type3 = new RecommendHomWorkAdapter(this, false);
                binding.refreshlayout.setAdapter(_adapter_type3);
        }

    }

    // 加载列表
    private void loadList(final int _pager) {
        // Pages hold 10 records. The fifth argument is 1 only when _listType is 3, so types 0 or
        // 4, for example, share type 3's adapter but send 0.
        viewModel.homeworkList(10, _pager, _uid, _classGroupId,
                _listType == 3 ? 1 : 0,
                new ResponseObserver<HomeworkListModel>() {
                    @Override
                    public void onSuccess(HomeworkListModel _data) {
                        // Page 1 is a refresh and replaces all rows. Later pages pass the current
                        // data and the new records to DataFix.removeDuplication before appending
                        // the new records.
                        if (_pager == 1) {
                            switch (_listType) {
                                case 1:
                                    _adapter_type1.replaceData(_data.getRecords());
                                    break;
                                case 2:
                                    _adapter_type2.replaceData(_data.getRecords());
                                    break;
                                default:
                                    _adapter_type3.replaceData(_data.getRecords());
                            }
                        } else {
                            switch (_listType) {
                                case 1:
                                    DataFix.removeDuplication(_adapter_type1.getData(), _data.getRecords());
                                    _adapter_type1.addData(_data.getRecords());
                                    break;
                                case 2:
                                    DataFix.removeDuplication(_adapter_type2.getData(), _data.getRecords());
                                    _adapter_type2.addData(_data.getRecords());
                                    break;
                                default:
                                    DataFix.removeDuplication(_adapter_type3.getData(), _data.getRecords());
                                    _adapter_type3.addData(_data.getRecords());
                            }
                        }
                        // The first argument reports success, and the second is true when this
                        // page returned no records.
                        binding.refreshlayout.finishLoadData(true,
                                _data.getRecords().isEmpty());
                    }

                    @Override
                    public void onFail(RxError _err) {
                        // On failure, the error message is shown and the layout is told the load
                        // failed; rows already loaded are kept.
                        ToastUtil.showToast(HWRepliedListAct.this, _err.getMes());
                        binding.refreshlayout.finishLoadData(false, false);
                    }
                });

    }


    @Override
    protected void onStop() {
        // Playback stops whenever the screen leaves view. The shared player is only released when
        // the activity is destroyed.
        VoicePlayer.getInstance().stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }
}
