/*
 * Checks that saving a point through the controller returns the result/msg envelope with the new
 * id, and that the row is stamped with the header's tenant.
 */
package com.valdanix.huzhou.jcss;

import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

class JcssApplicationTest extends ApiTestSupport {

    @Test
    void savesAPointThroughTheControllerAndAnswersWithTheEnvelope() {
        // Deletes only its own START-1 row, so the test can rerun against the shared test
        // database.
        jdbc.update("DELETE FROM hzps_point WHERE code = 'START-1'");
        Map<String, Object> point = Map.of("code", "START-1", "category", 1, "groundElevation", 5.2, "bottomElevation", 2.1,
                "wellShape", 1, "wellSize", 0.7, "geometryInfo", Map.of("type", "point", "lngLats", "120.1,30.2"));

        Map<String, Object> body = post("/api/point/save", point);

        assertThat(body).containsEntry("result", 0).containsEntry("msg", "保存成功");
        Integer id = data(body);
        assertThat(jdbc.queryForObject("SELECT tenant_id FROM hzps_point WHERE id = ?", String.class, id)).isEqualTo("t1");
    }
}
