/*
 * Formats and parses dates as "yyyy-MM-dd", compares two such strings, counts UTC days since an
 * epoch-second timestamp, and scales a date into a small double. Every method needs API level 26
 * for java.time.
 */
package com.valsatia.ghici1din5.util

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class DateHandler() {

    @RequiresApi(Build.VERSION_CODES.O)
    fun dateToString(date: LocalDate): String {

        return date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun stringToDate(string:String): LocalDate {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return LocalDate.parse(string, formatter)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun compareDates(date1: String,date2: String): Boolean{
        // An empty string counts as no date and gives false, because LocalDate.parse would throw
        // on it.
        return if (date1 !="" && date2 !="")
            stringToDate(date1).isEqual(stringToDate(date2))
        else
            false
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getPastDays(dateTime: Long): Int{
        val currentTime = Instant.now().epochSecond
        val secInADay = 86400
        // Each timestamp is cut to whole UTC days before subtracting, so 86399 and then 86401
        // seconds gives 1 after only two seconds.
        return ((currentTime/secInADay) - (dateTime/secInADay)).toInt()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun transformDateOfString(date: String): Double {
        // The date is taken at midnight UTC, so the result does not depend on the device's time
        // zone.
        return stringToDate(date).atStartOfDay(ZoneOffset.UTC).toEpochSecond()
            .toDouble() / Constants.EPOCH_MULTIPLIER
    }

}
