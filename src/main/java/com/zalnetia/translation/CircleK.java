/*
 * Singleton translation configuration; its file name is the bundled JSON asset to load.
 */
package com.zalnetia.translation;

public final class CircleK extends TranslationConfiguration {

    public static final CircleK INSTANCE = new CircleK();

    private CircleK() {
        super("Circle_K_TranslationFile.json", null);
    }
}
