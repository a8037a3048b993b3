/*
 * Shows the message center, one row per message category, where each row opens the matching
 * message list through the login context. onViewCreated wires the title bar, a banner shown only
 * when system notifications are off, and the row clicks. On every onResume it reloads the summary
 * through MessageCenterVM and pushes each returned item into the view model. The view model's
 * observable fields then update the rows through binding.
 */
package com.syremex.conscience.message.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.model.home.MessageCenterItem;
import com.syremex.conscience.BR;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityMsgCenterBinding;
import com.syremex.conscience.message.activity.DiscussAndLikeNotifyListAct;
import com.syremex.conscience.message.viewmodel.MessageCenterVM;

import java.util.List;

/**
 * 页面：消息中心
 * 系统通知、评论、点赞、学习提醒、订单、会议，每行进入对应的消息列表
 */
public class MessageCenterFrg extends BaseLoginActFragment<ActivityMsgCenterBinding, MessageCenterVM> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected int getVariableId() {
        return BR.messageCenterVm;
    }

    @Override
    protected MessageCenterVM createFragmentViewModel() {
        return new MessageCenterVM(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleBar.titleContent.setText("消息");
        binding.titleBar.rlBack.setOnClickListener(v -> getActivity().finish());
        //通知未开启时提示
        binding.rlToptipParent.setVisibility(NotificationManagerCompat.from(context).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        binding.ivClose.setOnClickListener(v -> binding.rlToptipParent.setVisibility(View.GONE));
        // tv_close_word is found by id on the root rather than through a binding field. Clicking
        // it replays the close icon's click, so both hide the banner the same way.
        binding.getRoot().findViewById(R.id.tv_close_word).setOnClickListener(v -> binding.ivClose.performClick());

        binding.rlSystemParent.setOnClickListener(v -> toList(DiscussAndLikeNotifyListAct.TYPE_SYSTEM));
        binding.rlCommentParent.setOnClickListener(v -> toList(DiscussAndLikeNotifyListAct.TYPE_DISCUSS));
        binding.rlZanParent.setOnClickListener(v -> toList(DiscussAndLikeNotifyListAct.TYPE_LIKE));
        binding.rlStudyParent.setOnClickListener(v -> toList(DiscussAndLikeNotifyListAct.TYPE_REMINDER));
        binding.rlOrderParent.setOnClickListener(v -> toList(DiscussAndLikeNotifyListAct.TYPE_ORDER));
        binding.rlMeetingRemind.setOnClickListener(v -> toList(DiscussAndLikeNotifyListAct.TYPE_MEETING));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the rows refresh every time the page comes back into view. Items
        // of a type that has no row are ignored by setItem, and a failure leaves the previous
        // values on screen.
        viewModel.messageCenterList(new ResponseObserver<List<MessageCenterItem>>() {
            @Override
            public void onSuccess(List<MessageCenterItem> items) {
                for (MessageCenterItem item : items) {
                    viewModel.setItem(item);
                }
            }

            @Override
            public void onFail(RxError e) {
            }
        });
    }

    private void toList(int messageType) {
        RepositoryFactory.getLoginContext(context).toMessageListAct(messageType);
    }
}
