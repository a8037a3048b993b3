/*
 * Holds one country entry (dial code, local and English names, group title, phone number length)
 * and a static cache of every entry from the assets file countrycode.json. values() hands back the
 * cache directly when it is filled. Otherwise it reads and parses the file on a new thread,
 * flattens each group's children into one list plus a parallel list of group titles, and publishes
 * both under the class lock. It then posts to the main looper, so on the loading path the callback
 * runs on the main thread. CHINA() lazily builds one shared default entry.
 */
package com.syremex.base.widget.choosecountrycode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.syremex.base.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeItemChild {
    private static CountryCodeItemChild chinaData;
    private String title;
    private String countryCode;
    private String countryName;
    private String countryEnName;
    /**
     * Default used for every dial code except +86 and +1, unless setLength or the parsed JSON sets
     * another value.
     */
    private int length = 15;

    private static List<CountryCodeItemChild> list = new ArrayList<>();
    /**
     * Kept parallel to list: titles.get(i) is the group title of list.get(i), so both are swapped
     * together.
     */
    private static List<String> titles = new ArrayList<>();

    public String getTitle() {
        if (title == null)
            title = "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fixed lengths override the field, so setLength has no effect for +86 or +1.
     */
    public int getLength() {
        //国内+86，手机号码固定11位
        if (countryCode.equals("+86")) {
            return 11;
        }
        //+1 区号的号码长度固定为10位
        else if (countryCode.equals("+1")) {
            return 10;
        }
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getCountryName() {
        if (countryName == null) {
            countryName = "";
        }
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
     * Returns the same instance on every call, so a setter called on it changes it for all
     * callers.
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

    public static void values(ReadCountryCodeCallback callback) {
        List<CountryCodeItemChild> cachedList;
        List<String> cachedTitles;
        // Both references are read under the lock, so the list and titles come from the same
        // publish.
        synchronized (CountryCodeItemChild.class) {
            cachedList = list;
            cachedTitles = titles;
        }
        // A non-empty cache means a load has finished, and the callback then runs on the caller's
        // own thread. An empty cache starts a new load, and calls made meanwhile each start their
        // own thread.
        if (cachedList.size() > 0) {
            callback.onReadFinished(cachedList,cachedTitles);
            return;
        }
        //字符串转化为数据集合
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                List<CountryCodeItemChild> loadedList;
                List<String> loadedTitles;
                synchronized (CountryCodeItemChild.class) {
                    loadedList = list;
                    loadedTitles = titles;
                }
                callback.onReadFinished(loadedList,loadedTitles);
            }
        };

        new Thread(() -> {
            String readJson = FileUtils.readStringFromAssetsNew("countrycode.json");
            // If parsing yields null, no message is sent and the callback is never invoked.
            List<CountryCodeItem> datas = JSON.parseArray(readJson, CountryCodeItem.class);
            if (datas != null) {
                // Filled into new lists and published once, so that a repeated load does not add
                // duplicate entries.
                List<CountryCodeItemChild> newList = new ArrayList<>();
                List<String> newTitles = new ArrayList<>();
                for (CountryCodeItem item : datas) {
                    for (CountryCodeItemChild child : item.getCountryCodeList()) {
                        // Each child takes its group's title, so group "A" with two children adds
                        // two entries and two "A" titles.
                        child.setTitle(item.getTitle());
                        newList.add(child);
                        newTitles.add(item.getTitle());
                    }
                }
                synchronized (CountryCodeItemChild.class) {
                    // Only the first load to finish publishes its lists; a later load discards its
                    // own but still signals, so its callback gets the published lists.
                    if (list.isEmpty()) {
                        list = newList;
                        titles = newTitles;
                    }
                }
                //发送数据加载结束信号
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

}
