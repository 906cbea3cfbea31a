package com.valdanix.cloud.sdk.stub;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapSdkFilterDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the platform facility registry: serves the facilities (id, code, name, typeCode,
 * tenantId) listed in the JSON file named by the setting stubs.jcss.facilities-file, read on each call.
 */
public class JsonJcssService implements IJcssService {

    private final ObjectMapper mapper = new ObjectMapper();
    private final String file;

    public JsonJcssService(String file) {
        this.file = file;
    }

    private Stream<FacilityDTO> facilities(String tenantId) {
        if (file == null || file.isEmpty() || !new File(file).isFile()) {
            return Stream.empty();
        }
        try {
            List<FacilityDTO> all = mapper.readValue(new File(file), new TypeReference<List<FacilityDTO>>() {
            });
            return all.stream().filter(f -> Objects.equals(tenantId, f.getTenantId()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public List<FacilityDTO> getList(String tenantId, FacilitySearchDTO searchDTO) {
        String typeCode = searchDTO == null ? null : searchDTO.getTypeCode();
        return facilities(tenantId).filter(f -> typeCode == null || typeCode.equals(f.getTypeCode())).collect(Collectors.toList());
    }

    @Override
    public FacilityDTO get(String tenantId, String id) {
        return facilities(tenantId).filter(f -> Objects.equals(id, f.getId())).findFirst().orElse(null);
    }

    @Override
    public Map<String, String> mapNameById(String tenantId, FacilityMapSdkFilterDTO filter) {
        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        searchDTO.setTypeCode(filter == null ? null : filter.getTypeCode());
        return getList(tenantId, searchDTO).stream().collect(Collectors.toMap(FacilityDTO::getId, FacilityDTO::getName, (a, b) -> b, LinkedHashMap::new));
    }
}
