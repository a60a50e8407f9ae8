/*
 * Converts between epoch-millisecond timestamps and yyyy-MM-dd date strings through one shared
 * SimpleDateFormat, which both conversion methods use and the getter hands out.
 */
package com.zalnetia.core.utils;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CoreDates {
    public static final CoreDates INSTANCE = new CoreDates();

    private static final SimpleDateFormat commonFormatter =
            new SimpleDateFormat("yyyy-MM-dd");

    private CoreDates() {
    }

    public final String formatBirthday(Long timestamp) {
        // A timestamp of exactly 0 yields null; e.g. 86400000 formats as 1970-01-02 when the
        // default time zone is UTC.
        if (timestamp == null || timestamp.longValue() != 0) {
            Date date = new Date(timestamp != null ? timestamp.longValue() : 0L);
            String format = commonFormatter.format(date);
            return format;
        }
        return null;
    }

    public final long formatBirthdayToDate(String birthday) {
        try {
            Intrinsics.checkNotNullParameter(birthday, "birthday");
            // Parsing uses the default time zone and lenient rules, so "2000-13-01" rolls over to
            // 2001-01-01 instead of failing.
            Date parse = commonFormatter.parse(birthday);
            return parse != null ? parse.getTime() : 0L;
        } catch (Throwable thrown) {
            // A ParseException escapes unchecked, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final SimpleDateFormat getCommonFormatter() {
        return commonFormatter;
    }

    // Rethrows a checked exception without declaring it in the method signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
