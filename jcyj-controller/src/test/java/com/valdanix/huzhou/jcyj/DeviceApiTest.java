/*
 * Exercises jcyj's device type and device endpoints over HTTP as tenant t1. Before each test the
 * tables are emptied, and two monitor items are created, each with one factor. Every test
 * therefore starts from the item ids quality and level. The helpers build types, devices and file
 * rows on top of these, and the assertions read the JSON maps the endpoints return.
 */
package com.valdanix.huzhou.jcyj;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

@SuppressWarnings("unchecked")
class DeviceApiTest extends ApiTestSupport {

    private Integer quality;
    private Integer level;

    @BeforeEach
    void clean() {
        for (String table : List.of("hzps_monitor_item", "hzps_monitor_factor", "hzps_item_factor_relation", "hzps_device_type",
                "hzps_device_type_item_relation", "hzps_device", "hzps_file", "hzps_monitor_station")) {
            jdbc.update("DELETE FROM " + table);
        }
        quality = Integer.valueOf(data(post("/api/monitorItem/save", Map.of("itemName", "水质"))));
        level = Integer.valueOf(data(post("/api/monitorItem/save", Map.of("itemName", "水位"))));
        // Each factor links to one item through itemIds, given as comma-separated text. A type's
        // factors are therefore derived from its items later.
        post("/api/monitorFactor/save", Map.of("factorName", "溶解氧", "businessCode", "RJY", "unit", "mg/L", "itemIds", quality.toString()));
        post("/api/monitorFactor/save", Map.of("factorName", "液位", "businessCode", "LIQUID_LEVEL", "unit", "m", "itemIds", level.toString()));
    }

    /**
     * The id is not taken from the save response. It is read back by name among rows with deleted
     * = 0, so soft-deleted types of the same name are ignored.
     */
    private Integer type(String name, Integer... itemIds) {
        post("/api/deviceType/save", Map.of("name", name, "code", name, "itemIdList", List.of(itemIds)));
        return jdbc.queryForObject("SELECT id FROM hzps_device_type WHERE name = ? AND deleted = 0", Integer.class, name);
    }

    private Map<String, Object> device(String code, Integer typeId, Integer stationId) {
        // Copied into a HashMap because Map.of is immutable and tests add or replace keys.
        // facilityType 2, with the station id as text, ties the device to a monitor station.
        return new HashMap<>(Map.of("code", code, "deviceTypeId", typeId, "facilityType", 2, "facilityId", stationId.toString()));
    }

    private Integer file(String name) {
        // Inserted directly, so no upload endpoint is needed, and the id is looked up by file
        // name.
        jdbc.update("INSERT INTO hzps_file (file_name, address) VALUES (?, ?)", name, "/files/" + name);
        return jdbc.queryForObject("SELECT id FROM hzps_file WHERE file_name = ?", Integer.class, name);
    }

    @Test
    void deviceTypeEndpoints() {
        Integer id = type("水质仪", quality);
        type("液位计", level);
        // Two types exist but no devices yet, so grouping devices by type yields an empty map.
        assertThat((Map<?, ?>) data(get("/api/device/getListGroupByType"))).isEmpty();
        // Renames the type and gives it both items, the state that the later assertions check.
        post("/api/deviceType/update", Map.of("id", id, "name", "多参数仪", "itemIdList", List.of(quality, level)));
        // a refused update keeps the type's items
        assertThat(post("/api/deviceType/update", Map.of("id", id, "name", "液位计", "itemIdList", List.of(level))))
                .containsEntry("msg", "名称已存在");

        // Expects the item ids and item names in the order the ids were sent, quality first.
        Map<String, Object> byId = data(get("/api/deviceType/getById?id={id}", id));
        assertThat(byId).containsEntry("name", "多参数仪").containsEntry("itemIdList", List.of(quality, level));
        assertThat((List<Map<String, Object>>) byId.get("itemDTOList")).extracting(i -> i.get("itemName")).containsExactly("水质", "水位");
        // The name filter "液位" matches only 液位计, whose single item is level.
        assertThat((List<Map<String, Object>>) data(post("/api/deviceType/getList", Map.of("name", "液位"))))
                .extracting(t -> t.get("itemIdList")).containsExactly(List.of(level));
        // With an empty query the page totals 2, and the expected record order is 多参数仪 first, then
        // 液位计.
        Map<String, Object> page = data(post("/api/deviceType/page", Map.of()));
        assertThat(page).containsEntry("total", 2);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(t -> t.get("itemNames"))
                .containsExactly(List.of("水质", "水位"), List.of("水位"));
        // A type's factors come through its items: 溶解氧 from quality and 液位 from level.
        assertThat((List<Map<String, Object>>) data(get("/api/deviceType/getFactorByDeviceTypeId?deviceTypeId={id}", id)))
                .extracting(f -> f.get("factorName")).containsExactly("溶解氧", "液位");

        post("/api/deviceType/deleteByIds", List.of(id));
        assertThat((List<?>) data(post("/api/deviceType/getList", Map.of()))).hasSize(1);
    }

    @Test
    void deviceEndpoints() {
        Integer station = saveStation("S1", "一号站");
        Integer typeId = type("水质仪", quality);
        Integer manual = file("说明书.pdf");
        Integer photo1 = file("照片1.jpg");
        Integer photo2 = file("照片2.jpg");
        Map<String, Object> d1 = device("D1", typeId, station);
        // fileIds and photoIds are comma-separated id text. dutyUserId u1 is expected to show as
        // 张三, taken from the ums stub file set in ApiTestSupport.
        d1.putAll(Map.of("dutyUserId", "u1", "fileIds", manual.toString(), "photoIds", photo1 + "," + photo2));
        post("/api/device/save", d1);
        post("/api/device/save", device("D2", type("液位计", level), station));
        // A tenant t2 device of the same type is written past the API. It must stay invisible to
        // t1: getList by type finds only D1, and the last getList counts one device.
        jdbc.update("INSERT INTO hzps_device (code, device_type_id, tenant_id) VALUES ('X1', ?, 't2')", typeId);
        Integer id = jdbc.queryForObject("SELECT id FROM hzps_device WHERE code = 'D1'", Integer.class);
        // The same map is sent again with the id, so update receives every field. photoIds now
        // holds only photo2, and the page check expects photo1 to be gone.
        d1.putAll(Map.of("id", id, "phone", "13800000000", "photoIds", photo2.toString()));
        post("/api/device/update", d1);

        // The page record joins the type name, the station name from jcss and the user name onto
        // the device.
        Map<String, Object> page = data(post("/api/device/page", Map.of("code", "D1")));
        assertThat((List<Map<String, Object>>) page.get("records")).singleElement().satisfies(d -> {
            assertThat(d).containsEntry("deviceTypeName", "水质仪").containsEntry("facilityName", "一号站")
                    .containsEntry("dutyUserName", "张三").containsEntry("phone", "13800000000");
            assertThat((List<Map<String, Object>>) d.get("photoList")).extracting(f -> f.get("fileName")).containsExactly("照片2.jpg");
            assertThat((List<Map<String, Object>>) d.get("fileDTOList")).extracting(f -> f.get("fileName")).containsExactly("说明书.pdf");
        });
        Map<String, Object> byId = data(get("/api/device/getById?id={id}", id));
        assertThat((List<?>) byId.get("photoList")).hasSize(1);
        assertThat((List<Map<String, Object>>) data(post("/api/device/getList", Map.of("deviceTypeId", typeId))))
                .extracting(d -> d.get("code")).containsExactly("D1");
        // Groups are keyed by device type name, and each group holds that type's devices.
        Map<String, List<?>> groups = data(get("/api/device/getListGroupByType"));
        assertThat(groups).containsOnlyKeys("水质仪", "液位计");
        assertThat(groups.get("水质仪")).hasSize(1);

        post("/api/device/deleteByIds", List.of(id));
        assertThat((List<?>) data(post("/api/device/getList", Map.of()))).hasSize(1);
    }

    @Test
    void devicesRefuseRepeatedCodesNamesAndFactorsAndEmptyFields() {
        Integer station = saveStation("S1", "一号站");
        Integer typeId = type("水质仪", quality);
        post("/api/device/save", device("D1", typeId, station));

        assertThat(post("/api/deviceType/save", Map.of("name", "水质仪", "itemIdList", List.of(level)))).containsEntry("msg", "名称已存在");
        // D1 is refused even on another type and station, so device codes are unique across
        // facilities.
        assertThat(post("/api/device/save", device("D1", type("液位计", level), saveStation("S2", "二号站"))))
                .containsEntry("msg", "编码已存在");
        // 多参数仪 shares quality's factor 溶解氧 with 水质仪, which is already on S1 through D1, so the
        // save is refused.
        assertThat(post("/api/device/save", device("D2", type("多参数仪", quality, level), station)))
                .containsEntry("msg", "同一设施下不允许关联具有相同因子的设备类型");
        Map<String, Object> noCode = device("", typeId, station);
        // result 1 marks the failure, and the message names the empty field.
        assertThat(post("/api/device/save", noCode)).containsEntry("result", 1).containsEntry("msg", "编码为空");
    }
}
