package com.zalnetia.core.cybevo.screens.main.base

import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import com.zalnetia.core.screens.BaseView

/**
 * Base presenter for screens that show content from [ContentRepository].
 */
abstract class BasicContentPresenter<T: BaseView>(
    val contentRepository: ContentRepository
): BasePresenter<T>() {

    /**
     * Loads the screen's data.
     */
    abstract fun loadData(loading: (Boolean) -> Unit)

    /**
     * Call this to show data on screen
     */
    abstract fun showData()

    /**
     * By default the loading state goes to the view's progress indicator. Pass another callback to
     * show it somewhere else.
     */
    abstract fun refreshWith(
        loading: (Boolean) -> Unit = { viewState.showProgress(it) }
    )

}
