package com.valdanix.huzhou.jcss;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "DB_NAME=huzhou_test")
class JcssApplicationTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void savesAPointThroughTheControllerAndAnswersWithTheEnvelope() {
        jdbc.update("DELETE FROM hzps_point WHERE code = 'START-1'");
        HttpHeaders headers = new HttpHeaders();
        headers.set("tenantId", "t1");
        Map<String, Object> point = Map.of("code", "START-1", "category", 1, "groundElevation", 5.2, "bottomElevation", 2.1,
                "wellShape", 1, "wellSize", 0.7, "geometryInfo", Map.of("type", "point", "lngLats", "120.1,30.2"));

        Map<?, ?> body = rest.postForObject("/api/point/save", new HttpEntity<>(point, headers), Map.class);

        assertThat(body.get("result")).isEqualTo(0);
        assertThat(body.get("msg")).isEqualTo("保存成功");
        Integer id = (Integer) body.get("data");
        assertThat(jdbc.queryForObject("SELECT tenant_id FROM hzps_point WHERE id = ?", String.class, id)).isEqualTo("t1");
    }
}
