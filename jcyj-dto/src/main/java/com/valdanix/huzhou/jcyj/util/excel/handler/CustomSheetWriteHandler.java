/*
 * Adds dropdown validation to a sheet as EasyExcel creates it. Each map entry puts an explicit
 * option list on one column over a row range, and input that is not one of the options is rejected
 * with a stop-style error box.
 */
package com.valdanix.huzhou.jcyj.util.excel.handler;

import com.alibaba.excel.write.handler.SheetWriteHandler;
import com.alibaba.excel.write.metadata.holder.WriteSheetHolder;
import com.alibaba.excel.write.metadata.holder.WriteWorkbookHolder;

import java.util.Map;

import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddressList;

/**
 * @Description easyExcel表格sheet页处理器
 */
public class CustomSheetWriteHandler implements SheetWriteHandler {

    /**
     * Key is the zero-based column index; value supplies the row range and the option strings.
     */
    private final Map<Integer, ExcelSelectedResolve> selectedMap;

    @Override
    public void beforeSheetCreate(WriteWorkbookHolder writeWorkbookHolder, WriteSheetHolder writeSheetHolder) {

    }

    @Override
    public void afterSheetCreate(WriteWorkbookHolder writeWorkbookHolder, WriteSheetHolder writeSheetHolder) {
        Sheet sheet = writeSheetHolder.getSheet();
        DataValidationHelper helper = sheet.getDataValidationHelper();
        // The column key is used as both first and last column, so each entry covers exactly one
        // column.
        selectedMap.forEach((k, v) -> {
            // 设置数据有效性选择
            // 起始行,结束行,起始列,结束列
            CellRangeAddressList rangeList = new CellRangeAddressList(v.getFirstRow(), v.getLastRow(), k, k);
            // 设置下拉框数据
            DataValidationConstraint constraint = helper.createExplicitListConstraint(v.getSource());
            // Each entry gets its own validation object, so each column keeps its own option list.
            DataValidation validation = helper.createValidation(constraint, rangeList);
            // 输入非下拉选项时弹出错误提示
            validation.setErrorStyle(DataValidation.ErrorStyle.STOP);
            validation.setShowErrorBox(true);
            validation.setSuppressDropDownArrow(true);
            validation.createErrorBox("提示", "请选择下拉选项中的内容");
            // 将sheet设置下拉框
            sheet.addValidationData(validation);
        });
    }

    public CustomSheetWriteHandler(Map<Integer, ExcelSelectedResolve> selectedMap) {
        this.selectedMap = selectedMap;
    }

    public Map<Integer, ExcelSelectedResolve> getSelectedMap() {
        return selectedMap;
    }
}
