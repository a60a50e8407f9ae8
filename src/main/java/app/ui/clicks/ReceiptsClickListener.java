/*
 * Routes receipts screen clicks by action code. Code 0 navigates up in the fragment's navigation
 * graph and finishes the activity when there is nowhere to go up to. Any other code runs the
 * activity's empty action, but only when the toolbar shows a logo.
 */
package app.ui.clicks;

import android.app.Activity;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.appcompat.widget.Toolbar;

import com.app.main.receipts.ReceiptsActivity;
import com.apphuset.cybevo.R;

public final class ReceiptsClickListener implements View.OnClickListener {
    public final int action;
    public final ReceiptsActivity receiptsActivity;

    private static final void navigateUpOrFinish(Activity activity, View view) {
        // navigateUp returns false when the back stack has no destination to go up to, and in that
        // case finish closes the screen instead.
        if (!Navigation.findNavController(activity, R.id.fragment).navigateUp()) {
            activity.finish();
        }
    }

    private static final void onToolbarLogoClick(ReceiptsActivity receiptsActivity, View view) {
        // The toolbar is fetched through the activity's findCachedView, and a toolbar without a
        // logo ignores the click.
        if (((Toolbar) receiptsActivity.findCachedView(R.id.toolbar)).getLogo() != null) {
            receiptsActivity.getEmptyAction().invoke();
        }
    }

    public ReceiptsClickListener(ReceiptsActivity receiptsActivity, int i) {
        this.action = i;
        this.receiptsActivity = receiptsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                navigateUpOrFinish(this.receiptsActivity, view);
                return;
            default:
                onToolbarLogoClick(this.receiptsActivity, view);
                return;
        }
    }
}
