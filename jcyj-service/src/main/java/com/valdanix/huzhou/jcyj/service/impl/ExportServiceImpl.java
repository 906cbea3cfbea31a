/*
 * Builds a spreadsheet in memory from a list of records and a JSON column spec, and returns it as
 * a downloadable byte response. The spec supplies titles, field names and optional formats, and a
 * sequence-number column is put in front. Each record becomes a property map. getExportList then
 * numbers the rows, has setEntryValue turn dates, dictionary and geometry values into text, and
 * replaces fields marked ImportAttachField with a thumbnail downloaded to a temp file. After the
 * workbook is serialized, the temp files are deleted and the encoded file name goes into the
 * Content-Disposition header.
 */
package com.valdanix.huzhou.jcyj.service.impl;

import com.alibaba.fastjson.JSON;
import com.github.liaochong.myexcel.core.DefaultStreamExcelBuilder;
import com.github.liaochong.myexcel.core.WorkbookType;
import com.github.liaochong.myexcel.core.constant.ImageFile;
import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.WriteConverterContext;
import com.github.liaochong.myexcel.core.strategy.WidthStrategy;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.huzhou.jcyj.annotation.ImportAttachField;
import com.valdanix.huzhou.jcyj.converter.DictDataWriterConverter;
import com.valdanix.huzhou.jcyj.converter.GeometryWriteConverter;
import com.valdanix.huzhou.jcyj.dto.DictDataDTO;
import com.valdanix.huzhou.jcyj.service.ExportService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @see ExportService
 */
@Service
public class ExportServiceImpl implements ExportService {
    private static final Logger log = LoggerFactory.getLogger(ExportServiceImpl.class);

    private final RestTemplateComponent restTemplateComponent;
    private final VortexUrlConfig vortexUrlConfig;
    private static final String DOWNLOAD_FILE_THUMBNAIL_ERROR = "success:false";

    public ExportServiceImpl(RestTemplateComponent restTemplateComponent, VortexUrlConfig vortexUrlConfig) {
        this.restTemplateComponent = restTemplateComponent;
        this.vortexUrlConfig = vortexUrlConfig;
    }

    /**
     * extension must name a WorkbookType constant when upper-cased (for example "xlsx" gives
     * XLSX), or valueOf throws and the export fails with a RuntimeException.
     */
    @Override
    public <T> ResponseEntity<byte[]> exportExcel(String fileName, String extension, String columnJson, List<T> records) {
        // 注册转换器
        WriteConverterContext.registering(new GeometryWriteConverter());
        // Both converters are registered on every call, before the builder starts.
        WriteConverterContext.registering(new DictDataWriterConverter());

        try {
            final List<ExcelColumnDTO> columns = JSON.parseArray(columnJson, ExcelColumnDTO.class);
            // An Assert failure throws IllegalArgumentException, which the catch below logs and
            // wraps like any other error.
            Assert.notEmpty(columns, "数据列不能为空");

            final List<String> titles = Lists.newArrayList();
            final List<String> orders = Lists.newArrayList();
            final Map<String, String> formatMapByField = Maps.newHashMap();
            // The millisecond suffix keeps the sequence column's key from clashing with a real
            // record property name.
            final String seqNumFieldName = "seqNum" + System.currentTimeMillis();
            titles.add("序号");
            // titles and orders stay aligned by index, so the sequence column sits at index 0 in
            // both.
            orders.add(seqNumFieldName);

            for (final ExcelColumnDTO column : columns) {
                final String title = column.getTitle();
                final String field = column.getField();
                final String format = column.getFormat();

                Assert.hasText(title, "数据列标题不能为空");
                Assert.hasText(field, "数据列字段不能为空");

                titles.add(title);
                orders.add(field);
                // format may be null. If two columns name the same field, the later column's
                // format wins.
                formatMapByField.put(field, format);
            }
            final List<String> attachFieldList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(records)) {
                // The annotation is read only from the first record's class and only from its
                // declared fields, so every record is taken to share that class.
                final Field[] declaredFields = records.get(0).getClass().getDeclaredFields();
                for (Field field : declaredFields) {
                    boolean present = field.isAnnotationPresent(ImportAttachField.class);
                    if (present) {
                        attachFieldList.add(field.getName());
                    }
                }
            }
            // Stays null when records is null or empty, so no row conversion or image download
            // takes place.
            List<Map> collect = null;
            if (CollectionUtils.isNotEmpty(records)) {
                collect = records.stream().map(obj -> {
                    final Map map = Maps.newHashMap();
                    BeanMap beanMap = BeanMap.create(obj);
                    // BeanMap keys are the bean's property names, and they are turned into String
                    // keys so that they match the field names in orders.
                    for (final Object key : beanMap.keySet()) {
                        final Object value = beanMap.get(key);
                        map.put(key + "", value);
                    }
                    return map;
                }).collect(Collectors.toList());
                // The row maps are changed in place, so collect holds the display values when it
                // is appended.
                getExportList(formatMapByField, seqNumFieldName, attachFieldList, collect);
            }

            final DefaultStreamExcelBuilder<Map> builder = DefaultStreamExcelBuilder
                    .of(Map.class)
                    .widthStrategy(WidthStrategy.COMPUTE_AUTO_WIDTH)
                    .titles(titles)
                    .style(new String[]{"title->text-align:center", "cell->text-align:center;"})
                    .fieldDisplayOrder(orders)
                    .workbookType(WorkbookType.valueOf(extension.toUpperCase()))
                    .start();

            builder.append(collect);
            Workbook workbook = builder.build();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            workbook.write(baos);

            // The bytes are copied out before the streams and workbook are closed.
            byte[] bytes = baos.toByteArray();
            baos.flush();
            baos.close();
            workbook.close();
            builder.close();
            // The images are in the workbook now, so their temp files go.
            if (collect != null) {
                // Every Pair value in a row was set by setImageValue and wraps a temp File created
                // by downloadFile.
                collect.forEach(row -> row.values().stream().filter(Pair.class::isInstance)
                        .forEach(pair -> ((File) ((Pair) pair).getValue()).delete()));
            }

            fileName = fileName + "." + extension;
            fileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name());
            // URL encoding leaves only ASCII characters, for example a space becomes "+" and each
            // non-ASCII character becomes %XX escapes of its UTF-8 bytes, so this re-wrap does not
            // change the text.
            fileName = new String(fileName.getBytes(), StandardCharsets.ISO_8859_1.name());

            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.add("Content-Type", "application/octet-stream");
            httpHeaders.add("Accept-Charset", StandardCharsets.UTF_8.name());
            // Uses the filename* form, which carries the charset and a language tag, so the
            // browser decodes the percent-escapes as UTF-8.
            httpHeaders.add("Content-Disposition", "attachment;filename*=utf-8'zh_cn'" + fileName);

            return ResponseEntity
                    .ok()
                    .headers(httpHeaders)
                    .body(bytes);
        } catch (Exception e) {
            log.error("导出失败", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Numbers rows from 1 in list order and rewrites each value in its entry.
     */
    private void getExportList(final Map<String, String> formatMapByField, final String seqNumFieldName, final List<String> attachFieldList, final List<Map> collect) {
        int seqNum = 1;
        for (Map<String, Object> map : collect) {
            // The sequence key is added before the entry loop starts, because adding keys during
            // iteration is not allowed. Only entry.setValue is used inside the loop.
            map.put(seqNumFieldName, seqNum++);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                final String field = entry.getKey();
                final Object value = entry.getValue();
                final String format = formatMapByField.get(field);

                // Null cells are left as they are, so they are never formatted or downloaded.
                if (Objects.isNull(value)) {
                    continue;
                }
                setEntryValue(entry, value, format);
                // setEntryValue leaves Strings unchanged, so an attachment field reaches
                // setImageValue still holding its JSON text. That value must be a String for the
                // cast in setImageValue to succeed.
                if (CollectionUtils.isNotEmpty(attachFieldList) && attachFieldList.contains(field)) {
                    setImageValue(entry, value);
                }
            }
        }
    }

    private void setImageValue(Map.Entry<String, Object> entry, Object value) {
        final File file = downloadFile((String) value);
        if (Objects.nonNull(file)) {
            entry.setValue(Pair.of(ImageFile.class, file));
        } else {
            // When no thumbnail could be fetched, the cell keeps its original JSON text.
            entry.setValue(value);
        }
    }

    private File downloadFile(String fileJson) {
        // The value must be a JSON array of FileDTO objects. Only the first file is used.
        final List<FileDTO> fileDTOList = JSON.parseArray(fileJson, FileDTO.class);
        if (CollectionUtils.isEmpty(fileDTOList)) {
            return null;
        }
        final FileDTO fileDTO = fileDTOList.get(0);
        String url = vortexUrlConfig.getFileUrl() + "/vortex/rest/cloud/np/file/downloadFileThumbnail";
        final Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("id", fileDTO.getId());
        paramMap.put("scale", 0.5);

        // The thumbnail is requested as a form POST with the file id and a scale of 0.5.
        final ResponseEntity<byte[]> responseEntity = restTemplateComponent.postFormResponse(url, paramMap, byte[].class, (HttpHeaders) null);
        if (Objects.isNull(responseEntity.getBody())) {
            return null;
        }
        final String msg = new String(responseEntity.getBody());
        // A failed download comes back as a body that contains this marker text instead of image
        // bytes.
        if (msg.contains(DOWNLOAD_FILE_THUMBNAIL_ERROR)) {
            log.error("文件下载失败,url:" + url + ",id:" + fileDTO.getId());
            return null;
        }

        final String name = fileDTO.getName();
        final String prefix = StringUtils.substringBeforeLast(name, ".");
        // For example, "photo.jpg" gives "photo" and "jpg". For a name with no dot, the prefix is
        // the whole name and the suffix is empty, so the temp file ends in ".".
        final String suffix = StringUtils.substringAfterLast(name, ".");
        File file = null;
        try {
            final Path path = Files.createTempFile(prefix, "." + suffix);
            Files.write(path, responseEntity.getBody());
            file = path.toFile();
        } catch (Exception e) {
            log.error("文件下载失败,url:" + url + ",id:" + fileDTO.getId());
        }
        return file;
    }

    /**
     * Values of any other type, including Strings and numbers, pass through unchanged.
     */
    private void setEntryValue(final Map.Entry<String, Object> entry, final Object value, String format) {
        if (value instanceof Date) {
            if (StringUtils.isBlank(format)) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            // A Date is converted to an Instant, which has no fields until a zone is attached, so
            // the system default zone is applied before the pattern is used.
            final String str = DateTimeFormatter.ofPattern(format).withZone(ZoneId.systemDefault()).format(((Date) value).toInstant());
            entry.setValue(str);
        } else if (value instanceof LocalTime) {
            if (StringUtils.isBlank(format)) {
                format = "HH:mm:ss";
            }
            // The default patterns for the java.time types need no zone, because these values
            // carry their own fields.
            final String str = DateTimeFormatter.ofPattern(format).format((LocalTime) value);
            entry.setValue(str);
        } else if (value instanceof LocalDate) {
            if (StringUtils.isBlank(format)) {
                format = "yyyy-MM-dd";
            }
            final String str = DateTimeFormatter.ofPattern(format).format((LocalDate) value);
            entry.setValue(str);
        } else if (value instanceof LocalDateTime) {
            if (StringUtils.isBlank(format)) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            final String str = DateTimeFormatter.ofPattern(format).format((LocalDateTime) value);
            entry.setValue(str);
        } else if (value instanceof DictDataDTO) {
            // A dictionary entry is shown by its value field, and a geometry by its
            // longitude/latitude text.
            entry.setValue(((DictDataDTO) value).getValue());
        } else if (value instanceof GeometryDTO) {
            entry.setValue(((GeometryDTO) value).getLngLats());
        }
    }
}
