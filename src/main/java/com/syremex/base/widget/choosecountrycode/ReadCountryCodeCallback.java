/*
 * Receives the flattened country entries and their parallel group titles.
 */
package com.syremex.base.widget.choosecountrycode;

import java.util.List;

/**
 * 功能描述:获取数据回调
 */
public interface ReadCountryCodeCallback {
    void onReadFinished(List<CountryCodeItemChild> list, List<String> titles);
}
