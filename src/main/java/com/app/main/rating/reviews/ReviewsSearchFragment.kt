/*
 * Reviews screen whose statistics follow a search box. Each text change either hides the list and
 * clears the adapter when the box is empty, or shows the list and asks the presenter for
 * statistics that match the text. Pressing Enter only hides the keyboard. The search hint is set
 * from translated text when the layout is decorated.
 */
package com.app.main.rating.reviews

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.app.base.hideKeyboard

import com.apphuset.cybevo.R
import com.zalnetia.core.screens.rating.StatisticsView
import com.zalnetia.translation.Restring

class ReviewsSearchFragment : ReviewsFragment(), StatisticsView, TextWatcher {

    override val layoutId = R.layout.fragment_reviews_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is its own watcher, so onTextChanged below fires on every edit.
        view.findViewById<AppCompatEditText>(R.id.search).addTextChangedListener(this)
        view.findViewById<AppCompatEditText>(R.id.search).setOnKeyListener(
            object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                    // Only the key-down of Enter is consumed; other keys and the key-up return
                    // false and pass through.
                    if ((event.action == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        this@ReviewsSearchFragment.hideKeyboard()
                        return true
                    }
                    return false
                }
            }
        )
    }

    override fun decorateLayout(layout: View): View {
        // Sets the hint before the base decoration runs, under the key ratings_search_bar_hint.
        Restring.hint(layout, R.id.search, "ratings_search_bar_hint")
        super.decorateLayout(layout)
        return layout
    }

    fun showContent(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // requireView throws if there is no view, so call this only between view creation and
        // destruction.
        requireView().findViewById<RecyclerView>(R.id.storeRecyclerView).visibility = visibility
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty query shows no rows rather than all statistics.
        if (s.isNullOrEmpty()) {
            showContent(false)
            adapter.setStatistics(emptyList())
        }
        else {
            showContent(true)
            // Sends one query per keystroke, with no debounce.
            presenter.getStatisticsByQuery(s.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
