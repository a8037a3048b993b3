/*
 * Holds one observable flag, false by default, for portrait live layouts.
 */
package com.syremex.base.widget.popupwindow;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.model.BaseViewModel;

public class PopViewModel extends BaseViewModel {
    public ObservableBoolean isPortraitLive = new ObservableBoolean(false);
}
