/*
 * Formats a string with the first count arguments and checks that the result is non-null, with
 * identifier as the message.
 */
package app.ui;

import java.util.Arrays;

public final class StringFormatter {
    public static String format(Object[] args, int count, String format, String identifier) {
        // If count is below args.length, the extra arguments are dropped. If it is above, the copy
        // is padded with nulls, which %s prints as null.
        String formatted = String.format(format, Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, identifier);
        return formatted;
    }
}
