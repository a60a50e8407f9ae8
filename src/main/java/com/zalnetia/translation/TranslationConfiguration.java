/*
 * Selects which translation configuration the app uses: each concrete subclass is a singleton
 * carrying one asset file name, and the companion's setTranslation stores the chosen instance and
 * flavor in TranslationConfigurationKt's static fields. The stored configuration's file name is
 * what TranslationManagerKt opens from assets when no non-empty translation file exists in the
 * app's files directory.
 */
package com.zalnetia.translation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NotImplementedError;

public abstract class TranslationConfiguration {
    private final String fileName;
    public static final Companion Companion = new Companion(null);

    private TranslationConfiguration(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The marker argument is ignored; subclasses pass null and only the file name is kept.
     */
    public TranslationConfiguration(String fileName, DefaultConstructorMarker defaultConstructorMarker) {
        this(fileName);
    }

    public final String getFileName() {
        return this.fileName;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the given instance directly, without touching the flavor.
         */
        public final void setTranslation(TranslationConfiguration value) {
            Intrinsics.checkNotNullParameter(value, "value");
            TranslationConfigurationKt.setAppTranslation(value);
        }

        /**
         * Maps a file name to its singleton, e.g. ("MaxolTranslation.json", f) stores flavor f and
         * then Maxol.INSTANCE; matching is exact and case-sensitive.
         */
        public final void setTranslation(String fileName, String flavorValue) {
            TranslationConfiguration translationConfiguration;
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(flavorValue, "flavorValue");
            // Flavor is stored before the lookup, so it changes even when the name is unknown and
            // NotImplementedError is thrown.
            TranslationConfigurationKt.setFlavor(flavorValue);

            // Each branch assigns its candidate before comparing, so on a match the variable
            // already holds that singleton and the empty branch body falls through to the final
            // store.
            translationConfiguration = RKiosk.INSTANCE;
            if (Intrinsics.areEqual(fileName, translationConfiguration.getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = CircleK.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = Puma.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = PumaPuerto.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = SunshineG.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = SprintTank.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = Jordbarpikene.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = Applegreen.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = CarwashUS.INSTANCE).getFileName())) {

            } else if (Intrinsics.areEqual(fileName, (translationConfiguration = Maxol.INSTANCE).getFileName())) {

            } else if (!Intrinsics.areEqual(fileName, translationConfiguration.getFileName())) {
                // Cybevo and then its Latvia variant are tried last.
                if (!Intrinsics.areEqual(fileName, (translationConfiguration = Cybevo.INSTANCE).getFileName())) {
                    if (!Intrinsics.areEqual(fileName, (translationConfiguration = CybevoLatvia.INSTANCE).getFileName())) {
                        // NotImplementedError is a Kotlin Error, not an Exception, so catch blocks
                        // for Exception miss it; appTranslation keeps its previous value.
                        throw new NotImplementedError("Translation file with the name '" + fileName + "' does not exist");
                    }
                }
            }
            TranslationConfigurationKt.setAppTranslation(translationConfiguration);
        }

    }
}
