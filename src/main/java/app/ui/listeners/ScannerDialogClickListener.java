/*
 * Handles dialog buttons on the scanner screen. Every mode dismisses the dialog, then makes the
 * fragment the scanner's result handler and resumes the camera preview if a scanner exists. Mode 1
 * also returns a close result to the caller and finishes the activity first. Mode 0 and all other
 * values behave the same.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.cybevo.scan.CodeScannerFragment;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScannerDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final CodeScannerFragment fragment;

    public ScannerDialogClickListener(CodeScannerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.mode) {
            case 0: {
                dialogInterface.dismiss();
                // Resume scanning with the fragment as result handler
                ZXingScannerView scanner = this.fragment.getScanner();
                if (scanner != null) {
                    // Setting the handler before resuming sends the next decoded code to the
                    // fragment; a null scanner skips both steps without error.
                    scanner.setResultHandler(this.fragment);
                    ZXingScannerView preview = scanner;
                    if (preview != null) {
                        preview.resumeCameraPreview(this.fragment);
                    }
                }
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.putExtra("close", "1");
                // The result carries the extra close=1 back to the caller. finish does not stop
                // this method, so the scanner calls that follow still run.
                this.fragment.requireActivity().setResult(-1, intent);
                this.fragment.requireActivity().finish();
                ZXingScannerView scanner = this.fragment.getScanner();
                if (scanner != null) {
                    scanner.setResultHandler(this.fragment);
                    ZXingScannerView preview = scanner;
                    if (preview != null) {
                        preview.resumeCameraPreview(this.fragment);
                    }
                }
                return;
            }
            default: {
                dialogInterface.dismiss();
                ZXingScannerView scanner = this.fragment.getScanner();
                if (scanner != null) {
                    scanner.setResultHandler(this.fragment);
                    ZXingScannerView preview = scanner;
                    if (preview != null) {
                        preview.resumeCameraPreview(this.fragment);
                    }
                }
                return;
            }
        }
    }
}
