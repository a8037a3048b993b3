/*
 * Keeps the views of this layout in step with the DownloadingViewModel held in mDownloading.
 * Calling setDownloading, or a change notification from the view model or from its isEmpty,
 * isEditing or isLoading observables, sets a bit in mDirtyFlags under this object's lock and asks
 * for a rebind. executeBindings later takes and clears those bits, reads only the observables
 * whose masks are hit, registers them again and updates only the affected views. isEditing decides
 * which of two bars shows, isEditing or isEmpty hides the pause-and-clear row, and isLoading picks
 * the pause or start label.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgDownloadingBindingImpl extends FrgDownloadingBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 9 of the bindings array; slots 0 to 4 come from views tagged for
     * binding, and together they fill the 10 slots requested in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_pause_all, 5);
        sViewsWithIds.put(R.id.rl_clear_all_top, 6);
        sViewsWithIds.put(R.id.rv_down_loading, 7);
        sViewsWithIds.put(R.id.tv_select_all, 8);
        sViewsWithIds.put(R.id.tv_clear_all_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the inflated tree once to collect the 10 bound views, then hands the array to the
     * private constructor.
     */
    public FrgDownloadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgDownloadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observed local fields (ids 0 to 3 in onFieldChange) and casts
        // each slot to the type expected in that position; the argument order must match the
        // superclass constructor's parameters, or views land in the wrong fields.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these tagged views.
        this.llManager.setTag(null);
        this.llPauseAndClear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemorySize.setTag(null);
        this.tvPauseAll.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the single full-refresh bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x1f, 0x17, 0x16, 0x1c),
                // so one full refresh rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added by an observer between passes, means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the downloading variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        boolean variableSet = true;
        if (BR.downloading == variableId) {
            setDownloading((com.syremex.base.download.viewmodel.DownloadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloading(@Nullable com.syremex.base.download.viewmodel.DownloadingViewModel Downloading) {
        // Watches the view model under local id 2, so its whole-object change notifications come
        // back through onFieldChange.
        updateRegistration(2, Downloading);
        this.mDownloading = Downloading;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model re-reads isEditing and isLoading, and
            // also isEmpty when not editing.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the downloading property changed.
        notifyPropertyChanged(BR.downloading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 isEmpty, 1 isEditing, 2 the view model,
        // 3 isLoading; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadingIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDownloadingIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDownloading((com.syremex.base.download.viewmodel.DownloadingViewModel) object, fieldId);
            case 3 :
                return onChangeDownloadingIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadingIsEmpty(androidx.databinding.ObservableBoolean DownloadingIsEmpty, int fieldId) {
        // Only a whole-object notification (BR._all, as sent when the boolean's value is set)
        // marks the bit; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only in the 0x1f and 0x17 masks, so an isEmpty change
                    // re-evaluates only the pause-and-clear row.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadingIsEditing(androidx.databinding.ObservableBoolean DownloadingIsEditing, int fieldId) {
        // Bit 0x2 reaches the two visibility branches gated by 0x16 and the pause-and-clear row
        // gated by 0x17.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloading(com.syremex.base.download.viewmodel.DownloadingViewModel Downloading, int fieldId) {
        // A notification for a single property id of the view model leaves the flags untouched;
        // only BR._all counts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadingIsLoading(androidx.databinding.ObservableBoolean DownloadingIsLoading, int fieldId) {
        // Bit 0x8 is only in the 0x1f and 0x1c masks, so a loading change refreshes only the
        // pause/start label.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change that arrives while this
        // pass runs sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean downloadingIsEditingGet = false;
        int downloadingIsEditingViewVISIBLEViewGONE = 0;
        int downloadingIsEditingViewGONEViewVISIBLE = 0;
        boolean downloadingIsEmptyOrEditing = false;
        int downloadingIsEmptyOrEditingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean downloadingIsEditing = null;
        androidx.databinding.ObservableBoolean downloadingIsLoading = null;
        boolean downloadingIsEmptyGet = false;
        androidx.databinding.ObservableBoolean downloadingIsEmpty = null;
        boolean downloadingIsLoadingGet = false;
        java.lang.String tvPauseAllAndroidStringPauseAllTvPauseAllAndroidStringStartAll = null;
        // Read once, so the whole pass works on one view model reference even if setDownloading
        // runs meanwhile.
        com.syremex.base.download.viewmodel.DownloadingViewModel downloading = mDownloading;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 covers isEmpty, isEditing, the view model and a full refresh; isEditing must be
            // read for all of them because the pause-and-clear row depends on it as well.
            if ((dirtyFlags & 0x17L) != 0) {
                        // With no view model every observable stays null and every value false,
                        // giving the defaults: manager bar gone, memory size shown,
                        // pause-and-clear row shown, label start_all.
                        if (downloading != null) {
                            // read downloading.isEditing
                            downloadingIsEditing = downloading.isEditing;
                        }
                // Registers the current isEditing under local id 1, so later sets on it reach
                // onChangeDownloadingIsEditing.
                updateRegistration(1, downloadingIsEditing);


                if (downloadingIsEditing != null) {
                    // read downloading.isEditing.get()
                    downloadingIsEditingGet = downloadingIsEditing.get();
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if(downloadingIsEditingGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // When editing, the combined editing-or-empty value is already true, so bit 0x2000
                // is set only in the not-editing case, to ask for isEmpty to be read below.
                if ((dirtyFlags & 0x17L) != 0) {
                    if(downloadingIsEditingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: isEditing true gives 0 (VISIBLE) for llManager and 8 (GONE) for
                // tvMemorySize; false swaps the two.
                if ((dirtyFlags & 0x16L) != 0) {
                    // read downloading.isEditing.get() ? View.VISIBLE : View.GONE
                    downloadingIsEditingViewVISIBLEViewGONE = ((downloadingIsEditingGet) ? (0) : (8));
                    // read downloading.isEditing.get() ? View.GONE : View.VISIBLE
                    downloadingIsEditingViewGONEViewVISIBLE = ((downloadingIsEditingGet) ? (8) : (0));
                }
            }
        }
        // 0x1c covers the view model, isLoading and a full refresh; a change to isEmpty or
        // isEditing alone skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {
                        if (downloading != null) {
                            // read downloading.isLoading
                            downloadingIsLoading = downloading.isLoading;
                        }
                // Registers the current isLoading under local id 3.
                updateRegistration(3, downloadingIsLoading);


                if (downloadingIsLoading != null) {
                    // read downloading.isLoading.get()
                    downloadingIsLoadingGet = downloadingIsLoading.get();
                }
                // isLoading true selects the pause_all string and false selects start_all, both
                // read from tvPauseAll's resources.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(downloadingIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read downloadingIsLoadingGet ? @string/pause_all : @string/start_all
                    tvPauseAllAndroidStringPauseAllTvPauseAllAndroidStringStartAll = ((downloadingIsLoadingGet) ? (tvPauseAll.getResources().getString(R.string.pause_all)) : (tvPauseAll.getResources().getString(R.string.start_all)));
            }
        }
        // isEmpty is read and registered under local id 0 only when not editing; while editing,
        // this pass neither reads it nor renews its registration, and downloadingIsEmptyGet stays
        // false.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (downloading != null) {
                    // read downloading.isEmpty
                    downloadingIsEmpty = downloading.isEmpty;
                }
            updateRegistration(0, downloadingIsEmpty);


                if (downloadingIsEmpty != null) {
                    // read downloading.isEmpty.get()
                    downloadingIsEmptyGet = downloadingIsEmpty.get();
                }
        }

        // Example: isEditing false and isEmpty true give true, so llPauseAndClear gets 8 (GONE);
        // both false give 0 (VISIBLE); isEditing true gives GONE whatever isEmpty holds.
        if ((dirtyFlags & 0x17L) != 0) {
                // read downloading.isEditing.get() ? true : downloading.isEmpty.get()
                downloadingIsEmptyOrEditing = ((downloadingIsEditingGet) ? (true) : (downloadingIsEmptyGet));
                if (downloadingIsEmptyOrEditing) {
                            dirtyFlags |= 0x100L;
                }
                else {
                            dirtyFlags |= 0x80L;
                }
                // read (downloading.isEditing.get() ? true : downloading.isEmpty.get()) ? View.GONE : View.VISIBLE
                downloadingIsEmptyOrEditingViewGONEViewVISIBLE = ((downloadingIsEmptyOrEditing) ? 8 : 0);
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // Bar visibility is written only when isEditing, the view model or a full refresh was
            // dirty.
            this.llManager.setVisibility(downloadingIsEditingViewVISIBLEViewGONE);
            this.tvMemorySize.setVisibility(downloadingIsEditingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.llPauseAndClear.setVisibility(downloadingIsEmptyOrEditingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets the label chosen above, then passes the isLoading observable, which is null
            // when there is no view model, to the view model's static loadImageView for the same
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPauseAll, tvPauseAllAndroidStringPauseAllTvPauseAllAndroidStringStartAll);
            com.syremex.base.download.viewmodel.DownloadingViewModel.loadImageView(this.tvPauseAll, downloadingIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloading.isEmpty
        flag 1 (0x2L): downloading.isEditing
        flag 2 (0x4L): downloading
        flag 3 (0x8L): downloading.isLoading
        flag 4 (0x10L): null
        flag 5 (0x20L): downloading.isEditing.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): downloading.isEditing.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (downloading.isEditing.get() ? true : downloading.isEmpty.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (downloading.isEditing.get() ? true : downloading.isEmpty.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): downloading.isEditing.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): downloading.isEditing.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): downloading.isLoading.get() ? @string/pause_all : @string/start_all
        flag 12 (0x1000L): downloading.isLoading.get() ? @string/pause_all : @string/start_all
        flag 13 (0x2000L): downloading.isEditing.get() ? true : downloading.isEmpty.get()
        flag 14 (0x4000L): downloading.isEditing.get() ? true : downloading.isEmpty.get()
    flag mapping end*/
}
