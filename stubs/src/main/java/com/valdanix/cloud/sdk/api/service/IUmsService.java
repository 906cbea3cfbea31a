package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;

import java.util.List;

/**
 * Stand-in for the platform user and division service (UMS): see {@link com.valdanix.cloud.sdk.stub.JsonUmsService}.
 */
public interface IUmsService {

    List<DivisionDTO> getDivisions(String tenantId);

    List<UserStaffDetailDTO> getUsers(String tenantId);

    UserStaffDetailDTO getUser(String staffId);
}
