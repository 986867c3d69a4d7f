package com.dranerel.seoullife.helper;

import java.util.HashMap;

/**
 * Lookup from a Seoul redevelopment business key (BSNS_PK) to its coordinates, stored as text.
 * The whole table is written out in code inside create().
 */
public class PositionSeoulHelper {
    private static HashMap<String, String> cleanUpPositionMap = new HashMap<>();

    /**
     * Returns the "lat,lng" text for an exact key, loading the table on the first call, or the
     * literal "" for an unknown key.
     */
    public static String getCleanUpPosition(String key) {
        if(cleanUpPositionMap.size() == 0){
            create();
        }

        if(cleanUpPositionMap.containsKey(key)) {
            return cleanUpPositionMap.get(key);
        }
        return "";
    }

    /**
     * Stores latitude and longitude as one string, latitude first, joined by a comma.
     */
    public static void add(String key, String lat, String lng){
        cleanUpPositionMap.put(key, lat + "," + lng);
    }

    public static void create() {
        PositionSeoulHelper.add("100101", "37.5755", "127.0130");
        PositionSeoulHelper.add("100102", "37.5675", "126.9955");
        PositionSeoulHelper.add("100201", "37.5610", "127.0050");
        PositionSeoulHelper.add("100301", "37.5345", "127.0030");
        PositionSeoulHelper.add("101101", "37.6390", "127.0710");
        PositionSeoulHelper.add("101401", "37.5540", "126.9560");
        PositionSeoulHelper.add("101601", "37.5580", "126.8380");
        PositionSeoulHelper.add("102301", "37.4890", "127.0700");
        PositionSeoulHelper.add("102302", "37.5290", "127.0280");
        PositionSeoulHelper.add("102401", "37.5170", "127.1120");
    }
}
