/*
 * Singleton naming the translation asset used when the files-directory file is missing.
 */
package com.zalnetia.translation;

public final class Maxol extends TranslationConfiguration {

    public static final Maxol INSTANCE = new Maxol();

    private Maxol() {
        super("MaxolTranslation.json", null);
    }
}
