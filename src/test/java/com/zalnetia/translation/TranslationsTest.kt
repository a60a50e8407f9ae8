/*
 * Writes a translation file where TranslationManagerKt places it, then checks that Translations
 * uses the chosen language's texts and falls back to the "default" pack only when the language
 * itself is absent. An unknown file name must throw NotImplementedError.
 */
package com.zalnetia.translation

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TranslationsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Stops any Koin context started during the test so the next test can start its own.
        stopKoin()
    }

    @Test
    fun downloadedFileIsReadAndLanguageFallsBackOnlyWhenAbsent() {
        TranslationConfiguration.Companion(null).setTranslation("CybevoTranslation.json", "latvia")
        TranslationManagerKt.createTranslationFile(context).writeText(
            """{"default":{"title":"Default","texts":{"hello":"Hello","bye":"Bye"}},
               "lv":{"title":"Latviski","texts":{"hello":"Sveiki"}}}"""
        )

        Translations.INSTANCE.init(context, "lv")
        assertEquals("Sveiki", Translations.INSTANCE.getString("hello"))
        // the language exists, so a key it lacks gives the caller's default, not the "default" pack's
        assertEquals("", Translations.INSTANCE.getString("bye"))
        assertEquals("Bye", Translations.INSTANCE.getDefaultString("bye"))

        // "et" has no pack in the file, so getString falls back to the "default" pack.
        Translations.INSTANCE.setCurrentLang("et")
        assertEquals("Bye", Translations.INSTANCE.getString("bye"))
    }

    @Test(expected = NotImplementedError::class)
    fun unknownTranslationFileIsRefused() {
        TranslationConfiguration.Companion(null).setTranslation("Unknown.json", "latvia")
    }
}
