/*
 * Success callback for the startup initialization in RegistrationChoicePresenter. The generic
 * invoke casts its argument to InitializeAppResponse and returns Unit, while the typed invoke does
 * nothing, since an earlier doOnSuccess step has already stored the response.
 */
package com.zalnetia.core.cybevo.screens.registration;

import com.zalnetia.api.models.response.InitializeAppResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RegistrationChoicePresenter$onFirstViewAttach$2 extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance can serve every subscription.
     */
    public static final RegistrationChoicePresenter$onFirstViewAttach$2 INSTANCE = new RegistrationChoicePresenter$onFirstViewAttach$2();

    public RegistrationChoicePresenter$onFirstViewAttach$2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an InitializeAppResponse fails here with a ClassCastException.
        invoke((InitializeAppResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InitializeAppResponse initializeAppResponse) {
    }
}
