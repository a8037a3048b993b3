/*
 * Pairs a cloud-record presenter with its view. The presenter exposes local ask and start flags,
 * answer and status setters, the terminal type and the local BCUserPermission, and starts or stops
 * recording by int status. The view gets a CloudRecord update with its BMUser, or an int result
 * code for warnings.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class CloudRecordContract {

    public interface Presenter extends BasePresenter {
        boolean isSuperCloudRecordUser();

        boolean isLocalAskCloud();

        void setlocalAsking(boolean localAsking);

        boolean isLocalStartCloud();

        void setAnswerCloudAsk(boolean answerCloudAsk);

        void updateCloudRecordStatus(int status);

        String getTerminalType();

        void cloudRecord(int status);

        BCConstant.BCUserPermission getLocalPermission();
    }

    public interface View extends BaseView<Presenter> {

        void onCloudRecordUpdate(BMCustomStats.CloudRecord cloudRecord, BMUser bmUser);

        void cloudRecordWarn(int resultCode);
    }
}
