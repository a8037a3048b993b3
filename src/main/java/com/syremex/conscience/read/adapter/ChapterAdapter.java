/*
 * Renders book chapters, one row per chapter, each drawing the chapter's HTML in its own WebView,
 * with the book name optionally shown above the first chapter. setBookName and setShowBookName
 * don't refresh rows, so their values show only on the next bind, for example after setData. Each
 * bind passes the row's WebView through the WebTools helpers, attaches a new client and loads the
 * chapter HTML. The chapter title is filled in only when that page finishes loading.
 */
package com.syremex.conscience.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.read.EBookChapter;
import com.syremex.base.webview.WebTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemAdapterBookChapterBinding;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {
    private Context context;
    private List<EBookChapter> list;
    private boolean showBookName;
    private String bookName;

    public ChapterAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setShowBookName(boolean showBookName) {
        this.showBookName = showBookName;
    }

    public void setData(List<EBookChapter> chapterList) {
        if (list != null) {
            list.clear();
            list.addAll(chapterList);
        }
        notifyDataSetChanged();
    }

    public List<EBookChapter> getList() {
        // Returns the live backing list, so changes made through it bypass the adapter's
        // notifications; a new empty list is returned only if list is null.
        return list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public ChapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_book_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChapterHolder extends RecyclerView.ViewHolder {
        ItemAdapterBookChapterBinding binding;

        public ChapterHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bindData(EBookChapter chapter, int position) {
            // Only position 0 can show the book name; other rows hide it and clear the text so a
            // recycled holder doesn't carry it over.
            if (position == 0 && showBookName) {
                binding.tvBookName.setVisibility(View.VISIBLE);
                binding.tvBookName.setText(bookName);
            } else {
                binding.tvBookName.setVisibility(View.GONE);
                binding.tvBookName.setText("");
            }

            // The WebView is reused across recycled rows, so it goes through clearCache and
            // initWebViewWithHtmlText on every bind, before the new client and content are set.
            WebTools.clearCache(context, binding.webView, "chapter");
            WebTools.initWebViewWithHtmlText(context, binding.webView);
            // A new client is made on each bind so that onPageFinished writes the title of the
            // chapter bound now, not the chapter from an earlier bind.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webV, String url) {
                    super.onPageFinished(webV, url);
                    binding.tvChapterTitle.setText(chapter.getChapterName());
                }
            });
            // The chapter HTML is loaded inline with no base URL, as UTF-8 text/html.
            binding.webView.loadDataWithBaseURL(null, chapter.getChapterContent(), "text/html", "utf-8", null);
        }
    }
}
