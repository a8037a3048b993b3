/*
 * Holds, for each of six message categories, an unread count, the latest text and its time, as
 * observable fields the message center layout binds to. messageCenterList fetches the summary on
 * an io thread and delivers it on the main thread. The caller then passes each item to setItem,
 * which routes it by push type to one category's three fields. fixNum formats a count for display.
 */
package com.syremex.conscience.message.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.home.MessageCenterItem;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息中心：每类消息的未读数、最后一条内容和时间
 */
public class MessageCenterVM extends FragmentViewModel {
    /**
     * Fields come in triples of count, text and time per category. A category stays at 0 with null
     * text until an item of its push type arrives.
     */
    public ObservableInt system_num = new ObservableInt(0);
    public ObservableField<String> system_msg = new ObservableField<>();
    public ObservableField<String> system_date = new ObservableField<>();
    public ObservableInt comment_num = new ObservableInt(0);
    public ObservableField<String> comment_msg = new ObservableField<>();
    public ObservableField<String> comment_date = new ObservableField<>();
    public ObservableInt zan_num = new ObservableInt(0);
    public ObservableField<String> zan_msg = new ObservableField<>();
    public ObservableField<String> zan_date = new ObservableField<>();
    public ObservableInt study_num = new ObservableInt(0);
    public ObservableField<String> study_msg = new ObservableField<>();
    public ObservableField<String> study_date = new ObservableField<>();
    public ObservableInt order_num = new ObservableInt(0);
    public ObservableField<String> order_msg = new ObservableField<>();
    public ObservableField<String> order_date = new ObservableField<>();
    public ObservableInt meeting_num = new ObservableInt(0);
    public ObservableField<String> meeting_msg = new ObservableField<>();
    public ObservableField<String> meeting_date = new ObservableField<>();

    public MessageCenterVM(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 未读数，超过99显示99+
     */
    public String fixNum(int num) {
        // Caps the label, so 100 gives 99+, 99 gives 99 and 0 gives 0; negative values pass
        // through unchanged.
        return num > 99 ? "99+" : String.valueOf(num);
    }

    /**
     * 各类消息的最新一条
     */
    public void messageCenterList(ResponseObserver<List<MessageCenterItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).messageCenterList()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 按消息类型填入对应的一行
     */
    public void setItem(MessageCenterItem item) {
        // Push types 2 and 6, and any other unlisted value, match no case, so no row changes for
        // them. A repeated type overwrites the earlier item, so the last one in the list wins.
        switch (item.getPushType()) {
            case 1://系统通知
                set(system_num, system_msg, system_date, item);
                break;
            case 3://评论
                set(comment_num, comment_msg, comment_date, item);
                break;
            case 4://点赞
                set(zan_num, zan_msg, zan_date, item);
                break;
            case 5://学习提醒
                set(study_num, study_msg, study_date, item);
                break;
            case 7://订单
                set(order_num, order_msg, order_date, item);
                break;
            case 8://会议
                set(meeting_num, meeting_msg, meeting_date, item);
                break;
        }
    }

    private void set(ObservableInt num, ObservableField<String> msg, ObservableField<String> date, MessageCenterItem item) {
        // All three fields come from the same item, so a row never mixes the values of two items.
        num.set(item.getCount());
        msg.set(item.getText());
        date.set(item.getTimeStr());
    }
}
