/*
 * Copies the map's entries into a LinkedHashMap ordered by descending value, leaving the input map
 * unchanged.
 */
package com.valdanix.huzhou.jcyj.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapSortUtil {

    /**
     * The entries ordered by value, largest first.
     */
    public static Map<String, Long> sortMapByValues(Map<String, Long> map) {
        Map<String, Long> sorted = new LinkedHashMap<>();
        // Example: {a=1, b=3} gives {b=3, a=1}; a null value throws during sorting.
        map.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .forEach(e -> sorted.put(e.getKey(), e.getValue()));
        return sorted;
    }
}
