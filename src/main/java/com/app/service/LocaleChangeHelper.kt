/*
 * Gives lazy access to the MainPresenter from the Koin root scope, resolved once on first read.
 */
package com.app.service

import com.zalnetia.core.screens.main.MainPresenter
import org.koin.core.KoinComponent

class LocaleChangeHelper : KoinComponent {
    private val rootScope = getKoin()._scopeRegistry.rootScope
    val presenter: MainPresenter by lazy { rootScope.get<MainPresenter>() }
}
