/*
 * Binds a list of stores to rows, each showing the store name and a one-line address, and makes
 * each row clickable. The list starts empty and is replaced as a whole by setStores; getItemCount
 * and onBindViewHolder read it by position. setStores does not notify the view itself, so a caller
 * that replaces the list also has to notify. Rows are inflated from the store item layout using
 * the fragment's context, and each bind attaches a click listener built from the adapter and that
 * row's store.
 */
package registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import appbar.NavigationClickListener;

import kotlin.collections.EmptyList;

import com.apphuset.cybevo.R;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.screens.registration.StoresPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// RecyclerView.Adapter
public class StoresAdapter extends RecyclerView.Adapter {

    public StoresAdapter(Fragment fragment, StoresPresenter presenter) {
        super();
        this.fragment = fragment;
        this.presenter = presenter;
        // Starts empty so the item count is zero before any list is set.
        this.stores = EmptyList.INSTANCE;
    }

    public final Fragment fragment;
    public StoresPresenter presenter;
    public List<Store> stores;

    public final void setStores(List<Store> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.stores = list;
    }


    @Override
    public int getItemCount() {
        return this.stores.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates StoreViewHolder instances.
        StoreViewHolder viewHolder = (StoreViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Store store = this.stores.get(position);
        viewHolder.nameView.setText(store.getName());
        StringBuilder sb = new StringBuilder();
        String address = store.getAddress();
        boolean addressEmpty = false;
        // A null or empty address is left out together with its comma; otherwise it is followed by
        // ", ".
        if (address == null || address.length() == 0) {addressEmpty = true;}
        sb.append(addressEmpty ? "" : store.getAddress() + ", ");
        String zip = store.getZip();
        if (zip == null) {
            zip = "";
        }
        // With address "Main St 1", zip "1234" and city "Oslo" the text is "Main St 1, 1234 Oslo";
        // with no address and null zip and city it is a single space.
        sb.append(zip);
        sb.append(' ');
        String city = store.getCity();
        if (city == null) {
            city = "";
        }
        sb.append(city);
        viewHolder.addressView.setText(sb.toString());
        // A new listener is set on every bind, so a recycled row opens the store it currently
        // shows.
        viewHolder.itemView.setOnClickListener(new NavigationClickListener(this, store));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.item_registration_store, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(fragment.context).i\u2026ation_store,parent,false)");
        return new StoreViewHolder(inflate);
    }

    public static final class StoreViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;

        /**
         * Both text views are looked up once here so binding does not search the row each time.
         */
        public StoreViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.registration_shop_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.registration_shop_name)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.registration_shop_address);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.registration_shop_address)");
            this.addressView = (TextView) findViewById2;
        }
    }
}
