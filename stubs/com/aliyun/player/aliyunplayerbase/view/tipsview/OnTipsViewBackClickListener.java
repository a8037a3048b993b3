// Stand-in for the Aliyun player demo's tips back-button listener (vendor demo source, not served).
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}
