package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * Stand-in for the platform user service's administrative division record.
 */
@Data
public class DivisionDTO {
    private String id;
    private String name;
    private String parentId;
    private Integer level;
    private String tenantId;
}
