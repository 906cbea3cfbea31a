/*
 * Checks one path in each direction. jcyj's Feign client reads a station saved into jcss, and
 * jcyj's own controller saves a monitor item under the header's tenant and refuses one without a
 * name.
 */
package com.valdanix.huzhou.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.huzhou.jcss.dto.query.basic.MonitorStationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.MonitorStationDTO;
import com.valdanix.huzhou.jcss.ui.basic.IMonitorStationFeignClient;
import org.junit.jupiter.api.Test;

import javax.annotation.Resource;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

class JcyjApplicationTest extends ApiTestSupport {

    @Resource
    private IMonitorStationFeignClient monitorStationFeignClient;

    @Test
    void reachesJcssThroughFeignAndAnswersThroughItsControllers() {
        jdbc.update("DELETE FROM hzps_monitor_station");
        jdbc.update("DELETE FROM hzps_monitor_item");
        saveStation("S-START", "启动站");

        // An empty query sends no filters, so the only station left after the deletes comes back;
        // result 0 means success.
        RestResultDTO<List<MonitorStationDTO>> stations = monitorStationFeignClient.getList(new MonitorStationQueryDTO());
        assertThat(stations.getResult()).isEqualTo(0);
        assertThat(stations.getData()).extracting(MonitorStationDTO::getName).containsExactly("启动站");

        Map<String, Object> saved = post("/api/monitorItem/save", Map.of("itemName", "水位", "code", "SW"));
        assertThat(saved).containsEntry("result", 0).containsEntry("msg", "保存成功");
        // The saved row's tenant_id is read from the table to show that the t1 header reached the
        // database.
        assertThat(jdbc.queryForObject("SELECT tenant_id FROM hzps_monitor_item WHERE id = ?", String.class,
                Integer.valueOf(data(saved)))).isEqualTo("t1");

        assertThat(post("/api/monitorItem/save", Map.of("code", "SW2"))).containsEntry("result", 1).containsEntry("msg", "项目名称为空");
    }
}
