/*
 * Pairs a notice presenter, which publishes notice text, sets a tip flag and says whether editing
 * is allowed, with a view that fills in the current notice message.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class NoticeContract {

    public interface Presenter extends BasePresenter {

        /**
         * 发布公告
         *
         * @param notice 公告内容
         */
        void publishNotice(String notice);

        /**
         * 公告提示
         */
        void publishTipNotice(boolean isChecked);

        // 是否能编辑
        boolean canEditNotice();
    }

    public interface View extends BaseView<Presenter> {
        // 填充公告
        void fillCurrentNotice(BMMessageInfo notice);
    }
}
