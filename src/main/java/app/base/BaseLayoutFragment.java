/*
 * Base fragment that inflates the layout named by getLayoutId in onCreateView and can also inflate
 * an options menu. The menu is wired only when menuResId differs from -1: onCreate turns
 * options-menu support on or off from that value, and onCreateOptionsMenu inflates the menu
 * resource under the same test. viewCache is emptied in onDestroyView, so its entries do not
 * outlive the fragment's view.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/*
Base Fragment class with no ViewModel and with no specific layout
 */
public abstract class BaseLayoutFragment extends Fragment {

    /**
     * Keyed by view id; emptied in onDestroyView so no entry refers to a view from a destroyed
     * layout.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final int menuResId;

    public BaseLayoutFragment() {
        // -1 is the sentinel for no menu resource; the field is final, so it keeps this value.
        this.menuResId = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(menuResId != -1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        if (menuResId != -1) {
            inflater.inflate(menuResId, menu);
        }
    }

    /*
    Navigates up when the back press is handled.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Moves one level up in this fragment's navigation graph using its NavController.
            NavHostFragment.findNavController(BaseLayoutFragment.this).navigateUp();
        };
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View layout = inflater.inflate(getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(layoutId, container, false)");

        Intrinsics.checkNotNullParameter(layout, "layout");

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /*
    Return the id of the layout for this fragment.
    */
    public abstract int getLayoutId();
}
