/*
 * Holds one device ledger record for API responses as mutable fields with plain getters and
 * setters, a toString, and value-based equals and hashCode layered on BaseDTO. The Schema
 * annotations only describe fields for OpenAPI docs and add no checks, so any field may be null or
 * hold any value. equals goes through identity, type and the canEqual symmetry hook, then
 * BaseDTO's own equality, then compares field pairs and returns false at the first mismatch.
 * hashCode starts from BaseDTO's hash and folds in the same fields in the same order, so a field
 * added to one method must be added to the other.
 */
package com.valdanix.huzhou.jcyj.dto.response.basic;

import com.valdanix.huzhou.jcyj.dto.BaseDTO;
import com.valdanix.huzhou.jcyj.dto.response.file.FileDTO;
import com.valdanix.huzhou.jcyj.dto.response.gis.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Device ledger entry. Every declared field, including each id, photo and file list, takes part in
 * equals and hashCode.
 */
@Schema(description = "设备台账")
public class DeviceDTO extends BaseDTO {

    /**
     * Compared with String.equals, so case and surrounding whitespace both count: "ab" and "AB "
     * make two devices unequal.
     */
    @Schema(description = "编码")
    private String code;

    /**
     * Stored as an Integer so it can be null; equals compares it by value, never by reference.
     */
    @Schema(description = "设备类型id")
    private Integer deviceTypeId;

    /**
     * Held independently of deviceTypeId. Nothing keeps the id and the name consistent, and equals
     * compares both, so a stale name alone makes two devices unequal.
     */
    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    /**
     * Nothing in this class limits category to the codes its schema text lists; any Integer or
     * null is stored and compared as given.
     */
    @Schema(description = "所属设施类型 监测站点类 1雨水  2污水")
    private Integer category;

    /**
     * Shares its schema description with facilityTypeName; this one holds a numeric code, the next
     * a name, and the two are not linked by any code here.
     */
    @Schema(description = "所属设施类型")
    private Integer facilityType;

    @Schema(description = "所属设施类型")
    private String facilityTypeName;

    /**
     * Independent of facilityName; changing one does not update the other, and both take part in
     * equals.
     */
    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;

    /**
     * Like the facility pair, the duty user id and name are set and compared separately.
     */
    @Schema(description = "责任人id")
    private String dutyUserId;

    @Schema(description = "责任人名称")
    private String dutyUserName;


    /**
     * Free text with no format check in the setter; it is compared exactly as stored.
     */
    @Schema(description = "联系方式")
    private String phone;

    /**
     * Boxed so it can be left unset; equals uses Double.equals, not numeric ==, for this value.
     */
    @Schema(description = "安装高度")
    private Double installHeight;

    /**
     * Holds ids only. photoList below holds FileDTO objects, and setting either list leaves the
     * other untouched.
     */
    @Schema(description = "照片id集合")
    private List<String> photoIdList;


    /**
     * Carries no Schema annotation, unlike its neighbours, but still joins equals, hashCode and
     * toString like every other field.
     */
    private List<FileDTO> photoList;

    /**
     * fileIds and photoIds are held alongside fileIdList and photoIdList. Nothing here keeps the
     * string and list forms in step. equals compares both forms, so two devices with the same
     * lists but different strings are unequal.
     */
    private String fileIds;

    /**
     * Like fileIds, a string form kept next to a list form with no code tying them together.
     */
    private String photoIds;

    @Schema(description = "附件id集合")
    private List<String> fileIdList;

    /**
     * The resolved counterpart of fileIdList; both are separate references that callers must fill
     * on their own.
     */
    private List<FileDTO> fileDTOList;

    @Schema(description = "备注")
    private String remark;

    /**
     * Tri-state flag. In equals and hashCode, null counts as a distinct value from false.
     */
    @Schema(description = "是否在线")
    private Boolean online;

    /**
     * Its equality and hash come entirely from GeometryInfoDTO's own methods.
     */
    @Schema(description = "地理信息")
    private GeometryInfoDTO geometryInfo;


    public String getCode() {
        return this.code;
    }

    public Integer getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public String getDeviceTypeName() {
        return this.deviceTypeName;
    }

    public Integer getCategory() {
        return this.category;
    }

    public Integer getFacilityType() {
        return this.facilityType;
    }

    public String getFacilityTypeName() {
        return this.facilityTypeName;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    public String getFacilityName() {
        return this.facilityName;
    }

    public String getDutyUserId() {
        return this.dutyUserId;
    }

    public String getDutyUserName() {
        return this.dutyUserName;
    }

    public String getPhone() {
        return this.phone;
    }

    public Double getInstallHeight() {
        return this.installHeight;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this device
     * and its hashCode.
     */
    public List<String> getPhotoIdList() {
        return this.photoIdList;
    }

    public List<FileDTO> getPhotoList() {
        return this.photoList;
    }

    public String getFileIds() {
        return this.fileIds;
    }

    public String getPhotoIds() {
        return this.photoIds;
    }

    public List<String> getFileIdList() {
        return this.fileIdList;
    }

    public List<FileDTO> getFileDTOList() {
        return this.fileDTOList;
    }

    public String getRemark() {
        return this.remark;
    }

    public Boolean getOnline() {
        return this.online;
    }

    public GeometryInfoDTO getGeometryInfo() {
        return this.geometryInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceTypeId(Integer deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setFacilityType(Integer facilityType) {
        this.facilityType = facilityType;
    }

    public void setFacilityTypeName(String facilityTypeName) {
        this.facilityTypeName = facilityTypeName;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setDutyUserId(String dutyUserId) {
        this.dutyUserId = dutyUserId;
    }

    public void setDutyUserName(String dutyUserName) {
        this.dutyUserName = dutyUserName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setInstallHeight(Double installHeight) {
        this.installHeight = installHeight;
    }

    /**
     * Assigns the caller's list reference directly, so later changes to that list show through
     * here and in equals.
     */
    public void setPhotoIdList(List<String> photoIdList) {
        this.photoIdList = photoIdList;
    }

    public void setPhotoList(List<FileDTO> photoList) {
        this.photoList = photoList;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    public void setFileIdList(List<String> fileIdList) {
        this.fileIdList = fileIdList;
    }

    public void setFileDTOList(List<FileDTO> fileDTOList) {
        this.fileDTOList = fileDTOList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public void setGeometryInfo(GeometryInfoDTO geometryInfo) {
        this.geometryInfo = geometryInfo;
    }

    /**
     * Lists only this class's fields, in declaration order. Lists and geometryInfo print through
     * their own toString, and BaseDTO state is omitted.
     */
    public String toString() {
        // A null field prints as the text null, so an unset field and a field holding the string
        // "null" look the same in this output.
        return "DeviceDTO(code=" + this.getCode() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceTypeName=" + this.getDeviceTypeName() + ", category=" + this.getCategory() + ", facilityType=" + this.getFacilityType() + ", facilityTypeName=" + this.getFacilityTypeName() + ", facilityId=" + this.getFacilityId() + ", facilityName=" + this.getFacilityName() + ", dutyUserId=" + this.getDutyUserId() + ", dutyUserName=" + this.getDutyUserName() + ", phone=" + this.getPhone() + ", installHeight=" + this.getInstallHeight() + ", photoIdList=" + this.getPhotoIdList() + ", photoList=" + this.getPhotoList() + ", fileIds=" + this.getFileIds() + ", photoIds=" + this.getPhotoIds() + ", fileIdList=" + this.getFileIdList() + ", fileDTOList=" + this.getFileDTOList() + ", remark=" + this.getRemark() + ", online=" + this.getOnline() + ", geometryInfo=" + this.getGeometryInfo() + ")";
    }

    /**
     * Two devices are equal only if BaseDTO.equals holds and every field here matches. A null
     * field matches only null.
     */
    public boolean equals(Object o) {
        // The identity shortcut returns true before any getter runs, which keeps equals reflexive
        // even if a field holds NaN or a list that contains itself.
        if (o == this) {
            return true;
        } else if (!(o instanceof DeviceDTO)) {
            return false;
        } else {
            // The cast cannot fail because the instanceof check above already passed.
            DeviceDTO other = (DeviceDTO)o;
            // A subclass that overrides canEqual can refuse equality with a plain DeviceDTO here,
            // which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Boxed numbers are compared first, then strings, then lists. The order only
                // decides which mismatch returns first and never changes the result.
                Object this$deviceTypeId = this.getDeviceTypeId();
                Object other$deviceTypeId = other.getDeviceTypeId();
                // A null on this side matches only a null on the other side; a non-null value goes
                // to its own equals, which returns false when the other side is null.
                if (this$deviceTypeId == null) {
                    if (other$deviceTypeId != null) {
                        return false;
                    }
                } else if (!this$deviceTypeId.equals(other$deviceTypeId)) {
                    return false;
                }

                Object this$category = this.getCategory();
                Object other$category = other.getCategory();
                if (this$category == null) {
                    if (other$category != null) {
                        return false;
                    }
                } else if (!this$category.equals(other$category)) {
                    return false;
                }

                Object this$facilityType = this.getFacilityType();
                Object other$facilityType = other.getFacilityType();
                if (this$facilityType == null) {
                    if (other$facilityType != null) {
                        return false;
                    }
                } else if (!this$facilityType.equals(other$facilityType)) {
                    return false;
                }

                // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while NaN
                // equals NaN. This differs from comparing with ==.
                Object this$installHeight = this.getInstallHeight();
                Object other$installHeight = other.getInstallHeight();
                if (this$installHeight == null) {
                    if (other$installHeight != null) {
                        return false;
                    }
                } else if (!this$installHeight.equals(other$installHeight)) {
                    return false;
                }

                // With the Boolean wrapper, null, TRUE and FALSE are three distinct values here.
                Object this$online = this.getOnline();
                Object other$online = other.getOnline();
                if (this$online == null) {
                    if (other$online != null) {
                        return false;
                    }
                } else if (!this$online.equals(other$online)) {
                    return false;
                }

                // Strings are compared first by null, then by String.equals; an empty code and a
                // null code are unequal.
                Object this$code = this.getCode();
                Object other$code = other.getCode();
                if (this$code == null) {
                    if (other$code != null) {
                        return false;
                    }
                } else if (!this$code.equals(other$code)) {
                    return false;
                }

                Object this$deviceTypeName = this.getDeviceTypeName();
                Object other$deviceTypeName = other.getDeviceTypeName();
                if (this$deviceTypeName == null) {
                    if (other$deviceTypeName != null) {
                        return false;
                    }
                } else if (!this$deviceTypeName.equals(other$deviceTypeName)) {
                    return false;
                }

                Object this$facilityTypeName = this.getFacilityTypeName();
                Object other$facilityTypeName = other.getFacilityTypeName();
                if (this$facilityTypeName == null) {
                    if (other$facilityTypeName != null) {
                        return false;
                    }
                } else if (!this$facilityTypeName.equals(other$facilityTypeName)) {
                    return false;
                }

                Object this$facilityId = this.getFacilityId();
                Object other$facilityId = other.getFacilityId();
                if (this$facilityId == null) {
                    if (other$facilityId != null) {
                        return false;
                    }
                } else if (!this$facilityId.equals(other$facilityId)) {
                    return false;
                }

                Object this$facilityName = this.getFacilityName();
                Object other$facilityName = other.getFacilityName();
                if (this$facilityName == null) {
                    if (other$facilityName != null) {
                        return false;
                    }
                } else if (!this$facilityName.equals(other$facilityName)) {
                    return false;
                }

                Object this$dutyUserId = this.getDutyUserId();
                Object other$dutyUserId = other.getDutyUserId();
                if (this$dutyUserId == null) {
                    if (other$dutyUserId != null) {
                        return false;
                    }
                } else if (!this$dutyUserId.equals(other$dutyUserId)) {
                    return false;
                }

                Object this$dutyUserName = this.getDutyUserName();
                Object other$dutyUserName = other.getDutyUserName();
                if (this$dutyUserName == null) {
                    if (other$dutyUserName != null) {
                        return false;
                    }
                } else if (!this$dutyUserName.equals(other$dutyUserName)) {
                    return false;
                }

                Object this$phone = this.getPhone();
                Object other$phone = other.getPhone();
                if (this$phone == null) {
                    if (other$phone != null) {
                        return false;
                    }
                } else if (!this$phone.equals(other$phone)) {
                    return false;
                }

                // List.equals is order-sensitive and element-wise. A null list never equals an
                // empty one, and the same ids in a different order make two devices unequal.
                Object this$photoIdList = this.getPhotoIdList();
                Object other$photoIdList = other.getPhotoIdList();
                if (this$photoIdList == null) {
                    if (other$photoIdList != null) {
                        return false;
                    }
                } else if (!this$photoIdList.equals(other$photoIdList)) {
                    return false;
                }

                // Element comparison uses FileDTO.equals, so whether two photo lists match depends
                // on that class's definition of equality.
                Object this$photoList = this.getPhotoList();
                Object other$photoList = other.getPhotoList();
                if (this$photoList == null) {
                    if (other$photoList != null) {
                        return false;
                    }
                } else if (!this$photoList.equals(other$photoList)) {
                    return false;
                }

                // Compared as raw strings: "1,2" and "1, 2" differ even if they name the same ids.
                Object this$fileIds = this.getFileIds();
                Object other$fileIds = other.getFileIds();
                if (this$fileIds == null) {
                    if (other$fileIds != null) {
                        return false;
                    }
                } else if (!this$fileIds.equals(other$fileIds)) {
                    return false;
                }

                Object this$photoIds = this.getPhotoIds();
                Object other$photoIds = other.getPhotoIds();
                if (this$photoIds == null) {
                    if (other$photoIds != null) {
                        return false;
                    }
                } else if (!this$photoIds.equals(other$photoIds)) {
                    return false;
                }

                Object this$fileIdList = this.getFileIdList();
                Object other$fileIdList = other.getFileIdList();
                if (this$fileIdList == null) {
                    if (other$fileIdList != null) {
                        return false;
                    }
                } else if (!this$fileIdList.equals(other$fileIdList)) {
                    return false;
                }

                Object this$fileDTOList = this.getFileDTOList();
                Object other$fileDTOList = other.getFileDTOList();
                if (this$fileDTOList == null) {
                    if (other$fileDTOList != null) {
                        return false;
                    }
                } else if (!this$fileDTOList.equals(other$fileDTOList)) {
                    return false;
                }

                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                // Equality of the geometry is decided by GeometryInfoDTO.equals.
                Object this$geometryInfo = this.getGeometryInfo();
                Object other$geometryInfo = other.getGeometryInfo();
                if (this$geometryInfo == null) {
                    if (other$geometryInfo != null) {
                        return false;
                    }
                } else if (!this$geometryInfo.equals(other$geometryInfo)) {
                    return false;
                }

                // Reached only after BaseDTO and every field pair here have matched.
                return true;
            }
        }
    }

    /**
     * Subclasses that add compared fields must override this too, keeping equality symmetric with
     * base instances.
     */
    protected boolean canEqual(Object other) {
        // Accepts any DeviceDTO, subclasses included; equals calls it on the other object, so an
        // overriding subclass gets to refuse the match.
        return other instanceof DeviceDTO;
    }

    /**
     * Must hash the same fields that equals compares, so that equal devices give equal hashes.
     * Each null field adds 43 after the running value is multiplied by 59. Because the lists are
     * hashed by content, mutating a list changes the hash. A device should not be changed while it
     * is a key in a HashMap or HashSet.
     */
    public int hashCode() {
        // 59 is the multiplier applied before each field is added, and 43 stands in for a null
        // field.
        int PRIME = 59;
        // Seeding with the inherited hash means two devices equal in BaseDTO state start from the
        // same value, keeping hashCode consistent with the super.equals check.
        int result = super.hashCode();
        Object $deviceTypeId = this.getDeviceTypeId();
        // Integer.hashCode is the value itself. With a seed of 0, deviceTypeId 5 gives 5; a null
        // category then gives 5*59+43 = 338; facilityType 2 gives 338*59+2 = 19944.
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        Object $category = this.getCategory();
        result = result * PRIME + ($category == null ? 43 : $category.hashCode());
        Object $facilityType = this.getFacilityType();
        result = result * PRIME + ($facilityType == null ? 43 : $facilityType.hashCode());
        Object $installHeight = this.getInstallHeight();
        // Double.hashCode is derived from the bit pattern, consistent with Double.equals, so 0.0
        // and -0.0 hash differently.
        result = result * PRIME + ($installHeight == null ? 43 : $installHeight.hashCode());
        Object $online = this.getOnline();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 43, so each of
        // the three states adds a different amount.
        result = result * PRIME + ($online == null ? 43 : $online.hashCode());
        Object $code = this.getCode();
        // String.hashCode depends only on the characters, so two equal codes held in different
        // String objects add the same amount.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        Object $facilityTypeName = this.getFacilityTypeName();
        result = result * PRIME + ($facilityTypeName == null ? 43 : $facilityTypeName.hashCode());
        Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        Object $facilityName = this.getFacilityName();
        result = result * PRIME + ($facilityName == null ? 43 : $facilityName.hashCode());
        Object $dutyUserId = this.getDutyUserId();
        result = result * PRIME + ($dutyUserId == null ? 43 : $dutyUserId.hashCode());
        Object $dutyUserName = this.getDutyUserName();
        result = result * PRIME + ($dutyUserName == null ? 43 : $dutyUserName.hashCode());
        Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        Object $photoIdList = this.getPhotoIdList();
        // The list hash depends on element order, matching the order-sensitive List.equals above.
        result = result * PRIME + ($photoIdList == null ? 43 : $photoIdList.hashCode());
        Object $photoList = this.getPhotoList();
        // Each element adds its FileDTO.hashCode, so equal photo lists hash alike only if FileDTO
        // keeps its own equals and hashCode consistent.
        result = result * PRIME + ($photoList == null ? 43 : $photoList.hashCode());
        Object $fileIds = this.getFileIds();
        // Hashed as raw strings, matching the raw-string comparison in equals.
        result = result * PRIME + ($fileIds == null ? 43 : $fileIds.hashCode());
        Object $photoIds = this.getPhotoIds();
        result = result * PRIME + ($photoIds == null ? 43 : $photoIds.hashCode());
        Object $fileIdList = this.getFileIdList();
        result = result * PRIME + ($fileIdList == null ? 43 : $fileIdList.hashCode());
        Object $fileDTOList = this.getFileDTOList();
        result = result * PRIME + ($fileDTOList == null ? 43 : $fileDTOList.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $geometryInfo = this.getGeometryInfo();
        // The geometry contributes GeometryInfoDTO.hashCode, which must agree with
        // GeometryInfoDTO.equals for this method to stay consistent with equals.
        result = result * PRIME + ($geometryInfo == null ? 43 : $geometryInfo.hashCode());
        // int arithmetic wraps on overflow, so with this many fields the result is often negative;
        // that is valid for hashing and needs no handling.
        return result;
    }
}
