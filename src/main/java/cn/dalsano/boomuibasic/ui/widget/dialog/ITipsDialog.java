/*
 * Minimal contract for a dialog that can say whether it is showing and can be dismissed.
 */
package cn.dalsano.boomuibasic.ui.widget.dialog;

public interface ITipsDialog {
    boolean isShowing();

    void dismiss();
}
