/*
 * Exercises the monitor item and monitor factor endpoints over HTTP: save, update, page, list,
 * delete and the factor enum. Before each test the item, factor, relation and device type tables
 * are emptied, so totals and orders depend only on what the test saves. The tests also check the
 * refusals: an item still linked to a factor or device type cannot be deleted, duplicate codes and
 * names are refused, and a factor with no unit is refused.
 */
package com.valdanix.huzhou.jcyj;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

@SuppressWarnings("unchecked")
class MonitorItemFactorApiTest extends ApiTestSupport {

    /**
     * Device type tables are cleared too, since device types link to items and would block item
     * deletion.
     */
    @BeforeEach
    void clean() {
        for (String table : List.of("hzps_monitor_item", "hzps_monitor_factor", "hzps_item_factor_relation",
                "hzps_device_type", "hzps_device_type_item_relation")) {
            jdbc.update("DELETE FROM " + table);
        }
    }

    /**
     * Saves an item and returns its new id as the string the endpoint gives back.
     */
    private String item(String name, String code) {
        return data(post("/api/monitorItem/save", Map.of("itemName", name, "code", code)));
    }

    /**
     * Builds a mutable factor body so tests can add an id or remove the unit; itemIds is a
     * comma-separated id string, as in "3,4".
     */
    private Map<String, Object> factor(String name, String businessCode, String itemIds) {
        return new HashMap<>(Map.of("factorName", name, "code", businessCode, "businessCode", businessCode, "unit", "mg/L",
                "itemIds", itemIds));
    }

    @Test
    void monitorItemEndpoints() {
        String quality = item("水质", "SZ");
        String level = item("水位", "SW");
        // The update answers with the updated id in data; the item becomes 液位 with sort 1.
        assertThat(post("/api/monitorItem/update", Map.of("id", level, "itemName", "液位", "code", "YW", "sort", 1)))
                .containsEntry("data", level);

        Map<String, Object> page = data(post("/api/monitorItem/page", Map.of("current", 1, "size", 10)));
        assertThat(page).containsEntry("total", 2);
        // The updated item is expected first, ahead of 水质.
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("itemName")).containsExactly("液位", "水质");
        // The name filter "水" matches only 水质, because 水位 was renamed 液位 by the update.
        assertThat((List<Map<String, Object>>) data(post("/api/monitorItem/list", Map.of("itemName", "水"))))
                .extracting(r -> r.get("code")).containsExactly("SZ");

        // Delete takes a list of ids; one item remains afterwards.
        post("/api/monitorItem/delete", List.of(quality));
        assertThat((List<?>) data(post("/api/monitorItem/list", Map.of()))).hasSize(1);
    }

    @Test
    void monitorFactorEndpoints() {
        String quality = item("水质", "SZ");
        String level = item("水位", "SW");
        String id = data(post("/api/monitorFactor/save", factor("溶解氧", "RJY", quality)));
        post("/api/monitorFactor/save", factor("液位", "LIQUID_LEVEL", level));
        // The update keeps code RJY, renames the factor and links it to both items, giving
        // itemNames "水质,水位".
        Map<String, Object> update = factor("溶解氧值", "RJY", quality + "," + level);
        update.put("id", id);
        post("/api/monitorFactor/update", update);

        Map<String, Object> page = data(post("/api/monitorFactor/page", Map.of()));
        assertThat((List<Map<String, Object>>) page.get("records")).first()
                .satisfies(f -> assertThat(f).containsEntry("factorName", "溶解氧值").containsEntry("itemNames", "水质,水位"));
        // itemIds comes back as the same id string that was saved.
        assertThat((List<Map<String, Object>>) data(post("/api/monitorFactor/list", Map.of("factorName", "液位"))))
                .extracting(f -> f.get("itemIds")).containsExactly(level);
        // FLOW is expected in the enum although this test saves no FLOW factor.
        assertThat((List<Map<String, Object>>) data(post("/api/monitorFactor/getEnum", Map.of())))
                .contains(Map.of("code", "FLOW", "name", "流量"));

        post("/api/monitorFactor/delete", List.of(id));
        assertThat((List<?>) data(post("/api/monitorFactor/list", Map.of()))).hasSize(1);
    }

    @Test
    void anItemUsedByADeviceTypeOrAFactorCannotBeDeleted() {
        String byFactor = item("水质", "SZ");
        String byType = item("水位", "SW");
        post("/api/monitorFactor/save", factor("溶解氧", "RJY", byFactor));
        post("/api/deviceType/save", Map.of("name", "液位计", "itemIdList", List.of(Integer.valueOf(byType))));

        // Each item is refused with its own message, one for a factor link and one for a device
        // type link.
        assertThat(post("/api/monitorItem/delete", List.of(byFactor))).containsEntry("msg", "项目下还包含因子无法删除，请先清除因子关联的项目");
        assertThat(post("/api/monitorItem/delete", List.of(byType))).containsEntry("msg", "设备类型下还包含项目无法删除，请先清除设备类型关联的项目");
        // Both items are still undeleted, counted by deleted = 0.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM hzps_monitor_item WHERE deleted = 0", Integer.class)).isEqualTo(2);
    }

    @Test
    void codesAndNamesAreUniqueAndRequiredFieldsRefused() {
        String quality = item("水质", "SZ");
        post("/api/monitorFactor/save", factor("溶解氧", "RJY", quality));

        // Codes and names are checked separately: the code SZ is refused, then the name 水质 with no
        // code.
        assertThat(post("/api/monitorItem/save", Map.of("itemName", "水位", "code", "SZ"))).containsEntry("msg", "项目编码重复");
        assertThat(post("/api/monitorItem/save", Map.of("itemName", "水质"))).containsEntry("msg", "项目名称重复");
        assertThat(post("/api/monitorFactor/save", factor("氨氮", "RJY", quality))).containsEntry("msg", "因子编码重复");
        Map<String, Object> sameName = factor("溶解氧", "ND", quality);
        assertThat(post("/api/monitorFactor/save", sameName)).containsEntry("msg", "因子名称重复");
        Map<String, Object> noUnit = factor("氨氮", "ND", quality);
        noUnit.remove("unit");
        // result 1 marks the refusal; a factor that passes the uniqueness checks is still refused
        // without a unit.
        assertThat(post("/api/monitorFactor/save", noUnit)).containsEntry("result", 1).containsEntry("msg", "单位为空");
    }
}
