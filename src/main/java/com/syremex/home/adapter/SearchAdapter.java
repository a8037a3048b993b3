/*
 * Lists search results through BaseBindingAdapter, showing each title plainly and the subtitle
 * with keyword characters colored. setNewData builds a regex character class from the keyword
 * before it replaces the items, and setColorSpan applies that pattern on each bind. A tap passes
 * the item to the listener if one is set.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.order.SearchItem;
import com.syremex.home.databinding.ItemSearchBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseBindingAdapter<SearchItem,ItemSearchBinding> {

    private Pattern pattern;
    private int spanColor;
    private SearchItemClickListener listener;

    public interface SearchItemClickListener{
        void onClick(SearchItem item);
    }
    public SearchAdapter(Context context) {
        super(context);
        // The highlight color is resolved once, here, from the base module's resources.
        spanColor = context.getResources().getColor(R.color.color_850200);
    }



    @Override
    protected int getLayoutResId(int viewType) {
        return com.syremex.home.R.layout.item_search;
    }

    @Override
    protected void onBindItem(ItemSearchBinding binding, SearchItem item, int index) {

        binding.tvTeacher.setText(setColorSpan(item.getResourceSubtitle()));
        binding.tvTitle.setText(item.getResourceTitle());

        binding.getRoot().setOnClickListener(view -> {
            if (listener != null){
                listener.onClick(item);
            }
        });

    }

    /**
     * Each match of a character class is a single character, so every occurrence of any keyword
     * character gets its own span. With no pattern the text comes back unstyled.
     */
    private SpannableString setColorSpan(String word){

        SpannableString string = new SpannableString(word);

        if (pattern != null){

            Matcher matcher = pattern.matcher(word);
            while (matcher.find()){
                ForegroundColorSpan span = new ForegroundColorSpan(spanColor);
                string.setSpan(span,matcher.start(),matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return string;
    }

    public void setNewData(String keyWord,List<SearchItem> items){

        //转义字符集中的特殊字符，使关键字按字面匹配
        StringBuilder chars = new StringBuilder();
        // Escapes the characters that are special inside a class. For example, the keyword a-b
        // becomes [a\-b], which matches a, - or b alone instead of a range. String.valueOf turns a
        // null keyword into the text null.
        for (char c : String.valueOf(keyWord).toCharArray()) {
            if ("\\[]^-&".indexOf(c) >= 0) {
                chars.append('\\');
            }
            chars.append(c);
        }
        // An empty keyword gives no pattern, so nothing is highlighted. The pattern is assigned
        // before replace, so binds that follow use the new keyword.
        pattern = chars.length() > 0 ? Pattern.compile("["+chars+"]") : null;
        replace(items);
    }

    public void setListener(SearchItemClickListener listener) {
        this.listener = listener;
    }
}
