/*
 * Serves MainActivity in two roles. As a Task completion listener, it takes a successful String
 * result as the device id and registers it with the presenter, together with a fixed version
 * string. As an observer, it walks a list of Sections and sets drawer menu titles from section
 * names for the Loyalty, Offers, Coupons and Rewards ids.
 */
package app.ui

import androidx.lifecycle.Observer
import com.app.main.MainActivity
import com.apphuset.cybevo.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.zalnetia.core.db.model.Section
import com.zalnetia.core.model.Sections

/**
 * kind is accepted but never stored or read, so every instance behaves the same.
 */
class MainListener(val activity: MainActivity, @Suppress("UNUSED_PARAMETER") kind: Int):
    OnCompleteListener<String>, Observer<Any> {
    override fun onComplete(task: Task<String>) {
        activity.let {
            // A failed task just returns, so no registration is attempted.
            if (!task.isSuccessful) return
            val deviceId = task.result
            // The result is asserted non-null, so a successful task with a null result throws
            // NullPointerException.
            it.presenter.registerDevice(deviceId!!, "6.0.2")
        }
    }

    override fun onChanged(value: Any) {
        value as List<Section>
        activity.let {
            for (section in value) {
                // Sections matching none of the four numbers are skipped, and a later duplicate
                // overwrites an earlier title. Offers renames actionsFragment and Coupons renames
                // offersFragment.
                when (section.sectionId) {
                    Sections.Loyalty.number -> {
                        it.findCachedView(R.id.navView).let { nv ->
                            nv as NavigationView
                            // If the menu has no such item, findItem gives null and setting its
                            // title throws.
                            nv.menu.findItem(R.id.cardsFragment).title = section.sectionName
                        }
                    }
                    Sections.Offers.number -> {
                        it.findCachedView(R.id.navView).let { nv ->
                            nv as NavigationView
                            nv.menu.findItem(R.id.actionsFragment).title = section.sectionName
                        }
                    }
                    Sections.Coupons.number -> {
                        it.findCachedView(R.id.navView).let { nv ->
                            nv as NavigationView
                            nv.menu.findItem(R.id.offersFragment).title = section.sectionName
                        }
                    }
                    Sections.Rewards.number -> {
                        it.findCachedView(R.id.navView).let { nv ->
                            nv as NavigationView
                            nv.menu.findItem(R.id.earnedFragment).title = section.sectionName
                        }
                    }
                }
            }
        }
    }
}
