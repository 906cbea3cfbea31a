/*
 * Reads an uploaded zip into an ExcelReadDTO of DTOs of a class the caller names. It checks rows
 * with a caller-supplied ExcelImportValidate, takes the coordinate system and shape type as enums,
 * and may throw IntrospectionException.
 */
package com.valdanix.huzhou.jcyj.service;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.huzhou.jcyj.util.ExcelImportValidate;

import java.beans.IntrospectionException;

import org.springframework.web.multipart.MultipartFile;

public interface ZipImportService {

    <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readZip(MultipartFile file, Class<DTO> clazz, Integer sheetIndex, ExcelImportValidate<DTO> validate, CoordtypeEnum coordType, ShapeTypeEnum shapeType) throws IntrospectionException;
}
