/*
 * An abstract AndroidX Fragment that adds no behaviour of its own beyond one public static int
 * field.
 */
package app.web;

import androidx.fragment.app.Fragment;

/**
 * Base of the in-app web page fragments. Its only caller, the no-op click listener in
 * app.ui.NavigationClickListener, touches the class through R8's class-initialisation marker.
 */
public abstract class BaseUrlFragment extends Fragment {
    public static int $r8$clinit;
}
