package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform facility registry's client: see {@link com.valdanix.cloud.sdk.stub.JsonJcssService}.
 */
public interface IJcssService {

    List<FacilityDTO> getList(String tenantId, FacilitySearchDTO searchDTO);

    FacilityDTO get(String tenantId, String id);

    Map<String, String> mapNameById(String tenantId, FacilityMapSdkFilterDTO filter);
}
