/*
 * Delivers the flattened country-code entries together with a title list aligned to them by index.
 */
package com.syremex.audiobase.widget.choosecountrycode;

import java.util.List;

public interface ReadCountryCodeCallback {

    void onReadFinished(List<CountryCodeItemChild> list, List<String> titles);

}
