/*
 * Holds the process-wide selected translation configuration and flavor as static fields; each
 * getter throws UninitializedPropertyAccessException until its setter, or the companion's
 * setTranslation, has run.
 */
package com.zalnetia.translation;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationConfigurationKt {
    public static TranslationConfiguration appTranslation;
    public static String flavor;

    public static final TranslationConfiguration getAppTranslation() {
        TranslationConfiguration translationConfiguration = appTranslation;
        if (translationConfiguration != null) {
            return translationConfiguration;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appTranslation");
        // Never reached, because the preceding call always throws.
        throw null;
    }

    public static final String getFlavor() {
        String value = flavor;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flavor");
        throw null;
    }

    public static final void setAppTranslation(TranslationConfiguration translationConfiguration) {
        // Rejecting null here keeps the getters' null check meaning "never set" for values written
        // through the setters.
        Intrinsics.checkNotNullParameter(translationConfiguration, "<set-?>");
        appTranslation = translationConfiguration;
    }

    public static final void setFlavor(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        flavor = value;
    }
}
