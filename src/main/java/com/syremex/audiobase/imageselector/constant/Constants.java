/*
 * Holds the result code and the string keys for passing image-selector options, selection results,
 * and crop output size and aspect values.
 */
package com.syremex.audiobase.imageselector.constant;

public interface Constants {

  // 返回码
  int RESULT_CODE = 18;
  // 显示下标
  String POSITION = "position";
  // 是否确定
  String IS_CONFIRM = "is_confirm";
  // 是否是单选
  String IS_SINGLE = "is_single";
  // 是否正方形
  String IS_SQUARE = "is_square";
  //是否裁剪
  String IS_Crop = "is_crop";
  //只选视频
  String IS_VIDEO = "is_video";
  // 最大可选数
  String MAX_SELECT_COUNT = "max_select_count";
  //选择结果
  String SELECT_RESULT = "select_image_result";
  /**
   * Key for the video selection result, separate from the image result key.
   */
  String SELECT_RESULT_VIDEO = "select_image_result_video";

  //宽
  String  crop_outwidth = "outwidth";
  String  crop_outheight = "outheight";
  String  crop_aspectX = "aspectX";
  String  crop_aspectY = "aspectY";
}
