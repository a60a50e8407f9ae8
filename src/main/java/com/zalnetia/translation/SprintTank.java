/*
 * Singleton whose fixed file name identifies its bundled translation asset.
 */
package com.zalnetia.translation;

public final class SprintTank extends TranslationConfiguration {

    public static final SprintTank INSTANCE = new SprintTank();

    private SprintTank() {
        super("SprintTankTranslation.json", null);
    }
}
