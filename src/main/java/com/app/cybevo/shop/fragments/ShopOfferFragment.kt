/*
 * Shows one shop offer, lets the user buy it through an external payment app, and then polls the
 * purchase status until it is settled. The offer id comes from the fragment arguments, or once
 * from a preferences entry saved just before leaving for the payment app. The presenter's offer
 * callback fills the views. If a "basketId" argument is present, that callback also starts status
 * polling through statusHandler, and processingOfStatus reposts itself until the result is final
 * or 60 seconds pass. A verified promo code replaces totalPrice and offerPromoCodeId, which the
 * buy button then sends. Pending handler posts are dropped when the view is destroyed.
 */
package com.app.narvesen.shop.fragments

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.apphuset.cybevo.R
import com.app.base.BaseMvpFragment
import com.zalnetia.core.screens.shop.ShopOfferPresenter
import com.zalnetia.core.screens.shop.ShopOfferView
import com.bumptech.glide.Glide
import com.zalnetia.api.models.request.ProcessShopBasketRawReq
import com.zalnetia.api.models.request.ShopOfferReq
import com.zalnetia.api.models.response.GetProcessShopBasketResponse
import com.zalnetia.api.models.response.GetShopTransactionStatusResponse
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.translation.AppStrings
import moxy.presenter.InjectPresenter
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnetia.api.models.response.GetPaymentConfigurationResponse
import com.zalnetia.api.models.response.GetPromoCodeVerifyResponse
import com.zalnetia.core.db.model.StoreId
import com.zalnetia.core.db.model.promoCodeIsAvailable
import io.reactivex.Single

class ShopOfferFragment : BaseMvpFragment(), ShopOfferView {
    /**
     * Private preferences file whose "T_KEY" entry holds the offer id across the trip to the
     * payment app, with 0 meaning no saved id.
     */
    private val PREF_FILE = "OfferId_Cybevo"

    @InjectPresenter
    lateinit var presenter: ShopOfferPresenter

    lateinit var shopOfferModel: ShopOfferModel

    /**
     * Stays null without arguments; getInt yields 0 for a missing key, and 0 is treated as no
     * offer below.
     */
    private var selectedOfferId: Int? = null

    override val layoutId: Int = com.apphuset.cybevo.R.layout.fragment_shop_offer
    var transactionId: String? = null
    /**
     * Stays empty until a promo code is verified, and is sent as-is in the basket request.
     */
    private var offerPromoCodeId = ""
    /**
     * Holds -1.0 until the offer loads, then the retail price, or the rebated price once a promo
     * code is accepted.
     */
    private var totalPrice: Double = -1.0
    /**
     * Counts consecutive InProcess status replies; the first one fixes endTime as the polling
     * deadline.
     */
    var counter: Int = 0
    var endTime: Long = 0
    /**
     * The no-argument Handler runs posts on the looper of the thread that constructs the fragment.
     */
    private val statusHandler = Handler()
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedOfferId = arguments?.getInt("shop_offer_id")
    }

    override fun onDestroyView() {
        // A null token removes every pending status poll, so no poll reaches requireView after the
        // view is gone.
        statusHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // An offer id stored before leaving for the payment app takes precedence once, then is reset
        activity?.getSharedPreferences(PREF_FILE, Activity.MODE_PRIVATE)?.let {

            val offerIdFromPreference = it.getInt("T_KEY", 0)
            if (offerIdFromPreference != 0) {
                this.selectedOfferId = offerIdFromPreference
            }
            // The entry is cleared with a synchronous commit right after reading, so the next
            // visit falls back to the argument id.
            it.edit().putInt("T_KEY", 0).commit()
            Log.d("ShopOfferFragment", "dm:: offerIdFromPreference = $offerIdFromPreference")

        }

        selectedOfferId?.let {
            if (it != 0) {
                presenter.getShopOffer(it) { model ->
                    shopOfferModel = model
                    val storePerMonthText = requireView().findViewById<TextView>(R.id.storePerMonthText)
                    storePerMonthText.text = model.productDescription ?: null
                    Glide.with(requireView().findViewById<ImageView>(R.id.shopOfferImage))
                        .load(model.url)
                        .into(requireView().findViewById<ImageView>(R.id.shopOfferImage))
                    val storeOfferPrice = requireView().findViewById<TextView>(R.id.storeOfferPrice)
                    // The price is formatted with two decimals, with a comma as separator and ",-"
                    // for whole amounts: 149.0 gives "149,-" and 149.5 gives "149,50".
                    storeOfferPrice.text = model?.retailPrice?.let {
                        "%.2f".format(it).replace(".", ",").replace(",00", ",-")
                    } ?: "-"
                    val store_offer_description_text =
                        requireView().findViewById<TextView>(R.id.store_offer_description_text)
                    store_offer_description_text.text = model.description ?: null
                    totalPrice = model.retailPrice
                    // An offer with promo codes shows the field to enter one.
                    requireView().findViewById<View>(R.id.promoCodeGroup).visibility = if (model.promoCodeIsAvailable()) View.VISIBLE else View.GONE
                    // A basketId argument marks a return from payment, and the first status check
                    // runs 3 seconds later.
                    arguments?.let { args ->
                        transactionId = args.getString("basketId")
                        if (transactionId != null) {
                            showProgress(true)
                            statusHandler.postDelayed({ presenter.shopTransactionStatus(transactionId!!, this::processingOfStatus) },
                                                  3000)
                        } else {
                            Log.d("ShopOfferFragment", "dm:: transactionId = null (or basketId = null)")
                        }
                    }
                }
            }
        }

        requireView().findViewById<Button>(R.id.btnStoreOfferBuy).let { buttonBuy ->
            buttonBuy.text = AppStrings.INSTANCE.buyButton
            buttonBuy.setOnClickListener {
                // Taps before the offer has loaded are ignored.
                if (!::shopOfferModel.isInitialized) return@setOnClickListener
                showProgress(true)
                val shopOfferReq = ShopOfferReq(shopOfferModel.offerInstanceId, 1, offerPromoCodeId)

                selectedOfferId?.let {
                    // The basket holds this single offer at quantity 1 with the current
                    // totalPrice, so a verified rebate is included, plus the return URL from
                    // resources.
                    val req = ProcessShopBasketRawReq(
                        "-1",
                        null,
                        shopOfferModel.paymentProviderId,
                        totalPrice,
                        listOf(shopOfferReq),
                        getString(com.apphuset.cybevo.R.string.url_for_vpps)
                    )

                    // The progress indicator stays visible on success and is hidden only on a
                    // reject, an error, or a status result.
                    presenter.processShopBasket(req, this::processingShopBasketResponse)
                }


            }
        }

        requireView().findViewById<TextView>(R.id.promoCodeInput).hint = AppStrings.INSTANCE.promoCode
        requireView().findViewById<Button>(R.id.btnPromoCode).let { buttonPromo ->
            buttonPromo.text = AppStrings.INSTANCE.enterPromoCode
            buttonPromo.setOnClickListener {
                // The verification result comes back through checkPromoCode, not through a
                // callback here.
                presenter.sendRequestUrlGetPromoCodes(shopOfferModel.shopOfferId, requireView().findViewById<EditText>(R.id.promoCodeInput).text.toString())
            }
        }

    }

    // region ShopOfferView: the offer, the basket and the status come back through callbacks; the
    // promo code check comes back through the view.
    override fun checkPromoCode(response: MutableLiveData<GetPromoCodeVerifyResponse>) {
        // The observer is bound to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        response.observe(viewLifecycleOwner) { result ->
            if (result.isValidPromoCode) {
                // The basket is sent with the code's id and the rebated price.
                offerPromoCodeId = result.promoCodeId
                totalPrice = result.rebatedPrice
                requireView().findViewById<TextView>(R.id.storeOfferPrice).text = "%.2f".format(result.rebatedPrice).replace(".", ",").replace(",00", ",-")
            } else showAlertDialogError(result.rejectMessage)
        }
    }

    override fun getStoreIdAndSendConfirm(it: LiveData<List<StoreId>>) {}
    override fun getPaymentConfiguration(it: MutableLiveData<GetPaymentConfigurationResponse>) {}
    override fun initShopOffer(it: LiveData<ShopOfferModel>) {}
    override fun checkPayment(it: Single<Boolean>) {}
    override fun processShopBasket(success: Boolean, message: String?) {}
    // endregion

    private fun processingShopBasketResponse(response: GetProcessShopBasketResponse) {

        // Success needs both fields; a response with neither these nor a rejectCode changes
        // nothing and leaves the progress indicator shown.
        if (response.successCode != null && response.userVisitUrl != null) {

            // Remember the offer so it can be restored when returning from the payment app
            activity?.getSharedPreferences(PREF_FILE, Activity.MODE_PRIVATE)?.let {

                it?.let {
                    val editor = it.edit()
                    // The saved id is restored by onViewCreated when the fragment's view is
                    // created again, for example after returning from the payment app.
                    editor.putInt("T_KEY", selectedOfferId ?: 0)
                    editor.commit()
                }
            }

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(response.userVisitUrl)
            }
            requireContext().let { context ->
                val resInfo = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // Checks that some app can open the URL before starting it, because startActivity
                // would throw otherwise.
                if (resInfo.size > 0)
                    startActivity(intent)
                else showAlertDialogError("Vipps does not find!")
            }

        } else if (response.rejectCode != null) {
            Log.d("ShopOfferFragment", "dm:: response = $response")
            showProgress(false)
            showAlertDialogError(response?.rejectMessage ?: " ")
        }

    }

    private fun processingOfStatus(response: GetShopTransactionStatusResponse) {

        when {

            // Only the pair "OK" plus "Fulfilled" counts as completed; the dialog button then
            // navigates to the wash screen.
            response?.successCode == "OK" && response?.successMessage == "Fulfilled" -> {
                Log.d("ShopOfferFragment", "dm:: successCode == Fulfilled ")
                showProgress(false)
                AlertDialog.Builder(requireActivity(), com.apphuset.cybevo.R.style.DefaultAlertDialogStyle)
                    .setMessage("${AppStrings.INSTANCE.thankYouShopHeader} ${AppStrings.INSTANCE.thankYouShopMessage}")
                    .setPositiveButton(AppStrings.INSTANCE.buttonGoScan) { dialog, which ->
                        findNavController().navigate(ShopOfferFragmentDirections.actionShopOfferToWash(-1, -1L, null, null))
                    }
                    .create()
                    .show()

            }


            // Poll the transaction status every 2 seconds for up to 60 seconds
            response?.successCode == "InProcess" -> {
                // With a first InProcess reply at time t, the deadline becomes t plus 60000 ms,
                // and each later reply waits 2000 ms before asking again.
                counter++
                if (counter == 1) endTime = System.currentTimeMillis() + 60000

                Log.d(
                    "ShopOfferFragment",
                    "dm:: $counter successCode == InProcess  / counter = $counter / current time = ${System.currentTimeMillis()} / endTime = $endTime / ${(endTime - System.currentTimeMillis()) / 1000.0} sec left"
                )

                when {
                    // The deadline uses wall-clock time, so request latency lowers the number of
                    // polls that fit in 60 seconds.
                    System.currentTimeMillis() < endTime -> {
                        statusHandler.postDelayed({
                            Log.d("ShopOfferFragment", "dm:: ----->> Send another request shopTransactionStatus")
                            presenter.shopTransactionStatus(
                                response.transactionId,
                                this::processingOfStatus
                            )
                        }, 2000)
                    }

                    else -> {
                        showProgress(false)
                        showAlertDialogError(response?.rejectMessage)
                        Log.d("ShopOfferFragment", "dm:: failed after 60 sec ")
                        // Resetting the counter lets a later polling run set a fresh deadline.
                        counter = 0
                    }
                }

            }
            // Any reject ends polling, hides progress and shows the server's message.
            response.rejectCode != null -> {
                Log.d("ShopOfferFragment", "dm:: rejectCode = ${response?.rejectCode}")
                showProgress(false)
                showAlertDialogError(response?.rejectMessage)
            }
           else ->
               Log.d("ShopOfferFragment", "dm:: nothing happened !!")
        }
    }

    /**
     * Shows text in a dialog whose Ok button only dismisses it.
     */
    fun showAlertDialogError(text: String?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(text)
            .setPositiveButton("Ok") { dialog, which ->
            }
        val dialog = builder.create()
        dialog.show()
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Also hides the offer progress bar, which the base handling does not reach.
        requireView().findViewById<View>(R.id.shopOfferProgressBar).visibility = View.GONE
    }
}
