/*
 * Formats, parses and labels dates and times for display, building a new SimpleDateFormat or
 * Calendar inside each call so no formatter or calendar is shared between calls. Parsing helpers
 * turn text into Date objects or epoch milliseconds, and display helpers compare Calendar fields
 * of a timestamp (YEAR, WEEK_OF_YEAR, DAY_OF_WEEK, DAY_OF_YEAR) against the current clock to pick
 * a label such as today, yesterday, a weekday or a full date. getDates combines weekForNum,
 * getWeekNum and dayForWeek to list the dates in a range that fall on chosen weekdays, matching
 * Calendar day constants as digit strings. Duration helpers render seconds or milliseconds as
 * clock-style text, and one helper reads the screen height from the WindowManager.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Milliseconds follow a colon here, not a dot; addTimeBaseOfNowtime and getFullTime produce
     * this form, and compareDate and moreThanMinute(String, String, int) parse it, so strings can
     * pass between them unchanged.
     */
    public static final String FORMAT_YMDHMS_MS = "yyyy-MM-dd HH:mm:ss:SSS";
    public static final String FORMAT_MDHMS = "MM-dd HH:mm:ss";
    public static final String FORMAT_HMS = "HH:mm:ss";
    public static final String FORMAT_HM = "HH:mm";
    public static final String FORMAT_YY = "yyyy";

    /**
     * 获取当前时间
     *
     * @param format 时间格式
     */
    public static String getCurrDate(String format) {
        // Delegates to DateToString, so an exception while formatting gives an empty string, while
        // an invalid pattern still throws from the SimpleDateFormat constructor, which sits
        // outside that try block.
        return DateToString(new Date(), format);
    }

    public static String getCurrDate() {
        // No year is included: month-day plus 24-hour time in the default locale and time zone.
        return DateToString(new Date(), FORMAT_MDHMS);
    }
    public static String getTodayDate() {
        return DateToString(new Date(), FORMAT_YMD);
    }

    /***
     * 获取时间年份
     */
    public static String getTime(Date date) {
        // Uses the device's default time zone, unlike getTimeYY, which pins the year to a fixed
        // GMT+08 offset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /***
     * 根据毫秒值获取时间
     */
    public static String getDate(String format, long time) {

        // The parameter order is the reverse of timeStampToString, with the pattern first and the
        // millisecond value second.
        return timeStampToString(time, format);
    }

    public static String getChooseTime(Date date) {
        // Same pattern as FORMAT_YMDHMS, formatted in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /***
     * 获取时间年月日
     */
    public static String getYMDTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    };

    /**
     * Reads each argument as "hours:minutes" and returns st1 minus st2 in fractional hours as
     * decimal text, or "0" when the result would not be positive. Example: "18:30" and "9:15" give
     * 18.5 - 9.25 = 9.25, returned as "9.25"; minutes are divided by 60, so "8:20" counts as
     * 8.333... and prints every double digit.
     */
    public static String getTwoHour(String st1, String st2) {
        String[] parts1 = st1.split(":");
        String[] parts2 = st2.split(":");
        // The whole-hour check runs first and reads only index 0, so an earlier hour returns "0"
        // before any minutes are read. With equal hours the fractional comparison decides: "9:10"
        // against "9:40" gives -0.5, which returns "0".
        if (Integer.parseInt(parts1[0]) < Integer.parseInt(parts2[0]))
            return "0";
        else {
            double hours1 = Double.parseDouble(parts1[0]) + Double.parseDouble(parts1[1])/60;
            double hours2 = Double.parseDouble(parts2[0]) + Double.parseDouble(parts2[1])/60;
            if ((hours1 - hours2) > 0)
                return hours1 - hours2 + "";
            else
                return "0";
        }
    }

    /**
     * Moves a "yyyy-MM-dd" date to the requested weekday inside the same Calendar week and returns
     * it as "yyyy-MM-dd"; num "1" to "7" means Monday to Sunday, and any other value returns the
     * parsed date itself.
     */
    public static String getWeek(String sdate, String num) {
        //再转换为时间
        Date dd = DateUtil.strToDate(sdate);

        // The week's first day comes from the default locale. With a Sunday-first locale, asking
        // for "7" from a Wednesday returns the Sunday three days earlier; with a Monday-first
        // locale it returns the Sunday four days later.
        Calendar c = Calendar.getInstance();
        c.setTime(dd);
        if("1".equals(num)){  //返回星期一日期
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }else if("2".equals(num)){ //返回星期二日期
            c.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
        }else if("3".equals(num)){  //返回星期三日期
            c.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
        }else if("4".equals(num)){  //返回星期四日期
            c.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
        }else if("5".equals(num)){  // 返回星期五日期
            c.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        }else if("6".equals(num)){  //返回星期六日期
            c.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        }else if("7".equals(num)){  //返回星期日日期
            c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * The ParsePosition overload returns null on failure instead of throwing. Parsing stops once
     * the date fields are read, so trailing text such as " 10:00" is ignored and the result is
     * local midnight of that day.
     */
    public static Date strToDate(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        return sdf.parse(strDate, pos);
    }

    public static String getWeek(String strDate) {
        Date dd = DateUtil.strToDate(strDate);

        Calendar c = Calendar.getInstance();
        c.setTime(dd);
        // "EEEE" gives the full weekday name in the default locale, for example "Monday" under an
        // English locale.
        return new SimpleDateFormat("EEEE").format(c.getTime());
    }


    /**
     * getWeek returns a full weekday name, and the switch only replaces the exact strings "1" to
     * "7" with short Chinese labels (1 = Monday, 7 = Sunday). Any other value, including the name
     * from getWeek, is returned as it came.
     */
    public static String getWeekStr(String sdate) {
        // 获取星期
        String week = DateUtil.getWeek(sdate);
        switch( week ){
            case "1":
                week = "周一";
                break;
            case "2":
                week = "周二";
                break;
            case "3":
                week = "周三";
                break;
            case "4":
                week = "周四";
                break;
            case "5":
                week = "周五";
                break;
            case "6":
                week = "周六";
                break;
            case "7":
                week = "周日";
                break;
        }
        return week;
    }


    /**
     * Unlike strToDate, this uses parse(String), which prints the ParseException and leaves null
     * when the text cannot be read from its start. Trailing text after the date is still ignored.
     */
    public static Date stringToYMDDate(String date) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /***
     * 获取时分
     */
    public static String getHhMm(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /***
     * String转成毫秒值
     */
    public static long getTimeMillis(String time) {//"2017-11-16 11:58:48"

        // The text is interpreted in the default time zone, so the returned epoch milliseconds
        // depend on the device zone. The Calendar round trip yields the same value as
        // date.getTime().
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    /**
     * The caller's pattern drives the parse; with "yyyy-MM-dd", for example, the result is local
     * midnight of that day in epoch milliseconds.
     */
    public static long getTimeMillis(String time, String format) {// "2017-11-16 "
        // 自定义 格式
        SimpleDateFormat format2 = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = format2.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }


    public static String getStringTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The fixed GMT+08 offset ignores the device zone. A moment that is 23:30 on a UTC+7
        // device is 00:30 the next day at UTC+8, so this prints a day later than getYMDTime for
        // the same Date.
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(date);
    }

    public static String getTimeYY(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(date);
    }

    public static String getFullTime(long time){

        // Format.format(Object) accepts the boxed long as epoch milliseconds; output is in the
        // default time zone with the colon-separated millisecond field.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YMDHMS_MS);
        return format.format(time);
    }


    public static String getStringFullTime(Date date) {
        // Minute precision in the fixed GMT+08 zone, matching getStringTime and getTimeYY rather
        // than the device zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return format.format(date);
    }


    /**
     * Fills a fresh DisplayMetrics from the default display and returns its height in pixels; it
     * does not depend on any of the date methods.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    public static String DateToString(Date date, String format) {
        // The default locale is passed explicitly. Any exception thrown by format inside the try,
        // for example from a null date, is discarded and the empty initial value is returned.
        SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        String result = "";
        try {
            result = oSimpleDateFormat.format(date);
        } catch (Exception e) {
        }
        return result;
    }

    public static String timeStampToString(long time, String format) {
        // Same error handling as DateToString, but formats a raw millisecond count through
        // Format.format(Object).
        SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        String result = "";
        try {
            result = oSimpleDateFormat.format(time);
        } catch (Exception e) {
        }
        return result;
    }

    public static String secondsToString(long seconds) {
        // Scales to milliseconds only so miliSecondsToString can divide back down; fractional
        // seconds cannot occur here.
        long miliSeconds = seconds * 1000;
        return miliSecondsToString(miliSeconds);
    }

    /**
     * Truncates to whole seconds, omits the hour field when it is zero, and always pads minutes
     * and seconds to two digits. Examples: 65000 gives "01:05", 3725000 gives 1 h 2 min 5 s,
     * printed "01:02:05", and 0 gives "00:00". Any negative input gives "00:00", because negative
     * parts fall into the branches that append nothing or "00".
     */
    public static String miliSecondsToString(long miliseconds) {
        long milis = miliseconds / 1000;
        long hours = milis / 60 / 60;
        long minutes = (milis / 60) % 60;
        long seconds = milis % 60;

        StringBuilder time = new StringBuilder();
        // Hours of ten or more print all their digits with no upper limit, so 100 hours prints as
        // "100:00:00".
        if (hours >= 10) {
            time.append((int)hours);
            time.append(":");
        } else if (hours > 0){
            time.append("0");
            time.append((int)hours);
            time.append(":");
        }
        if (minutes >= 10) {
            time.append((int)minutes);
            time.append(":");
        } else if (minutes > 0) {
            time.append("0");
            time.append((int)minutes);
            time.append(":");
        } else {
            time.append("00");
            time.append(":");
        }
        if (seconds >= 10) {
            time.append((int)seconds);
        } else if (seconds > 0){
            time.append("0");
            time.append((int)seconds);
        } else {
            time.append("00");
        }
        return time.toString();
    }

    /**
     * filed is a Calendar field constant such as Calendar.MINUTE, and a negative amount moves back
     * in time. The result uses FORMAT_YMDHMS_MS so it can be passed straight to compareDate or
     * moreThanMinute.
     */
    public static String addTimeBaseOfNowtime(int filed, int amount){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMDHMS_MS);
        Calendar calendar = Calendar.getInstance();
        calendar.add(filed, amount);
        calendar.getTime();
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * 比较时间大小
     * @param enDate 结束
     * @param starDate 开始
     * @return 结束时间大于开始时间 返回1
     */
    public static int compareDate(String enDate, String starDate) {
        // Returns 1, 0 or -1 from Long.compare. A parse failure also returns 0, which cannot be
        // told apart from equal times; a "yyyy-MM-dd HH:mm:ss" string without the ":SSS" part
        // fails to parse.
        int result = 0;
        SimpleDateFormat df = new SimpleDateFormat(FORMAT_YMDHMS_MS);
        try {
            Date endDate = df.parse(enDate);
            Date startDate = df.parse(starDate);
            result = Long.compare(endDate.getTime(), startDate.getTime());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * 获取自定义时间格式
     */
    public static String getImDate(long timestamp,boolean isWithTime) {

        // Chat-style label. An earlier calendar year gets a full Chinese date. An earlier week
        // gets "昨天" when the day-of-year gap is exactly 1, otherwise month and day. Within the
        // same week the DAY_OF_WEEK gap decides. Today forces the time on, so it returns just
        // "HH:mm".
        Calendar msgCalendar = Calendar.getInstance();
        Date msgDate = new Date(timestamp);
        msgCalendar.setTime(msgDate);

        String msgDateStr = "";
        Calendar currentCalendar = Calendar.getInstance();
        if (currentCalendar.get(Calendar.YEAR) > msgCalendar.get(Calendar.YEAR)) {
            //跨年了，显示 yyyy年MM月dd日
            msgDateStr += new SimpleDateFormat("yyyy年MM月dd日").format(msgCalendar.getTime());
        } else {
            // WEEK_OF_YEAR follows the locale's first day of week. With Sunday-first weeks, a
            // Saturday message seen on Sunday lies in the earlier week, and its day-of-year gap of
            // 1 gives "昨天".
            if (currentCalendar.get(Calendar.WEEK_OF_YEAR) > msgCalendar.get(Calendar.WEEK_OF_YEAR)) {
                //不在本周
                if (currentCalendar.get(Calendar.DAY_OF_YEAR) - msgCalendar.get(Calendar.DAY_OF_YEAR) != 1) {
                    //非昨天显示日期
                    msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
                } else {
                    msgDateStr += "昨天";
                }
            } else {
                // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) whatever the locale. Example:
                // now Thursday (5) and a message from Monday (2) give 3, so month and day are
                // shown; a gap of 0 or less falls to the today branch.
                if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) > 1) {
                    //本周内非昨天显示日期
                    msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
                } else if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) == 1){
                    //昨天
                    msgDateStr += "昨天";
                } else {
                    //今天
                    isWithTime = true;
                }
            }
        }
        // isWithTime was overwritten in the today branch, so today's label always includes the
        // time even when the caller passed false. "昨天" with time comes out with no space, as in
        // "昨天09:05".
        if (!isWithTime) {
            return msgDateStr;
        }
        // 显示 时间
        msgDateStr += new SimpleDateFormat("HH:mm").format(msgCalendar.getTime());
        return msgDateStr;
    }

    /**
     * 获取自定义时间格式
     */
    public static String getCustomImDate(long timestamp, boolean isWithTime) {

        // Same decision tree as getImDate, but the yesterday and today labels carry a trailing
        // space. Today gives "今天 14:30", where getImDate gives only "14:30".
        Calendar msgCalendar = Calendar.getInstance();
        Date msgDate = new Date(timestamp);
        msgCalendar.setTime(msgDate);

        String msgDateStr = "";
        Calendar currentCalendar = Calendar.getInstance();
        if (currentCalendar.get(Calendar.YEAR) > msgCalendar.get(Calendar.YEAR)) {
            //跨年了，显示 yyyy年MM月dd日
            msgDateStr += new SimpleDateFormat("yyyy年MM月dd日").format(msgCalendar.getTime());
        } else {
            if (currentCalendar.get(Calendar.WEEK_OF_YEAR) > msgCalendar.get(Calendar.WEEK_OF_YEAR)) {
                //不在本周
                if (currentCalendar.get(Calendar.DAY_OF_YEAR) - msgCalendar.get(Calendar.DAY_OF_YEAR) != 1) {
                    //非昨天显示日期
                    msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
                } else {
                    msgDateStr += "昨天" + " ";
                }
            } else {
                if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) > 1) {
                    //本周内非昨天显示日期
                    msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
                } else if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) == 1){
                    //昨天
                    msgDateStr += "昨天" + " ";
                } else {
                    //今天
                    msgDateStr += "今天" + " ";
                    isWithTime = true;
                }
            }
        }
        if (!isWithTime) {
            return msgDateStr;
        }
        // 显示 时间
        msgDateStr += new SimpleDateFormat("HH:mm").format(msgCalendar.getTime());
        return msgDateStr;
    }


    /**
     * 获取自定义时间格式
     */
    public static String getImDateForSession(long timestamp,boolean isWithTime) {

        // Session-list variant. A message from an earlier week whose day-of-year gap is under 7
        // shows the short weekday name from "EEE" in the default locale, even when the gap is 1,
        // so "昨天" appears only within the current week. Older messages show month and day.
        Calendar msgCalendar = Calendar.getInstance();
        Date msgDate = new Date(timestamp);
        msgCalendar.setTime(msgDate);

        String msgDateStr = "";
        Calendar currentCalendar = Calendar.getInstance();
        if (currentCalendar.get(Calendar.YEAR) > msgCalendar.get(Calendar.YEAR)) {
            //跨年了，显示 yyyy年MM月dd日
            msgDateStr += new SimpleDateFormat("yyyy年MM月dd日").format(msgCalendar.getTime());
        } else {
            if (currentCalendar.get(Calendar.WEEK_OF_YEAR) > msgCalendar.get(Calendar.WEEK_OF_YEAR)) {
                //不在本周
                if (currentCalendar.get(Calendar.DAY_OF_YEAR) - msgCalendar.get(Calendar.DAY_OF_YEAR) < 7) {
                    //显示 星期
                    msgDateStr += new SimpleDateFormat("EEE").format(msgCalendar.getTime());
                } else {
                    //七天以前显示日期
                    msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
                }
            } else {
                // Inside the current week, a gap of two or more days also shows the short weekday
                // name rather than a date.
                if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) > 1) {
                    // 显示 星期
                    msgDateStr += new SimpleDateFormat("EEE").format(msgCalendar.getTime());
                } else if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) == 1){
                    //昨天
                    msgDateStr += "昨天";
                } else {
                    //今天
                    isWithTime = true;
                }
            }
        }
        if (!isWithTime) {
            return msgDateStr;
        }
        // 显示 时间
        msgDateStr += new SimpleDateFormat("HH:mm").format(msgCalendar.getTime());
        return msgDateStr;
    }


    /**
     * 获取自定义时间格式
     */
    public static String getImDateForSerach(long timestamp,boolean isWithTime) {

        // Search variant. Every day except today shows month and day, including yesterday, and
        // today switches to time only.
        Calendar msgCalendar = Calendar.getInstance();
        Date msgDate = new Date(timestamp);
        msgCalendar.setTime(msgDate);

        String msgDateStr = "";
        Calendar currentCalendar = Calendar.getInstance();
        if (currentCalendar.get(Calendar.YEAR) > msgCalendar.get(Calendar.YEAR)) {
            //跨年了，显示 yyyy年MM月dd日
            msgDateStr += new SimpleDateFormat("yyyy年MM月dd日").format(msgCalendar.getTime());
        } else {
            if (currentCalendar.get(Calendar.WEEK_OF_YEAR) > msgCalendar.get(Calendar.WEEK_OF_YEAR)) {
                //其它
                msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
            } else {
                if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) > 1) {
                    //日期
                    msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
                } else if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) == 1){
                    //昨天 显示日期
                    msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
                } else {
                    //今天
                    isWithTime = true;
                }
            }
        }
        if (!isWithTime) {
            return msgDateStr;
        }
        // 显示 时间
        msgDateStr += new SimpleDateFormat("HH:mm").format(msgCalendar.getTime());
        return msgDateStr;
    }

    /**
     * 获取自定义时间格式
     */
    public static String getDay(long timestamp) {

        // Never appends a time. Today gives "今天", yesterday within the same week gives "昨天",
        // earlier days of the week give the short weekday name, earlier weeks give month and day,
        // and earlier years give the full date.
        Calendar msgCalendar = Calendar.getInstance();
        Date msgDate = new Date(timestamp);
        msgCalendar.setTime(msgDate);

        String msgDateStr = "";
        Calendar currentCalendar = Calendar.getInstance();
        if (currentCalendar.get(Calendar.YEAR) > msgCalendar.get(Calendar.YEAR)) {
            //跨年了，显示 yyyy年MM月dd日
            msgDateStr += new SimpleDateFormat("yyyy年MM月dd日").format(msgCalendar.getTime());
        } else {
            if (currentCalendar.get(Calendar.WEEK_OF_YEAR) > msgCalendar.get(Calendar.WEEK_OF_YEAR)) {
                //其它
                msgDateStr += new SimpleDateFormat("MM月dd日").format(msgCalendar.getTime());
            } else {
                if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) > 1) {
                    //显示 星期
                    msgDateStr += new SimpleDateFormat("EEE").format(msgCalendar.getTime());
                } else if ((currentCalendar.get(Calendar.DAY_OF_WEEK) - msgCalendar.get(Calendar.DAY_OF_WEEK)) == 1){
                    //昨天
                    msgDateStr +=  "昨天";
                } else {
                    //今天
                    msgDateStr += "今天";
                }
            }
        }
        return msgDateStr;
    }

    /**
     * Grouping header. The same year and month give "本周" when WEEK_OF_YEAR also matches and "这个月"
     * otherwise; any other month returns "yyyy/MM".
     */
    public static String getFormatTime(long timesamp) {
        Calendar instantNow = Calendar.getInstance();
        Calendar instantCompare = Calendar.getInstance();
        instantCompare.setTimeInMillis(timesamp);
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
        // 同月时不显示年月
        if (instantNow.get(Calendar.YEAR) == instantCompare.get(Calendar.YEAR)
                && instantNow.get(Calendar.MONTH) == instantCompare.get(Calendar.MONTH)) {
            // Week numbers follow the locale's first day of week, so the boundary between "本周" and
            // "这个月" moves with the locale.
            if (instantNow.get(Calendar.WEEK_OF_YEAR) == instantCompare.get(Calendar.WEEK_OF_YEAR)) {
                return "本周";
            } else {
                return "这个月";
            }
        } else {
            // The yyyy/MM form is used when the year or month differs.
            result = sdf.format(new Date(timesamp));
        }
        return result;
    }

    /**
     * 检测 给定时间 距当前时间是否小于给定分钟数
     *
     * @param minute 分钟数
     * @return 是否小于
     */
    public  static boolean lessThanMinute(long oldTime, int minute) {
        // A timestamp in the future gives a negative diff and so returns true. Example: minute = 5
        // sets the limit at 300000 ms.
        long diff = System.currentTimeMillis() - oldTime;
        return diff < 1000 * 60 * minute;
    }

    /**
     * 计算 两个时间 相差是否超过给定分钟数
     */
    public static boolean moreThanMinute(String oldTime,String newTime, int minute) {
        // The gap must be strictly greater than the limit: two FORMAT_YMDHMS_MS strings exactly 5
        // minutes apart with minute = 5 return false, while the long overload below returns true
        // for that gap. A parse failure returns false.
        SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat(FORMAT_YMDHMS_MS);
        try {
            Date oldDate = oSimpleDateFormat.parse(oldTime);
            Date newDate = oSimpleDateFormat.parse(newTime);

            return (newDate.getTime() - oldDate.getTime()) > 1000 * 60 * minute;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /***
     * 获取显示用的时间
     */
    public static String getAnswerTime(String time) {
        // Parses "yyyy-MM-dd HH:mm:ss" text. A different year, earlier or later, shows the full
        // date; the same day-of-year shows "今日 " plus "HH:mm"; any other day of the same year
        // shows month and day.
        long timestamp = DateUtil.getTimeMillis(time);
        Calendar mCanlendar = Calendar.getInstance();
        Date msgDate = new Date(timestamp);
        mCanlendar.setTime(msgDate);
        String msgDateStr = "";
        Calendar currentCalendar = Calendar.getInstance();
        if (currentCalendar.get(Calendar.YEAR) != mCanlendar.get(Calendar.YEAR)) {
            //不同年，显示 yyyy年MM月dd日
            msgDateStr += new SimpleDateFormat("yyyy年MM月dd日").format(mCanlendar.getTime());
        } else if (currentCalendar.get(Calendar.YEAR) >= mCanlendar.get(Calendar.YEAR)) {
            if (currentCalendar.get(Calendar.DAY_OF_YEAR) == mCanlendar.get(Calendar.DAY_OF_YEAR)) { // 今天
                msgDateStr = "今日 ";
                msgDateStr = msgDateStr +new SimpleDateFormat("HH:mm").format(mCanlendar.getTime());
            } else if (currentCalendar.get(Calendar.YEAR) == mCanlendar.get(Calendar.YEAR) ) { // 跨天
                msgDateStr += new SimpleDateFormat("MM月dd日").format(mCanlendar.getTime());
            }
        }
        return msgDateStr;
    }


    /**
     * Returns every "yyyy-MM-dd" date from dateFrom to dateEnd, both included, whose weekday
     * appears in daysOfWeek. daysOfWeek holds Chinese numerals joined by "|", for example "一|三"
     * for Monday and Wednesday. A ParseException prints its stack trace and returns the dates
     * collected so far.
     */
    public static String[] getDates(String dateFrom,String dateEnd,String daysOfWeek){
        List<String> dateList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String day = weekForNum(daysOfWeek);
        Long oneDay = 24 * 60 * 60 * 1000l;
        try {
            // Starts one day before dateFrom so the first pass through the loop lands on dateFrom
            // itself. Only dateFrom is parsed; dateEnd is compared as text only.
            String dateFromStr = sdf.format((sdf.parse(dateFrom).getTime() - oneDay));
            while (true) {

                // Each pass formats and then re-parses the current day, so the next value is built
                // from local midnight of that day.
                long time = sdf.parse(dateFromStr).getTime();
                Date date = new Date(time + oneDay);
                dateFromStr = sdf.format(date);
                // The lexicographic comparison matches calendar order only because both strings
                // are zero-padded "yyyy-MM-dd", so dateEnd must use exactly that form.
                if (dateFromStr.compareTo(dateEnd) > 0) {
                    break;
                }
                // day is a string of Calendar digits, for example "24" for "一|三", and dayForWeek
                // returns a single digit from 1 to 7, so contains tests membership. An
                // unrecognised token adds "0", which matches no weekday.
                if (day.contains(dayForWeek(date).toString())) {
                    System.out.println(dateFromStr);
                    dateList.add(dateFromStr);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String[] dates =  new String[dateList.size()];
        dateList.toArray(dates);
        return dates;
    }


    /**
     * setFirstDayOfWeek changes week numbering only; DAY_OF_WEEK still returns 1 for Sunday
     * through 7 for Saturday.
     */
    public static Integer dayForWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Concatenates one Calendar digit per token. Example: "一|三|日" gives "2", "4" and "1", so
     * "241". Input without "|" is treated as a single token.
     */
    public static String weekForNum(String daysOfWeek){
        StringBuilder dayNums = new StringBuilder();
        if (daysOfWeek.contains("|")) {
            String[] dayArr = daysOfWeek.split("\\|");
            for (String dayStr : dayArr) {
                dayNums.append(getWeekNum(dayStr).toString());
            }
        } else {
            dayNums = new StringBuilder(getWeekNum(daysOfWeek).toString());
        }
        return dayNums.toString();
    }


    /**
     * Maps a Chinese numeral to Calendar's constant, so "一" gives 2 and "日" gives 1, and any other
     * text gives 0. This numbering differs from getWeekStr(int) and weekStr, where 1 means Monday.
     */
    public static Integer getWeekNum(String strWeek){
        Integer dayOfWeek = 0;
        if ("一".equals(strWeek)) {
            dayOfWeek = Calendar.MONDAY;//周一
        } else if ("二".equals(strWeek)) {
            dayOfWeek = Calendar.TUESDAY; //周二
        } else if ("三".equals(strWeek)) {
            dayOfWeek = Calendar.WEDNESDAY;//周三
        } else if ("四".equals(strWeek)) {
            dayOfWeek = Calendar.THURSDAY;//周四
        } else if ("五".equals(strWeek)) {
            dayOfWeek = Calendar.FRIDAY;//周五
        } else if ("六".equals(strWeek)) {
            dayOfWeek = Calendar.SATURDAY;//周六
        } else if ("日".equals(strWeek)) {
            dayOfWeek = Calendar.SUNDAY;//周日
        }
        return dayOfWeek;

    }

    /**
     * Pads with zeros to exactly 14 characters, or cuts longer input down to 14. Example: "123"
     * becomes "12300000000000". Null or empty input returns "".
     */
    public static String formatTimestamp(String timestamp){
        if(timestamp == null || "".equals(timestamp)){
            return "";
        }
        timestamp = timestamp + "00000000000000";
        return new StringBuffer(timestamp).substring(0,14);
    }

    /**
     * Leaves out the year when the timestamp falls in the current year in the default zone; the
     * Locale.CHINA argument does not change these all-numeric patterns.
     */
    public static String getTimeStandard(long timestamp){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR);

        long currentDate = System.currentTimeMillis();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentDate);
        int currentYear = currentCalendar.get(Calendar.YEAR);

        String resultText = "";
        if (currentYear == year){
            resultText = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(timestamp);
        } else {
            resultText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(timestamp);
        }
        return resultText;
    }


    public static String getTimeFullStandard(long timestamp){

        // Full second precision in the default time zone, with the year always shown.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(timestamp);
    }

    public static String getDateMinutesStandard(long timestamp){

        return  new SimpleDateFormat("HH:mm", Locale.CHINA).format(timestamp);
    }

    /**
     * Same-year dates print as Chinese month and day; other years add a two-digit year, as in
     * "yy年MM月dd日".
     */
    public static String getDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR);

        long currentDate = System.currentTimeMillis();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentDate);
        int currentYear = currentCalendar.get(Calendar.YEAR);

        String resultText = "";
        if (currentYear == year){
            resultText = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(millis);
        } else {
            resultText = new SimpleDateFormat("yy年MM月dd日", Locale.CHINA).format(millis);
        }
        return resultText;
    }

    /**
     * Slash-separated counterpart of getDate(long): "MM/dd" within the current year and "yy/MM/dd"
     * otherwise.
     */
    public static String getDateStandard(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR);

        long currentDate = System.currentTimeMillis();
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentDate);
        int currentYear = currentCalendar.get(Calendar.YEAR);

        String resultText = "";
        if (currentYear == year){
            resultText = new SimpleDateFormat("MM/dd", Locale.CHINA).format(millis);
        } else {
            resultText = new SimpleDateFormat("yy/MM/dd", Locale.CHINA).format(millis);
        }
        return resultText;
    }

    /**
     * 返回时间状态文字（刚刚，20分钟前，3小时前、昨天、前天）
     *
     * @param time 待判断时间（毫秒）
     */
    public static String getTimeStatus(Long time) {
        // Unboxing the Long means a null argument throws a NullPointerException here.
        long createTime = time;
        long currentTimeMillis = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);

        // Subtracts today's elapsed hours, minutes and seconds but not milliseconds, so this is
        // local midnight plus the current millisecond-of-second. All products stay within int
        // range, the largest being 86399000.
        long todayStartTime = currentTimeMillis - (calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND)) * 1000;

        // For today: under a minute gives "刚刚", under an hour gives whole minutes, and otherwise
        // whole hours. Example: 90 minutes ago gives 5400000 ms, shown as "1小时前". A future time
        // gives a negative duration and shows "刚刚".
        if (createTime >= todayStartTime) {
            long duration = currentTimeMillis - createTime;
            if (duration < 1000 * 60) {
                return "刚刚";
            }
            if (duration < 1000 * 60 * 60) {
                return duration / 1000 / 60 + "分钟前";
            }
            if (duration < 1000 * 60 * 60 * 24) {
                return duration / 1000 / 60 / 60 + "小时前";
            }
        }
        // The 24 hours before today's start count as yesterday; the pattern starts with a space,
        // giving output such as "昨天 09:05".
        if (createTime >= todayStartTime - 1000 * 60 * 60 * 24) {
            return "昨天" + new SimpleDateFormat(" HH:mm", Locale.CHINA).format(createTime);
        }
        // The next 24-hour window back gives "前天"; anything older shows month, day and time
        // without a year.
        if (createTime >= todayStartTime - 1000 * 60 * 60 * 24 * 2) {
            return "前天" + new SimpleDateFormat(" HH:mm", Locale.CHINA).format(createTime);
        }

        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(createTime);

    }

    /**
     * Minutes are not folded into hours: 3725 seconds gives 62 minutes and 5 seconds, shown as
     * "62:05", and 65 gives "1:05"; only the seconds are zero-padded.
     */
    public static String secondsToMSString(int second){
        String mStr = "";
        String sStr = "";

        int m, shengyu;

        m = second / 60;
        shengyu = second % 60;

        mStr = String.valueOf(m);

        if(shengyu < 10){
            sStr = "0" + shengyu;
        }else{
            sStr = String.valueOf(shengyu);
        }

        return mStr + ":" + sStr;
    }


    /**
     * 按默认时区格式化时间
     *
     * @param dt 时间
     * @param pattern 格式
     */
    public static String getTimeString(Date dt, String pattern) {
        // Both construction and formatting are inside the try, so an invalid pattern or a null
        // date returns "" instead of throwing.
        SimpleDateFormat df = null;
        try {
            df = new SimpleDateFormat(pattern);
            df.setTimeZone(TimeZone.getDefault());
            return df.format(dt);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 今天显示时分，昨天显示"昨天"，其余显示年月日
     * @param mustIncludeTime 是否必须包含时间部分，即使它是今天的日期
     */
    public static String getTimeStringAutoShort2(Date srcDate, boolean mustIncludeTime){
        // Today returns "HH:mm" whatever mustIncludeTime says. Yesterday returns "昨天", and any
        // other day returns "yyyy-MM-dd"; both add " HH:mm" only when mustIncludeTime is true. Any
        // exception, for example from a null srcDate, is logged and leaves the result "".
        String result = "";
        try {
            /* 当前日期：年、月、日 */
            GregorianCalendar gcNow = new GregorianCalendar();
            gcNow.setTime(new Date());
            int currentYear = gcNow.get(Calendar.YEAR);
            int currentMonth = gcNow.get(Calendar.MONTH) + 1;
            int currentDay = gcNow.get(Calendar.DAY_OF_MONTH);

            /* 参照日期：年、月、日 */
            GregorianCalendar gcSrc = new GregorianCalendar();
            gcSrc.setTime(srcDate);
            int srcYear = gcSrc.get(Calendar.YEAR);
            int srcMonth = gcSrc.get(Calendar.MONTH) + 1;
            int srcDay = gcSrc.get(Calendar.DAY_OF_MONTH);

            String detailTimeStr = mustIncludeTime ? " "+getTimeString(srcDate, "HH:mm") : "";

            // The year test comes first, so on the first day of a year the previous day falls into
            // the other-year branch and prints as a full date instead of "昨天".
            if (currentYear == srcYear) {
                if (currentMonth == srcMonth && currentDay == srcDay) {
                    //使用"HH:mm"格式
                    result = getTimeString(srcDate, "HH:mm");
                } else {
                    GregorianCalendar gcTemp = new GregorianCalendar();
                    // gcTemp starts at now and steps back one day; only month and day are compared
                    // because the year was already matched above.
                    gcTemp.add(Calendar.DAY_OF_MONTH, -1);
                    int temp_month = gcTemp.get(Calendar.MONTH) + 1;
                    int temp_day = gcTemp.get(Calendar.DAY_OF_MONTH);
                    if (srcMonth == temp_month && srcDay == temp_day) {
                        result = "昨天" + detailTimeStr;
                    } else {
                        result = getTimeString(srcDate, "yyyy-MM-dd") + detailTimeStr;
                    }
                }
            } else {
                result = getTimeString(srcDate, "yyyy-MM-dd") + detailTimeStr;
            }
        } catch (Exception e) {
            Log.e("DATEUTIL", "【DEBUG-getTimeStringAutoShort】计算出错：" + e.getMessage()+" 【NO】");
        }
        return result;
    }

    /**
     * Uses 1 for Monday through 7 for Sunday, not Calendar's DAY_OF_WEEK, so passing dayForWeek's
     * value of 1 for Sunday returns "周一". Any value outside 1 to 7 returns "未知".
     */
    public static String getWeekStr(int week){
        if (week == 1){
            return "周一";
        }else if (week == 2){
            return "周二";
        }else if (week == 3){
            return "周三";
        }else if (week == 4){
            return "周四";
        }else if (week == 5){
            return "周五";
        }else if (week == 6){
            return "周六";
        }else if (week == 7){
            return "周日";
        }
        return "未知";
    }

    /**
     * 给定时长 是否不少于给定分钟数
     */
    public static boolean moreThanMinute(long duration, int minute) {
        // duration is in milliseconds and the check is inclusive: exactly 5 minutes with minute =
        // 5 returns true.
        return duration >= 1000 * 60 * minute;
    }

    /**
     * Same 1-for-Monday numbering as getWeekStr(int), returning only the bare numeral or ""
     * otherwise. getWeekNum turns these numerals into Calendar constants, not back into 1 to 7.
     */
    public static  String weekStr(int week){
        switch (week){
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "日";
        }
        return "";
    }
}
