// Stand-in for the unserved androidx data-binding runtime: TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** The android:text binding adapter that the generated bindings call. */
public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged text keeps its cursor and selection. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (TextUtils.equals(text, oldText) || (text == null && oldText.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
