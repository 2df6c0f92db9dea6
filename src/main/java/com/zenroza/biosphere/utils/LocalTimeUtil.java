/*
 * Converts Unix timestamps given in seconds into time, date-time or date values at a fixed UTC+8
 * offset, whatever the device's time zone.
 */
package com.zenroza.biosphere.utils;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;

public class LocalTimeUtil {
    //时间戳 秒 转Localtime ，默认时区东八区
    public static LocalTime getLocalTime(long time){
        // Seconds are multiplied by 1000 for ofEpochMilli; for example 0 gives 08:00, not
        // midnight.
        return Instant.ofEpochMilli(time * 1000).atZone(ZoneOffset.ofHours(8)).toLocalTime();
    }
    //时间戳 秒 转LocalDateTime ，默认时区东八区
    public static LocalDateTime getLocalDateTime(long time){
        return Instant.ofEpochMilli(time * 1000).atZone(ZoneOffset.ofHours(8)).toLocalDateTime();
    }
    //时间戳 秒 转LocalDate ，默认时区东八区
    public static LocalDate getLocalDate(long time){
        return Instant.ofEpochMilli(time * 1000).atZone(ZoneOffset.ofHours(8)).toLocalDate();
    }
}
