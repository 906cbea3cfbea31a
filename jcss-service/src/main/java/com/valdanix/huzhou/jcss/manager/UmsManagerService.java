package com.valdanix.huzhou.jcss.manager;

import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Reads users and administrative divisions from the platform user service (UMS).
 */
@Service
public class UmsManagerService {

    @Resource
    private IUmsService umsService;

    public UserStaffDetailDTO getUserById(String userId) {
        return umsService.getUser(userId);
    }

    public String getDivisionNameById(String tenantId, String divisionId) {
        return umsService.getDivisions(tenantId).stream()
                .filter(division -> Objects.equals(divisionId, division.getId()))
                .map(DivisionDTO::getName).findFirst().orElse(null);
    }

    /**
     * divisionId to name of the tenant's divisions: all of them when {@code all} is true, else those
     * under parentId and at level, where given.
     */
    public Map<String, String> divisionIdNameMap(String tenantId, Boolean all, String parentId, Integer level) {
        Map<String, String> map = new LinkedHashMap<>();
        for (DivisionDTO division : umsService.getDivisions(tenantId)) {
            if (Boolean.TRUE.equals(all) || ((parentId == null || parentId.equals(division.getParentId()))
                    && (level == null || level.equals(division.getLevel())))) {
                map.put(division.getId(), division.getName());
            }
        }
        return map;
    }
}
