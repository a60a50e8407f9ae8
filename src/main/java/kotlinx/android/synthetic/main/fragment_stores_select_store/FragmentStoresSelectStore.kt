/*
 * Gives every Fragment typed properties for three views of its layout. Each read calls
 * requireView() and looks the id up again, so every read searches the view tree. A read throws
 * IllegalStateException while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_stores_select_store

import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.apphuset.cybevo.R

// Stand-in for what the Kotlin Android Extensions plugin synthesized for res/layout/fragment_stores_select_store.xml:
// one property per view id that the code uses, on Fragment.
val Fragment.storesEmptyLayout: LinearLayout get() = requireView().findViewById(R.id.storesEmptyLayout)
val Fragment.btnLoadMore: Button get() = requireView().findViewById(R.id.btnLoadMore)
val Fragment.registrationStoreRecyclerView: RecyclerView get() = requireView().findViewById(R.id.registrationStoreRecyclerView)
