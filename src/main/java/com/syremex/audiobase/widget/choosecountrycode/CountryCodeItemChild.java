/*
 * Holds one country dialing-code entry (Chinese name, English name, code, group title and expected
 * number length) and, in static fields, the full list of entries read from the countrycode.json
 * asset. values() gives the cached list and titles to the callback at once when they are already
 * loaded. Otherwise it parses the asset on a new thread, flattens each group's children into one
 * list with an index-aligned list of titles, and stores them under the class lock. It then posts
 * to a main-looper Handler, which delivers the stored lists. The getters store and return an empty
 * string in place of null.
 */
package com.syremex.audiobase.widget.choosecountrycode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.syremex.base.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import com.syremex.base.widget.choosecountrycode.CountryCodeItem;

public class CountryCodeItemChild {
    private static CountryCodeItemChild chinaData;
    private static List<CountryCodeItemChild> list = new ArrayList<>();
    private static List<String> titles = new ArrayList<>();

    /**
     * Fallback returned by getLength for any code other than "+86" and "+1", unless setLength
     * changed it.
     */
    private int length = 15;
    private String countryName;
    private String countryEnName;
    private String countryCode;
    private String title;

    public String getTitle() {
        if (title == null)
            title = "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The two codes are checked before the field, so "+86" gives 11 and "+1" gives 10 even if
     * setLength stored something else; "+44" gives the stored value, 15 by default.
     */
    public int getLength() {
        if (countryCode.equals("+86"))
            return 11;
        if (countryCode.equals("+1"))
            return 10;
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getCountryName() {
        if (countryName == null)
            countryName = "";
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryEnName() {
        if (countryEnName == null)
            countryEnName = "";
        return countryEnName;
    }

    public void setCountryEnName(String countryEnName) {
        this.countryEnName = countryEnName;
    }

    public String getCountryCode() {
        if (countryCode == null)
            countryCode = "";
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Built on the first call and then returned as the same shared instance, so changes made to it
     * by one caller are seen by every later caller.
     */
    public static CountryCodeItemChild CHINA() {
        if (chinaData == null) {
            chinaData = new CountryCodeItemChild();
            chinaData.setCountryCode("+86");
            chinaData.setCountryName("中国");
            chinaData.setCountryEnName("China");
            chinaData.setLength(11);
            chinaData.setTitle("Z");
        }
        return chinaData;
    }

    /**
     * 异步获取数据
     *
     * @param callback 获取完的回调
     */
    public static void values(ReadCountryCodeCallback callback) {
        List<CountryCodeItemChild> cachedList;
        List<String> cachedTitles;
        // Both references are read in one locked block, so the emptiness check and the callback
        // use a list and titles pair stored together by one load.
        synchronized (CountryCodeItemChild.class) {
            cachedList = list;
            cachedTitles = titles;
        }
        // On a cache hit the callback runs synchronously on the caller's thread, not through the
        // Handler.
        if (cachedList.size() > 0) {
            callback.onReadFinished(cachedList, cachedTitles);
            return;
        }
        // The Handler is bound to the main looper, so the callback runs on the main thread. It
        // re-reads the static fields rather than using the thread's own lists, so if another load
        // stored first, that load's lists are delivered.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                List<CountryCodeItemChild> loadedList;
                List<String> loadedTitles;
                synchronized (CountryCodeItemChild.class) {
                    loadedList = list;
                    loadedTitles = titles;
                }
                callback.onReadFinished(loadedList, loadedTitles);
            }
        };
        new Thread(() -> {
            List<CountryCodeItem> ls = JSON.parseArray(FileUtils.readStringFromAssetsNew("countrycode.json"), CountryCodeItem.class);
            // When parsing yields null, nothing is stored and no message is sent, so the callback
            // is not called.
            if (ls != null) {
                List<CountryCodeItemChild> newList = new ArrayList<>();
                List<String> newTitles = new ArrayList<>();
                // Each child gets its group's title, and one title is added per child, so
                // titles.get(i) belongs to list.get(i). Groups A with two children and B with one
                // give three entries and titles [A, A, B].
                for (CountryCodeItem item : ls) {
                    for (CountryCodeItemChild childItem : item.getCountryCodeList()) {
                        childItem.setTitle(item.getTitle());
                        newList.add(childItem);
                        newTitles.add(item.getTitle());
                    }
                }
                synchronized (CountryCodeItemChild.class) {
                    // Only the first load to finish stores its lists; a load started before the
                    // cache was filled drops its own results.
                    if (list.isEmpty()) {
                        list = newList;
                        titles = newTitles;
                    }
                }
                handler.sendEmptyMessage(1);
            }
        }).start();
    }
}
