/*
 * Application.onCreate runs once per process before any activity, so translations and the Koin
 * container are ready for every screen. Translations are set up first, with the flavor's bundled
 * file, then initialised for the device language, and Koin starts last.
 */
package com.app

import android.app.Application
import com.zalnetia.core.di.coreModule
import com.apphuset.cybevo.BuildConfig
import com.zalnetia.translation.TranslationConfiguration
import com.zalnetia.translation.Translations
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Starts what every screen needs before it is created: the translations of this build's country
 * and Koin with the app's module.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // The bundled translation file is chosen by the country flavor; a downloaded one wins.
        val translationFile =
            if (BuildConfig.FLAVOR_country == "latvia") "CybevoLatviaTranslation.json" else "CybevoTranslation.json"
        // Read into a typed local: written inline, Kotlin takes Companion for the nested class of
        // this Java type, not for its static field.
        val translation: TranslationConfiguration.Companion = TranslationConfiguration.Companion
        translation.setTranslation(translationFile, BuildConfig.FLAVOR_country)
        // The device language is read once here, for example "en". A later change of system
        // language does not re-run this.
        Translations.INSTANCE.init(this, Locale.getDefault().language)

        // startKoin may run only once per process. A second call fails because a global Koin
        // application already exists.
        startKoin {
            androidContext(this@App)
            modules(coreModule)
        }
    }
}
