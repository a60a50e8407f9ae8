package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.app.cybevo.scan.CodeScannerFragment;

import yf.d_2;
import zf.a_2;

/**
 * Dialog button handler for the scanner screen. Every mode dismisses the dialog and resumes the
 * scanner, and mode 1 also returns RESULT_OK with "close" and finishes.
 */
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
                a_2 scanner = this.fragment.scannerView;
                // With no scannerView nothing is resumed, and the dialog is still dismissed.
                if (scanner != null) {
                    scanner.G = this.fragment;
                    d_2 preview = scanner.n;
                    if (preview != null) {
                        preview.e();
                    }
                }
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.putExtra("close", "1");
                this.fragment.requireActivity().setResult(-1, intent);
                this.fragment.requireActivity().finish();
                // Resuming still runs after finish(), because finish() only schedules the activity
                // to close.
                a_2 scanner = this.fragment.scannerView;
                if (scanner != null) {
                    scanner.G = this.fragment;
                    d_2 preview = scanner.n;
                    if (preview != null) {
                        preview.e();
                    }
                }
                return;
            }
            default: {
                dialogInterface.dismiss();
                a_2 scanner = this.fragment.scannerView;
                if (scanner != null) {
                    scanner.G = this.fragment;
                    d_2 preview = scanner.n;
                    if (preview != null) {
                        preview.e();
                    }
                }
                return;
            }
        }
    }
}
