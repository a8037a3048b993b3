/*
 * Static source of two hard-coded string lists returned as Gson JsonArrays: an encode blacklist
 * and an audio-source whitelist. Each call builds a new array, so a caller can change its copy
 * without affecting later calls. No configuration or stored state is consulted.
 */
package cn.dalsano.boomcore.adapter.bloudbrtc;

import com.google.gson.JsonArray;

public class ExperimentalDataUtils {

    /**
     * Private so the class is used only through its static methods and is never instantiated from
     * outside.
     */
    private ExperimentalDataUtils() {

    }

    /**
     * @return 返回黑名单列表
     */
    public static JsonArray getEncodeBlackList() {
        // Holds 86 entries in insertion order, 84 of them distinct: "MNA-AL00" and "DCO-AL00" each
        // appear twice, and JsonArray keeps duplicates rather than merging them.
        JsonArray jsonArray = new JsonArray();

        // Entries are stored exactly as written, so close variants such as "2206122SC" and
        // "Xiaomi_2206122SC" are separate strings.
        jsonArray.add("M2006J10C");
        jsonArray.add("M2104K10AC");
        jsonArray.add("PEPM00");
        jsonArray.add("DKM00");
        jsonArray.add("HMA-L29");
        jsonArray.add("HMA-L09");
        jsonArray.add("HMA-LX9");
        jsonArray.add("HMA-AL00");
        jsonArray.add("HMA-TL00");
        jsonArray.add("SEA-AL10");
        jsonArray.add("ANE-AL00");
        jsonArray.add("HUAWEI_CET-AL00");
        jsonArray.add("Xiaomi_2206122SC");
        jsonArray.add("ACE2");
        jsonArray.add("23013PC75G");
        jsonArray.add("MNA-AL00");
        jsonArray.add("MNA-LX9");
        jsonArray.add("CPH2487");
        jsonArray.add("PHU110");
        jsonArray.add("CPH2521");
        jsonArray.add("22081212UG");
        jsonArray.add("22081212G");
        jsonArray.add("SM-F936B");
        jsonArray.add("SM-F936B/DS");
        jsonArray.add("SM-F936U");
        jsonArray.add("SM-F936U1");
        jsonArray.add("SM-F936N");
        jsonArray.add("SM-F936W");
        jsonArray.add("SM-F9360");
        jsonArray.add("AI2202-1A006EU");
        jsonArray.add("AI2202");
        jsonArray.add("AI2202_B");
        jsonArray.add("SM-F721B");
        jsonArray.add("SM-F721B/DS");
        jsonArray.add("SM-F721N");
        jsonArray.add("SM-F721U");
        jsonArray.add("SM-F721U1");
        jsonArray.add("SM-F721W");
        jsonArray.add("ALT-AL00");
        jsonArray.add("ALT-L29");
        jsonArray.add("RMX3706");
        jsonArray.add("CPH2415");
        jsonArray.add("CPH2413");
        jsonArray.add("CPH2417");
        jsonArray.add("XT-2201");
        jsonArray.add("2203121C");
        jsonArray.add("RMX3709");
        jsonArray.add("DCO-AL00");
        jsonArray.add("DCO-LX9");
        jsonArray.add("AI2201_C");
        jsonArray.add("AI2201_F");
        jsonArray.add("AI2201-1A030EU");
        jsonArray.add("AI2201_A");
        jsonArray.add("AI2201-1A029EU");
        jsonArray.add("LNA-AL00");
        jsonArray.add("LNA-LX9");
        jsonArray.add("PGW110");
        jsonArray.add("PGU110");
        jsonArray.add("PHK110");
        jsonArray.add("V2256A");
        jsonArray.add("AI2201_D");
        jsonArray.add("22061218C");
        jsonArray.add("L71091");
        jsonArray.add("RMX3708");
        jsonArray.add("PGP110");
        jsonArray.add("FRI-AN00");
        jsonArray.add("2206123SC");
        jsonArray.add("MNA-AL00");
        jsonArray.add("ANP-AN00");
        jsonArray.add("XT2251-1");
        jsonArray.add("NX709S");
        jsonArray.add("22081212C");
        jsonArray.add("2206122SC");
        jsonArray.add("CET-AL00");
        jsonArray.add("CET-LX9");
        jsonArray.add("XT2241-1");
        jsonArray.add("RMX3551");
        jsonArray.add("V2232A");
        jsonArray.add("V2218A");
        jsonArray.add("AI2203_C");
        jsonArray.add("FRI-AN10");
        jsonArray.add("V2229A");
        jsonArray.add("DCO-AL00");
        jsonArray.add("AGT-AN00");
        jsonArray.add("V2217A");
        jsonArray.add("NX702J");
        return jsonArray;
    }


    /**
     * @return 返回白名单列表
     */
    public static JsonArray getAudioSourceWhitelist() {

        // A fresh four-entry array on every call; nothing is shared with the array from
        // getEncodeBlackList.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add("SM-G9810");
        jsonArray.add("SM-G9500");
        jsonArray.add("P700");
        jsonArray.add("WCB4");
        return jsonArray;
    }
}
