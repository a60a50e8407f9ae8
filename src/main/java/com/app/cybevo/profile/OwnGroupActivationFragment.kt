/*
 * Adapts a group activation screen to MainActivity, driven by a Group passed in the "arg_group"
 * argument. On attach, it hides the bottom navigation and uses the group's description as the
 * toolbar title. When the view is created, it switches the window to pan for the keyboard,
 * registers back handling, hides the activation label and sets the activate button text. Progress
 * is shown through the activity, tagged with this class's simple name.
 */
package com.app.narvesen.profile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.app.narvesen.main.MainActivity
import com.app.profile.GroupActivationFragment
import com.apphuset.cybevo.R
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton
import com.zalnetia.core.db.model.Group
import com.zalnetia.translation.AppStrings

class OwnGroupActivationFragment : GroupActivationFragment() {

    /**
     * The group is read lazily on first access, which is in onAttach, so the arguments must be set
     * before attach. It is null when there are no arguments or no "arg_group" entry; a value of
     * another type makes the cast throw.
     */
    private val group: Group? by lazy {
        arguments?.get("arg_group") as Group?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The hard cast requires a MainActivity host, while the safe cast on the toolbar line only
     * skips the title; a null group description passes null as the title.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).setBottomNavigationVisible(false)
        (activity as? MainActivity)?.toolbarTitle?.setValue(group?.description)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This changes the activity's window, not the fragment's view, so the pan mode stays in
        // effect after this screen is left unless something else resets it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        registerBackCallback()

        // The label is hidden, but the next line still fills it with the group description, so it
        // holds that text if it is made visible.
        requireView().findViewById<TextView>(R.id.groupActivationLabel).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.groupActivationLabel).text = group?.description
        // If the translated button label is empty, the string resource is used instead.
        requireView().findViewById<CircularProgressButton>(R.id.activateButton).text =
            AppStrings.INSTANCE.buttonActivation.ifEmpty { getString(R.string.activationButton) }
    }

    override fun showProgress(show: Boolean, message: String?) {
        (activity as MainActivity).showProgress(show, this::class.simpleName)
    }
}
