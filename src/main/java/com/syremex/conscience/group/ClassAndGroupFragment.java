/*
 * Shows a list of the user's class entries and group entries, fetched from the view model each
 * time the fragment becomes visible, with a tappable message when the list is empty. onViewCreated
 * builds the adapter and styles the list's empty-text view. onVisible calls loadData. On success
 * it first rebuilds the empty message from the server's description, then flattens the response
 * into one list with header marker rows and hands it to the adapter. On failure it shows an error
 * view whose retry runs loadData again. The same datas list is refilled on every load and given to
 * the adapter by reference.
 */
package com.syremex.conscience.group;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.group.ClassAndGroupBean;
import com.syremex.base.model.group.ClassAndGroupParent;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FragmentClassGroupBinding;
import com.syremex.conscience.group.adapter.ClassAndGroupAdapter;
import com.syremex.conscience.group.fragmentviewmodel.ClassAndGroupViewModel;

import java.util.ArrayList;
import java.util.List;

public class ClassAndGroupFragment extends BaseFragment<FragmentClassGroupBinding, ClassAndGroupViewModel> {

    private ClassAndGroupAdapter adapter;
    private List<ClassAndGroupBean> datas;
    private TextView emptyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_group;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ClassAndGroupViewModel createFragmentViewModel() {
        return new ClassAndGroupViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ClassAndGroupAdapter(getContext());
        binding.rvClassGroup.setHeighMatchParent();
        binding.rvClassGroup.setAdapter(adapter);

        // Kept in a field so setEmptyTips can later give it a movement method and a highlight
        // colour.
        emptyTv = binding.rvClassGroup.getEmptyText();
        int padding36 = ScreenUtil.dip2px(context, 36);
        emptyTv.setPadding(padding36, 0, padding36, 0);
        // Extra line spacing is a quarter of the 36dp padding, using integer division. On a
        // density-3 screen that is 108px / 4 = 27px, with multiplier 1.
        emptyTv.setLineSpacing(padding36 / 4, 1);
        emptyTv.setTextColor(getResources().getColor(R.color.color_666666));
        datas = new ArrayList<>();
    }

    /**
     * Builds the empty text: a fixed first line, then desc on its own line when it is not empty,
     * then a link tail that is the only clickable part. With desc "abc", the fixed part is 12
     * characters plus '\n' (13), and "abc\n" brings it to 17. The link then spans characters 17 to
     * 23.
     */
    private void setEmptyTips(String desc) {
        //你尚未拥有班级相关课程。
        String text = "你尚未拥有班级相关课程。\n";
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);

        if (!StringUtils.isEmpty(desc)) {
            spannableBuilder.append(desc);
            spannableBuilder.append('\n');
        }
        // Captured before the link text is appended, so the span starts exactly where the link
        // begins and covers nothing before it.
        final int length = spannableBuilder.length();
        spannableBuilder.append("前往购买>>");
        // A tap posts a "selectMenu" event carrying 0 through EventBusUtils. Whoever subscribes to
        // that event decides what happens next.
        spannableBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //发送事件，跳转购买页
                EventBusUtils.post(new MessageEvent<>("selectMenu", 0));
            }

            /**
             * 在此方法内设置文本颜色
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(getResources().getColor(R.color.color_8C551A));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, length, spannableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, a TextView does not deliver taps to ClickableSpan, so the
        // link would not respond.
        emptyTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.rvClassGroup.setEmptyText(spannableBuilder);
        // A transparent highlight stops a coloured background from flashing over the link when it
        // is pressed.
        emptyTv.setHighlightColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Reloads on every visibility change, so the list is refreshed each time the fragment is
        // shown, not only once.
        loadData();
    }

    private void loadData() {
        showProgressBar();
        viewModel.getClassAndGroup(new ResponseObserver<ClassAndGroupParent>() {
            @Override
            public void onSuccess(ClassAndGroupParent classAndGroupParent) {
                hideBaseFrameView();
                // The empty text is set before the rows, so it is already up to date if the new
                // list turns out to be empty.
                setEmptyTips(classAndGroupParent.getClassDesc());
                setDataForAdapter(classAndGroupParent);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                // Retry hides the error view and calls loadData again. loadData shows the progress
                // bar itself as well.
                showErrorView(rxError.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    hideErrorView();
                    showProgressBar();
                    loadData();
                });
            }
        });
    }

    /**
     * Flattens the response into rows in a fixed order: an optional class header, the classes,
     * then a group header and the groups. With 2 classes and 1 group this gives 5 rows: [class
     * header, c1, c2, group header, g1]. With classes only, no class header is added. With groups
     * only, the rows are the group header and the groups. With both lists empty, the result is an
     * empty list.
     */
    private void setDataForAdapter(ClassAndGroupParent classAndGroupParent) {
        // The list is reused across loads, so it must be cleared or rows would pile up on every
        // onVisible.
        if (datas.size() > 0) {
            datas.clear();
        }

        if (classAndGroupParent.getClassList().size() > 0) {
            if (classAndGroupParent.getGroupList().size() > 0) {
                ClassAndGroupBean headerBean = new ClassAndGroupBean();
                // A negative skuId is the only thing the adapter uses to treat a row as a header.
                headerBean.setSkuId(-1);
                datas.add(headerBean);
            }
            datas.addAll(classAndGroupParent.getClassList());
        }

        if (classAndGroupParent.getGroupList().size() > 0) {
            ClassAndGroupBean headerBean = new ClassAndGroupBean();
            headerBean.setSkuId(-1);
            headerBean.setGroup(true);
            datas.add(headerBean);
            for (ClassAndGroupBean groupBean : classAndGroupParent.getGroupList()) {
                // Each group bean is flagged here, so the adapter shows group wording for it and
                // skips the classroom navigation when it is tapped.
                groupBean.setGroup(true);
                datas.add(groupBean);
            }

        }

        adapter.setDatas(datas);
    }

}
