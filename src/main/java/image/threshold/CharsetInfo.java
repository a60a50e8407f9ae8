/*
 * Records the JVM default charset name at class load, and whether it is SJIS or EUC_JP, ignoring
 * case.
 */
package image.threshold;

import java.nio.charset.Charset;

public final class CharsetInfo {

    public static final String DEFAULT_CHARSET_NAME = Charset.defaultCharset().name();
    public static final boolean JAPANESE_DEFAULT_CHARSET = "SJIS".equalsIgnoreCase(DEFAULT_CHARSET_NAME) || "EUC_JP".equalsIgnoreCase(DEFAULT_CHARSET_NAME);
}
