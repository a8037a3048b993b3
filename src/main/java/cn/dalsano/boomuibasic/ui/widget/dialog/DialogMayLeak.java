/*
 * Holds weak references to open dialogs in one static list, so clear() can dismiss every one still
 * reachable without the list keeping them from being collected.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DialogMayLeak {
    private static List<WeakReference<Dialog>> dialogList = new ArrayList<>();

    private DialogMayLeak() {
    }

    public static void add(Dialog dialog) {
        dialogList.add(new WeakReference(dialog));
    }

    /**
     * Removes only the first entry whose referent is this exact object. Passing null matches the
     * first entry whose dialog has already been collected.
     */
    public static void remove(Dialog dialog) {
        WeakReference ref = null;
        Iterator<WeakReference<Dialog>> iterator = dialogList.iterator();
        while (iterator.hasNext()) {
            WeakReference<Dialog> next = iterator.next();
            if (dialog == next.get()) {
                ref = next;
                break;
            }
        }

        if (ref != null) {
            dialogList.remove(ref);
        }
    }

    /**
     * Dismisses the still-live dialogs in list order, then empties the list, cleared references
     * included.
     */
    public static void clear() {
        for (WeakReference<Dialog> ref : dialogList) {
            if (ref != null && ref.get() != null) {
                ref.get().dismiss();
            }
        }
        dialogList.clear();
    }
}
