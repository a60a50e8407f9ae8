/*
 * Singleton translation configuration carrying the name of its bundled JSON asset file.
 */
package com.zalnetia.translation;

public final class Jordbarpikene extends TranslationConfiguration {

    public static final Jordbarpikene INSTANCE = new Jordbarpikene();

    private Jordbarpikene() {
        super("JordbarpikeneTranslation.json", null);
    }
}
