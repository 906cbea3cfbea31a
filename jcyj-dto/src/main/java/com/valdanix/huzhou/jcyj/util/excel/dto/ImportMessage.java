/*
 * Result of a spreadsheet import: how many rows were accepted, the rejected rows with their
 * reasons, and an optional overall message.
 */
package com.valdanix.huzhou.jcyj.util.excel.dto;

import java.util.List;

/**
 * @Description 导入消息返回数据
 */
public class ImportMessage {

    private int successRowCount;

    private int errorRowCount;

    private List<RowData> errorRowData;

    private String errorMessage;

    public ImportMessage() {
    }

    /**
     * Message-only result: both counts stay zero and errorRowData stays null.
     */
    public ImportMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ImportMessage(int successRowCount, List<RowData> errorRowData) {
        this(successRowCount, errorRowData, null);
    }

    /**
     * errorRowCount is taken from the list size once, and a null list throws here; later
     * setErrorRowData calls do not update the count.
     */
    public ImportMessage(int successRowCount, List<RowData> errorRowData, String errorMessage) {
        this.successRowCount = successRowCount;
        this.errorRowCount = errorRowData.size();
        this.errorRowData = errorRowData;
        this.errorMessage = errorMessage;
    }

    public int getSuccessRowCount() {
        return successRowCount;
    }

    public void setSuccessRowCount(int successRowCount) {
        this.successRowCount = successRowCount;
    }

    public int getErrorRowCount() {
        return errorRowCount;
    }

    public void setErrorRowCount(int errorRowCount) {
        this.errorRowCount = errorRowCount;
    }

    public List<RowData> getErrorRowData() {
        return errorRowData;
    }

    public void setErrorRowData(List<RowData> errorRowData) {
        this.errorRowData = errorRowData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
