package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * Stand-in for the platform facility registry's search filter.
 */
@Data
public class FacilitySearchDTO {
    private String typeCode;
}
