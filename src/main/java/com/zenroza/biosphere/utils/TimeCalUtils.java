/*
 * Compares timestamps by calendar day, using LocalTimeUtil to turn each into a LocalDate, and
 * labels a date relative to the device's current day.
 */
package com.zenroza.biosphere.utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 日期时间计算工具类
 */
public class TimeCalUtils {

    /**
     * 判断两个时间戳是否属于同一天
     */
    public static boolean isSameDate(long timestamp, long comparisonTimestamp) {
        LocalDate comparisonDate = LocalTimeUtil.getLocalDate(comparisonTimestamp);
        LocalDate date = LocalTimeUtil.getLocalDate(timestamp);
        return date.isEqual(comparisonDate);
    }

    /**
     * Returns 今天, 昨天 or 前天 for a date zero, one or two days before LocalDate.now(); a date three
     * days back, or any future date, gets the yyyy-MM-dd form instead.
     */
    public static String getCurDateFormatStr(long comparisonTimestamp) {
        LocalDate curDate = LocalDate.now();
        LocalDate commentDate = LocalTimeUtil.getLocalDate(comparisonTimestamp);
        if (commentDate.isEqual(curDate)) {
            return "今天";
        } else if (curDate.minusDays(1).equals(commentDate)) {
            return "昨天";
        } else if (curDate.minusDays(2).equals(commentDate)) {
            return "前天";
        } else {
            return commentDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        }
    }
}
