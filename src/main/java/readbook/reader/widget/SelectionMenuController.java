/*
 * Shows a popup with copy, share and collect actions above a text selection. show stores the
 * selected text, works out the selection's centre and first-line top relative to the root view,
 * measures the popup and either opens it or moves it. Each action uses the stored text and then
 * hides the popup. Collect goes to the caller's listener, while copy and share are handled here
 * through the clipboard and a send chooser.
 */
package readbook.reader.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syremex.base.R;
import com.syremex.base.utils.ToastUtil;

public class SelectionMenuController {

    public interface SelectionActionListener {

        public void onCollect(String selectedText);

    }

    private final Context context;
    private final View rootView;
    private final PopupWindow popupWindow;
    private final View contentView;
    private final SelectionActionListener actionListener;
    /**
     * Replaced on every show call, even when the layout is missing and no popup appears.
     */
    private String selectedText = "";

    public SelectionMenuController(Context context, View rootView, SelectionActionListener actionListener) {
        this.context = context;
        this.rootView = rootView;
        this.actionListener = actionListener;

        contentView = LayoutInflater.from(context).inflate(R.layout.view_readbook_selection_menu, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Turning clipping off lets the popup be placed partly beyond the screen edges.
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(false);

        initActions();
    }

    private void initActions() {
        TextView copyView = contentView.findViewById(R.id.tv_copy);
        TextView shareView = contentView.findViewById(R.id.tv_share);
        TextView collectView = contentView.findViewById(R.id.tv_collect);

        // Copy only shows its toast when a clipboard service is available, but the popup is hidden
        // either way.
        copyView.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                cmb.setPrimaryClip(ClipData.newPlainText("readbook", selectedText));
                ToastUtil.showToast(context, "已复制");
            }
            hide();
        });

        shareView.setOnClickListener(v -> {
            // Wraps a plain-text send intent in a system chooser.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, selectedText);
            context.startActivity(Intent.createChooser(intent, "分享文本"));
            hide();
        });

        collectView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCollect(selectedText);
            }
            hide();
        });
    }

    public void show(AnimatedUnderlineTextView textView, String text, int start, int end) {
        selectedText = text;
        if (textView.getLayout() == null) {
            return;
        }

        // Only the start offset's line is used; for a multi-line selection x1 and x2 come from
        // different lines and the centre is their midpoint.
        int line = textView.getLayout().getLineForOffset(start);
        float x1 = textView.getLayout().getPrimaryHorizontal(start);
        float x2 = textView.getLayout().getPrimaryHorizontal(end);

        int[] rootLoc = new int[2];
        int[] textLoc = new int[2];
        rootView.getLocationOnScreen(rootLoc);
        textView.getLocationOnScreen(textLoc);

        int centerX = textLoc[0] - rootLoc[0] + (int) ((x1 + x2) / 2f);
        int topY = textLoc[1] - rootLoc[1] + textView.getLayout().getLineTop(line);

        // Unspecified measure specs give the popup's natural size, used to centre it and lift it
        // above the line.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        // Example: centre 200, width 300, line top 500, height 120 gives x = max(16, 50) = 50 and
        // y = max(16, 356) = 356; near the top both clamp at 16 px and the popup does not move
        // below the selection.
        int x = Math.max(16, centerX - w / 2);
        int y = Math.max(16, topY - h - 24);

        // An open popup is moved in place, and -1 keeps its current width and height.
        if (popupWindow.isShowing()) {
            popupWindow.update(x, y, -1, -1);
        } else {
            popupWindow.showAtLocation(rootView, Gravity.TOP | Gravity.START, x, y);
        }
    }

    public void hide() {
        // Does nothing when the popup is not open.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
