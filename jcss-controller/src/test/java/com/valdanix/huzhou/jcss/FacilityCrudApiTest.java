/*
 * Runs the same save, list, page, get, update and delete round trip over four facility resources.
 * Only the path segment, the table, the name of the delete endpoint and the list style change
 * between them: GET with query parameters, or POST with a body. A second test checks that
 * gate-station rows carry their river's name and a label for their type.
 */
package com.valdanix.huzhou.jcss;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

/**
 * Pump stations, rivers, gate stations and outlets: save two, list and page them, get one, update it, delete it.
 */
@SuppressWarnings("unchecked")
class FacilityCrudApiTest extends ApiTestSupport {

    @ParameterizedTest
    @CsvSource({
            "pumpStation, hzps_pump_station, deleteByIds, GET",
            "river, hzps_river, delete, POST",
            "gateStation, hzps_gate_station, delete, POST",
            "outlet, hzps_outlet, delete, POST"})
    void crudEndpoints(String resource, String table, String delete, String listMethod) {
        jdbc.update("DELETE FROM " + table);
        // The seeded row belongs to tenant t2, so a list that returns only A1 and A2 shows the
        // queries are filtered by the caller's tenant.
        jdbc.update("INSERT INTO " + table + " (code, name, tenant_id) VALUES ('X9', '他户', 't2')");
        String base = "/api/" + resource;
        Integer id = data(post(base + "/save", Map.of("code", "A1", "name", "一号")));
        post(base + "/save", Map.of("code", "A2", "name", "二号"));

        // Pump stations list through GET with the tenant header; the other resources take a POST
        // with an empty body.
        List<Map<String, Object>> list = "GET".equals(listMethod)
                ? data(getAsTenant(base + "/list")) : data(post(base + "/list", Map.of()));
        assertThat(list).extracting(r -> r.get("code")).containsExactly("A1", "A2");
        Map<String, Object> page = "GET".equals(listMethod)
                ? data(getAsTenant(base + "/page?current=2&size=1")) : data(post(base + "/page", Map.of("current", 2, "size", 1)));
        assertThat(page).containsEntry("total", 2);
        assertThat((List<Map<String, Object>>) page.get("records")).extracting(r -> r.get("code")).containsExactly("A2");

        // getById goes through plain get with no tenant header, yet the row reports t1, which save
        // stamped from the header.
        assertThat((Map<String, Object>) data(get(base + "/getById?id={id}", id))).containsEntry("name", "一号").containsEntry("tenantId", "t1");
        assertThat(post(base + "/update", Map.of("id", id, "code", "A1", "name", "一号改")).get("data")).isEqualTo(id);
        assertThat((Map<String, Object>) data(get(base + "/getById?id={id}", id))).containsEntry("name", "一号改");

        post(base + "/" + delete, List.of(id));
        // After delete, getById answers with null data rather than with an error.
        assertThat(get(base + "/getById?id={id}", id).get("data")).isNull();
    }

    @Test
    void gateStationListAndPageNameRiverAndType() {
        jdbc.update("DELETE FROM hzps_gate_station");
        Integer riverId = data(post("/api/river/save", Map.of("code", "R1", "name", "东苕溪")));
        // Only G1 names a river. G3's type 3 lies outside the labelled values 1 and 2, so its
        // typeName is null.
        post("/api/gateStation/save", Map.of("code", "G1", "name", "一号闸", "riverId", riverId, "type", 1));
        post("/api/gateStation/save", Map.of("code", "G2", "name", "二号闸", "type", 2));
        post("/api/gateStation/save", Map.of("code", "G3", "name", "三号闸", "type", 3));

        List<Map<String, Object>> list = data(post("/api/gateStation/list", Map.of()));
        Map<String, Object> page = data(post("/api/gateStation/page", Map.of("current", 1, "size", 10)));
        for (List<Map<String, Object>> rows : List.of(list, (List<Map<String, Object>>) page.get("records"))) {
            assertThat(rows).extracting(r -> r.get("riverName"), r -> r.get("typeName"))
                    .containsExactly(tuple("东苕溪", "截污闸"), tuple(null, "河道排涝闸"), tuple(null, null));
        }
    }
}
