/*
 * Exercises the warning config subject endpoints over HTTP, where a subject applies one or more
 * threshold levels for a factor either to facilities or to devices. Setup empties the item,
 * factor, device, station and warning tables, then saves one item with two factors, one device
 * type, two stations and device D1 on S1, keeping their ids in fields. level() and subject() build
 * request bodies, and save() posts them and returns the new id. The tests cover the full set of
 * endpoints, refusals of facilities or devices already covered, threshold ordering rules and
 * required fields.
 */
package com.valdanix.huzhou.jcyj;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

@SuppressWarnings("unchecked")
class WarningConfigSubjectApiTest extends ApiTestSupport {

    /**
     * Ids of the two factors, both under the one item.
     */
    private Integer oxygen;
    private Integer depth;
    /**
     * Station ids used as facility ids, and D1's device id for device subjects.
     */
    private Integer s1;
    private Integer s2;
    private Integer d1;

    @BeforeEach
    void clean() {
        for (String table : List.of("hzps_monitor_item", "hzps_monitor_factor", "hzps_item_factor_relation", "hzps_device_type",
                "hzps_device_type_item_relation", "hzps_device", "hzps_monitor_station", "hzps_warning_config_subject",
                "hzps_warning_config_factory", "hzps_warning_config")) {
            jdbc.update("DELETE FROM " + table);
        }
        String item = data(post("/api/monitorItem/save", Map.of("itemName", "水质")));
        // The factor save returns its id, parsed for use as warnFactorId.
        oxygen = Integer.valueOf(data(post("/api/monitorFactor/save", Map.of("factorName", "溶解氧", "businessCode", "RJY", "unit", "mg/L", "itemIds", item))));
        depth = Integer.valueOf(data(post("/api/monitorFactor/save", Map.of("factorName", "深度", "businessCode", "SD", "unit", "m", "itemIds", item))));
        post("/api/deviceType/save", Map.of("name", "水质仪", "code", "SZY", "itemIdList", List.of(Integer.valueOf(item))));
        Integer type = jdbc.queryForObject("SELECT id FROM hzps_device_type WHERE name = '水质仪'", Integer.class);
        s1 = saveStation("S1", "一号站");
        s2 = saveStation("S2", "二号站");
        // D1 sits on station S1, which links S1 to the item's factors through D1's device type.
        post("/api/device/save", Map.of("code", "D1", "deviceTypeId", type, "facilityType", 2, "facilityId", s1.toString()));
        d1 = jdbc.queryForObject("SELECT id FROM hzps_device WHERE code = 'D1'", Integer.class);
    }

    /**
     * Builds one threshold level; a HashMap is used because Map.of rejects null, and an offline
     * level has null bounds.
     */
    private static Map<String, Object> level(String name, Double min, Double max) {
        Map<String, Object> level = new HashMap<>(Map.of("warnLevel", 1, "warnName", name, "proofVal", 30.0));
        level.put("minVal", min);
        level.put("maxVal", max);
        return level;
    }

    /**
     * warnItem 1 puts the ids under facilitiesId, any other value under deviceId; two or more
     * levels set warnLevelType 2, one level sets 1. The result is mutable so tests can add an id
     * or change fields.
     */
    @SafeVarargs
    private static Map<String, Object> subject(int warnItem, String ids, Integer factorId, int sort, Map<String, Object>... levels) {
        return new HashMap<>(Map.of("warnItem", warnItem, warnItem == 1 ? "facilitiesId" : "deviceId", ids, "isEnabled", 0,
                "warnLevelType", levels.length > 1 ? 2 : 1,
                "warningConfigFactors", List.of(Map.of("warnFactorId", factorId, "sort", sort, "warningConfigs", List.of(levels)))));
    }

    private String save(Map<String, Object> subject) {
        return data(post("/api/warningConfigSubject/save", subject));
    }

    @Test
    void warningConfigSubjectEndpoints() {
        // A facility subject on both stations with ascending levels for sort 0: 1 to 5, then 2 to
        // 8.
        String facility = save(subject(1, s1 + "," + s2, oxygen, 0, level("黄色", 1.0, 5.0), level("红色", 2.0, 8.0)));
        // A device subject with one offline level and no bounds.
        String device = save(subject(2, d1.toString(), oxygen, 0, level("离线", null, null)));
        // The update narrows the facilities to S2, switches to the depth factor and, with sort 1,
        // lists levels in descending order: max 9, then max 5.
        Map<String, Object> changed = subject(1, s2.toString(), depth, 1, level("红色", 3.0, 9.0), level("黄色", 1.0, 5.0));
        changed.put("id", facility);
        assertThat(post("/api/warningConfigSubject/update", changed)).containsEntry("data", facility);

        Map<String, Object> byId = data(get("/api/warningConfigSubject/getByConfigId?configId={id}", facility));
        assertThat(byId).containsEntry("facilitiesId", s2.toString()).containsEntry("warnLevelType", 2);
        assertThat((List<Map<String, Object>>) byId.get("warningConfigFactors")).singleElement().satisfies(f -> {
            assertThat(f).containsEntry("factorName", "深度").containsEntry("sort", 1);
            // The levels are stored and returned in the order sent.
            assertThat((List<Map<String, Object>>) f.get("warningConfigs")).extracting(c -> c.get("maxVal")).containsExactly(9.0, 5.0);
        });

        Map<String, Object> page = data(post("/api/warningConfigSubject/page", Map.of()));
        assertThat(page).containsEntry("total", 2);
        // Records come back facility subject first, then device subject.
        assertThat((List<Map<String, Object>>) page.get("records")).satisfiesExactly(
                f -> assertThat(f).containsEntry("facilitiesNames", "二号站").containsEntry("isEnabledName", "启用")
                        .containsEntry("warnLevelTypeName", "多级预警"),
                d -> assertThat(d).containsEntry("deviceName", "D1").containsEntry("proofVal", 30.0));
        // The name filter "二号" with both station ids returns only the facility subject, now on S2.
        Map<String, Object> named = data(post("/api/warningConfigSubject/page", Map.of("name", "二号", "facilityIds", s1 + "," + s2)));
        assertThat((List<Map<String, Object>>) named.get("records")).extracting(r -> r.get("id")).containsExactly(Integer.valueOf(facility));

        // S1 yields both factors of the item, linked to S1 only through D1's device type.
        assertThat((List<Map<String, Object>>) data(post("/api/warningConfigSubject/getFactorsFromIds", List.of(s1.toString()))))
                .extracting(f -> f.get("factorName")).containsExactly("溶解氧", "深度");

        // Deleting the device subject leaves one subject.
        post("/api/warningConfigSubject/delete", List.of(device));
        assertThat((Map<String, Object>) data(post("/api/warningConfigSubject/page", Map.of()))).containsEntry("total", 1);
    }

    @Test
    void coveredFacilitiesAndDevicesAreRefusedOnSaveAndUpdate() {
        // S1 is covered for oxygen, and D1 has an offline level.
        save(subject(1, s1.toString(), oxygen, 0, level("黄色", 1.0, 5.0)));
        save(subject(2, d1.toString(), oxygen, 0, level("离线", null, null)));

        // S2 is free, but S1 is already covered for oxygen, so the whole save is refused.
        assertThat(post("/api/warningConfigSubject/save", subject(1, s2 + "," + s1, oxygen, 0, level("黄色", 1.0, 5.0))))
                .containsEntry("result", 1).containsEntry("msg", "设备类型已有阈值控制");
        // The same facility with a different factor is accepted; the update then switches it to
        // oxygen and is refused, so the check runs on update too.
        Map<String, Object> other = subject(1, s1.toString(), depth, 0, level("黄色", 1.0, 5.0));
        other.put("id", save(other));
        other.put("warningConfigFactors", List.of(Map.of("warnFactorId", oxygen, "warningConfigs", List.of(level("黄色", 1.0, 5.0)))));
        assertThat(post("/api/warningConfigSubject/update", other)).containsEntry("msg", "设备类型已有阈值控制");

        // D1 is refused even for a different factor, since it already has an offline level.
        assertThat(post("/api/warningConfigSubject/save", subject(2, d1.toString(), depth, 0, level("离线", null, null))))
                .containsEntry("msg", "设备已有离线控制");
        // A device subject for id 999 saves; adding D1 to it on update is refused.
        Map<String, Object> device = subject(2, "999", depth, 0, level("离线", null, null));
        device.put("id", save(device));
        device.put("deviceId", "999," + d1);
        assertThat(post("/api/warningConfigSubject/update", device)).containsEntry("msg", "设备已有离线控制");
    }

    @Test
    void thresholdsFollowTheSortAndEmptyFieldsAreRefused() {
        // Sort 0 needs ascending levels: maxima 8 then 5 are refused.
        assertThat(post("/api/warningConfigSubject/save", subject(1, s1.toString(), oxygen, 0, level("黄色", 2.0, 8.0), level("红色", 1.0, 5.0))))
                .containsEntry("msg", "因子需按照对应的排序设定值");
        // Sort 1 needs descending levels: maxima 5 then 8 are refused.
        assertThat(post("/api/warningConfigSubject/save", subject(1, s1.toString(), oxygen, 1, level("黄色", 1.0, 5.0), level("红色", 2.0, 8.0))))
                .containsEntry("msg", "因子需按照对应的排序设定值");
        // Consecutive levels must overlap: 1 to 4 then 5 to 8 is refused because 5 exceeds 4,
        // while 1 to 5 then 2 to 8 is accepted.
        assertThat(post("/api/warningConfigSubject/save", subject(1, s1.toString(), oxygen, 0, level("黄色", 1.0, 4.0), level("红色", 5.0, 8.0))))
                .containsEntry("msg", "上限阈值的最小值不能小于下限阈值的最大值");

        Map<String, Object> noItem = subject(1, s1.toString(), oxygen, 0, level("黄色", 1.0, 5.0));
        noItem.remove("warnItem");
        // A missing warnItem is refused with result 1.
        assertThat(post("/api/warningConfigSubject/save", noItem)).containsEntry("result", 1).containsEntry("msg", "监测类型为空");
        assertThat(post("/api/warningConfigSubject/save", subject(1, "", oxygen, 0, level("黄色", 1.0, 5.0))))
                .containsEntry("msg", "应用设施id为空");
        // A null maximum in a two-level list is refused.
        assertThat(post("/api/warningConfigSubject/save", subject(1, s1.toString(), oxygen, 0, level("黄色", 1.0, null), level("红色", 2.0, 8.0))))
                .containsEntry("msg", "列表有上限阈值为空");
        assertThat(post("/api/warningConfigSubject/save", subject(1, s1.toString(), oxygen, 0, level("", 1.0, 5.0))))
                .containsEntry("msg", "预警名称为空");
        // None of the refused saves left a subject row behind.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM hzps_warning_config_subject", Integer.class)).isZero();
    }
}
