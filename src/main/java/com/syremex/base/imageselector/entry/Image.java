/*
 * Holds one selected file path and can be passed between screens as Serializable or as Parcelable.
 * The parcel carries only the path string, which writeToParcel writes and the Parcel constructor
 * reads back through CREATOR.
 */
package com.syremex.base.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 选中的图片 / 视频（选图结果以 Parcelable 列表 "select_image_result_video" 传回）
 */
public class Image implements Serializable, Parcelable {

    private String path;

    public Image() {
    }

    public Image(String path) {
        this.path = path;
    }

    /**
     * Any field added here must also be written in writeToParcel, in the same order.
     */
    protected Image(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
