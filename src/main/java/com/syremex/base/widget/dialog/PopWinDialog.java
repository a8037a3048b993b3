/*
 * Shows a popup ad image with a close icon, logs view and click events, and routes a tap on the
 * image according to the bean's jump type. The PopWinBean and type come from the fragment
 * arguments in onCreate; without a bean, onViewCreated binds nothing and logs nothing. A tap
 * dismisses first, then logs, then navigates. Depending on the jump type, it opens a web page or a
 * course detail page, or calls getCourseWareDetail, which fetches course data before opening the
 * player.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 弹窗广告对话框
 */
public class PopWinDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "PopWinDialog";
    private PopWinBean popWinBean;

    private int type;
    /**
     * 图片
     */
    private ImageView imgJump;
    /**
     * 关闭
     */
    private ImageView imgClose;
    /**
     * The page name attached to each tracking event this dialog posts.
     */
    private String currentPage = "homeDialog";
    private Context context;

    public PopWinDialog() {
        // Required empty public constructor
    }

    /**
     * Keeps the given Context in a field. The empty constructor above is still needed because the
     * framework recreates fragments through it.
     */
    public PopWinDialog(Context c) {
        context = c;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.pop_win_dialog_layout, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a bean from the arguments, the method returns here: no listeners are set, no
        // image loads and no view event is logged.
        if (popWinBean == null) {
            return;
        }
        imgJump = view.findViewById(R.id.img_jump);
        imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(this);
        imgJump.setOnClickListener(this);
        // The placeholder image shows while loading and also replaces the picture if loading
        // fails.
        Glide.with(getContext()).asBitmap().load(popWinBean.getBgUrl()).placeholder(R.mipmap.img_pop_win_bg).error(R.mipmap.img_pop_win_bg).into(imgJump);

        // A VIEW event carrying the pop id is posted each time the view is created.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("VIEW") //必填，埋点行为
                .setP_4_current_page(currentPage) //非必填，当前页面
                .putP_25_param("pop_id", String.valueOf(popWinBean.getId()))
                .post();
    }

    /**
     * 跳转页
     **/
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the tap is handled, for either target.
        dismiss();
        int id = v.getId();
        if (id == R.id.img_close) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK") //必填，埋点行为
                    .setP_4_current_page(currentPage) //非必填，当前页面
                    .setP_5_click_target("CLICK_TIPS_CLOSE") //非必填，点击目标
                    .setP_6_click_target_value("关闭弹窗") // 非必填，点击目标值
                    .putP_25_param("pop_id", String.valueOf(popWinBean.getId()))
                    .post(); //必须以.post()结束，否则日志不会记录。
        } else if (id == R.id.img_jump) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK") //必填，埋点行为
                    .setP_4_current_page(currentPage) //非必填，当前页面
                    .setP_5_click_target("CLICK_TIPS_GO") //非必填，点击目标
                    .setP_6_click_target_value("点击弹窗") // 非必填，点击目标值
                    .putP_25_param("pop_id", String.valueOf(popWinBean.getId()))
                    .post(); //必须以.post()结束，否则日志不会记录。
            // Jump types other than 1, 2, 3 and 5 open nothing, and type 1 also needs a non-empty
            // URL.
            if (popWinBean != null) {
                int jumpType = popWinBean.getJumpType(); //  1：h5 2：商品 3：本场回放 4：系列课回放 5：离场回放
                if (jumpType == 1) {
                    if (!TextUtils.isEmpty(popWinBean.getJumpUrl())) {
                        WebViewActivity.open(getActivity(), popWinBean.getJumpUrl());


                    }
                } else if (jumpType == 2) {
                    CourseUtil.toCourseDetailAct(getContext(), popWinBean.getJumpGoodsId());
                } else if (jumpType == 3 || jumpType == 5) {
                    gotoPlay(popWinBean.getJumpRelId());
                }
            }
        }


    }

    /**
     * 进入播放器
     *
     * @param courseRecordId 跳转关联id
     */
    private void gotoPlay(int courseRecordId) {
        getCourseWareDetail(0, courseRecordId);
    }

    /**
     * Blocks overlapping fetches: it is set before the request and cleared in both callbacks.
     */
    private boolean loading = false;

    public void getCourseWareDetail(int goodsId, int courseRecordId) {
        if (loading) {
            return;
        }
        loading = true;
        // The context is captured before the request, so the callbacks do not look it up again
        // after onClick has dismissed the dialog.
        final Context ctx = getContext();
        ProgressBarDialog.show(getContext());
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseWareDetail(goodsId, courseRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail map) {
                        loading = false;
                        ProgressBarDialog.disMiss();
                        // On success, the player opens with the record id and the fetched detail;
                        // on failure, only the error message is shown.
                        CourseUtil.toPlayAct(ctx, courseRecordId, map);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        loading = false;
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(ctx, rxError.getMes());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the no-title style and theme. The arguments are read as "popWinBean", a
        // Serializable, and "type", an int that defaults to 0 when absent.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopWinDialogTheme);// 设置样式
        Bundle bundle = getArguments();
        if (bundle != null) {
            popWinBean = (PopWinBean) bundle.getSerializable("popWinBean");
            type = bundle.getInt("type");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

}
