/*
 * Adapts MyPageFragment.openBrowser into a plain (String) -> Unit function value.
 */
package com.app.narvesen.profile

class OpenBrowserFunction(private val receiver: MyPageFragment): (String) -> Unit {
    override fun invoke(url: String) {
        receiver.openBrowser(url)
    }
}
