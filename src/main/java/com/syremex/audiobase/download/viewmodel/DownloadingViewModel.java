/*
 * Holds the observable editing, empty and loading flags for a downloading screen, plus a static
 * helper that sets a TextView's left icon from the loading flag.
 */
package com.syremex.audiobase.download.viewmodel;

import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.syremex.audiobase.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.renrerix.ui.utils.ScreenUtil;

public class DownloadingViewModel extends FragmentViewModel {
    public ObservableBoolean isEditing = new ObservableBoolean();
    public ObservableBoolean isEmpty = new ObservableBoolean();
    public ObservableBoolean isLoading = new ObservableBoolean();
    public DownloadingViewModel(BaseFragment fragment) {
        super(fragment);
    }



    /**
     * Puts a 4 dp gap between icon and text, then shows the pause icon while isLoading is true and
     * the start-all icon otherwise. The icon is replaced on every call, so calling it again after
     * the flag changes updates it.
     */
    public static void loadImageView(TextView imageView, ObservableBoolean isLoading) {
        imageView.setCompoundDrawablePadding(ScreenUtil.dip2px(imageView.getContext(), 4));

        if (isLoading.get()) {
            imageView.setCompoundDrawablesWithIntrinsicBounds(
                    imageView.getContext().getDrawable(R.drawable.ic_download_pause),null,null,null);

        } else {
            imageView.setCompoundDrawablesWithIntrinsicBounds(
                    imageView.getContext().getDrawable(R.drawable.ic_download_start_all),null,null,null);
        }

    }
}
