package com.valdanix.huzhou.jcyj.service.impl.file;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.huzhou.jcyj.domain.file.File;
import com.valdanix.huzhou.jcyj.dto.ByteTransferDTO;
import com.valdanix.huzhou.jcyj.dto.query.file.FileQuery;
import com.valdanix.huzhou.jcyj.dto.response.file.FileDTO;
import com.valdanix.huzhou.jcyj.mapper.file.FileMapper;
import com.valdanix.huzhou.jcyj.service.api.file.IFileService;
import com.valdanix.huzhou.jcyj.support.MinioConst;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("fileService")
public class FileServiceImpl extends ServiceImpl<FileMapper, File> implements IFileService {
    private static final Logger log = LoggerFactory.getLogger(FileServiceImpl.class);

    @Resource
    private MinioConst minioConst;

    @Value("${file.upload-path}")
    private String path;

    @Value("${out-path}")
    private String outPath;

    @Resource
    private FileMapper fileMapper;

    private static final String SIZE = "size";

    @Override
    public RestResponse<?> addFile(FileQuery fileDto) {
        // 调用存储文件方法
        File file = new File();
        file.setFileName(fileDto.getFileName());
        // The address is built as master URL + dfsId + "." + suffix. No id is set, so saveOrUpdate
        // always inserts a new row.
        file.setAddress(fileDto.getSeaWeedfsMasterUrl() + fileDto.getDfsId() + "." + fileDto.getSuffix());
        file.setFileType(fileDto.getFileType());
        file.setFileDfsId(fileDto.getDfsId());
        this.saveOrUpdate(file);
        FileQuery dto = new FileQuery();
        BeanUtils.copyProperties(file, dto);
        return RestResponse.newSuccess("保存成功");
    }

    @Override
    public RestResponse<?> addFileTyy(FileDTO fileDto) {
        // 调用存储文件方法
        File file = new File();
        // Any id copied from the DTO makes saveOrUpdate update that row instead of inserting.
        BeanUtils.copyProperties(fileDto, file);
        this.saveOrUpdate(file);
        return RestResponse.newSuccess("保存成功");
    }

    @Override
    public RestResponse<List<FileDTO>> getFileTyy(List<Integer> ids) {
        return RestResponse.newSuccess(fileMapper.getFileListByIdList(ids));
    }

    @Override
    public RestResponse<List<FileDTO>> getFiles(String idStr) {
        List<FileDTO> result = Lists.newArrayList();
        if (StrUtil.isNotEmpty(idStr)) {
            // Expects bare comma-separated integers such as "3,7"; a space or non-number throws
            // NumberFormatException. Duplicate ids collapse in the IN clause.
            List<Integer> fileIds = Arrays.stream(idStr.split(",")).map(Integer::parseInt).collect(Collectors.toList());
            List<File> files = list(new LambdaQueryWrapper<File>().in(File::getId, fileIds));
            for (File file : files) {
                FileDTO dto = new FileDTO();
                BeanUtils.copyProperties(file, dto);
                result.add(dto);
            }
        }
        return RestResponse.newSuccess(result);
    }

    @Override
    public RestResponse<Map<String, String>> uploadByStream(ByteTransferDTO dto) {
        return null;
    }

    @Override
    public RestResponse<?> uploadByFile(MultipartFile multipartFile) {
        return null;
    }

    @Override
    public List<FileDTO> getByIds(List<Integer> ids) {
        // Returns null, not an empty list, both for empty input and when no rows match.
        if (CollUtil.isEmpty(ids)) {
            return null;
        }
        List<File> files = fileMapper.selectBatchIds(ids);
        if (CollUtil.isEmpty(files)) {
            return null;
        }
        return files
                .stream()
                .map(i -> {
                    FileDTO dto = new FileDTO();
                    BeanUtils.copyProperties(i, dto);
                    return dto;
                })
                .collect(Collectors.toList());
    }

    @Override
    public FileDTO getById(Integer fileId) {
        if (fileId == null) {
            return null;
        }
        File file = fileMapper.selectById(fileId);
        if (file == null) {
            return null;
        }
        FileDTO dto = new FileDTO();
        BeanUtils.copyProperties(file, dto);
        return dto;
    }

    @Override
    public void deleteFile(Integer id) {

    }

    @Override
    public int updateInfoByIds(Integer businessType, Integer businessId, Integer fileType, String ids) {
        return fileMapper.updateInfoByIds(businessType, businessId, fileType, ids);
    }

    @Override
    public List<FileDTO> selectByBusinessType(Integer businessType, Integer fileType) {
        return fileMapper.selectByBusinessType(businessType, fileType);
    }

    @Override
    public RestResponse<File> upload(MultipartFile multipartFile, String name, Integer type, String version, String remark) {
        RestResponse<?> upload = uploadByFile(multipartFile);
        // A result code of 1 means the upload failed; otherwise data must be a map with "name",
        // "value" and "size" keys.
        if (upload.getResult().equals(1)) {
            return RestResponse.newFail("文件上传失败，调用file接口异常");
        }
        Map<String, Object> map = (Map) upload.getData();
        File file = createFile(name, type, map);
        file.setRemark(remark);
        if (StrUtil.isNotBlank(version)) {
            file.setVersion(version);
        }
        this.saveOrUpdate(file);
        return RestResponse.newSuccess(file);
    }

    private File createFile(String name, Integer type, Map<String, Object> map) {
        File file = new File();
        // The uploader's "name" is the default; a non-blank caller name overrides it.
        file.setFileName((String) map.get("name"));
        if (StrUtil.isNotBlank(name)) {
            file.setFileName(name);
        }

        file.setAddress((String) map.get("value"));
        if (map.get(SIZE) != null) {
            // Size arrives in bytes and is stored as KB rounded half-up to two places, e.g. 1536
            // gives 1.5. A non-integer value or one beyond int range throws NumberFormatException.
            double size = BigDecimal.valueOf((Integer.parseInt(String.valueOf(map.get(SIZE))) / 1024.00)).
                    setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            file.setSize(size + "");
        }
        file.setFileType(type);
        // Each new record starts with a view count of zero.
        file.setLookCount(0);
        return file;
    }

    public RestResponse<?> upload(String fileName, byte[] bytes) {
        return null;
    }

    @Override
    public RestResponse<FileDTO> getAppUrl() {
        QueryWrapper<File> dtoQueryWrapper = Wrappers.<File>query();
        dtoQueryWrapper.eq("file_type", "6");
        dtoQueryWrapper.orderByDesc("create_time");
        // "limit 1" is appended verbatim to the SQL, so only the newest row of file type 6 is
        // returned, or null if none.
        dtoQueryWrapper.last("limit 1");
        return RestResponse.newSuccess(fileMapper.getOne(dtoQueryWrapper));
    }

    @Override
    public void download(String fileName, HttpServletResponse response) throws Exception {
        QueryWrapper<File> dtoQueryWrapper = Wrappers.<File>query();
        dtoQueryWrapper.eq("address", fileName);
        FileDTO one = fileMapper.getOne(dtoQueryWrapper);
        if (one == null) {
            throw new java.io.FileNotFoundException(fileName);
        }
        // Canonicalising both paths resolves "..", so a fileName that climbs out of the upload
        // directory fails this prefix check and gets FileNotFoundException before any header is
        // written.
        java.io.File baseDir = new java.io.File(path + java.io.File.separator).getCanonicalFile();
        java.io.File file = new java.io.File(path + java.io.File.separator + fileName).getCanonicalFile();
        if (!file.toPath().startsWith(baseDir.toPath())) {
            throw new java.io.FileNotFoundException(fileName);
        }
        //设置响应信息
        response.setCharacterEncoding("UTF-8");
        response.setHeader("content-type", "application/octet-stream");
        // The stored display name, not the path on disk, is sent URL-encoded in UTF-8 so non-ASCII
        // names survive; URLEncoder turns spaces into '+'.
        response.setHeader("Content-Disposition", "attachment; filename=\"" + URLEncoder.encode(one.getFileName(), "UTF-8") + "\"");
        response.setHeader("Access-Control-Allow-Origin", "*");
        //声明buffersize,128KB
        int bufferSize = 128 * 1024;
        //获取输入流
        FileInputStream fileInputStream = new FileInputStream(file);
        //获取通道
        FileChannel fileChannel = fileInputStream.getChannel();
        //分配缓冲区
        ByteBuffer buff = ByteBuffer.allocateDirect(bufferSize << 3);
        byte[] byteArr = new byte[bufferSize];
        int nRead, nGet;
        try {
            // The direct buffer holds 128 KiB << 3 = 1 MiB per read and is drained in 128 KiB
            // copies through byteArr; a read of 0 bytes just tries again.
            while ((nRead = fileChannel.read(buff)) != -1) {
                if (nRead == 0) {
                    continue;
                }
                // Same as flip(): expose only the nRead bytes just read, then clear() to refill
                // from the start.
                buff.position(0);
                buff.limit(nRead);
                while (buff.hasRemaining()) {
                    nGet = Math.min(buff.remaining(), bufferSize);
                    buff.get(byteArr, 0, nGet);
                    response.getOutputStream().write(byteArr, 0, nGet);
                }
                buff.clear();
            }
        } catch (Exception e) {
            log.error("文件下载失败:{}", e.getMessage());
            throw e;
        } finally {
            buff.clear();
            fileChannel.close();
            fileInputStream.close();
        }
    }
}
