package com.syremex.conscience.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.usercenter.activity.UserQRCodeActivity;
import com.syremex.home.activity.AccountManagerAct;
import com.syremex.home.activity.NotifySettingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFrgTest {

    /** Tab 4: the me page with the user's study figures, the QR card; settings, notification switches kept by the server. */
    @Test
    public void mePageShowsStudyAndSettingsKeepSwitches() {
        HomeActivity home = Shown.home();
        home.findViewById(R.id.center).performClick();
        AppStart.idle(() -> Shown.texts(home).contains("今日学习\n25分"));
        assertTrue(Shown.texts(home).contains("王小明"));
        home.findViewById(R.id.iv_qrcode).performClick();
        UserQRCodeActivity card = Shown.next(UserQRCodeActivity.class);
        assertTrue(Shown.texts(card).contains("王小明"));
        assertTrue(((ImageView) card.findViewById(R.id.img_user_qr_code)).getDrawable() != null);

        home.findViewById(R.id.iv_user_settings).performClick();
        AccountManagerAct settings = Shown.next(AccountManagerAct.class);
        settings.findViewById(com.syremex.home.R.id.ll_notify).performClick();
        NotifySettingAct notify = Shown.next(NotifySettingAct.class);
        CompoundButton like = notify.findViewById(com.syremex.home.R.id.switch_zan);
        AppStart.idle(like::isChecked);
        like.setChecked(false);
        JsonObject row = AppStart.server().find("messageSwitches", "userId", 1);
        AppStart.idle(() -> row.get("likeSwitch").getAsInt() == 0);
        assertEquals(1, row.get("commentReplySwitch").getAsInt());
    }
}
