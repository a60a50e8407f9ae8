/*
 * Singleton configuration naming the asset file read when the files-directory translation is
 * missing.
 */
package com.zalnetia.translation;

public final class Applegreen extends TranslationConfiguration {
    public static final Applegreen INSTANCE = new Applegreen();

    private Applegreen() {
        super("ApplegreenTranslation.json", null);
    }
}
