/*
 * Shows each Coupon as a pager page and turns its scan button into either a scanner launch or a
 * camera permission request. Both go through the hosting fragment, so their answers arrive in that
 * fragment's callbacks. Assigning items does not notify the adapter, so the caller has to do that
 * itself. selectedItem uses the pager's current index directly as an index into items, so it needs
 * an attached view and a non-empty list.
 */
package com.app.narvesen.main.scan.adapters

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.narvesen.main.scan.CodeScannerActivity
import com.apphuset.cybevo.R
import com.zalnetia.core.db.model.Coupon
import com.zalnetia.translation.AppStrings

/**
 * The wash cards of the scan screen, one page each. A card's scan button opens the code scanner
 * (result code 2024) once the camera may be used, else asks for the camera (request code 2020).
 */
class CouponsAdapter(private val fragment: Fragment) : RecyclerView.Adapter<CouponsAdapter.ViewHolder>() {

    var items: List<Coupon> = emptyList()

    /**
     * Which side of a card (by content id) is shown; true is the front.
     */
    val frontStates = HashMap<Long, Boolean>()

    /**
     * The card on the page the pager shows.
     */
    val selectedItem: Coupon
        get() = items[fragment.requireView().findViewById<ViewPager2>(R.id.vpCoupons).currentItem]

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvCouponScanTitle)
        val description: TextView = view.findViewById(R.id.tvCouponScanDescription)
        val scan: Button = view.findViewById(R.id.btnCouponScan)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_scan, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = items[position]
        holder.title.text = coupon.topText
        holder.description.text = coupon.description
        holder.scan.text = AppStrings.INSTANCE.scanButton
        // The listener is set again on every bind, so a recycled holder never keeps the click
        // handling of an earlier card.
        holder.scan.setOnClickListener {
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            val context = fragment.requireContext()
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The scan comes back in the fragment's onActivityResult under 2024; the intent
                // carries no IS_UPSELL extra, so the scanner returns only the code.
                fragment.startActivityForResult(Intent(context, CodeScannerActivity::class.java), 2024)
            } else {
                // The answer goes to the fragment's onRequestPermissionsResult with 2020, and this
                // click does not open the scanner.
                fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 2020)
            }
        }
    }
}
