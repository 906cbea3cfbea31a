package com.valdanix.cloud.vfs.data.dto;

import lombok.Data;

/**
 * Stand-in for the platform's signed-in user of a request: tenant and user ids.
 */
@Data
public class LoginReturnInfoDto {
    private String tenantId;
    private String userId;
}
