/*
 * Gives fragments a common base: the view is inflated from the subclass's layoutId, and an options
 * menu is requested and inflated only when menuRes is overridden to something other than -1. A
 * subclass calls navigateUpOnBack to make the back press move up the navigation stack.
 */
package com.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

abstract class BaseFragment: Fragment() {
    abstract val layoutId: Int
    open val menuRes: Int = -1


    /**
     * The callback is registered with this fragment as lifecycle owner, so the dispatcher drops it
     * when the fragment is destroyed; calling this before the fragment is attached throws because
     * activity is null.
     */
    fun navigateUpOnBack() {
        activity!!.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(menuRes != -1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menuRes != -1)
            inflater.inflate(menuRes, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
