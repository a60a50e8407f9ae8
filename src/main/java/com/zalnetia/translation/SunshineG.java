/*
 * Singleton configuration supplying the asset file name for its translation JSON.
 */
package com.zalnetia.translation;

public final class SunshineG extends TranslationConfiguration {

    public static final SunshineG INSTANCE = new SunshineG();

    private SunshineG() {
        super("SUNSHINE_G_TranslationFile.json", null);
    }
}
