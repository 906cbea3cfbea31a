/*
 * Error catalogue pairing each numeric code with user-facing Chinese message text, read through
 * the IEnum code and message getters.
 */
package com.valdanix.huzhou.jcyj.enums;

public enum  UnifiedExceptionEnum implements IEnum {

    NOT_EMPTY(2000, "不可为空！"),
    USER_EMPTY(2001, "未获取到用户信息！"),
    ORG_EMPTY(2002, "未获取到部门信息！"),
    DATA_EMPTY(2003, "数据不存在！"),
    TENANT_EMPTY(2004, "租户ID不可为空！"),
    DATA_ERROR_PAGE_NUMBER(2005,"页码数据错误"),
    DATA_ERROR_PAGE_SIZE(2006,"每页条数数据错误"),
    IMPORT_ERROR(2007,"导入异常"),
    CALL_FAILED(2008, "调用失败，未获取到返回信息！"),
    PRO_END(2009, "该流程已结束！"),
    GET_CODE_FAIL(2010,"获取编码失败"),

    /**
     * Codes jump from 2010 to 2014, so 2011 to 2013 belong to no constant here. Lookups by code
     * must allow for those gaps.
     */
    DATA_ERROR(2014,"数据异常！"),
    INSTANCE_INFO_NULL(2015, "未查询到流程信息！"),
    PURCHASE_DETAIL_EMPTY(2016, "未查询到采购关联耗材！"),
    IN_STORE_DETAIL_EMPTY(2017, "未查询到入库关联耗材！"),
    AREA_ID_EMPTY(2018, "行政区划不可为空!"),
    AREA_EMPTY(2019, "行政区划不存在!"),
    FILE_GET_ERROE(2020, "文件下载失败"),
    HAVE_CHILE(2021, "无法删除，该类型不是空的！"),
    HAVE_RELATION(2022, "该分类与其他信息联动,无法删除！"),
    JOB_OBJECT_NULL(2023, "作业对象不存在!"),
    JOB_OBJECT_IS_NOT_OVER(2024, "存在作业对象未完成巡查"),
    TASK_RECORD_SX(2025, "任务已失效，请退出"),


    /**
     * The lone semicolon ends the constant list, so each constant line above can keep its trailing
     * comma when more are added.
     */
    ;

    /**
     * 异常码
     */
    private Integer code;

    /**
     * 异常信息描述
     */
    private String message;

    private UnifiedExceptionEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
