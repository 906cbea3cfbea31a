/*
 * Date helpers: parse and format with SimpleDateFormat, turning failures into UnifiedException,
 * plus java.time helpers that build period start strings and lists of time points.
 * getDayMonthOrYear and generateDailyTime both depend on the FORMATTER array. getDayMonthOrYear
 * always writes with FORMATTER[1]. generateDailyTime picks its step by comparing the pattern it is
 * given with the FORMATTER entries that the CONSECUTIVE_* indexes select.
 */
package com.valdanix.huzhou.jcyj.util;

import com.google.common.collect.Lists;
import com.valdanix.huzhou.jcyj.exception.UnifiedException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateUtils {
    /**
     * Period codes that getDayMonthOrYear compares its timeType against.
     */
    final static int YEAR =4;
    final static int MONTH = 3;
    final static int WEEK = 2;
    final static int DAY = 1;

    public static final int CONSECUTIVE_MONTH = 4;
    public static final int CONSECUTIVE_DAY = 0;

    public static final int CONSECUTIVE_HOUR = 8;


    public static final String[] FORMATTER = {"yyyy-MM-dd","yyyy-MM-dd HH:mm:ss","yyyyMMddHHmmss","yyyy-MM-dd_HH:mm:ss","yyyy-MM","MMddHHmm","yyyy-01-01:00:00:00","yyyy","HH"};

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
     * threads; a ParseException is rethrown as UnifiedException carrying only its message.
     */
    public static Date parse(String strDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.parse(strDate);
        } catch (ParseException e) {
            throw new UnifiedException(e.getMessage());
        }
    }

    public static String format(Date rawDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.format(rawDate);
        } catch (Exception e) {
            throw new UnifiedException(e.getMessage());
        }
    }


    /**
     * Returns [previous period start, current period start, now], all as "yyyy-MM-dd HH:mm:ss"; an
     * unmatched code leaves the first two null, and a null timeType throws NullPointerException
     * when it is unboxed for the comparison.
     */
    public static List<String> getDayMonthOrYear(Integer timeType) {
        LocalDateTime now = LocalDateTime.now();
        String endTime = ofPattern(now, FORMATTER[1]);
        String startTime = null;
        String lastStartTime = null;
        if (timeType == DAY) {
            startTime = ofPattern(now.with(LocalTime.MIN), FORMATTER[1]);
            lastStartTime = ofPattern(now.minusDays(1).with(LocalTime.MIN), FORMATTER[1]);
        } else if (timeType == WEEK) {
            // previous(SUNDAY) then plusDays(1) lands on this week's Monday: on a Wednesday it
            // gives the Monday two days back, on a Monday it gives today, and on a Sunday it gives
            // the Monday six days back.
            startTime = ofPattern(now.with(TemporalAdjusters.previous(DayOfWeek.SUNDAY)).plusDays(1).with(LocalTime.MIN), FORMATTER[1]);
            lastStartTime = ofPattern(now.minusWeeks(1).with(TemporalAdjusters.previous(DayOfWeek.SUNDAY)).plusDays(1).with(LocalTime.MIN), FORMATTER[1]);
        } else if (timeType == MONTH) {
            startTime = ofPattern(now.with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN), FORMATTER[1]);
            // Stepping back one month before taking firstDayOfMonth avoids month-length issues,
            // since only the month matters after the adjuster.
            lastStartTime = ofPattern((now.minusMonths(1)).with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN), FORMATTER[1]);
        } else if (timeType == YEAR) {
            startTime = ofPattern(now.with(TemporalAdjusters.firstDayOfYear()).with(LocalTime.MIN), FORMATTER[1]);
            lastStartTime = ofPattern(now.minusYears(1).with(TemporalAdjusters.firstDayOfYear()).with(LocalTime.MIN), FORMATTER[1]);
        }
        return Lists.newArrayList( lastStartTime, startTime,endTime);
    }

    public static String ofPattern(LocalDateTime localDateTime,String pattern){
        return localDateTime.format(DateTimeFormatter.ofPattern(pattern));
    }


    /**
     * Emits points from startTime while they are strictly before endTime, so endTime itself is
     * excluded; for example, 00:00 on day 1 to 23:59:59 on day 3 with the day pattern yields three
     * days. Equal bounds give an empty list, and so does a pattern matching none of the three.
     */
    public static List<String> generateDailyTime(LocalDateTime startTime, LocalDateTime endTime,String pattern) {
        List<String> list = new ArrayList<>();
        DateTimeFormatter df = DateTimeFormatter.ofPattern(pattern);
        if (startTime.isAfter(endTime)){
            throw new UnifiedException("开始时间不能大于结束时间");
        }
        LocalDateTime index = startTime;
        // The pattern string selects the step size, so callers must pass the FORMATTER entry
        // itself or an equal string.
        if(pattern.equals(FORMATTER[CONSECUTIVE_DAY])){
            while (endTime.isAfter(index)) {
                String timeStr = index.format(df);
                list.add(timeStr);
                index = index.plusDays(1);
            }

        }else if(pattern.equals(FORMATTER[CONSECUTIVE_MONTH])){
            while (endTime.isAfter(index)) {
                list.add(index.format(df));
                index =  index.plusMonths(1);
            }

        }else if(pattern.equals(FORMATTER[CONSECUTIVE_HOUR])){
            while (endTime.isAfter(index)) {
                list.add(index.format(df));
                index =  index.plusHours(1);
            }

        }

        return list;
    }


    /**
     * Prints the days of the past week up to yesterday, then the year boundaries.
     */
    public static void main(String[] args) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime e = now.plusDays(-1).withHour(23).withMinute(59).withSecond(59);
        LocalDateTime s = now.plusWeeks(-1).withHour(0).withMinute(0).withSecond(00).withNano(0);
        List<String> strings = DateUtils.generateDailyTime(s, e, FORMATTER[CONSECUTIVE_DAY]);
        System.out.println(strings);
        System.out.println(getDayMonthOrYear(YEAR));
    }


}
