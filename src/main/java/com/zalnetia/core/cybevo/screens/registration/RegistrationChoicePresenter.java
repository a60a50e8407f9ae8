/*
 * Presenter for the screen where the user chooses between registering and logging in. On first
 * attach it asks the interactor for a silent app initialization, stores the response and passes it
 * to the view. The terms action later reuses that stored response to show consents. Register and
 * login both open the phone screen, told apart by a boolean flag. Initialization errors go to the
 * base presenter's default error handler, and the subscription is handed to disposeOnStop.
 */
package com.zalnetia.core.cybevo.screens.registration;

import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.screens.BasePresenter;
import com.zalnetia.core.screens.registration.RegistrationInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import moxy.InjectViewState;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

@InjectViewState
public final class RegistrationChoicePresenter extends BasePresenter<RegistrationChoiceView> {
    private RegistrationInteractor registrationInteractor;

    /**
     * Null until the initialization response arrives; until then showConsents does nothing.
     */
    private InitializeAppResponse initResponse;

    public RegistrationChoicePresenter(RegistrationInteractor registrationInteractor) {
        this.registrationInteractor = registrationInteractor;
    }

    // Bridges through which PresenterCallAction runs the handlers it wraps
    public static void invokeResponseHandler(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void invokeSuccessHandler(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void invokeErrorHandler(Function1 handler, Object value) {
        handler.invoke(value);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // observeOn moves the success and error callbacks onto the Android main thread, so the
        // view state is only called from there.
        Single<InitializeAppResponse> observed = registrationInteractor.silentInitialize().observeOn(AndroidSchedulers.mainThread());
        _onFirstViewAttach$1 responseHandler = new _onFirstViewAttach$1();
        // doOnSuccess runs the storing handler before the subscriber's success action, so
        // initResponse is already set when the no-op success action runs.
        Single<InitializeAppResponse> withResponseHandler = observed.doOnSuccess(value -> invokeResponseHandler(responseHandler, value));
        RegistrationChoicePresenter$onFirstViewAttach$2 noOpHandler = RegistrationChoicePresenter$onFirstViewAttach$2.INSTANCE;
        io.reactivex.functions.Consumer<InitializeAppResponse> successAction = value -> invokeSuccessHandler(noOpHandler, value);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        // The Disposable from subscribe goes to disposeOnStop; errors are routed to the base
        // presenter's default handler.
        disposeOnStop(withResponseHandler.subscribe(successAction, error -> invokeErrorHandler(defaultErrorHandler, error)));
    }

    private final class _onFirstViewAttach$1 extends Lambda implements Function1 {
        _onFirstViewAttach$1() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((InitializeAppResponse) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(InitializeAppResponse response) {
            RegistrationChoicePresenter.this.initResponse = response;
            RegistrationChoiceView viewState = RegistrationChoicePresenter.this.getViewState();
            // Throws if the stream delivered null, before the view is handed the value.
            Intrinsics.checkNotNullExpressionValue(response, "it");
            viewState.setInitialAppResponse(response);
        }
    }

    /**
     * Returns Unit when a stored response was sent to the view, or null when initialization has
     * not finished yet, so a terms tap that comes too early is ignored.
     */
    public final Unit showConsents() {
        InitializeAppResponse it = initResponse;
        if (it != null) {
            getViewState().showConsents(it);
            return Unit.INSTANCE;
        }
        return null;
    }

    public final void onTermsClicked() {
        showConsents();
    }

    /**
     * Register and log in both open the phone screen; the view keeps which of the two was chosen.
     */
    public final void onRegisterClicked() {
        getViewState().showPhoneScreen(false);
    }

    public final void onLoginClicked() {
        getViewState().showPhoneScreen(true);
    }
}
