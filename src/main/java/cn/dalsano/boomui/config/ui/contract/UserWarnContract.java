/*
 * Pairs a view bound to its presenter through BaseView with a presenter that checks whether
 * warnings may be edited and publishes a warning text and status for one user id.
 */
package cn.dalsano.boomui.config.ui.contract;

import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class UserWarnContract {

    /**
     * Adds no methods of its own; all of its members come from BaseView.
     */
    public interface View extends BaseView<Presenter> {

    }

    public interface Presenter extends BasePresenter {
        //判断是否可以编辑警告
        boolean canEditWarn();

        void publishUserWarn(String userId, String content, int status);
    }
}
