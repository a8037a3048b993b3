/*
 * Holds the input page's limits and state as LiveData. The constructor seeds an empty image list
 * and empty text, so readers start with non-null values. The activity writes the two limits from
 * its extras, observes selectedImages to drive the image strip, and uses isPublishing as a lock.
 * Lists are changed in place and then set again so observers are notified.
 */
package com.syremex.base.webview;

import androidx.lifecycle.MutableLiveData;

import com.syremex.base.base.model.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容输入页面的 ViewModel
 */
public class ContentInputViewModel extends BaseViewModel {
    // 最大文本长度
    public int maxTextLength = 2000;
    // 最大图片数量
    public int maxImageCount = 9;
    // 已选择的图片列表
    public MutableLiveData<List<String>> selectedImages = new MutableLiveData<>();
    // 是否展开输入框
    public MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);
    // 是否正在发布中
    public MutableLiveData<Boolean> isPublishing = new MutableLiveData<>(false);
    // 输入文本
    public MutableLiveData<String> inputText = new MutableLiveData<>();

    public ContentInputViewModel() {
        super();
        selectedImages.setValue(new ArrayList<>());
        inputText.setValue("");
    }

    /**
     * 添加图片（带数量限制）
     */
    public void addImages(List<String> newImages) {
        List<String> current = selectedImages.getValue();
        if (current == null) {
            current = new ArrayList<>();
        }
        // The total is capped at maxImageCount by taking only the leading new items. With 7
        // current, 4 new and a limit of 9, the total of 11 exceeds the limit and only the first 2
        // are added. If the list is already full, nothing is added.
        int totalCount = current.size() + newImages.size();
        if (totalCount > maxImageCount) {
            int canAddCount = maxImageCount - current.size();
            if (canAddCount > 0) {
                current.addAll(newImages.subList(0, canAddCount));
            }
        } else {
            current.addAll(newImages);
        }
        selectedImages.setValue(current);
    }

    /**
     * 移除图片
     */
    public void removeImage(int position) {
        List<String> current = selectedImages.getValue();
        // Negative or out-of-range positions are ignored. The list is changed in place and set
        // again so observers see the removal.
        if (current != null && position >= 0 && position < current.size()) {
            current.remove(position);
            selectedImages.setValue(current);
        }
    }

    /**
     * 设置选中的图片列表
     */
    public void setSelectedImages(List<String> images) {
        // The list is stored as given, with no count limit applied.
        selectedImages.setValue(images);
    }

    /**
     * 获取图片数量
     */
    public int getImageCount() {
        List<String> current = selectedImages.getValue();
        return current == null ? 0 : current.size();
    }

    /**
     * 是否可以添加更多图片
     */
    public boolean canAddMoreImages() {
        // This uses the null-safe count, so an unset list counts as 0.
        return getImageCount() < maxImageCount;
    }

    /**
     * 切换展开状态
     */
    public void toggleExpand() {
        Boolean current = isExpanded.getValue();
        isExpanded.setValue(current == null ? true : !current);
    }
}
