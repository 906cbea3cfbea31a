/*
 * Declares file handling: adding file records, uploading from a multipart or byte transfer,
 * downloading by name onto a servlet response, and finding, linking or deleting records by id or
 * business type. Methods that return RestResponse sit alongside ones with plain results, such as
 * getByIds and getById.
 */
package com.valdanix.huzhou.jcyj.service.api.file;

import com.valdanix.huzhou.jcyj.domain.file.File;
import com.valdanix.huzhou.jcyj.dto.ByteTransferDTO;
import com.valdanix.huzhou.jcyj.dto.query.file.FileQuery;
import com.valdanix.huzhou.jcyj.dto.response.file.FileDTO;
import com.valdanix.huzhou.jcyj.support.RestResponse;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

public interface IFileService {
    RestResponse<?> addFile(FileQuery file);

    RestResponse<?> addFileTyy(FileDTO file);

    RestResponse<List<FileDTO>>  getFileTyy(List<Integer> ids);

    RestResponse<List<FileDTO>> getFiles(String id);

    RestResponse<File> upload(MultipartFile file, String name, Integer type, String version, String remark);

    RestResponse<FileDTO> getAppUrl();

    /**
     * Writes the file to the given response instead of returning it, and may throw any Exception.
     */
    void download(String fileName, HttpServletResponse response) throws Exception;

    RestResponse<Map<String,String>> uploadByStream(ByteTransferDTO transferDTO);

    RestResponse<?> uploadByFile(MultipartFile file);

    List<FileDTO> getByIds(List<Integer> ids);

    FileDTO getById(Integer id);

    void deleteFile(Integer id);

    /**
     * Ids come as one String, unlike the List<Integer> taken by getByIds and getFileTyy.
     */
    int updateInfoByIds(Integer businessType, Integer businessId, Integer fileType, String ids);

    List<FileDTO> selectByBusinessType(Integer businessType, Integer fileType);
}
