/*
 * Exercises the district and monitor-station endpoints end to end over HTTP, and checks the
 * results through the JSON envelope and through direct SQL. Each test starts from emptied tables,
 * builds bodies with the two factory helpers, then saves, updates, reads, lists, pages, deletes or
 * exports. Validation failures are checked through the envelope's message field.
 */
package com.valdanix.huzhou.jcss;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.ResponseEntity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

@SuppressWarnings("unchecked")
class DistrictMonitorStationApiTest extends ApiTestSupport {

    @BeforeEach
    void clean() {
        // Rows persist between tests, so all four tables are cleared first; otherwise counts,
        // duplicate checks and list order would depend on earlier runs.
        jdbc.update("DELETE FROM hzps_district");
        jdbc.update("DELETE FROM hzps_district_division_relation");
        jdbc.update("DELETE FROM hzps_monitor_station");
        jdbc.update("DELETE FROM hzps_point");
    }

    private Map<String, Object> district(String name, int type, String... divisionIds) {
        // Returns a mutable copy so a test can add an id. The polygon is sent open and with a
        // capitalised type, and the read-back below expects it closed and lower-case.
        return new HashMap<>(Map.of("name", name, "type", type, "divisionIdList", List.of(divisionIds),
                "geometryInfo", Map.of("type", "Polygon", "lngLats", "120,30;120.1,30;120.1,30.1")));
    }

    private Map<String, Object> station(String code, String name, int type) {
        // Every station shares category 1 and division 330501, so only code, name and type vary
        // between them.
        return new HashMap<>(Map.of("code", code, "name", name, "type", type, "category", 1, "divisionId", "330501",
                "geometryInfo", Map.of("type", "point", "lngLats", "120.1,30.1")));
    }

    @Test
    void districtEndpoints() {
        Integer id = data(post("/api/district/save", district("城东片区", 1, "330501")));
        post("/api/district/save", district("城西片区", 1, "330502"));
        Map<String, Object> update = district("城东新区", 1, "330501", "330502");
        update.put("id", id);
        // Update answers with the id it changed, and afterwards both divisions are related, as the
        // two names below show.
        assertThat(post("/api/district/update", update).get("data")).isEqualTo(id);

        Map<String, Object> byId = data(get("/api/district/getById?id={id}", id));
        assertThat(byId).containsEntry("name", "城东新区");
        // The geometry type comes back lower-case and the ring is closed by repeating the first
        // vertex, which turns three coordinate pairs into four.
        assertThat((Map<String, Object>) byId.get("geometryInfo")).containsEntry("type", "polygon")
                .containsEntry("lngLats", "120,30;120.1,30;120.1,30.1;120,30");
        assertThat((List<Map<String, Object>>) byId.get("relationDTOList")).extracting(r -> r.get("divisionName"))
                .containsExactlyInAnyOrder("吴兴区", "南浔区");

        // user u1 may see division 330501 only
        List<Map<String, Object>> tree = data(post("/api/district/list", Map.of("type", 1), "u1"));
        // For u1 the list is a tree with one node per visible division and its districts as
        // children. 城西片区 lies only in 330502, so it is absent.
        assertThat(tree).singleElement().satisfies(node -> {
            assertThat(node).containsEntry("divisionId", "330501").containsEntry("divisionName", "吴兴区");
            assertThat((List<Map<String, Object>>) node.get("children")).extracting(c -> c.get("name")).containsExactly("城东新区");
        });
        assertThat((List<?>) data(post("/api/district/list", Map.of("type", 1)))).isEmpty();

        post("/api/district/delete", List.of(id));
        // One of the two districts remains, so delete removes only the listed ids.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM hzps_district", Integer.class)).isEqualTo(1);
    }

    @Test
    void districtRulesRefuseADuplicateNameWithinItsTypeAndEmptyFields() {
        post("/api/district/save", district("城东片区", 1, "330501"));

        // A name must be unique only within its district type, so the same name saves under type
        // 2. An empty division list is refused.
        assertThat(post("/api/district/save", district("城东片区", 1, "330502"))).containsEntry("message", "名称已存在");
        assertThat(post("/api/district/save", district("城东片区", 2, "330502")).get("data")).isNotNull();
        assertThat(post("/api/district/save", district("城北片区", 1))).containsEntry("message", "行政区划为空");
    }

    @Test
    void monitorStationEndpoints() {
        jdbc.update("INSERT INTO hzps_point (code) VALUES ('W001')");
        // With facilityType 2 the facilityId is the point's database id as a string; with type 8
        // it is an outside id whose name the detail resolves.
        Integer pointId = jdbc.queryForObject("SELECT id FROM hzps_point WHERE code = 'W001'", Integer.class);

        Map<String, Object> onPoint = station("S1", "一号站", 3);
        onPoint.putAll(Map.of("facilityType", 2, "facilityId", String.valueOf(pointId)));
        // Station save answers with true rather than with the new id, so the ids are read back by
        // code.
        assertThat(post("/api/monitorStation/save", onPoint).get("data")).isEqualTo(true);
        Map<String, Object> onWaterlogging = station("S2", "二号站", 3);
        onWaterlogging.putAll(Map.of("facilityType", 8, "facilityId", "F-W1"));
        post("/api/monitorStation/save", onWaterlogging);
        Integer id = jdbc.queryForObject("SELECT id FROM hzps_monitor_station WHERE code = 'S1'", Integer.class);
        Integer id2 = jdbc.queryForObject("SELECT id FROM hzps_monitor_station WHERE code = 'S2'", Integer.class);

        onPoint.putAll(Map.of("id", id, "name", "一号站改"));
        assertThat(post("/api/monitorStation/update", onPoint).get("data")).isEqualTo(true);

        Map<String, Object> detail = data(getAsTenant("/api/monitorStation/get?id={id}", id));
        assertThat(detail).containsEntry("name", "一号站改").containsEntry("facilityName", "W001");
        Map<String, Object> detail2 = data(getAsTenant("/api/monitorStation/get?id={id}", id2));
        assertThat(detail2).containsEntry("facilityName", "易涝点一");

        // as the Feign client calls them: query parameters, no headers
        assertThat((Map<String, Object>) data(get("/api/monitorStation/idNameMapByParams")))
                .containsEntry(String.valueOf(id), "一号站改").containsEntry(String.valueOf(id2), "二号站");
        assertThat((List<Map<String, Object>>) data(get("/api/monitorStation/list"))).extracting(s -> s.get("code"))
                .containsExactly("S1", "S2");
        // Page 2 of size 1 over the two stations holds S2 alone, and total still counts both.
        Map<String, Object> page = data(get("/api/monitorStation/page?current=2&size=1"));
        assertThat(page).containsEntry("total", 2).containsEntry("current", 2);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(s -> s.get("code")).containsExactly("S2");

        assertThat(post("/api/monitorStation/delete", List.of(id)).get("data")).isEqualTo(true);
        assertThat((List<?>) data(get("/api/monitorStation/list"))).hasSize(1);
    }

    @Test
    void monitorStationRulesRefuseDuplicatesEmptyFieldsAndAnEmptyDelete() {
        post("/api/monitorStation/save", station("S1", "一号站", 3));

        // Name and code are each checked for duplicates within a station type only, so repeating
        // both under type 2 succeeds.
        assertThat(post("/api/monitorStation/save", station("S2", "一号站", 3))).containsEntry("message", "名称已存在");
        assertThat(post("/api/monitorStation/save", station("S1", "二号站", 3))).containsEntry("message", "编码已存在");
        assertThat(post("/api/monitorStation/save", station("S1", "一号站", 2)).get("data")).isEqualTo(true);
        Map<String, Object> noDivision = station("S3", "三号站", 3);
        noDivision.remove("divisionId");
        assertThat(post("/api/monitorStation/save", noDivision)).containsEntry("message", "行政区划为空");
        // An empty id list is refused with its own message.
        assertThat(post("/api/monitorStation/delete", List.of())).containsEntry("message", "参数为空");
    }

    @Test
    void exportsTheStationListAsAWorkbook() throws Exception {
        post("/api/monitorStation/save", station("S1", "一号站", 3));
        post("/api/monitorStation/save", station("S2", "二号站", 3));

        for (String extension : List.of("xls", "xlsx")) {
            ResponseEntity<byte[]> response = rest.getForEntity("/api/monitorStation/exportExcel?extension={e}", byte[].class, extension);
            assertThat(response.getHeaders().getContentDisposition().getFilename()).isEqualTo("监测站点数据." + extension);
            try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(response.getBody()))) {
                Sheet sheet = workbook.getSheetAt(0);
                // getLastRowNum is zero-based, so 2 means one header row plus the two stations,
                // for both the xls and the xlsx export.
                assertThat(sheet.getLastRowNum()).isEqualTo(2);
                List<String> header = new ArrayList<>();
                sheet.getRow(0).forEach(cell -> header.add(cell.getStringCellValue()));
                assertThat(header).contains("编码", "名称");
                // Columns are found by header text, so the check does not depend on column
                // position.
                int codeColumn = header.indexOf("编码");
                assertThat(sheet.getRow(1).getCell(codeColumn).getStringCellValue()).isEqualTo("S1");
                assertThat(sheet.getRow(2).getCell(codeColumn).getStringCellValue()).isEqualTo("S2");
            }
        }
    }
}
