/*
 * Runs one of two actions for a store on its detail screen: dialing the store's phone number, or
 * showing directions to it from the screen's last known location. Directions go to the Google Maps
 * app when an activity in that package can handle the link. Otherwise the same URL opens in the
 * in-app BrowserActivity.
 */
package app.ui.clicks2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.app.main.BrowserActivity;
import com.app.main.map.StoreDetailActivity;
import com.zalnetia.core.db.model.Store;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoreClickListener implements View.OnClickListener {
    public final StoreDetailActivity detailActivity;
    /**
     * The store whose phone number or coordinates the action uses.
     */
    public final Store store;
    // 0 dials the store, anything else opens directions to it
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                StoreDetailActivity storeDetailActivity = this.detailActivity;
                Store selectedStore = this.store;
                int dialogValue = StoreDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(storeDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedStore, "$store");
                // A null phone becomes an empty string, so Uri.fromParts gets a value and the
                // dialer opens with no number.
                String phone = selectedStore.getPhone();
                storeDetailActivity.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phone == null ? "" : phone, (String) null)));
                return;
            }
            default: {
                StoreDetailActivity storeDetailActivity = this.detailActivity;
                Store selectedStore = this.store;
                int dialogValue = StoreDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(storeDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(selectedStore, "$store");
                // used as start coordinate while no location is known
                Number fallback = 0;
                StringBuilder builder = new StringBuilder();
                String url = builder.append("https://maps.google.com/maps?").append("saddr=").append(storeDetailActivity.lastLocation == null ? fallback : Double.valueOf(storeDetailActivity.lastLocation.getLatitude())).append(',').append(storeDetailActivity.lastLocation == null ? fallback : Double.valueOf(storeDetailActivity.lastLocation.getLongitude())).append("&daddr=").append(selectedStore.getLatitude()).append(',').append(selectedStore.getLongitude()).toString();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Limits the intent to the Maps package, so the query below finds only that app's
                // activities.
                intent.setPackage("com.google.android.apps.maps");
                PackageManager packageManager = storeDetailActivity.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "ctx.packageManager");
                // 65536 is MATCH_DEFAULT_ONLY, so only activities that accept the default category
                // count as able to open the link.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 65536);
                Intrinsics.checkNotNullExpressionValue(activities, "packageManager.queryInte\u2026nager.MATCH_DEFAULT_ONLY)");
                // Any matching activity means Maps is installed and can open the link, so the
                // fallback is skipped.
                if (!activities.isEmpty()) {
                    storeDetailActivity.startActivity(intent);
                    return;
                }
                // The browser screen receives the same URL under the extra key url.
                Intent browserIntent = new Intent(storeDetailActivity, BrowserActivity.class);
                browserIntent.putExtra("url", url);
                storeDetailActivity.startActivity(browserIntent);
                return;
            }
        }
    }

    public StoreClickListener(StoreDetailActivity storeDetailActivity, Store store, int mode) {
        this.mode = mode;
        this.detailActivity = storeDetailActivity;
        this.store = store;
    }
}
