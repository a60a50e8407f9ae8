/*
 * Reads the next JSON property name and throws NullPointerException rather than handing back null.
 */
package app.coupons3;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonNames {

    public static String readName(JsonReader reader) throws IOException {
        String next = reader.nextName();

        if(next == null) throw new NullPointerException();

        return next;

    }

}
