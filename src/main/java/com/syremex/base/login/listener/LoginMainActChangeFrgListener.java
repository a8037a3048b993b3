/*
 * Lets login fragments ask their host to show another fragment or to go back.
 */
package com.syremex.base.login.listener;

import com.syremex.base.login.fragment.BaseLoginActFragment;

public interface LoginMainActChangeFrgListener {

    void nextFrg(BaseLoginActFragment fBaseLoginActFragment);

    void backFrg();

}
