/*
 * Shows the master consent on the terms screen. onArgumentsArrived stores the phone, birthday and
 * user id from the initialization response. It then takes the first consent named exactly "Master"
 * and sends that consent's current title and description, each parsed from HTML, to the view.
 * authRepository is only stored in the constructor, which throws if it is null.
 */
package com.zalnetia.core.cybevo.screens.registration;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.zalnetia.api.models.ConsentSituationModel;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.screens.terms.TermsFragmentView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

import moxy.InjectViewState;

@InjectViewState
public final class TermsPresenter extends BasePresenter<TermsFragmentView> {
    private final AuthRepository authRepository;
    private long birthday;
    private ConsentSituationModel consent;
    private String phone;
    private String userId;

    public TermsPresenter(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    public final void onArgumentsArrived(String phone, long birthday, InitializeAppResponse initializeAppResponse) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(initializeAppResponse, "initializeAppResponse");
        // These are stored before the consent search, so they stay set even if that search throws.
        this.phone = phone;
        this.birthday = birthday;
        this.userId = initializeAppResponse.getUserId();
        // A linear scan that stops at the first match. An empty consent list, or one with no
        // consent named "Master", ends in a NoSuchElementException and nothing is shown.
        Iterator<ConsentSituationModel> it = initializeAppResponse.getConsents().iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            ConsentSituationModel next = it.next();
            // Putting the literal first makes the comparison null-safe, so a consent with a null
            // name is skipped; the match is case-sensitive, so "master" does not match.
            if (Intrinsics.areEqual("Master", next.getName())) {
                this.consent = next;
                TermsFragmentView viewState = getViewState();
                ConsentSituationModel state = this.consent;
                if (state != null) {
                    // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which separates block-level
                    // elements with blank lines.
                    Spanned fromHtml = HtmlCompat.fromHtml(state.getCurrentVersion().getTitle(), 0);
                    ConsentSituationModel state2 = this.consent;
                    if (state2 != null) {
                        // Title and description come from the same current version, and the view
                        // receives both in one showContent call.
                        viewState.showContent(fromHtml, HtmlCompat.fromHtml(state2.getCurrentVersion().getDescription(), 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("consent");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("consent");
                    throw null;
                }
            }
        }
    }
}
