package com.syremex.audiomodule.data;

import com.syremex.audiobase.model.AudioTextHotUnderlineItem;

import java.io.Serializable;

/**
 * 音频文本下划线索引模型
 * 用于存储文本中下划线的索引及属性信息
 */
public class AudioTextUnderLineIndex implements Serializable {
    /** 唯一ID */
    public int id;
    /** 起始索引 */
    public int start;
    /** 结束索引 */
    public int end;
    /** 颜色值 */
    public int color;
    /** 线宽 */
    public float strokeWidth;
    /** 文本与下划线之间的间距 */
    public float margin;
    /** 热点下划线数据(可选) */
    public AudioTextHotUnderlineItem dottedLineData;

    /**
     * 构造函数(基础属性)
     * @param id 唯一ID
     * @param start 起始索引
     * @param end 结束索引
     * @param color 颜色值
     * @param strokeWidth 线宽
     * @param margin 间距
     */
    public AudioTextUnderLineIndex(int id, int start, int end, int color, float strokeWidth, float margin) {
        // This constructor leaves dottedLineData null.
        this.id = id;
        this.start = start;
        this.end = end;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.margin = margin;
    }

    /**
     * 构造函数(包含热点数据)
     * @param id 唯一ID
     * @param start 起始索引
     * @param end 结束索引
     * @param color 颜色值
     * @param strokeWidth 线宽
     * @param margin 间距
     * @param dottedLineData 热点下划线数据
     */
    public AudioTextUnderLineIndex(int id, int start, int end, int color, float strokeWidth, float margin, AudioTextHotUnderlineItem dottedLineData) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.margin = margin;
        this.dottedLineData = dottedLineData;
    }

    /**
     * 复制当前对象
     * @param index 源数据
     * @return 副本数据
     */
    public static AudioTextUnderLineIndex copy(AudioTextUnderLineIndex index) {
        // Primitive fields are copied. dottedLineData is passed as the same reference, so the copy
        // and the source share it.
        return new AudioTextUnderLineIndex(index.id, index.start, index.end, index.color, index.strokeWidth, index.margin, index.dottedLineData);
    }
}
