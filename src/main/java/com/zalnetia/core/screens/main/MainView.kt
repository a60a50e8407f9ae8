/*
 * Commands for the drawer main screen. showUserId has a body that forwards to DefaultImpls, so an
 * implementing screen may leave it out, and the id is then dropped.
 */
package com.zalnetia.core.screens.main

import androidx.lifecycle.LiveData
import com.zalnetia.core.db.model.Section
import com.zalnetia.core.screens.BaseView

/**
 * View of the drawer main screen (com.app.main.MainActivity): the user id for the drawer header
 * and the sections whose names title the drawer items.
 */
interface MainView : BaseView {

    fun showUserId(userId: String) {
        DefaultImpls.showUserId(this, userId)
    }

    /**
     * Sections come as LiveData, so the view follows later changes itself.
     */
    fun showSectionName(sectionName: LiveData<List<Section>>)

    /**
     * Bodies used when a screen does not override a method.
     */
    object DefaultImpls {

        /**
         * A screen without a place for the user id ignores it.
         */
        @JvmStatic
        fun showUserId(mainView: MainView, userId: String) {
        }
    }
}
