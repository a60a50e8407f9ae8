/*
 * Formats epoch-millisecond timestamps as text in the device's default time zone, with zero
 * treated as no date.
 */
package com.app.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object Dates {
    fun format(utcMillis: Long, pattern: String): String {
        // The instant is shifted into the device's zone before formatting, so the same millis can
        // print a different day on devices in other zones.
        return DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.ofInstant(Instant.ofEpochMilli(utcMillis), ZoneId.systemDefault()))
    }

    fun formatFullBirthday(birthdayUtcMillis: Long): String {
        // A zero value yields an empty string rather than the epoch date.
        return if (birthdayUtcMillis != 0L) format(birthdayUtcMillis, "dd MMMM yyyy") else ""
    }

    fun formatReceipt(dateUtcMillis: Long): String {
        return if (dateUtcMillis != 0L) {
            format(dateUtcMillis, "dd-MM-yyyy HH:mm")
        } else ""
    }
}
