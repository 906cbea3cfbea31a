/*
 * Exercises the monitor data, water history and water real-time endpoints end to end over HTTP,
 * then reads results as JSON maps or as the first sheet of an exported workbook. Before each test,
 * readings() empties the tables it uses and rebuilds a fixed set of three items, four factors, two
 * stations and three tenant-t1 devices, plus one device under tenant t2. Item and device setup
 * goes through the save endpoints, but readings are inserted straight into the real-time and
 * history tables. The devices and factors maps translate codes to the generated ids that those
 * direct inserts and the device-scoped queries need, so they must be filled before any reading is
 * written.
 */
package com.valdanix.huzhou.jcyj;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * Monitor data, water history and water real-time, over devices on two stations and readings inserted
 * as the devices' data intake would write them.
 */
@SuppressWarnings("unchecked")
class MonitorDataApiTest extends ApiTestSupport {

    /**
     * Id of the flow item, kept so the monitor-item page and export tests can filter to the flow
     * device type, which only D2 has.
     */
    private Integer flowItem;
    /**
     * Device code to database id, filled by device() and read by the reading inserts and the
     * history queries.
     */
    private final Map<String, Integer> devices = new HashMap<>();
    /**
     * Factor code to database id, filled by factor() so reading rows can reference the factor.
     */
    private final Map<String, Integer> factors = new HashMap<>();

    /**
     * Runs before every test, so each test sees the same fixed data and generated ids never carry
     * over between tests.
     */
    @BeforeEach
    void readings() {
        // Every table the setup writes to is cleared, so totals such as the three devices or four
        // history rows hold no matter which test ran before.
        for (String table : List.of("hzps_monitor_item", "hzps_monitor_factor", "hzps_item_factor_relation", "hzps_device_type",
                "hzps_device_type_item_relation", "hzps_device", "hzps_monitor_station", "hzps_monitor_water_real",
                "hzps_monitor_water_history")) {
            jdbc.update("DELETE FROM " + table);
        }
        // The item save response carries the new id as a string, so it is parsed to an Integer for
        // the factor and device type links.
        Integer quality = Integer.valueOf(data(post("/api/monitorItem/save", Map.of("itemName", "水质"))));
        flowItem = Integer.valueOf(data(post("/api/monitorItem/save", Map.of("itemName", "流量"))));
        Integer level = Integer.valueOf(data(post("/api/monitorItem/save", Map.of("itemName", "液位"))));
        factor("溶解氧", "RJY", quality);
        factor("流量", "FLOW", flowItem);
        factor("流速", "SPEED", flowItem);
        factor("液位", "LIQUID_LEVEL", level);
        // Two stations let the station page return two records and let the export show a
        // facility-name merge across only one station's rows.
        Integer s1 = saveStation("S1", "一号站");
        Integer s2 = saveStation("S2", "二号站");
        jdbc.update("UPDATE hzps_monitor_station SET facility_type = 2 WHERE id = ?", s1);
        jdbc.update("UPDATE hzps_monitor_station SET facility_type = 8, facility_id = 'F-W1' WHERE id = ?", s2);
        // D1 is the only online device, which the assertions on isOnline and on page order depend
        // on.
        device("D1", type("水质仪", quality), s1, true);
        device("D2", type("流量计", flowItem), s1, false);
        device("D3", type("液位计", level), s2, false);
        // A device under tenant t2, inserted directly; the device-type page total of 3 shows it is
        // left out of tenant t1's results.
        jdbc.update("INSERT INTO hzps_device (code, tenant_id) VALUES ('X1', 't2')");

        // One real-time reading per device factor, all at the same time; the export rows and the
        // factor lists come from these.
        real("D1", "RJY", "7.5", "2024-05-02 10:00:00");
        real("D2", "FLOW", "1.2", "2024-05-02 10:00:00");
        real("D2", "SPEED", "0.3", "2024-05-02 10:00:00");
        real("D3", "LIQUID_LEVEL", "0.8", "2024-05-02 10:00:00");
        // Two days of D2 flow and speed history give four rows: 1.1 and 0.2 on 05-01, 1.2 and 0.3
        // on 05-02.
        for (String time : List.of("2024-05-01 10:00:00", "2024-05-02 10:00:00")) {
            history("D2", "FLOW", time.startsWith("2024-05-01") ? "1.1" : "1.2", time);
            history("D2", "SPEED", time.startsWith("2024-05-01") ? "0.2" : "0.3", time);
        }
    }

    /**
     * Saves a factor through the API with the same value as code and business code, then looks its
     * id up by code, since the save response is not read here.
     */
    private void factor(String name, String code, Integer itemId) {
        post("/api/monitorFactor/save", Map.of("factorName", name, "code", code, "businessCode", code, "unit", "m", "itemIds", itemId.toString()));
        factors.put(code, jdbc.queryForObject("SELECT id FROM hzps_monitor_factor WHERE code = ?", Integer.class, code));
    }

    /**
     * Saves a device type linked to one item, using its name as its code too, and finds the id by
     * name; names must therefore be unique within a test.
     */
    private Integer type(String name, Integer itemId) {
        post("/api/deviceType/save", Map.of("name", name, "code", name, "itemIdList", List.of(itemId)));
        return jdbc.queryForObject("SELECT id FROM hzps_device_type WHERE name = ?", Integer.class, name);
    }

    /**
     * Saves a device with facility type 2 on the given station and records its id by code.
     */
    private void device(String code, Integer typeId, Integer stationId, boolean online) {
        post("/api/device/save", Map.of("code", code, "deviceTypeId", typeId, "facilityType", 2, "facilityId", stationId.toString(),
                "online", online));
        devices.put(code, jdbc.queryForObject("SELECT id FROM hzps_device WHERE code = ?", Integer.class, code));
    }

    /**
     * Writes a real-time row under tenant t1, bypassing the API; the factor goes in
     * excessive_factor_id. The device and factor codes must already be in the maps, or null ids
     * are inserted.
     */
    private void real(String device, String factor, String value, String time) {
        jdbc.update("INSERT INTO hzps_monitor_water_real (device_id, excessive_factor_id, monitor_value, monitor_time, tenant_id) "
                + "VALUES (?, ?, ?, ?, 't1')", devices.get(device), factors.get(factor), value, time);
    }

    /**
     * Same as real() but into the history table, which the history and chart endpoints read.
     */
    private void history(String device, String factor, String value, String time) {
        jdbc.update("INSERT INTO hzps_monitor_water_history (device_id, excessive_factor_id, monitor_value, monitor_time, tenant_id) "
                + "VALUES (?, ?, ?, ?, 't1')", devices.get(device), factors.get(factor), value, time);
    }

    /**
     * Pulls the records list out of a page response's data payload.
     */
    private static List<Map<String, Object>> records(Map<String, Object> body) {
        return (List<Map<String, Object>>) ((Map<String, Object>) data(body)).get("records");
    }

    /**
     * Posts the query, checks the attachment name is an xlsx file and parses the body, returning
     * the first sheet.
     */
    private Sheet export(String path, Map<String, Object> query) throws Exception {
        ResponseEntity<byte[]> response = rest.postForEntity(path, new HttpEntity<>(query, headers()), byte[].class);
        assertThat(response.getHeaders().getFirst("Content-disposition")).contains(".xlsx");
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(response.getBody()))) {
            return workbook.getSheetAt(0);
        }
    }

    /**
     * Formats the first nine cells of a row as text; absent cells come back as empty strings, so
     * rows compare as plain string lists.
     */
    private static List<String> row(Sheet sheet, int index) {
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            cells.add(new DataFormatter().formatCellValue(sheet.getRow(index).getCell(i)));
        }
        return cells;
    }

    @Test
    void monitorDataByMonitorStationPage() {
        // An empty query returns both stations, S1 first.
        Map<String, Object> page = data(post("/api/monitorData/monitorDataByMonitorStationPage", Map.of()));
        assertThat(page).containsEntry("total", 2);
        Map<String, Object> s1 = ((List<Map<String, Object>>) page.get("records")).get(0);
        // Station S1 carries D1 and D2, hence deviceNumber 2.
        assertThat(s1).containsEntry("name", "一号站").containsEntry("facilityName", "一号站").containsEntry("deviceNumber", 2);
        assertThat((Map<String, Object>) s1.get("geometryInfo")).containsEntry("type", "point").containsEntry("lngLats", "120.1,30.1");
        List<Map<String, Object>> deviceList = (List<Map<String, Object>>) s1.get("deviceDataList");
        assertThat(deviceList).extracting(d -> d.get("code")).containsExactly("D1", "D2");
        assertThat(deviceList.get(0)).containsEntry("deviceTypeName", "水质仪").containsEntry("isOnline", true);
        // D2's factor list holds its two readings, FLOW then SPEED.
        assertThat((List<Map<String, Object>>) deviceList.get(1).get("factorDataList")).extracting(f -> f.get("factorCode"))
                .containsExactly("FLOW", "SPEED");

        // Filtering by D2's device type leaves one station with D2 alone, so the filter applies to
        // devices inside a station as well as to stations.
        Map<String, Object> byType = data(post("/api/monitorData/monitorDataByMonitorStationPage",
                Map.of("deviceTypeId", deviceList.get(1).get("deviceTypeId"))));
        assertThat((List<Map<String, Object>>) byType.get("records")).singleElement().satisfies(s -> assertThat(
                (List<Map<String, Object>>) s.get("deviceDataList")).extracting(d -> d.get("code")).containsExactly("D2"));
    }

    @Test
    void monitorDataByDeviceTypePageIsTheTenantsRequestedPage() {
        // Page 1 of size 1 returns only D1, yet total is 3: D1, D2 and D3 of tenant t1, without X1
        // of tenant t2.
        Map<String, Object> body = post("/api/monitorData/monitorDataByDeviceTypePage", Map.of("current", 1, "size", 1));
        assertThat((Map<String, Object>) data(body)).containsEntry("total", 3);
        assertThat(records(body)).singleElement().satisfies(d -> {
            assertThat(d).containsEntry("code", "D1").containsEntry("facilityName", "一号站").containsEntry("facilityTypeName", "窨井")
                    .containsEntry("isOnline", true);
            assertThat((List<Map<String, Object>>) d.get("factorDataList")).singleElement()
                    .satisfies(f -> assertThat(f).containsEntry("factorName", "溶解氧").containsEntry("monitorValue", 7.5));
        });
    }

    @Test
    void monitorDataByMonitorItemPage() {
        // Only D2 has the flow item's device type, so one record with both flow factors comes
        // back.
        Map<String, Object> body = post("/api/monitorData/monitorDataByMonitorItemPage", Map.of("monitorItemId", flowItem));
        assertThat(records(body)).singleElement().satisfies(d -> assertThat((List<Map<String, Object>>) d.get("factorDataList"))
                .extracting(f -> f.get("factorCode")).containsExactly("FLOW", "SPEED"));
    }

    @Test
    void exportMonitorDataByMonitorStationMergesTheRunsOfCodeTypeAndFacility() throws Exception {
        // Sheet indexes count from 0 but merge ranges count rows from 1: index 1 is D1 (row 2),
        // indexes 2 and 3 are D2's FLOW and SPEED (rows 3 and 4), index 4 is D3 (row 5).
        Sheet sheet = export("/api/monitorData/exportMonitorDataByMonitorStation", Map.of());
        assertThat(row(sheet, 0)).containsExactly("设备编码", "设备类型名称", "所属设施类型", "所属设施名称", "数据更新时间", "因子编码",
                "因子名称", "因子数值", "因子单位");
        // Header plus four factor rows gives a last row index of 4.
        assertThat(sheet.getLastRowNum()).isEqualTo(4);
        assertThat(row(sheet, 2)).startsWith("D2", "流量计", "窨井", "一号站", "2024-05-02 10:00:00", "FLOW", "流量", "1.2", "m");
        assertThat(row(sheet, 3)).contains("SPEED");
        assertThat(row(sheet, 4)).startsWith("D3", "液位计", "易涝点", "二号站");
        // A3:A4 and B3:B4 merge D2's code and type over its two factor rows; D2:D4 merges the
        // facility name 一号站 over rows 2 to 4. No other column is merged, so column C stays split
        // even where its values repeat.
        assertThat(sheet.getMergedRegions()).extracting(CellRangeAddress::formatAsString)
                .containsExactlyInAnyOrder("A3:A4", "B3:B4", "D2:D4");
        // Column widths are set per column rather than left equal.
        assertThat(sheet.getColumnWidth(3)).isGreaterThan(sheet.getColumnWidth(0));
    }

    @Test
    void exportMonitorDataByDeviceType() throws Exception {
        // Size 2 takes D1 and D2 only: header, D1, D2 FLOW and D2 SPEED give last row index 3, and
        // D2's code is merged over rows 3 and 4.
        Sheet sheet = export("/api/monitorData/exportMonitorDataByDeviceType", Map.of("size", 2));
        assertThat(sheet.getLastRowNum()).isEqualTo(3);
        assertThat(sheet.getMergedRegions()).extracting(CellRangeAddress::formatAsString).contains("A3:A4");
    }

    @Test
    void exportMonitorDataByMonitorItem() throws Exception {
        // Header plus D2's FLOW and SPEED rows give last row index 2.
        Sheet sheet = export("/api/monitorData/exportMonitorDataByMonitorItem", Map.of("monitorItemId", flowItem));
        assertThat(row(sheet, 1)).startsWith("D2", "流量计", "窨井", "一号站");
        assertThat(sheet.getLastRowNum()).isEqualTo(2);
    }

    @Test
    void historyPage() {
        // D2 has four history rows (two factors on two days); with size 1 the single record is
        // from the later day.
        Map<String, Object> body = post("/monitorWaterHistory/page", Map.of("deviceId", devices.get("D2"), "size", 1));
        assertThat((Map<String, Object>) data(body)).containsEntry("total", 4);
        assertThat(records(body)).singleElement().satisfies(h -> assertThat(h).containsEntry("monitorName", "D2")
                .containsEntry("monitorTimeString", "2024-05-02 10:00:00").containsKey("excessiveFactorName"));
    }

    @Test
    void historyList() {
        // The range covers only 05-01, so the result is that day's flow and speed rows.
        List<Map<String, Object>> list = data(post("/monitorWaterHistory/list",
                Map.of("deviceId", devices.get("D2"), "startTime", "2024-05-01 00:00:00", "endTime", "2024-05-01 23:59:59")));
        assertThat(list).extracting(h -> h.get("excessiveFactorName")).containsExactlyInAnyOrder("流量", "流速");
    }

    @Test
    void getAllFactorDataByDeviceId() {
        // A third FLOW reading at 05-03 has no matching SPEED reading.
        history("D2", "FLOW", "1.3", "2024-05-03 10:00:00");
        Map<String, Object> result = data(post("/monitorWaterHistory/getAllFactorDataByDeviceId", Map.of("deviceId", devices.get("D2"))));
        // Readings are aligned on the three distinct times; SPEED has no 05-03 value, so its
        // series ends in null, keeping each list the same length as timeList.
        assertThat((List<?>) result.get("timeList")).hasSize(3);
        assertThat((List<Map<String, Object>>) result.get("deviceFactorHisDataDTOList")).extracting(f -> f.get("factorCode"),
                f -> f.get("hisDataList")).containsExactly(tuple("FLOW", List.of(1.1, 1.2, 1.3)),
                tuple("SPEED", Arrays.asList(0.2, 0.3, null)));
    }

    @Test
    void getAllFactorDataListByDeviceId() {
        // Readings are grouped by time, newest first, with both factors in each group.
        List<Map<String, Object>> list = data(post("/monitorWaterHistory/getAllFactorDataListByDeviceId", Map.of("deviceId", devices.get("D2"))));
        assertThat(list).extracting(t -> t.get("time")).containsExactly("2024-05-02 10:00:00", "2024-05-01 10:00:00");
        assertThat((List<?>) list.get(0).get("factorDataList")).hasSize(2);
    }

    @Test
    void flowSpeedChart() {
        // The 05-01 values 1.1 and 0.2 exist only in the history table, so the chart pairs flow
        // and speed per time from history, oldest first.
        List<Map<String, Object>> rows = records(post("/monitorWaterReal/flowSpeedChart", Map.of("date", "2024-05", "tenantId", "t1")));
        assertThat(rows).extracting(r -> r.get("deviceCode"), r -> r.get("flow"), r -> r.get("speed"), r -> r.get("monitorTime"))
                .containsExactly(tuple("D2", 1.1, 0.2, "2024-05-01 10:00:00"),
                        tuple("D2", 1.2, 0.3, "2024-05-02 10:00:00"));
    }

    @Test
    void screenPointMonitorNamesTheWaterloggedPointsFromTheRegistry() {
        // Only S2, the station given facility_id F-W1, yields a point, holding D3's liquid level
        // reading 0.8; the name 易涝点一 is expected to be looked up by that facility id.
        List<Map<String, Object>> points = data(get("/monitorWaterReal/screenPointMonitor"));
        assertThat(points).singleElement().satisfies(p -> assertThat(p).containsEntry("facilityId", "F-W1")
                .containsEntry("facilityName", "易涝点一").containsEntry("factorCode", "LIQUID_LEVEL").containsEntry("monitorValue", 0.8));
    }
}
