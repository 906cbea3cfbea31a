package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

import java.util.Set;

/**
 * Stand-in for the platform user service's staff record.
 */
@Data
public class UserStaffDetailDTO {
    private String staffId;
    private String staffName;
    private String tenantId;
    private Set<String> deptIds;
    private Set<String> divisionIds;
}
