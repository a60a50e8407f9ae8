/*
 * Runs the save action on the edit-profile screen. It leaves the screen through the navigation
 * controller, then copies the email text and the current store id into the fragment's saved
 * values. It extends Kotlin's Lambda with arity 0 so it can be passed where a no-argument function
 * is expected.
 */
package app.mypage;

import android.view.View;
import android.widget.EditText;

import com.app.narvesen.profile.EditMyPageFragment;
import com.apphuset.cybevo.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

public final class EmailSaveAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditMyPageFragment fragment;

    @Override
    public Unit invoke() {
        // Navigating back runs only while attached. The steps below run either way and read the
        // email field from the view while it still exists.
        if (this.fragment.isAdded()) {
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
        View view = this.fragment.getView();
        if (view != null) {
            ((EditText) view.findViewById(R.id.etEditMyPageEmailValue)).clearFocus();
            EditMyPageFragment editMyPageFragment = this.fragment;
            editMyPageFragment.setSavedEmail(((EditText) view.findViewById(R.id.etEditMyPageEmailValue)).getText().toString());
        }
        EditMyPageFragment editMyPageFragment2 = this.fragment;
        // The store id is saved even when the view is gone, so only the email save depends on the
        // view.
        editMyPageFragment2.setSavedStoreId(editMyPageFragment2.getStoreId());
        return Unit.INSTANCE;
    }

    public EmailSaveAction(EditMyPageFragment editMyPageFragment) {
        super(0);
        this.fragment = editMyPageFragment;
    }
}
