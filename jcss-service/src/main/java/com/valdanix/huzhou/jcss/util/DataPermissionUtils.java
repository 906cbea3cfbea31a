package com.valdanix.huzhou.jcss.util;

import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.huzhou.jcss.manager.UmsManagerService;
import org.springframework.stereotype.Component;

import javax.annotation.Resource;
import java.util.Set;

/**
 * Data permission of a user: the departments and administrative divisions whose data the user may see.
 */
@Component
public class DataPermissionUtils {

    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Adds the user's department and division ids to the two sets; an unknown or missing user adds none.
     */
    public void getDataPermission(String userId, Set<String> permissionDeptIds, Set<String> permissionDivisionIds) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        UserStaffDetailDTO user = umsManagerService.getUserById(userId);
        if (user == null) {
            return;
        }
        if (user.getDeptIds() != null) {
            permissionDeptIds.addAll(user.getDeptIds());
        }
        if (user.getDivisionIds() != null) {
            permissionDivisionIds.addAll(user.getDivisionIds());
        }
    }
}
