package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * Stand-in for the platform facility registry's filter of the id to name map; empty means all.
 */
@Data
public class FacilityMapSdkFilterDTO {
    private String typeCode;
}
