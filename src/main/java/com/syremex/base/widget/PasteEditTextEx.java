/*
 * Intercepts the text context-menu action and calls an optional callback just before a paste is
 * carried out. The base handling then runs for every menu id.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 粘贴前会先通知的输入框（粘贴的文字插入之前回调 onPaste）
 */
public class PasteEditTextEx extends AppCompatEditText {

    public interface OnPasteCallback {
        void onPaste();
    }

    private OnPasteCallback onPasteCallback;

    public PasteEditTextEx(Context context) {
        super(context);
    }

    public PasteEditTextEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditTextEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only the context-menu paste id triggers the callback; typing and other ways of inserting
        // text do not.
        if (id == android.R.id.paste && onPasteCallback != null) {
            onPasteCallback.onPaste();
        }
        // The base call still runs after the callback, so the paste happens regardless of the
        // callback, and its result is returned.
        return super.onTextContextMenuItem(id);
    }
}
