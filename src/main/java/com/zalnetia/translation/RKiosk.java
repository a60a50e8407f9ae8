/*
 * Singleton translation configuration, the first name setTranslation compares against.
 */
package com.zalnetia.translation;

public final class RKiosk extends TranslationConfiguration {

    public static final RKiosk INSTANCE = new RKiosk();

    private RKiosk() {
        super("RKIOSK_ESTONIA.json", null);
    }
}
