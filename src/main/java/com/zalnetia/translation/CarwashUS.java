/*
 * Singleton whose file name both selects it in setTranslation and names its asset.
 */
package com.zalnetia.translation;

public final class CarwashUS extends TranslationConfiguration {

    public static final CarwashUS INSTANCE = new CarwashUS();

    private CarwashUS() {
        super("CarwashUSTranslation.json", null);
    }
}
