/*
 * Runs a camera barcode-scanning screen. When the view is created, it builds a ZXing scanner with
 * a custom viewfinder. On each resume, it registers itself as the result handler, starts the
 * camera and asks the profile presenter for the user. The profile answer arrives in showUser,
 * which shows a login stub, shows a camera-access stub and requests permission, or places the
 * scanner in the content frame. A decoded code is trimmed and sent to the scan presenter, which
 * answers through the success dialog, the error dialog or showError.
 */
package com.app.cybevo.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.coupons.BaseFragment
import com.app.narvesen.scan.ScanCodeActivity
import app.ui.listeners.ScannerClickListener
import app.ui.listeners.ScannerDialogClickListener
import com.apphuset.cybevo.R
import com.google.zxing.Result
import com.zalnetia.core.cybevo.screens.main.ScanPresenter
import com.zalnetia.core.cybevo.screens.main.ScanView
import com.zalnetia.core.network.ApiException
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter
import com.zalnetia.core.screens.main.UnauthorizedUserView
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.AppStrings
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

class CodeScannerFragment : BaseFragment(), ZXingScannerView.ResultHandler, ScanView, UnauthorizedUserView {

    companion object {
        const val initialFlag = 0
    }

    @InjectPresenter
    lateinit var presenter: ScanPresenter

    @InjectPresenter
    lateinit var presenterProfile: UnauthorizedUserPresenter

    @ProvidePresenter
    fun provideScanPresenter(): ScanPresenter {
        return ScanPresenter(get())
    }

    @ProvidePresenter
    fun provideUnauthorizedUserPresenter(): UnauthorizedUserPresenter {
        // Needs the fragment to be attached when this presenter is first provided, because
        // context!! throws otherwise.
        return UnauthorizedUserPresenter(context!!, get(), get())
    }

    override val layoutId = R.layout.fragment_code_scanner

    /**
     * Stays null until onViewCreated, and the lifecycle calls use safe calls, so they do nothing
     * before then. This same instance is the one showScannerView moves into the content frame.
     */
    var scanner: ZXingScannerView? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        scanner?.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the receiver of decoded results before the camera is started.
        scanner?.setResultHandler(this)
        scanner?.startCamera()
        // The profile fetch leads to showUser, which decides whether the scanner is shown at all.
        // Because it runs on every resume, coming back from login or system settings re-checks the
        // screen.
        presenterProfile.fetchProfile()
    }

    /**
     * A null result, null text or empty text all show the error dialog, and only a non-empty code
     * reaches usageCode.
     */
    override fun handleResult(result: Result?) {
        val code = result?.text
        if (code == null || code.isEmpty()) {
            showErrorDialog()
        } else {
            // Only the last 8 characters of a scanned code are used
            val barcode = code.let {
                // For example, "1234567890" has 10 characters, so substring(2, 10) gives
                // "34567890". A code of 8 or fewer characters passes through unchanged.
                return@let if (it.length > 8) {
                    it.substring(it.length - 8, it.length)
                } else {
                    it
                }
            }
            presenter.usageCode(barcode)
        }
    }

    /**
     * The title is the error title and error message joined by one space. Nothing is shown when
     * the fragment has no context. The cast throws if the host activity is not a ScanCodeActivity.
     */
    override fun showErrorDialog(message: String?) {
        var title = ""
        title += AppStrings.INSTANCE.haveCodeErrorTitle
        title += " " + AppStrings.INSTANCE.haveCodeErrorMessage

        val ctx = context ?: return
        val builder = AlertDialog.Builder(ctx, R.style.DefaultAlertDialogStyle)

        builder.setTitle(title)

        val cont = (requireActivity() as ScanCodeActivity).boldText(AppStrings.INSTANCE.continueButton)
        // The dialog cannot be cancelled, so it closes only through this button, whose listener is
        // built with this fragment and 2.
        builder.setPositiveButton(cont, ScannerDialogClickListener(this, 2))
            .setCancelable(false)
        builder.show()
    }

    /**
     * Builds the same kind of non-cancellable dialog with two buttons, whose listeners are built
     * with 0 and 1.
     */
    override fun showSuccessDialog() {
        var title = ""
        title += AppStrings.INSTANCE.haveCodeSuccessTitle
        title += " " + AppStrings.INSTANCE.haveCodeSuccessMessage
        val ctx = context ?: return
        val builder = AlertDialog.Builder(ctx, R.style.DefaultAlertDialogStyle)

        builder.setTitle(title)

        val stayButton = (requireActivity() as ScanCodeActivity).boldText(AppStrings.INSTANCE.genericButtonStay)
        builder.setNegativeButton(stayButton, ScannerDialogClickListener(this, 0))

        val goToCard = (requireActivity() as ScanCodeActivity).boldText(AppStrings.INSTANCE.haveCodeGoToCard)
        val positive =
            builder.setPositiveButton(
                goToCard,
                ScannerDialogClickListener(this, 1)
            )
                .setCancelable(false)
        positive.show()
    }

    override fun showUser(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            // When logged out, the scanner frame is hidden and the shared stub (title, message and
            // action button) becomes a login prompt. The button keeps the listener set in
            // onViewCreated.
            view!!.findViewById<FrameLayout>(R.id.flCodeScanContent).visibility = View.GONE
            view!!.findViewById<AppCompatTextView>(R.id.tvTitle).text = AppStrings.INSTANCE.haveCodeLoginTitle
            view!!.findViewById<AppCompatTextView>(R.id.tvMessage).text = AppStrings.INSTANCE.haveCodeLoginMessage
            view!!.findViewById<AppCompatButton>(R.id.btnAction).text = AppStrings.INSTANCE.buttonLogIn
            view!!.findViewById<AppCompatButton>(R.id.btnAction).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.llStub).visibility = View.VISIBLE
        } else {
            // With no context the fragment is detached, and the screen is left as it is.
            context?.let { ctx ->
                if (ContextCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    view!!.findViewById<FrameLayout>(R.id.flCodeScanContent).visibility = View.GONE
                    view!!.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                        AppStrings.INSTANCE.haveCodeCameraAccessTitle
                    view!!.findViewById<AppCompatTextView>(R.id.tvMessage).text =
                        AppStrings.INSTANCE.haveCodeCameraAccessMessage
                    view!!.findViewById<AppCompatButton>(R.id.btnAction).text =
                        AppStrings.INSTANCE.settings
                    // Replaces the listener from onViewCreated with one built with 1, for this
                    // camera-access state only.
                    view!!.findViewById<AppCompatButton>(R.id.btnAction)
                        .setOnClickListener(
                            ScannerClickListener(
                                this,
                                1
                            )
                        )
                    view!!.findViewById<View>(R.id.llStub).visibility = View.VISIBLE

                    // The request is skipped once onRequestPermissionsResult has recorded a
                    // permanent denial. The stub with its settings button then stays visible
                    // instead.
                    if (!cameraPermissionDenied) {
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            2020
                        )
                    }
                } else {
                    showScannerView()
                }
            }
        }
    }

    /**
     * Only onRequestPermissionsResult sets this, and it is false until a denial arrives for which
     * no rationale should be shown.
     */
    var cameraPermissionDenied = false

    /**
     * Does nothing while scanner is null. Clearing the frame first means repeated calls do not add
     * the same view twice, which would throw because a view can have only one parent.
     */
    fun showScannerView() {
        scanner?.let {
            view!!.findViewById<FrameLayout>(R.id.flCodeScanContent).removeAllViews()
            view!!.findViewById<FrameLayout>(R.id.flCodeScanContent).addView(it)
            view!!.findViewById<FrameLayout>(R.id.flCodeScanContent).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.llStub).visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 2020) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showScannerView()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // After a permanent denial, shouldShowRequestPermissionRationale returns false, so
                // the flag becomes true and showUser stops asking. After an ordinary denial it
                // returns true, so the flag stays false.
                cameraPermissionDenied = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvCodeScan).text = AppStrings.INSTANCE.haveCodeScanTitle

        // Created once per view; onResume later starts its camera.
        scanner = CameraScannerView(context)
        scanner?.setAspectTolerance(0.5f)

        // Sets the default action listener, built with 0; showUser may replace it in the
        // camera-access state.
        requireView().findViewById<AppCompatButton>(R.id.btnAction)
            .setOnClickListener(ScannerClickListener(this, 0))
    }

    override fun showError(throwable: Throwable) {
        if (throwable is ApiException) {
            // Only status code "64" shows the dialog. Any other ApiException goes to the base
            // handling and the scanner preview is resumed; non-API errors go to the base handling.
            if (throwable.status.code == "64") {
                showErrorDialog()
            } else {
                super.showError(throwable)
                // Resuming the preview hands the handler back to the scanner, so scanning can
                // continue after a failed request.
                scanner?.resumeCameraPreview(this)
            }
        } else super.showError(throwable)
    }

    /**
     * Any presenter message is shown as the generic error dialog, and its text is not displayed.
     */
    override fun showMessage(message: String) {
        showErrorDialog()
    }

    fun getLayoutIdRes(): Int {
        return layoutId
    }

    /**
     * Differs from the base scanner only in supplying the viewfinder below.
     */
    class CameraScannerView(context: Context?) : ZXingScannerView(context) {
        override fun createViewFinderView(context: Context?): IViewFinder {
            return ViewfinderView(context)
        }
    }

    /**
     * Styling is applied only when a context is given, since the pixel and colour lookups need
     * one.
     */
    class ViewfinderView(context: Context?) : ViewFinderView(context) {

        /**
         * Declared before init, so its 0f initializer runs first and the value set from init is
         * not overwritten. The mask cut-out uses half of this value.
         */
        var cornerRadius = 0f
        init {
            if (context != null) {
                setLaserEnabled(false)
                setBorderCornerRounded(true)
                setSquareViewFinder(true)
                // This calls the override below, so it stores cornerRadius and also sets the
                // border path effect.
                setBorderCornerRadius(Utils.toPx(8, context))
                setBorderLineLength(Utils.toPx(150, context))
                setMaskColor(ContextCompat.getColor(context, R.color.colorBlueRaySpace))
                setBorderColor(ContextCompat.getColor(context, R.color.colorTextWhitePrimary))
            }
        }

        // Fills the mask and cuts the framing rect out of it with rounded corners
        override fun drawViewFinderMask(canvas: Canvas?) {
            // A null canvas gives a size of 0, and the safe calls then skip every draw.
            val width = canvas?.width ?: 0
            val height = canvas?.height ?: 0

            val framingRect = this.framingRect

            // The mask first covers the whole canvas. Drawing a transparent shape with SRC_OUT
            // then clears the pixels inside the rounded rectangle, so the mask remains only
            // outside the framing rect.
            canvas?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mFinderMaskPaint)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.TRANSPARENT
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            }

            canvas?.drawRoundRect(
                RectF(framingRect),
                cornerRadius.div(2),
                cornerRadius.div(2),
                paint
            )
        }

        override fun setBorderCornerRadius(cornerRadius: Int) {
            this.cornerRadius = cornerRadius.toFloat()
            // The border lines are rounded with the full radius, while the mask cut-out uses half
            // of it.
            mBorderPaint.pathEffect = CornerPathEffect(this.cornerRadius)
        }
    }
}
