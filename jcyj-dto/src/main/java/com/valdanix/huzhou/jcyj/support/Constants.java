/*
 * Holds shared constants for the module: a table prefix, lock wait and lease times, the token
 * header and parameter keys, context keys, QR code settings, numeric patterns, model dictionary
 * codes and task centre codes.
 */
package com.valdanix.huzhou.jcyj.support;

import java.util.regex.Pattern;

public class Constants {

    public static final String TABLE_PREFIX = "sample_";

    /**
     * Wait and lease times for a lock, as bare numbers; the time unit depends on the caller that
     * passes them.
     */
    public static final Long LOCK_TIME_WAIT = 10L;

    public static final Long LOCK_TIME_LEASE = 60L;

    public static final String ACCESS_TOKEN_HEAD_KEY = "Authorization";

    /**
     * Two request parameter names under which a token may appear, alongside the header key above.
     */
    public static final String ACCESS_TOKEN_PARAM_KEY1 = "access_token";

    public static final String ACCESS_TOKEN_PARAM_KEY2 = "token";

    public static final String ADMIN = "admin";

    public static final String ZIP = "zip";

    public static final String TENANT_ID = "tenantId";

    public static final String USER_ID = "userId";

    public static final String STAFF_ID = "staffId";

    public static final String LOC = ".";

    public static final String ERROR_MESSAGE_PREFIX = "UMS服务调用失败！";

    /**
     * QR images are square, 336 by 336, written in the jpg format given below.
     */
    public static final Integer QR_CODE_HEIGHT = 336;

    public static final Integer QR_CODE_WIDTH = 336;

    public static final String QR_CODE_FORMAT = "jpg";

    /**
     * Matches an optional sign followed by one or more digits or dots in any order, so "1.5" and
     * "-3" match, and so does "1.2.3", while "1e5" and the empty string do not.
     */
    public static final Pattern DOUBLE_PATTERN = Pattern.compile("^[+-]?[0-9.]+$");

    /**
     * Same shape without the dot, so "+12" matches and "1.0" does not; the length is unbounded, so
     * a matching string may still overflow int or long.
     */
    public static final Pattern INTEGER_PATTERN = Pattern.compile("^[+-]?[0-9]+$");

    public static final String DRAIN_EVENT_TEMPLATE = "排水事件模板";

    //================================================
    // 以下为自研模型字典code

    /**
     * 水库水位超标预警
     */
    public static final String XK_JCSS_WATER_RESERVOIR = "XK_JCSS_WATER_RESERVOIR";
    /**
     * 超标排放预警
     */
    public static final String XK_JCSS_SEWERAGE_USER = "XK_JCSS_SEWERAGE_USER";
    /**
     * COD排放预警
     */
    public static final String XK_JCSS_PUMP_STATION = "XK_JCSS_PUMP_STATION";
    /**
     * 污水处理厂处理能力预警
     */
    public static final String XK_JCSS_SEWAGE_PLANT = "XK_JCSS_SEWAGE_PLANT";
    /**
     * 入河排污口水污染预警
     */
    public static final String XK_JCSS_IN_RIVER_PK = "XK_JCSS_IN_RIVER_PK";

    /**
     * Named integer literals used in place of bare numbers; only the listed values exist, 0 to 10
     * plus 13, 20, 40, 100 and PAGES at 1000.
     */
    public static class Figure {
        public static final int ZERO = 0;
        public static final int ONE = 1;
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        public static final int FIVE = 5;
        public static final int SIX = 6;
        public static final int SEVEN = 7;
        public static final int EIGHT = 8;
        public static final int NINE = 9;
        public static final int TEN = 10;
        public static final int THIRTEEN = 13;
        public static final int TWENTY = 20;
        public static final int FORTY = 40;
        public static final int HUNDRED = 100;
        public static final int PAGES = 1000;
    }

    // ==============================================
    // 任务中心-固定code
    /**
     * 任务分类-FC-表单
     */
    public static final String CUSTOM_FORM = "FC";
    /**
     * 作业对象-ZYDX
     */
    public static final String JOB_OBJECT = "ZYDX";
    /**
     * 养护对象-管道
     */
    public static final String JOB_OBJECT_TYPE_DL = "LXMC";
    /**
     * 养护对象-管线
     */
    public static final String JOB_OBJECT_TYPE_XL = "LXXL";
    /**
     * 业务类型-BT
     */
    public static final String BUSINESS_TYPE = "BT";
    /**
     * 任务-巡护
     */
    public static final String TASK_CONFIG_XH = "XHRW";

    /**
     * Page numbering here starts at 1.
     */
    public static final Integer PAGE_NUM = 1;
}
