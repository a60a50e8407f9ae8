/*
 * Shows upselling options as a single-choice list of rows with a name, a formatted price and a
 * checkbox. selectedPosition and selectedItem hold the choice; a tap on a row or its checkbox
 * stores it and rebinds every row, so only the chosen row stays checked.
 */
package com.app.cybevo.main.scan.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.app.narvesen.main.scan.fragments.CouponsScanFragment
import com.apphuset.cybevo.R
import com.zalnetia.api.models.response.UpsellingOptionsResponse

class OptionsAdapter(val fragment: CouponsScanFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 matches no row, so no checkbox is checked until a tap.
     */
    var selectedPosition = -1
    /**
     * Reading this before any row is tapped throws UninitializedPropertyAccessException.
     */
    lateinit var selectedItem: UpsellingOptionsResponse
    var items: List<UpsellingOptionsResponse> = emptyList()

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OptionsViewHolder
        val item = items[position]
        holder.checkBox.isChecked = (selectedPosition == position)
        if (selectedPosition == position) {
            this.selectedItem = item
        }
        holder.name.text = item.name
        // Comma as decimal separator, whole amounts shown as ",-"
        holder.price.text = item.price
            ?.toDouble()
            ?.let { String.format("%.2f", it).replace(".", ",").replace(",00", ",-") } ?: "-"
        // Hidden when the price is null or zero.
        holder.price.isVisible = (item.price != null && item.price?.toDouble() != 0.0)

        // Forwards checkbox taps to the row listener, so both select the same way.
        holder.checkBox.setOnClickListener {
            holder.itemView.callOnClick()
        }
        holder.itemView.setOnClickListener {
            selectedPosition = position
            selectedItem = item
            holder.checkBox.isChecked = true
            // Rebinds all rows, which unchecks the row chosen before.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.item_option, parent, false)
        return OptionsViewHolder(view)
    }

    class OptionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.tvItemOptionName)
        var price: TextView = view.findViewById(R.id.tvItemOptionPrice)
        var checkBox: CheckBox = view.findViewById(R.id.checkboxItemOption)
    }


}
