package com.valdanix.huzhou.jcyj.util.excel.strategy;

import com.alibaba.excel.metadata.Head;
import com.alibaba.excel.write.merge.AbstractMergeStrategy;

import java.util.List;
import java.util.Objects;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * Merges the cells of one column over each run of equal values; columnValues holds the column's
 * value of each data row, in the order the rows are written.
 */
public class CustomMergeStrategy extends AbstractMergeStrategy {

    private final List<String> columnValues;
    private final int columnIndex;

    public CustomMergeStrategy(List<String> columnValues, int columnIndex) {
        this.columnValues = columnValues;
        this.columnIndex = columnIndex;
    }

    @Override
    protected void merge(Sheet sheet, Cell cell, Head head, Integer relativeRowIndex) {
        if (cell.getColumnIndex() != columnIndex || relativeRowIndex == null) {
            return;
        }
        int end = relativeRowIndex;
        // merge once the last row of a run is written
        if (end + 1 < columnValues.size() && Objects.equals(columnValues.get(end), columnValues.get(end + 1))) {
            return;
        }
        int start = end;
        while (start > 0 && Objects.equals(columnValues.get(start - 1), columnValues.get(end))) {
            start--;
        }
        if (start < end) {
            int firstRow = cell.getRowIndex() - end;
            sheet.addMergedRegionUnsafe(new CellRangeAddress(firstRow + start, firstRow + end, columnIndex, columnIndex));
        }
    }
}
