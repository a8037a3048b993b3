/*
 * Selectable text view that hides the system text-selection menu and reports the current selection
 * to a SelectionListener. A custom ActionMode callback empties the menu, keeps the active mode and
 * reports the selection when the mode is created or prepared. onSelectionChanged reports it again
 * whenever the range moves. When the mode ends, the stored mode is cleared and the listener is
 * told the selection was dismissed; clearSelectionState ends the mode on request.
 */
package readbook.reader.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

public class AnimatedUnderlineTextView extends AppCompatTextView {

    /**
     * Receives the selected text with its ordered range, where start is below end and end is
     * exclusive, plus a separate notice when the selection mode ends.
     */
    public interface SelectionListener {

        public void onSelectionChanged(AnimatedUnderlineTextView textView, CharSequence text, int start, int end);

        public void onSelectionDismissed(AnimatedUnderlineTextView textView);

    }

    private ActionMode actionMode;
    private SelectionListener selectionListener;

    public AnimatedUnderlineTextView(Context context) {
        super(context);
        init();
    }

    public AnimatedUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedUnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so each way of creating the view turns on selection and
     * installs the callback.
     */
    private void init() {
        setTextIsSelectable(true);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                actionMode = mode;
                // Emptying the menu removes the system items, while returning true still lets the
                // mode start with an empty menu.
                menu.clear();
                notifySelection();
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                menu.clear();
                notifySelection();
                // Returning false tells the framework this call made no menu change that needs
                // redrawing.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                // The menu has no items, so no click is handled here.
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                actionMode = null;
                if (selectionListener != null) {
                    selectionListener.onSelectionDismissed(AnimatedUnderlineTextView.this);
                }
            }
        });
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        notifySelection();
    }

    private void notifySelection() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // Stops when no listener is set, when either offset is negative (no selection), or when
        // the range is empty.
        if (selectionListener == null || start < 0 || end < 0 || start == end) {
            return;
        }

        // Start can lie after end when the user drags backwards; for example start 12 and end 5
        // become 5 to 12, giving subSequence a valid range.
        int actualStart = Math.min(start, end);
        int actualEnd = Math.max(start, end);
        CharSequence text = getText().subSequence(actualStart, actualEnd);
        if (!TextUtils.isEmpty(text)) {
            selectionListener.onSelectionChanged(this, text, actualStart, actualEnd);
        }
    }

    /**
     * Finishing the mode runs onDestroyActionMode, which clears actionMode and notifies
     * onSelectionDismissed; does nothing when no mode is active.
     */
    public void clearSelectionState() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

}
