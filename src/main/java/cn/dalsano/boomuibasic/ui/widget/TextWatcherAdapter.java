package cn.dalsano.boomuibasic.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Empty implementations of the three callbacks, so a watcher overrides only the ones it needs.
 */
public class TextWatcherAdapter implements TextWatcher {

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
