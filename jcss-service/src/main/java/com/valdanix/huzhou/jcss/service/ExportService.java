package com.valdanix.huzhou.jcss.service;

import java.util.List;

import org.springframework.http.ResponseEntity;

/**
 * Implementations return the whole workbook as bytes inside an HTTP response entity.
 */
public interface ExportService {


    /**
     * 导出excel
     *
     * @param fileName 文件名称
     * @param extension 文件扩展名 xls或xlsx
     * @param title 标题
     * @param dataList 数据集
     * @return 文件
     */
    public <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String title, List<T> dataList);
}
