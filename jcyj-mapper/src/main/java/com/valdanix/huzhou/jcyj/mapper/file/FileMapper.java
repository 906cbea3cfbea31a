/*
 * File mapper that returns FileDTO projections through custom statements, alongside BaseMapper's
 * CRUD on File. Lookups work by an id collection, by a QueryWrapper, or by business and file type.
 * updateInfoByIds writes business type, business id and file type onto the files named in one ids
 * String.
 */
package com.valdanix.huzhou.jcyj.mapper.file;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.valdanix.huzhou.jcyj.domain.file.File;
import com.valdanix.huzhou.jcyj.dto.response.file.FileDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * Custom methods return FileDTO rather than File, so their statements need their own result
 * mapping.
 */
@Mapper
public interface FileMapper extends BaseMapper<File> {

    /**
     * Accepts any Collection of Serializable ids, the same parameter shape BaseMapper uses for
     * batch id lookups, bound as idList.
     */
    List<FileDTO> getFileListByIdList(@Param("idList") Collection<? extends Serializable> idList);

    /**
     * The wrapper is bound under Constants.WRAPPER, the name "ew" that MyBatis-Plus statements use
     * to insert the wrapper's conditions, for example through ew.customSqlSegment.
     */
    FileDTO getOne(@Param(Constants.WRAPPER) QueryWrapper<File> queryWrapper);

    /**
     * 根据id数组修改业务信息
     *
     * @param businessType
     * @param businessId
     * @param fileType
     * @param ids
     * @return
     */
    int updateInfoByIds(@Param("businessType") Integer businessType,
                        @Param("businessId") Integer businessId,
                        @Param("fileType") Integer fileType,
                        @Param("ids") String ids);


    /**
     * 根据业务类型查询文件列表
     *
     * @param businessType
     * @param fileType
     * @return
     */
    List<FileDTO> selectByBusinessType(@Param("businessType") Integer businessType,
                                       @Param("fileType") Integer fileType);
}
