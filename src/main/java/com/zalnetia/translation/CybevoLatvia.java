/*
 * Singleton translation configuration, the last name setTranslation compares against before
 * throwing.
 */
package com.zalnetia.translation;

public final class CybevoLatvia extends TranslationConfiguration {

    public static final CybevoLatvia INSTANCE = new CybevoLatvia();

    private CybevoLatvia() {
        super("CybevoLatviaTranslation.json", null);
    }
}
