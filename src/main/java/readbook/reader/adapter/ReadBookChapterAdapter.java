/*
 * Shows a list of chapters in a RecyclerView, one item per chapter. Each item has an optional
 * title, a divider and optional body text, styled from the shared ReadBookTextStyleConfig
 * instance. setData replaces the backing list and redraws everything, and onBindViewHolder hands
 * each item plus the current listener and menu helper to ChapterHolder.bind. bind sets visibility,
 * spacing and text, then wires both text views so selection events reach the adapter's
 * TextSelectionListener and menu placement reaches ReadBookSelectionMenuHelper. Each holder
 * captures the listener and helper current at bind time, so these should be set before items are
 * bound.
 */
package readbook.reader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiomodule.data.AudioTextUnderLineIndex;
import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;
import com.syremex.base.databinding.ItemReadbookChapterBinding;

import java.util.ArrayList;
import java.util.List;

import readbook.reader.config.ReadBookTextStyleConfig;
import readbook.reader.model.ReadBookChapterItem;
import readbook.reader.widget.ReadBookSelectionMenuHelper;

/**
 * 章节适配器。
 * <p>
 * 负责显示一章标题以及该章标题下面的正文内容，一章对应 RecyclerView 中的一个 item。
 * 样式由 ReadBookTextStyleConfig 提供。
 */
public class ReadBookChapterAdapter extends RecyclerView.Adapter<ReadBookChapterAdapter.ChapterHolder> {

    /**
     * Adapter-owned copy of the chapter list; setData refills it, so later changes to the caller's
     * list are not seen until setData is called again.
     */
    private final List<ReadBookChapterItem> data = new ArrayList<>();
    /**
     * Read on every bind and may stay null, in which case every forwarded callback does nothing.
     */
    private TextSelectionListener textSelectionListener;
    /**
     * Optional; when null, text views get no menu or parent view and menu location updates are
     * dropped.
     */
    private ReadBookSelectionMenuHelper selectionMenuHelper;

    public ReadBookChapterAdapter() {
    }

    /**
     * Does not notify the adapter, so holders bound earlier keep the listener they captured until
     * they are bound again.
     */
    public void setTextSelectionListener(TextSelectionListener listener) {
        this.textSelectionListener = listener;
    }

    /**
     * Same rule as the listener: only holders bound after this call see the new helper.
     */
    public void setSelectionMenuHelper(ReadBookSelectionMenuHelper helper) {
        this.selectionMenuHelper = helper;
    }

    public void setData(List<ReadBookChapterItem> data) {
        // Clearing first means a null argument leaves the adapter empty rather than keeping the
        // old chapters.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Full refresh with no diffing: every visible holder is rebound, so both text views get
        // fresh listeners and style.
        notifyDataSetChanged();
    }

    public ReadBookChapterItem getItem(int position) {
        // An index outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException from the list.
        return data.get(position);
    }

    @Override
    public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params for the root.
        ItemReadbookChapterBinding binding = ItemReadbookChapterBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ChapterHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChapterHolder holder, int position) {
        holder.bind(data.get(position), textSelectionListener, selectionMenuHelper);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holders are reused across chapters, so bind must reset every view state it touches, which it
     * does for visibility, margin, text and listeners.
     */
    static class ChapterHolder extends RecyclerView.ViewHolder {
        private final ItemReadbookChapterBinding binding;

        ChapterHolder(ItemReadbookChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ReadBookChapterItem item,
                  TextSelectionListener listener,
                  ReadBookSelectionMenuHelper selectionMenuHelper) {
            // Body style is reapplied on each bind because a recycled holder's views keep whatever
            // was set before.
            ReadBookTextStyleConfig.getDefault().applyBodyTextViewStyle(binding.tvContent);
            // An empty or null title hides the title and also the divider, whatever isShowDivider
            // returns.
            boolean hasTitle = !TextUtils.isEmpty(item.getTitle());
            boolean hasContent = item.hasContent();

            binding.tvTitle.setText(item.getTitle());
            binding.tvTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
            binding.viewDivider.setVisibility(hasTitle && item.isShowDivider() ? View.VISIBLE : View.GONE);
            applyTitleStyle(item);

            ViewGroup.MarginLayoutParams contentParams =
                    (ViewGroup.MarginLayoutParams) binding.tvContent.getLayoutParams();
            if (contentParams != null) {
                // Example: at density 2.0 the 20 dp gap becomes 40 px; with only a title or only
                // body text the gap is 0, so no blank space sits above a lone view.
                if (hasTitle && hasContent) {
                    // 标题和正文同时存在时，正文顶部保持固定间距。
                    contentParams.topMargin = dp(binding.tvContent, 20);
                } else {
                    contentParams.topMargin = 0;
                }
                // Setting the params again is what makes the view lay out with the changed margin.
                binding.tvContent.setLayoutParams(contentParams);
            }
            binding.tvContent.setVisibility(hasContent ? View.VISIBLE : View.GONE);
            // Text is set even when the view is hidden, so it never keeps a previous chapter's
            // text.
            binding.tvContent.setText(item.getDisplayText());

            // Title and body get the same wiring, so menus and character clicks work on either.
            bindSelectableTextView(binding.tvTitle, listener, selectionMenuHelper);
            bindSelectableTextView(binding.tvContent, listener, selectionMenuHelper);
        }

        /**
         * Installs a new listener on each bind, replacing the one from the holder's previous
         * chapter; every callback forwards to the listener captured at bind time if it is
         * non-null.
         */
        private void bindSelectableTextView(AnimatedUnderlineTextView textView,
                                            TextSelectionListener listener,
                                            ReadBookSelectionMenuHelper selectionMenuHelper) {
            if (selectionMenuHelper != null) {
                textView.setMenuView(selectionMenuHelper.getMenuView());
                textView.setParentView(selectionMenuHelper.getParentView());
            }
            textView.setListener(new AnimatedUnderlineTextView.AudioTextListener() {
                @Override
                public void onMenuShow(AnimatedUnderlineTextView textView) {
                    if (listener != null) {
                        listener.onMenuShow(textView);
                    }
                }

                @Override
                public void onMenuDestroy(AnimatedUnderlineTextView textView) {
                    if (listener != null) {
                        listener.onMenuDestroy(textView);
                    }
                }

                @Override
                public void onDeleteMenuShow(AnimatedUnderlineTextView textView,
                                             int underlineIndex,
                                             List<AudioTextUnderLineIndex> underLineIndexes) {
                    if (listener != null) {
                        listener.onDeleteMenuShow(textView, underlineIndex, underLineIndexes);
                    }
                }

                @Override
                public void onCharClick(AnimatedUnderlineTextView textView, int charClickIndex) {
                    if (listener != null) {
                        listener.onCharClick(textView, charClickIndex);
                    }
                }

                @Override
                public void showFullPop(AnimatedUnderlineTextView textView,
                                        int sentenceIndex,
                                        String sentence,
                                        AudioTextUnderLineIndex underLineIndex,
                                        ArrayList<AudioTextUnderLineIndex> underLineIndexes) {
                    if (listener != null) {
                        listener.showFullPop(
                                textView,
                                sentenceIndex,
                                sentence,
                                underLineIndex,
                                underLineIndexes);
                    }
                }

                // clearMenu has no counterpart in TextSelectionListener, so it is reported as
                // onMenuDestroy for the same text view.
                @Override
                public void clearMenu() {
                    if (listener != null) {
                        listener.onMenuDestroy(textView);
                    }
                }
            });
            // Passes the reported top and bottom on to the helper together with this text view, if
            // a helper was set.
            textView.setOnUpdateMenuLocationCallback((top, bottom) -> {
                if (selectionMenuHelper != null) {
                    selectionMenuHelper.updateMenuLocation(textView, top, bottom);
                }
            });
        }

        /**
         * The title style does not depend on the item; every chapter title gets the config's
         * single title style.
         */
        private void applyTitleStyle(ReadBookChapterItem item) {
            ReadBookTextStyleConfig.getDefault().applyTitleTextViewStyle(binding.tvTitle);
        }

        /**
         * Rounds to the nearest pixel by adding 0.5 before the int cast: 20 dp at density 2.75
         * gives 55.5, stored as 55.
         */
        private int dp(View view, int value) {
            return (int) (value * view.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    /**
     * Callbacks the hosting screen implements to react to selection menus, underline delete menus,
     * character taps and full sentence popups from any chapter's title or body.
     */
    public interface TextSelectionListener {
        void onMenuShow(AnimatedUnderlineTextView textView);

        void onMenuDestroy(AnimatedUnderlineTextView textView);

        void onDeleteMenuShow(AnimatedUnderlineTextView textView,
                              int underlineIndex,
                              List<AudioTextUnderLineIndex> underLineIndexes);

        void onCharClick(AnimatedUnderlineTextView textView, int charClickIndex);

        void showFullPop(AnimatedUnderlineTextView textView,
                         int sentenceIndex,
                         String sentence,
                         AudioTextUnderLineIndex underLineIndex,
                         ArrayList<AudioTextUnderLineIndex> underLineIndexes);
    }
}
