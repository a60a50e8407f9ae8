/*
 * Keeps the camera running only between onResume and onPause and finishes at the first non-empty
 * decode, returning it to the screen that started this activity.
 */
package com.app.narvesen.main.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Full-screen camera scanner for the wash card. The decoded text goes back as the extra
 * "result scan"; an upsell choice the caller passed in ("UPSELL_ID") goes back with it.
 */
class CodeScannerActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    var scanner: ZXingScannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanner = ZXingScannerView(this)
        setContentView(scanner)
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before startCamera on every resume, so the first decode already
        // reaches handleResult.
        scanner?.setResultHandler(this)
        scanner?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scanner?.stopCamera()
    }

    override fun handleResult(result: Result?) {
        val code = result?.text
        if (code.isNullOrEmpty()) {
            // An empty or missing decode keeps the activity open and restarts the preview with
            // this handler for another try.
            scanner?.resumeCameraPreview(this)
            return
        }
        val data = Intent().putExtra("result scan", code)
        if (intent.getBooleanExtra("IS_UPSELL", false)) {
            // Example: IS_UPSELL true with UPSELL_ID 7 returns 7, IS_UPSELL true without UPSELL_ID
            // returns -1, and no IS_UPSELL adds nothing.
            data.putExtra("UPSELL_ID", intent.getIntExtra("UPSELL_ID", -1))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
