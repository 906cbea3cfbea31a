/*
 * Row listener for EasyExcel imports. Each parsed row is checked by verify: rows that fail go to
 * the incorrect list, and rows that pass are buffered and handed to consumer in batches of up to
 * 1000, with a final flush once reading ends. Cell conversion errors are also recorded as error
 * rows. getImportMessage is meant to be read after doAfterAllAnalysed, so that size covers the
 * last batch.
 */
package com.valdanix.huzhou.jcyj.util.excel.listener;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.excel.exception.ExcelDataConvertException;
import com.valdanix.huzhou.jcyj.util.excel.dto.ImportMessage;
import com.valdanix.huzhou.jcyj.util.excel.dto.RowData;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 自定义listener
 */
public class EasyExcelListener<T> extends AnalysisEventListener<T> {
    private static final Logger log = LoggerFactory.getLogger(EasyExcelListener.class);

    /**
     * 每隔1000条交给consumer处理，然后清理list
     */
    private static final int BATCH_SIZE = 1000;

    /**
     * 数据验证方法 通常出现错误时返回对应消息
     */
    private final Function<T, String> verify;

    /**
     * 将累计的数据插入 需要提供数据持久化操作
     */
    private final Consumer<List<T>> consumer;
    /**
     * 缓存的数据
     */
    private final List<T> storage;

    /**
     * 错误数据
     */
    private final List<RowData> incorrect;

    /**
     * 累计插入的条目
     */
    private int size = 0;

    /**
     * A non-blank verify result rejects the row; the logged row number is the zero-based index
     * plus one, while the stored index stays zero-based.
     */
    @Override
    public void invoke(T data, AnalysisContext context) {
        log.info("解析到一条数据:{}", JSONUtil.toJsonStr(data));
        String message = verify.apply(data);
        if (StrUtil.isNotBlank(message)) {
            log.error("第{}行解析异常:{}", context.readRowHolder().getRowIndex() + 1, message);
            error(context.readRowHolder().getRowIndex(), message, data);
            return;
        }
        storage.add(data);
        if (storage.size() >= BATCH_SIZE) {
            accept();
        }
    }

    /**
     * Flushes whatever is left, so consumer may be called with an empty list.
     */
    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
        accept();
        log.info("所有数据解析完成！");
    }

    @Override
    public void onException(Exception exception, AnalysisContext context) throws Exception {
        // Only conversion errors become error rows, and reading carries on with the next row. Any
        // other exception, such as a failed verify or insert, is rethrown and ends the import.
        if (exception instanceof ExcelDataConvertException) {
            ExcelDataConvertException ex = (ExcelDataConvertException) exception;
            log.error("第{}行,第{}列解析异常", ex.getRowIndex() + 1, ex.getColumnIndex() + 1);
            // Stores the raw cell map of the current row, since the row could not be converted to
            // T.
            error(context.readRowHolder().getRowIndex(), ex.getMessage(), context.readRowHolder().getCurrentRowAnalysisResult());
        } else {
            throw exception;
        }
    }

    /**
     * 记录解析异常的行
     */
    private void error(int rowIndex, String message, Object data) {
        incorrect.add(new RowData(rowIndex, message, data));
    }

    /**
     * 数据持久化 插入
     */
    private void accept() {
        // consumer gets the live buffer, which is cleared right after; a consumer that keeps the
        // list must copy it first.
        consumer.accept(storage);
        // Counts rows handed to consumer, whether or not it persisted them all.
        size += storage.size();
        storage.clear();
    }

    /**
     * 获取解析完成返回的导入消息
     */
    public ImportMessage getImportMessage(String message) {
        return new ImportMessage(size, this.incorrect, message);
    }

    /**
     * storage and incorrect are supplied by the caller and changed in place; incorrect is passed
     * as-is into the ImportMessage.
     */
    public EasyExcelListener(Function<T, String> verify, Consumer<List<T>> consumer, List<T> storage, List<RowData> incorrect) {
        this.verify = verify;
        this.consumer = consumer;
        this.storage = storage;
        this.incorrect = incorrect;
    }
}
