package com.valdanix.huzhou.jcyj.service;

import java.util.List;

import org.springframework.http.ResponseEntity;

/**
 * Generic over the row type. The file comes back as the response body bytes.
 */
public interface ExportService {

    /**
     * excel导出
     * @param fileName 文件名
     * @param sheetName 工作簿名
     * @param title 标题
     * @param dtoList 数据列表
     * @return 导出成功返回文件字节流
     */
    <T> ResponseEntity<byte[]>  exportExcel(String fileName,String sheetName,String title,List<T> dtoList);

}
