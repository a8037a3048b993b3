/*
 * Holds editing, empty and loading flags for a downloads screen as ObservableBooleans for data
 * binding. It also supplies a static binding adapter that picks a TextView's left icon from the
 * loading flag.
 */
package com.syremex.base.download.viewmodel;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.renrerix.ui.utils.ScreenUtil;
public class DownloadingViewModel extends FragmentViewModel {
    public ObservableBoolean isEditing = new ObservableBoolean();
    public ObservableBoolean isEmpty = new ObservableBoolean();
    public ObservableBoolean isLoading = new ObservableBoolean();

    public DownloadingViewModel(BaseFragment context) {
        super(context);
    }


    /**
     * Bound through the update_img_by_state attribute. The icon padding is 4dp converted to pixels
     * for the view's display. The flag is read once per call, so the icon changes only when
     * binding runs the adapter again. Loading shows the pause icon and otherwise the start-all
     * icon. A null flag would throw on get().
     */
    @BindingAdapter(value = "update_img_by_state", requireAll = false)
    public static void loadImageView(TextView imageView, ObservableBoolean isLoading) {
        imageView.setCompoundDrawablePadding(ScreenUtil.dip2px(imageView.getContext(), 4));
        if (isLoading.get()) {
            imageView.setCompoundDrawablesWithIntrinsicBounds(imageView.getContext().getDrawable(R.drawable.ic_download_pause), null, null, null);
        } else {
            imageView.setCompoundDrawablesWithIntrinsicBounds(imageView.getContext().getDrawable(R.drawable.ic_download_start_all), null, null, null);
        }
    }

}
