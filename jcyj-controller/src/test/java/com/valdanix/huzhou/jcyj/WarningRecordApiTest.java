/*
 * Exercises the warning record endpoints over HTTP: save, update, page, list, relieve, delete,
 * workbook export and three distribution statistics. Setup empties the record, device type, device
 * and station tables, then inserts one station and two devices with their own types directly
 * through JDBC. The record helper writes rows straight into the record table, so the export and
 * statistics tests control each warning's device, facility name, name and time. The relieve calls
 * depend on order: a first relieve succeeds, a second is refused, and after deletion the record is
 * not found.
 */
package com.valdanix.huzhou.jcyj;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;

import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;

@SuppressWarnings("unchecked")
class WarningRecordApiTest extends ApiTestSupport {

    /**
     * Ids of D1 (type 水质仪) and D2 (type 液位计), both on station S1.
     */
    private Integer d1;
    private Integer d2;

    /**
     * Only these four tables are cleared; every record here points at these devices and station.
     */
    @BeforeEach
    void clean() {
        for (String table : List.of("hzps_warning_record", "hzps_device_type", "hzps_device", "hzps_monitor_station")) {
            jdbc.update("DELETE FROM " + table);
        }
        Integer station = saveStation("S1", "一号站");
        jdbc.update("UPDATE hzps_monitor_station SET facility_type = 2 WHERE id = ?", station);
        d1 = device("D1", "水质仪", station);
        d2 = device("D2", "液位计", station);
    }

    /**
     * Inserts a device type named and coded by typeName, then a device of that type on the station
     * with facility type 2, and returns the device id.
     */
    private Integer device(String code, String typeName, Integer station) {
        jdbc.update("INSERT INTO hzps_device_type (name, code) VALUES (?, ?)", typeName, typeName);
        Integer type = jdbc.queryForObject("SELECT id FROM hzps_device_type WHERE name = ?", Integer.class, typeName);
        jdbc.update("INSERT INTO hzps_device (code, device_type_id, facility_type, facility_id) VALUES (?, ?, 2, ?)", code, type, station.toString());
        return jdbc.queryForObject("SELECT id FROM hzps_device WHERE code = ?", Integer.class, code);
    }

    /**
     * Inserts a record with warn type 0 and status 0; the time is a plain string in the database
     * format.
     */
    private void record(Integer device, String facility, String name, String time) {
        jdbc.update("INSERT INTO hzps_warning_record (device_id, facility_name, warn_type, warn_status, warn_name, warn_time) VALUES (?, ?, 0, 0, ?, ?)",
                device, facility, name, time);
    }

    @Test
    void recordEndpoints() {
        // The save answers with the new record id; warnFactor 7 is persisted as sent.
        Integer id = data(post("/api/warningRecord/save", Map.of("deviceId", d1, "warnType", 0, "warnStatus", 0,
                "warnFactor", 7, "warnName", "溶解氧超标", "warnTime", "2024-05-01T09:00:00")));
        assertThat(jdbc.queryForObject("SELECT warn_factor FROM hzps_warning_record WHERE id = ?", Integer.class, id)).isEqualTo(7);
        post("/api/warningRecord/update", Map.of("id", id, "remark", "已派单"));
        saveStation("S2", "二号站"); // a station without a facility type

        // The page resolves device code, type name and facility names from the device and its
        // station.
        Map<String, Object> page = data(post("/api/warningRecord/page", Map.of("warnTypes", List.of(0))));
        assertThat((List<Map<String, Object>>) page.get("records")).singleElement().satisfies(r -> assertThat(r)
                .containsEntry("remark", "已派单").containsEntry("deviceCode", "D1").containsEntry("deviceTypeName", "水质仪")
                .containsEntry("facilityName", "一号站").containsEntry("facilityTypeName", "窨井"));

        // The first relieve succeeds and sets status 1 with an end time.
        assertThat(get("/api/warningRecord/relieve/{id}", id)).containsEntry("data", true);
        assertThat((List<Map<String, Object>>) data(post("/api/warningRecord/list", Map.of("warnTypes", List.of(0), "warnStatus", 1))))
                .singleElement().satisfies(r -> assertThat(r.get("endTime")).isNotNull());
        // A second relieve of the same record is refused.
        assertThat(get("/api/warningRecord/relieve/{id}", id)).containsEntry("result", 1).containsEntry("msg", "预警已经被解除");

        post("/api/warningRecord/delete", List.of(id.toString()));
        assertThat((List<?>) data(post("/api/warningRecord/list", Map.of("warnTypes", List.of(0))))).isEmpty();
        // After deletion, relieve reports the record as not found.
        assertThat(get("/api/warningRecord/relieve/{id}", id)).containsEntry("result", 1).containsEntry("msg", "没有发现该预警");
    }

    @Test
    void exportWritesTheRecordsAsWorkbook() throws Exception {
        record(d1, "一号站", "溶解氧超标", "2024-05-01 09:00:00");
        record(d2, "一号站", "液位超高", "2024-05-01 10:00:00");
        // Both records have warn type 0, so both are exported.
        ResponseEntity<byte[]> answer = rest.postForEntity("/api/warningRecord/export",
                new HttpEntity<>(Map.of("warnTypes", List.of(0)), headers()), byte[].class);
        assertThat(answer.getHeaders().getFirst("Content-disposition")).endsWith(".xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(answer.getBody()))) {
            Sheet sheet = workbook.getSheetAt(0);
            // Header plus the two records gives three rows.
            assertThat(sheet.getPhysicalNumberOfRows()).isEqualTo(3);
            // D2's later record (10:00) is in the first data row, so the export lists newest
            // first.
            assertThat(sheet.getRow(1).getCell(3).getStringCellValue()).isEqualTo("D2");
            // Column 7 is expected to hold this label for warn type 0.
            assertThat(sheet.getRow(2).getCell(7).getStringCellValue()).isEqualTo("设备超阈值预警");
        }
    }

    @Test
    void statisticsCountOnlyTheRecordsInTheTimeRange() {
        record(d1, "一号站", "溶解氧超标", "2024-05-01 09:10:00");
        record(d1, "一号站", "溶解氧超标", "2024-05-01 10:20:00");
        record(d2, "二号站", "液位超高", "2024-05-02 08:00:00");
        // The 04-20 record falls outside the queried range, so 3 of the 4 records are counted.
        record(d2, "二号站", "液位超高", "2024-04-20 08:00:00");
        // startTime and endTime are epoch seconds at UTC+8, spanning 05-01 00:00 to 05-03 00:00.
        Map<String, Object> query = Map.of("warnType", 0, "timeType", 1,
                "startTime", LocalDateTime.of(2024, 5, 1, 0, 0).toEpochSecond(ZoneOffset.ofHours(8)),
                "endTime", LocalDateTime.of(2024, 5, 3, 0, 0).toEpochSecond(ZoneOffset.ofHours(8)));

        // Counts per warning name: two oxygen warnings from D1, one level warning from D2.
        assertThat((List<Map<String, Object>>) data(post("/api/warningRecord/alarmTypeDistribution", query)))
                .extracting(c -> c.get("category") + "=" + c.get("count")).containsExactly("溶解氧超标=2", "液位超高=1");
        Map<String, Object> facility = data(post("/api/warningRecord/facilityAlarmDistribution", query));
        // Facility counts come from each record's facility_name, so 二号站 appears though no station
        // row has that name.
        assertThat((List<Map<String, Object>>) facility.get("facilityCountList"))
                .extracting(c -> c.get("category") + "=" + c.get("count")).containsExactly("一号站=2", "二号站=1");
        // Daily counts: two on 05-01, one on 05-02.
        assertThat((List<Map<String, Object>>) facility.get("warnList"))
                .extracting(c -> c.get("category") + "=" + c.get("count")).containsExactly("2024-05-01=2", "2024-05-02=1");
        Map<String, Object> device = data(post("/api/warningRecord/deviceAlarmDistribution", query));
        assertThat(device).containsEntry("total", 3);
        // Counts per device type name, in the order shown, with total 3.
        assertThat((Map<String, Object>) device.get("deviceCountMap")).containsExactly(entry("水质仪", 2), entry("液位计", 1));
    }
}
