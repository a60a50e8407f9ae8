/*
 * Shows a selectable list of stores that a Moxy-injected presenter loads and delivers back through
 * the StoresView callbacks. On view creation, it builds the adapter with a preselected store id
 * from the arguments, then either asks for location permission or reads the last known location,
 * passing the coordinates to the presenter before calling getAllStores. initStores receives the
 * result, sorts it when location sorting is on, and shows at most maxStores entries. A row click
 * goes to presenter.onStoreClick, and clickOnSelectedStore publishes a store through an
 * activity-scoped SharedViewModel. While the fragment runs, the activity's error controller uses
 * an alert listener, and onStop restores the default one.
 */
package com.app.narvesen.profile

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.base.hideKeyboard
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.base.BaseMvpActivity as BaseActivity
import app.coupons.BaseFragment
import app.mypage.EditMyPageFragmentArgs
import app.mypage.Permissions
import app.mypage.StoresScrollListener
import com.zalnetia.core.utils.Utils
import com.google.android.gms.tasks.OnSuccessListener
import app.ui.view.ViewUtils
import com.apphuset.cybevo.R
import com.app.narvesen.main.MainActivity
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.zalnetia.core.db.model.Store
import com.zalnetia.core.cybevo.screens.map.StoresPresenter
import com.zalnetia.core.cybevo.screens.map.StoresView
import com.zalnetia.core.network.NoNetworkException
import com.zalnetia.core.screens.registration.SharedViewModel
import com.zalnetia.translation.AppStrings
import moxy.presenter.InjectPresenter
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class StoresFragment : BaseFragment(), StoresView {

    @InjectPresenter
    lateinit var presenter: StoresPresenter

    private lateinit var adapter: StoresAdapter
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * A value of 0 means no store is preselected; the adapter treats 0 as "nothing to select".
     */
    private var selectedStoreId: Long = 0L
    /**
     * This is set to true in requestLocationStores and never reset, so every later initStores call
     * sorts through the presenter.
     */
    private var sortByLocation = false
    override val layoutId = R.layout.fragment_select_stores
    private var stores = emptyList<Store>()
    /**
     * initialPage - 1 gives a start index of 0, and maxStores caps the count: 35 stores show items
     * 0 to 19, while 12 stores show all 12.
     */
    private var initialPage = 1
    private var maxStores = 20

    /**
     * The adapter tracks a single checked row. The preselected server id is applied once, when the
     * matching row is first bound, and is then cleared to 0 so that later bindings follow user
     * clicks only.
     */
    class StoresAdapter(
        private val fragment: Fragment,
        private var presenter: StoresPresenter,
        private var selectedServerId: Long
    ) : RecyclerView.Adapter<StoresAdapter.StoreViewHolder>() {

        private var stores: List<Store> = emptyList()
        private var selectedPosition = RecyclerView.NO_POSITION

        class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var nameView: TextView = view.findViewById(R.id.storeName)
            var addressView: TextView = view.findViewById(R.id.storeAddress)
            var logoView: ImageView = view.findViewById(R.id.storeLogo)
            var checkBox: ImageView = view.findViewById(R.id.ivCheckBox)
            var divider: View = view.findViewById(R.id.dividerView)
        }

        override fun getItemCount() = stores.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
            val view = LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_store, parent, false)
            return StoreViewHolder(view)
        }

        override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
            val model = stores[position]
            // For example, with selectedServerId 7 and the store at position 3 having serverId 7,
            // selectedPosition becomes 3 and the id is reset, so rebinding does not override a
            // later click.
            if (selectedServerId != 0L && model.serverId == selectedServerId) {
                selectedPosition = position
                selectedServerId = 0L
            }
            holder.nameView.text = model.name
            val sb: StringBuilder = StringBuilder()
            val address: String = model.address ?: ""
            // The separator ", " is added only after a non-empty address. With address "A", zip
            // "1234" and city "B", the text is "A, 1234 B"; with no address it is "1234 B"; with
            // all three null it is a single space.
            sb.append(if (address.isNotEmpty()) "$address, " else address)
                .append(model.zip ?: "")
                .append(' ')
                .append(model.city ?: "")
            holder.addressView.text = sb.toString()

            Glide.with(fragment).load(model.logo).into(holder.logoView)
            holder.checkBox.setImageResource(
                if (selectedPosition == position) R.drawable.ic_checkbox_selected
                else R.drawable.ic_checkbox
            )
            // The listener captures the position from this binding. It records the selection and
            // then forwards the store, but it does not notify the adapter, so the checkbox icons
            // change only when rows are rebound, for example through updateAdapter.
            holder.itemView.setOnClickListener(
                View.OnClickListener {
                    selectedPosition = position
                    presenter.onStoreClick(model)
                }
            )
            // The divider is hidden only for the last row of the current list.
            holder.divider.visibility = if (position == stores.lastIndex) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        /**
         * Replacing the list does not notify the RecyclerView; callers such as initStores must
         * call notifyDataSetChanged afterwards.
         */
        fun setStores(newStores: List<Store>) {
            stores = newStores
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        registerBackCallback()

        (activity as? MainActivity)?.setBottomNavigationVisible(false)
        (activity as? MainActivity)?.toolbarTitle?.setValue(AppStrings.INSTANCE.selectStoreLabel)

        requireView().findViewById<TextView>(R.id.emptyView).text = AppStrings.INSTANCE.noStores

        // The ViewModel is scoped to the activity, so other fragments of the same activity that
        // use SharedViewModel see the store shared in clickOnSelectedStore.
        activity?.let { it ->
            sharedViewModel = ViewModelProviders.of(it).get(SharedViewModel::class.java)
        }

        if (arguments != null) {
            // The preselected id comes from the navigation arguments and is passed to the adapter
            // on the next line.
            selectedStoreId = EditMyPageFragmentArgs.fromBundle(requireArguments()).storeId
        }
        adapter = StoresAdapter(this, presenter, selectedStoreId)
        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.storesRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.storesRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.storesRecyclerView).addOnScrollListener(
            StoresScrollListener(
                this
            )
        )

        // Without fine location, stores are loaded unsorted right away and permission is then
        // requested with code 1, which onRequestPermissionsResult matches. The rationale branch
        // and the final branch issue the same request.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            presenter.getAllStores()
            val permissionsArray = Permissions.LOCATION_PERMISSIONS
            if (PermissionUtils.hasSelfPermissions(requireActivity(), *permissionsArray)) {
                requestLocationStores()
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *permissionsArray
                )
            ) {
                // The weak reference is read right away, so this behaves the same as calling
                // requestPermissions on this fragment.
                val fragmentRef = WeakReference<Fragment>(this)
                val fragment = fragmentRef.get()
                fragment?.requestPermissions(permissionsArray, 1)
            } else {
                requestPermissions(permissionsArray, 1)
            }
        } else {
            // When permission is already granted, only the location path loads stores, and it
            // calls getAllStores once the location lookup succeeds.
            requestLocationStores()
        }

        (activity as? BaseActivity)?.errorController?.let {
            // This screen's alert listener replaces the controller's listener until onStop puts
            // back the default one.
            it.setErrorListener(it.AlertErrorStateListener())
            // The refresh callback is bound to the view lifecycle. A retry shows the no-internet
            // state when offline; otherwise it reloads the store list.
            it.attachRefreshCallback(
                viewLifecycleOwner,
                Runnable { if (!Utils.isNetworkAvailable(requireContext())) it.listener.showNoInternet() else presenter.getAllStores() }
            )
        }
    }

    /**
     * Timeouts, unresolved hosts and NoNetworkException are all shown as the no-internet state;
     * other errors go to the base handling.
     */
    override fun showError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException,
            is UnknownHostException,
            is NoNetworkException -> {
                (activity as BaseActivity).errorController?.listener?.showNoInternet()
            }
            else -> {
                super.showError(throwable)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On denial, the rationale check's result is discarded, so nothing further happens and the
        // unsorted list loaded earlier stays on screen.
        if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocationStores()
            } else {
                PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *Permissions.LOCATION_PERMISSIONS
                )
            }
        }
    }

    override fun clickOnSelectedStore(store: Store) {
        sharedViewModel.share(store)
    }

    override fun updateAdapter() {
        adapter.notifyDataSetChanged()
    }

    override fun initStores(listStores: List<Store>) {
        // Sorting goes through the presenter only after requestLocationStores has run, whether or
        // not a location was found.
        stores = if (sortByLocation) presenter.sortingStoreList(listStores)
        else listStores

        if (stores.isNotEmpty()) {
            // Only the first page is shown: subList(0, min(size, maxStores)) is a view of the
            // stored list, not a copy.
            adapter.setStores(
                stores.subList(
                    initialPage - 1,
                    if (stores.size < maxStores) {
                        stores.size
                    } else {
                        maxStores
                    }
                )
            )
        } else if (stores.isEmpty()) {
            adapter.setStores(emptyList())
        }

        adapter.notifyDataSetChanged()
        showProgress(false)
        // The empty layout depends on the full list, not the page, so it appears only when no
        // stores came back.
        ViewUtils.setVisibleOrGone(requireView().findViewById(R.id.emptyLayout),stores.isEmpty())
    }

    /**
     * The lint warning is suppressed because callers reach this only on paths where location
     * permission was checked.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationStores() {
        // The flag is set before the asynchronous lookup, so the next initStores sorts even if the
        // lookup never succeeds.
        sortByLocation = true
        // The listener is tied to the activity, so the Tasks API removes it when the activity
        // stops, and in that case no reload happens.
        LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation.addOnSuccessListener(
            requireActivity(),
            OnSuccessListener { location: Location? ->
                location?.let {
                    presenter.setLatitude(it.latitude)
                    presenter.setLongitude(it.longitude)
                }
                presenter.getAllStores()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This returns the error controller to its default listener when the screen stops, undoing the
     * alert listener set in onViewCreated.
     */
    override fun onStop() {
        super.onStop()
        (activity as? BaseActivity)?.errorController?.let {
            it.setErrorListener(it.DefaultErrorStateListener())
        }
    }

}
