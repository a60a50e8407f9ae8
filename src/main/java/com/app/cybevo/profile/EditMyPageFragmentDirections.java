/*
 * Gives the edit page one typed navigation action to the stores screen; ActionOnlyNavDirections
 * carries only the action id and no arguments.
 */
package com.app.narvesen.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.apphuset.cybevo.R;

/**
 * Safe Args directions from editMyPageFragment, as far as the screen uses them.
 */
public class EditMyPageFragmentDirections {
    /**
     * Never instantiated; callers use the static method.
     */
    private EditMyPageFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionEditMyPageFragmentToStoresFragment() {
        return new ActionOnlyNavDirections(R.id.action_editMyPageFragment_to_storesFragment);
    }
}
