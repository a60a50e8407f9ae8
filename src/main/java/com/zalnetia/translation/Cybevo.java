/*
 * Singleton giving setTranslation and the asset loader this configuration's file name.
 */
package com.zalnetia.translation;

public final class Cybevo extends TranslationConfiguration {

    public static final Cybevo INSTANCE = new Cybevo();

    private Cybevo() {
        super("CybevoTranslation.json", null);
    }
}
