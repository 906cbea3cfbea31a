package com.valdanix.cloud.sdk.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import lombok.Data;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Stand-in for the platform user and division service (UMS), a sign-in service that is not rebuilt:
 * serves the divisions and users of the JSON file named by the setting stubs.ums.file,
 * {"divisions": [{id, name, parentId, level, tenantId}], "users": [{staffId, staffName, tenantId, deptIds, divisionIds}]},
 * read on each call.
 */
public class JsonUmsService implements IUmsService {

    @Data
    public static class Content {
        private List<DivisionDTO> divisions = new ArrayList<>();
        private List<UserStaffDetailDTO> users = new ArrayList<>();
    }

    private final ObjectMapper mapper = new ObjectMapper();
    private final String file;

    public JsonUmsService(String file) {
        this.file = file;
    }

    private Content read() {
        if (file == null || file.isEmpty() || !new File(file).isFile()) {
            return new Content();
        }
        try {
            return mapper.readValue(new File(file), Content.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<DivisionDTO> getDivisions(String tenantId) {
        return read().getDivisions().stream().filter(d -> Objects.equals(tenantId, d.getTenantId())).collect(Collectors.toList());
    }

    @Override
    public List<UserStaffDetailDTO> getUsers(String tenantId) {
        return read().getUsers().stream().filter(u -> Objects.equals(tenantId, u.getTenantId())).collect(Collectors.toList());
    }

    @Override
    public UserStaffDetailDTO getUser(String staffId) {
        return read().getUsers().stream().filter(u -> Objects.equals(staffId, u.getStaffId())).findFirst().orElse(null);
    }
}
