/*
 * Singleton configuration whose asset file name setTranslation matches exactly.
 */
package com.zalnetia.translation;

public final class PumaPuerto extends TranslationConfiguration {

    public static final PumaPuerto INSTANCE = new PumaPuerto();

    private PumaPuerto() {
        super("PumaPuertoTranslation.json", null);
    }
}
