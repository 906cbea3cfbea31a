/*
 * Turns a list of objects into an Excel workbook held in memory and answers it as a file download.
 * The extension picks the format, the first element's class fixes the columns through reflection,
 * and every element is then read through those same fields. An IOException from writing comes back
 * unchecked, so callers need no throws clause.
 */
package com.valdanix.huzhou.jcss.service.impl;

import com.valdanix.huzhou.jcss.service.ExportService;
import io.swagger.v3.oas.annotations.media.Schema;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.ReflectionUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes the rows as one sheet: a header row of the fields' schema descriptions, then one row per
 * element, with the plain-valued fields (text, numbers, booleans, dates) as columns.
 */
@Service
public class ExportServiceImpl implements ExportService {

    @Override
    public <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String title, List<T> dataList) {
        // Only "xls", in any letter case, chooses the older binary format; any other value, null
        // included, gives xlsx.
        boolean xls = "xls".equalsIgnoreCase(extension);
        try (Workbook workbook = xls ? new HSSFWorkbook() : new XSSFWorkbook();
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet(fileName);
            // For a null or empty list the sheet gets no rows at all, not even a header, and the
            // empty workbook is still sent.
            if (dataList != null && !dataList.isEmpty()) {
                List<Field> fields = new ArrayList<>();
                // doWithFields also walks the superclasses, so inherited fields get columns too; a
                // field whose type isPlain rejects, such as a list or a nested object, gets no
                // column.
                ReflectionUtils.doWithFields(dataList.get(0).getClass(), fields::add, field -> isPlain(field.getType()));
                Row header = sheet.createRow(0);
                for (int i = 0; i < fields.size(); i++) {
                    Schema schema = fields.get(i).getAnnotation(Schema.class);
                    // A field without a Schema annotation is headed by its Java field name.
                    header.createCell(i).setCellValue(schema == null ? fields.get(i).getName() : schema.description());
                    // This is done once here so that the reads in the row loop can reach private
                    // fields.
                    ReflectionUtils.makeAccessible(fields.get(i));
                }
                for (int r = 0; r < dataList.size(); r++) {
                    // Data rows start at index 1, under the header row at index 0.
                    Row row = sheet.createRow(r + 1);
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = ReflectionUtils.getField(fields.get(i), dataList.get(r));
                        // Numbers become numeric cells through doubleValue, so an Integer 5 is
                        // stored as the number 5.0. Any other value, dates and booleans included,
                        // becomes its toString text, and a null leaves the cell absent.
                        if (value instanceof Number) {
                            row.createCell(i).setCellValue(((Number) value).doubleValue());
                        } else if (value != null) {
                            row.createCell(i).setCellValue(value.toString());
                        }
                    }
                }
            }
            workbook.write(out);
            String name = fileName + "." + (xls ? "xls" : "xlsx");
            // The name is passed with UTF-8 so that Chinese file names survive in
            // Content-Disposition. toByteArray runs here, before try-with-resources closes the
            // stream.
            return ResponseEntity.ok()
                    .header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.attachment().filename(name, StandardCharsets.UTF_8).build().toString())
                    .contentType(MediaType.APPLICATION_OCTET_STREAM)
                    .body(out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * This accepts primitives, text, numbers, Boolean, java.util.Date and its subclasses, and
     * java.time values that implement Temporal, such as LocalDate.
     */
    private static boolean isPlain(Class<?> type) {
        return type.isPrimitive() || CharSequence.class.isAssignableFrom(type) || Number.class.isAssignableFrom(type)
                || Boolean.class == type || Date.class.isAssignableFrom(type) || Temporal.class.isAssignableFrom(type);
    }
}
