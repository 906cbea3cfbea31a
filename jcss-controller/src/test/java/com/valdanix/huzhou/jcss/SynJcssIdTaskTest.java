/*
 * Runs the id-sync job once by direct call and checks which local rows received a registry
 * facility id for tenant t1. It then checks that the job is scheduled every five minutes.
 */
package com.valdanix.huzhou.jcss;

import com.valdanix.cloud.sdk.stub.XxlJobScheduler;
import com.valdanix.huzhou.jcss.scheduler.synjcss.SynJcssIdTask;
import com.xxl.job.core.biz.model.ReturnT;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

class SynJcssIdTaskTest extends ApiTestSupport {

    @Autowired
    private SynJcssIdTask task;
    @Autowired
    private XxlJobScheduler scheduler;

    private String facilityId(String table, String where) {
        return jdbc.queryForObject("SELECT facility_id FROM " + table + " WHERE " + where, String.class);
    }

    @Test
    void copiesTheRegistryIdsOfTheTenantOntoLocalRowsOnItsSchedule() {
        for (String table : new String[]{"hzps_point", "hzps_line", "hzps_pump_station", "hzps_district"}) {
            // The four tables are emptied so that only the seeded rows decide the matches.
            jdbc.update("DELETE FROM " + table);
        }
        jdbc.update("INSERT INTO hzps_point (code, facility_id) VALUES ('W001', NULL), ('W002', 'OLD')");
        jdbc.update("INSERT INTO hzps_line (code) VALUES ('W001_W002')");
        // Two pump stations have no code, so matching must get past null codes and the job must
        // still succeed.
        jdbc.update("INSERT INTO hzps_pump_station (code) VALUES ('B001'), (NULL), (NULL)");
        // a name is unique only within a district type
        jdbc.update("INSERT INTO hzps_district (name, type) VALUES ('城东片区', 1), ('城西片区', 1), ('城东片区', 2)");

        // A null job parameter is accepted.
        ReturnT<String> result = task.synJcssId(null);

        assertThat(result.getCode()).isEqualTo(ReturnT.SUCCESS_CODE);
        // Points match by code, and a row whose facility_id is null receives the registry id.
        assertThat(facilityId("hzps_point", "code = 'W001'")).isEqualTo("F-P1");
        // W002 is registered for another tenant only
        assertThat(facilityId("hzps_point", "code = 'W002'")).isEqualTo("OLD");
        assertThat(facilityId("hzps_line", "code = 'W001_W002'")).isEqualTo("F-L1");
        assertThat(facilityId("hzps_pump_station", "code = 'B001'")).isEqualTo("F-S1");
        assertThat(facilityId("hzps_district", "name = '城东片区' AND type = 1")).isEqualTo("F-D1");
        // 城西片区 has no registry match, so its facility_id stays null.
        assertThat(facilityId("hzps_district", "name = '城西片区'")).isNull();
        assertThat(scheduler.getJobCrons()).containsEntry("synJcssId", "0 0/5 * * * ?");
    }
}
