/*
 * Declares a static nextSomeDay method taking a DayOfWeek; its body has no statements.
 */
package com.zenroza.biosphere.utils;

import java.time.DayOfWeek;

public class TimeSegmentUtil {


    public static void nextSomeDay(DayOfWeek dayOfWeek){


    }


}
