package com.syremex.base.widget.TextWatcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty bodies, so a page overrides only the callback it needs.
 */
public class CustomTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
