package com.app.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone

object Dates {
    fun format(utcMillis: Long, pattern: String): String {
        // Shows local wall-clock time in the device's default zone, not UTC.
        return DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneId.systemDefault()))
    }

    fun formatFullBirthday(birthdayUtcMillis: Long): String {
        // Zero means no birthday is set and gives an empty string.
        return if (birthdayUtcMillis != 0L) format(birthdayUtcMillis, "dd MMMM yyyy") else ""
    }

    fun formatReceipt(dateUtcMillis: Long): String {
        // Zero means no date and gives an empty string.
        return if (dateUtcMillis != 0L) {
            // Fixed shift: +2h during daylight saving time, otherwise +1h
            val offset = if (TimeZone.getDefault().inDaylightTime(Date(dateUtcMillis))) 7200000 else 3600000
            format(dateUtcMillis + offset, "dd-MM-yyyy HH:mm")
        } else ""
    }
}
