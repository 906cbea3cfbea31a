/*
 * Drives the manhole-point and pipe-line endpoints over HTTP. A line is saved from the codes of
 * two existing points, and the service derives the line's code, geometry and length from them.
 * Each test first empties the point, line and division-relation tables. The checks cover lookups
 * by id and by code, label fields, paging, validation messages, the refusal to rename or delete a
 * point that a line uses, and filtering by the user's divisions through district relations.
 */
package com.valdanix.huzhou.jcss;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

@SuppressWarnings("unchecked")
class PointLineApiTest extends ApiTestSupport {

    @BeforeEach
    void clean() {
        // Relations are cleared too, because the last test inserts its own district-to-division
        // rows.
        jdbc.update("DELETE FROM hzps_point");
        jdbc.update("DELETE FROM hzps_line");
        jdbc.update("DELETE FROM hzps_district_division_relation");
    }

    private Map<String, Object> point(String code, String lngLat) {
        // Category 2, wellTexture 3 and type 13 map to the labels asserted in pointEndpoints. The
        // geometry type is sent capitalised.
        Map<String, Object> point = new HashMap<>(Map.of("code", code, "category", 2, "groundElevation", 5.2,
                "bottomElevation", 2.1, "wellShape", 1, "wellSize", 0.7, "wellTexture", 3, "type", 13,
                "geometryInfo", Map.of("type", "Point", "lngLats", lngLat)));
        return point;
    }

    private Integer savePoint(String code, String lngLat) {
        return data(post("/api/point/save", point(code, lngLat)));
    }

    @Test
    void pointEndpoints() {
        Integer id = savePoint("W001", "120.1,30.2");
        savePoint("W002", "120.2,30.3");

        Map<String, Object> update = point("W001A", "120.15,30.25");
        update.put("id", id);
        assertThat(post("/api/point/update", update).get("data")).isEqualTo(id);

        Map<String, Object> byId = data(get("/api/point/getById?id={id}", id));
        assertThat(byId.get("code")).isEqualTo("W001A");
        // Each Str field is a label resolved from the numeric code sent on save.
        assertThat(byId.get("categoryStr")).isEqualTo("污水井");
        assertThat(byId.get("wellTextureStr")).isEqualTo("砼");
        assertThat(byId.get("typeStr")).isEqualTo("其他");
        assertThat(byId.get("tenantId")).isEqualTo("t1");
        // The point's geometry type comes back lower-case, while its coordinates come back as
        // sent.
        assertThat((Map<String, Object>) byId.get("geometryInfo")).containsEntry("type", "point").containsEntry("lngLats", "120.15,30.25");
        assertThat(((Map<?, ?>) data(get("/api/point/getByCode?code=W002"))).get("id")).isNotNull();

        assertThat((List<?>) data(post("/api/point/list", Map.of()))).hasSize(2);
        Map<String, Object> page = data(post("/api/point/page", Map.of("current", 2, "size", 1)));
        assertThat(page).containsEntry("total", 2).containsEntry("current", 2);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("code")).containsExactly("W002");

        post("/api/point/delete", List.of(id));
        assertThat(get("/api/point/getById?id={id}", id).get("data")).isNull();
    }

    @Test
    void lineBuildsCodeAndGeometryFromItsPoints() {
        savePoint("W001", "120,30");
        savePoint("W002", "120,30.01");
        savePoint("W003", "120.01,30.01");
        // No code or geometry is sent; the line takes both from its two point codes.
        Integer id = data(post("/api/line/save", Map.of("startPoint", "W001", "endPoint", "W002", "networkType", 2, "layWay", 1)));

        Map<String, Object> line = data(get("/api/line/getById?id={id}", id));
        // The code is the start and end codes joined by an underscore, and the geometry joins the
        // two points' coordinates in that order.
        assertThat(line).containsEntry("code", "W001_W002").containsEntry("networkTypeStr", "污水").containsEntry("layWayStr", "直埋");
        assertThat((Map<String, Object>) line.get("geometryInfo")).containsEntry("type", "line").containsEntry("lngLats", "120,30;120,30.01");

        assertThat(post("/api/line/update", Map.of("id", id, "startPoint", "W002", "endPoint", "W003")).get("data")).isEqualTo(id);
        // Changing the endpoints rebuilds the code, so the same id is now found under W002_W003.
        assertThat(((Map<?, ?>) data(get("/api/line/getByCode?code=W002_W003"))).get("id")).isEqualTo(id);
        // W001_W002 is free again because the first line was renamed.
        post("/api/line/save", Map.of("startPoint", "W001", "endPoint", "W002"));

        assertThat((List<?>) data(post("/api/line/list", Map.of()))).hasSize(2);
        Map<String, Object> page = data(post("/api/line/page", Map.of("current", 1, "size", 1)));
        assertThat(page).containsEntry("total", 2);
        assertThat((List<?>) page.get("records")).hasSize(1);
        // about 1.11 km from W001 to W002 and 0.96 km from W002 to W003
        assertThat((Double) page.get("lineLength")).isBetween(2.0, 2.1);

        post("/api/line/delete", List.of(id));
        assertThat(get("/api/line/getById?id={id}", id).get("data")).isNull();
    }

    @Test
    void pointRulesRefuseDuplicatesEmptyFieldsAndChangesToALinkedPoint() {
        Integer id = savePoint("W001", "120,30");
        savePoint("W002", "120,30.01");
        post("/api/line/save", Map.of("startPoint", "W001", "endPoint", "W002"));

        assertThat(post("/api/point/save", point("W001", "121,31"))).containsEntry("message", "编码已存在");
        Map<String, Object> noCategory = point("W009", "121,31");
        noCategory.remove("category");
        assertThat(post("/api/point/save", noCategory)).containsEntry("message", "窨井类别为空");
        assertThat(post("/api/line/save", Map.of("startPoint", "W001"))).containsEntry("message", "终点窨井编码为空");
        // A second W001-to-W002 line is refused because its derived code already exists.
        assertThat(post("/api/line/save", Map.of("startPoint", "W001", "endPoint", "W002"))).containsEntry("message", "管网编码重复");

        Map<String, Object> rename = point("W001X", "120,30");
        rename.put("id", id);
        // Once a line refers to W001, both renaming and deleting the point are refused, and the
        // row keeps its code.
        assertThat(post("/api/point/update", rename)).containsEntry("message", "W001已存在关联管线，不能修改编号！");
        assertThat(post("/api/point/delete", List.of(id))).containsEntry("message", "W001已存在关联管线!");
        assertThat(jdbc.queryForObject("SELECT code FROM hzps_point WHERE id = ?", String.class, id)).isEqualTo("W001");
    }

    @Test
    void listsOnlyThePointsAndLinesOfTheUsersDivisions() {
        // District 1 maps to division 330501, which u1 may see, and district 2 maps to 330502,
        // which u1 may not.
        jdbc.update("INSERT INTO hzps_district_division_relation (district_id, division_id) VALUES (1, '330501'), (2, '330502')");
        Map<String, Object> inside = point("W001", "120,30");
        inside.put("districtId", 1);
        post("/api/point/save", inside);
        Map<String, Object> outside = point("W002", "120,30.01");
        outside.put("districtId", 2);
        post("/api/point/save", outside);
        post("/api/line/save", Map.of("startPoint", "W001", "endPoint", "W002"));
        post("/api/line/save", Map.of("startPoint", "W002", "endPoint", "W001"));

        List<Map<String, Object>> points = data(post("/api/point/list", Map.of(), "u1"));
        assertThat(points).extracting(p -> p.get("code")).containsExactly("W001");
        List<Map<String, Object>> lines = data(post("/api/line/list", Map.of(), "u1"));
        // Each line touches both points, but only the one starting at W001 is listed, so line
        // visibility follows the start point's district.
        assertThat(lines).extracting(l -> l.get("code")).containsExactly("W001_W002");
        // Without a userId no division filter applies and both points return, unlike the district
        // list, which returns nothing.
        assertThat((List<?>) data(post("/api/point/list", Map.of()))).hasSize(2);
    }
}
