/*
 * Reuses the consent settings screen with a done menu. findCachedView searches the view again on
 * every call instead of caching, and returns null before onCreateView and after onDestroyView.
 */
package app.consents

import android.view.View
import com.app.profile.ConsentsSettingsFragment
import com.apphuset.cybevo.R

/**
 * Consent switches shown as a step of a flow rather than in the profile: the same list, with a
 * "done" item in the toolbar that the subclass handles.
 */
abstract class BaseConsentsFragment : ConsentsSettingsFragment() {

    override val menuId: Int = R.menu.menu_done

    /**
     * Looks a view up in the current layout; null while there is none.
     */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)
}
