package com.valdanix.huzhou.jcss.service.basic;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.huzhou.jcss.domain.basic.PumpAttachment;
import com.valdanix.huzhou.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.huzhou.jcss.dto.request.basic.PumpAttachmentSaveUpdateDTO;
import com.valdanix.huzhou.jcss.dto.response.basic.PumpAttachmentDTO;

import java.util.List;

/**
 *
 * 泵站信息附件 服务类
 *
 */
public interface PumpAttachmentService extends IService<PumpAttachment> {

    /**
     * 保存
     *
     * @param saveUpdateDTO
     * @return
     */
    Integer save(PumpAttachmentSaveUpdateDTO saveUpdateDTO);

    /**
     * 更新
     *
     * @param saveUpdateDTO
     * @return
     */
    Integer update(PumpAttachmentSaveUpdateDTO saveUpdateDTO);

    /**
     * 批量新增/更新
     * @param saveUpdateDTOList
     * @return
     */
    Boolean batchAddOrUpdate(List<PumpAttachmentSaveUpdateDTO> saveUpdateDTOList);

    /**
     * 删除
     *
     * @param ids
     */
    void deleteByIds(List<String> ids);

    /**
     * 通过id获取
     *
     * @param id
     * @return
     */
    PumpAttachmentDTO getById(String id);

    /**
     * 列表条件查询
     *
     * @param queryDTO
     * @return
     */
    List<PumpAttachmentDTO> list(PumpAttachmentQueryDTO queryDTO);

    /**
     * 分页
     *
     * @param queryDTO
     * @return
     */
    IPage<PumpAttachmentDTO> page(PumpAttachmentQueryDTO queryDTO);

}
