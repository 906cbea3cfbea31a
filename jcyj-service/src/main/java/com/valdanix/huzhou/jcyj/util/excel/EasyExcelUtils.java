package com.valdanix.huzhou.jcyj.util.excel;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class EasyExcelUtils {

    /**
     * Writes data as an xlsx download named fileName, one sheet, headers from the class.
     */
    public static <T> void writeExcel(HttpServletResponse response, Class<T> clazz, List<T> data, String fileName) throws IOException {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        response.setHeader("Content-disposition", "attachment;filename=" + URLEncoder.encode(fileName + ExcelTypeEnum.XLSX.getValue(), "UTF-8"));
        EasyExcel.write(response.getOutputStream(), clazz).registerWriteHandler(new CustomColumnWidthStyle()).sheet("sheet").doWrite(data);
    }

    /**
     * 自适应列宽: each column as wide as its longest cell.
     */
    public static class CustomColumnWidthStyle extends LongestMatchColumnWidthStyleStrategy {
    }
}
