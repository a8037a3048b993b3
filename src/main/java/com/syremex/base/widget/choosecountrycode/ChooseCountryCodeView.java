/*
 * Compound view that shows the selected country name and opens ChooseCountryCodeDialog when
 * tapped. setListener installs the click handler and stores an outside listener. A pick in the
 * dialog goes through update, which stores the item, shows its name and forwards it.
 * setSelectedItemWithCode selects an entry by its code without opening the dialog. Until something
 * is selected, getSelectedItem returns CountryCodeItemChild.CHINA().
 */
package com.syremex.base.widget.choosecountrycode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.syremex.base.R;
import com.renrerix.ui.utils.ScreenUtil;
public class ChooseCountryCodeView extends RelativeLayout {


    /**
     * Checked only by the click handler; it does not change the View's enabled state.
     */
    private boolean enable = true;

    public ChooseCountryCodeView(@NonNull Context context) {
        this(context, null);
    }

    public ChooseCountryCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseCountryCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, so init runs once per instance.
     */
    public ChooseCountryCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_choosephonecode, this);
        setGravity(Gravity.CENTER_VERTICAL);
        tvCodeName = findViewById(R.id.tv_codename);
    }

    private TextView tvCodeName;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * No click handler exists until this is called; while fragmentManager is null or the view is
     * disabled, taps do nothing.
     */
    public void setListener(FragmentManager fragmentManager, ChooseCountryCodeDialog.onItemClickListener lis) {
        listener = lis;
        setOnClickListener(v -> {
            if (fragmentManager != null && enable) {
                // Hides the keyboard before the full-screen dialog opens.
                ScreenUtil.hideSoftInput(this, getContext());
                new ChooseCountryCodeDialog(getContext())
                        .setListener(model -> update(model, true))
                        .show(fragmentManager, "choosephonecode");
            }
        });
    }

    /**
     * With isCallBack false, the item and text are updated without notifying the listener.
     */
    private void update(CountryCodeItemChild model, boolean isCallBack) {
        selectedItem = model;
        tvCodeName.setText(model.getCountryName());
        if (isCallBack && listener != null) {
            listener.onItemClick(model);
        }
    }

    private ChooseCountryCodeDialog.onItemClickListener listener;
    private CountryCodeItemChild selectedItem = CountryCodeItemChild.CHINA();

    public CountryCodeItemChild getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItemWithCode(String countryCode, boolean isCallBack) {
        // A null code is ignored. Only the first entry with an equal code is used, and if none
        // matches, the selection stays as it was.
        if (countryCode == null) return;
        CountryCodeItemChild.values((testdsds, strings) -> {
            for (CountryCodeItemChild model : testdsds) {
                if (model.getCountryCode().equals(countryCode)) {
                    update(model, isCallBack);
                    break;
                }
            }
        });
    }
}
