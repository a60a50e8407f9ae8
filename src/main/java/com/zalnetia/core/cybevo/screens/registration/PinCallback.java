package com.zalnetia.core.cybevo.screens.registration;

import io.reactivex.functions.Consumer;

import com.zalnetia.api.models.response.SendPinResponse;
import com.zalnetia.core.utils.Utils;

// One consumer for two jobs: kind 0 hands a pin response to the presenter, kind 1 logs an error under a tag
public final class PinCallback implements Consumer {
    public final int kind;
    public final Object payload;

    /**
     * The constructor fixes the kind and the payload type together; neither can change later.
     */
    public PinCallback(RegistrationPresenter presenter) {
        this.kind = 0;
        this.payload = presenter;
    }

    public PinCallback(String loggingTag) {
        this.kind = 1;
        this.payload = loggingTag;
    }

    @Override
    public final void accept(Object input) {
        // Any kind other than 0 logs. The input is cast to the type that kind expects, so an input
        // of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                RegistrationPresenter.forwardSendPinResponse((RegistrationPresenter) this.payload, (SendPinResponse) input);
                return;
            default:
                Utils.logErrorMessage((String) this.payload, (Throwable) input);
                return;
        }
    }
}
