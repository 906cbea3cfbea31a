package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.huzhou.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.BusinessFileRelationDTO;

import java.util.List;

/**
 *
 * 附件关联表 服务类
 *
 */
public interface BusinessFileRelationService extends IService<BusinessFileRelation> {

    /**
     * 保存
     *
     * @param dto
     * @return
     */
    boolean save(BusinessFileRelationDTO dto);

    /**
     * 更新
     *
     * @param dto
     * @return
     */
    boolean update(BusinessFileRelationDTO dto);

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    boolean deleteByIds(List<String> ids);


    /**
     * 列表条件查询
     *
     * @param queryDTO
     * @return
     */
    List<BusinessFileRelationDTO> getList(BusinessFileRelationQueryDTO queryDTO);

    /**
     * 通过参数删除
     *
     * @param queryDTO
     * @return
     */
    boolean deleteByParams(BusinessFileRelationQueryDTO queryDTO);

    /**
     * 通过参数查询数量
     *
     * @param queryDTO
     * @return
     */
    Integer count(BusinessFileRelationQueryDTO queryDTO);

}
