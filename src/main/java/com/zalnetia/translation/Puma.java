/*
 * Singleton translation configuration holding one fixed asset file name.
 */
package com.zalnetia.translation;

public final class Puma extends TranslationConfiguration {

    public static final Puma INSTANCE = new Puma();

    private Puma() {
        super("PumaTranslation.json", null);
    }

}
