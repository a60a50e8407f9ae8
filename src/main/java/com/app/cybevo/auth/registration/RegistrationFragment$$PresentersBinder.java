/*
 * Tells the Moxy presenter framework how to create and attach the registration screen's presenter.
 * getPresenterFields exposes one field binding. Moxy calls providePresenter to build a
 * RegistrationPresenter from two Koin-resolved dependencies, then calls bind to store it in the
 * fragment's presenter field, which RegistrationFragment.getPresenter reads.
 */
package com.app.cybevo.auth.registration;

import com.zalnetia.core.cybevo.screens.registration.RegistrationPresenter;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.screens.registration.RegistrationInteractor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public class RegistrationFragment$$PresentersBinder extends PresenterBinder<RegistrationFragment> {
    @Override
    public List<PresenterField<? super RegistrationFragment>> getPresenterFields() {
        // The list holds exactly one binding, since the fragment has a single injected presenter.
        ArrayList list = new ArrayList(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            // Describes the single presenter field of type RegistrationPresenter.
            super("presenter", null, RegistrationPresenter.class);
        }

        @Override
        public void bind(Object obj, MvpPresenter mvpPresenter) {
            ((RegistrationFragment) obj).presenter = (RegistrationPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter providePresenter(Object delegateView) {
            RegistrationFragment registrationFragment = (RegistrationFragment) delegateView;
            // Both dependencies come from the Koin container reached through the fragment, with no
            // qualifier or parameters, so Koin's own definitions decide whether each call returns
            // a shared or a new instance.
            return new RegistrationPresenter((RegistrationInteractor) ComponentCallbackExtKt.getKoin(registrationFragment).get(Reflection.getOrCreateKotlinClass(RegistrationInteractor.class), null, null), (AuthRepository) ComponentCallbackExtKt.getKoin(registrationFragment).get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
        }
    }
}
