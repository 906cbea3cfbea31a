/*
 * Declares tenant-scoped task operations: sorted and paged queries filtered by a TaskQueryDTO,
 * saving and updating from a TaskDTO, deletion by an id set, import of an uploaded file that
 * reports messages, and lookups by geometry. The import parameters match those of
 * ZipImportService.readZip.
 */
package com.valdanix.huzhou.jcyj.service;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelMessageDTO;
import com.valdanix.huzhou.jcyj.dto.TaskDTO;
import com.valdanix.huzhou.jcyj.dto.TaskQueryDTO;
import com.valdanix.huzhou.jcyj.vo.TaskVO;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.web.multipart.MultipartFile;

public interface TaskService {

    /**
     * Paged form of list. The Pageable carries both page and sort, and the result comes wrapped in
     * a DataStoreDTO rather than a plain list.
     */
    DataStoreDTO<TaskVO> page(String tenantId, Pageable pageable, TaskQueryDTO queryDTO);

    List<TaskVO> list(String tenantId, Sort sort, TaskQueryDTO queryDTO);

    void save(String tenantId, TaskDTO dto);

    void update(String tenantId, TaskDTO dto);

    /**
     * This is the only method here that takes no tenantId, so the id set alone names the tasks to
     * delete.
     */
    void delete(Set<String> ids);

    TaskVO get(String tenantId, String code, String id);

    /**
     * 导入zip文件
     * @param tenantId 租户id
     * @param file 文件
     * @param startRow 开始读取行
     * @param sheetIndex 工作簿
     * @param coordType 坐标系
     * @param shapeType shape文件类型
     * @return 导入的错误信息
     */
    List<ExcelMessageDTO> importExcel(String tenantId, MultipartFile file, Integer startRow, Integer sheetIndex, CoordtypeEnum coordType, ShapeTypeEnum shapeType);

    List<TaskVO> getIntersectionList(String tenantId, GeometryDTO geometryDTO);

    /**
     * Takes the same geometry as getIntersectionList plus a radius.
     */
    List<TaskVO> getWithinRangeList(String tenantId, GeometryDTO geometryDTO, Double radius);

}
