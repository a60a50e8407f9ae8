/*
 * Wraps a no-argument callback as a Kotlin Function0: invoking it runs the wrapped callback once
 * and returns Unit. The registration screen passes it as the positive action of the pin-on-its-way
 * alert.
 */
package com.app.cybevo.auth.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinMessageCallback extends Lambda implements Function0 {

    public final Function0<Unit> $onPositiveButtonClick;

    public PinMessageCallback(Function0<Unit> onPositiveButtonClick) {
        super(0);
        this.$onPositiveButtonClick = onPositiveButtonClick;
    }

    @Override
    public Object invoke() {
        this.$onPositiveButtonClick.invoke();
        return Unit.INSTANCE;
    }
}
