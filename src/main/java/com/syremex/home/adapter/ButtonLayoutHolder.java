/*
 * Caches a tab row's layout and text views inside the row's view tag.
 */
package com.syremex.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class ButtonLayoutHolder {                       //自定义button的listview listitem布局
    LinearLayout buttonLayout;        // 栏目下方线显示
    TextView textView;     // 栏目名称
}
