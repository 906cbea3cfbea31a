package com.valdanix.huzhou.jcyj.manager;

import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reads users from the platform user service (UMS).
 */
@Service
public class UmsManagerService {

    @Resource
    private IUmsService umsService;

    /**
     * The tenant's users with the given staff ids, or all of them when staffIds is null.
     */
    public List<UserStaffDetailDTO> getUserByIds(String tenantId, Collection<String> staffIds) {
        return umsService.getUsers(tenantId).stream()
                .filter(user -> staffIds == null || staffIds.contains(user.getStaffId()))
                .collect(Collectors.toList());
    }
}
