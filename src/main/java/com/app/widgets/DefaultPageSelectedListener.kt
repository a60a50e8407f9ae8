/*
 * A no-op page selection callback, used as the handler's default.
 */
package com.app.widgets

object DefaultPageSelectedListener : (Int) -> Unit {
    override fun invoke(position: Int) {
    }
}
