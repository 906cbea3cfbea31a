package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * Stand-in for the platform facility registry's facility record.
 */
@Data
public class FacilityDTO {
    private String id;
    private String code;
    private String name;
    private String typeCode;
    private String tenantId;
}
