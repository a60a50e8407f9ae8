package app.mypage;

import android.widget.EditText;

import com.app.cybevo.profile.EditMyPageFragment;
import com.apphuset.cybevo.R;

import kotlinfn.ActionCallback;

import kotlinjvm.Lambda;

import kotlinstd.Unit;

import utils.HtmlUtils;

public final class EmailSaveAction extends Lambda implements ActionCallback {
    public final EditMyPageFragment fragment;

    @Override
    public Object invoke() {
        // Navigating back runs only while attached. The steps below run either way and read the
        // email field from the cached view.
        if (this.fragment.isAdded()) {
            HtmlUtils.findNavController(this.fragment).navigateBack();
        }
        ((EditText) this.fragment.findCachedViewById(R.id.etEditMyPageEmailValue)).clearFocus();
        EditMyPageFragment editMyPageFragment = this.fragment;
        editMyPageFragment.savedEmail = ((EditText) editMyPageFragment.findCachedViewById(R.id.etEditMyPageEmailValue)).getText().toString();
        EditMyPageFragment editMyPageFragment2 = this.fragment;
        // The store id is copied in the same step as the email, so both saved values belong to the
        // same moment.
        editMyPageFragment2.savedStoreId = editMyPageFragment2.storeId;
        return Unit.INSTANCE;
    }

    public EmailSaveAction(EditMyPageFragment editMyPageFragment) {
        super(0);
        this.fragment = editMyPageFragment;
    }
}
