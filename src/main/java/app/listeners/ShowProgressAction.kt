package app.listeners

import com.app.narvesen.main.map.MapFragment

/** Shows or hides a progress indicator on the map screen. */
class ShowProgressAction(
    private val fragment: MapFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Boolean value throws here.
        val show = value as Boolean
        fragment.showProgress(show)
    }
}
