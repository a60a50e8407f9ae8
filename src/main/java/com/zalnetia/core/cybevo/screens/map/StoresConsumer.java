/*
 * Adapts a Kotlin callback to an RxJava Consumer. Each received value is routed through one of
 * StoresPresenter's static bridges, chosen by an integer fixed at construction.
 */
package com.zalnetia.core.cybevo.screens.map;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Consumer shared by StoresPresenter's subscriptions. The selector picks the presenter bridge
 * that hands the received value (a store list, a store, a response or an error) to the callback.
 */
public final class StoresConsumer implements Consumer {
    /**
     * Read on every accept; only 23 to 29 have their own case.
     */
    public final int selector;
    /**
     * Both Function1 and Consumer are raw types, so values arrive as Object and are passed on
     * without any cast here.
     */
    public final Function1 callback;

    public StoresConsumer(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // Worked case: new StoresConsumer(cb, 25).accept(list) calls invokeGetAllStoresLambda0(cb,
        // list) and returns. A selector of 5 matches no case and takes the default bridge.
        switch (this.selector) {
            case 23:
                StoresPresenter.invokeShowStoreLambda7(this.callback, value);
                return;
            case 24:
                StoresPresenter.invokeShowStoreLambda8(this.callback, value);
                return;
            case 25:
                StoresPresenter.invokeGetAllStoresLambda0(this.callback, value);
                return;
            case 26:
                StoresPresenter.invokeGetAllStoresLambda1(this.callback, value);
                return;
            case 27:
                StoresPresenter.invokeGetAllStoresWhereLambda2(this.callback, value);
                return;
            case 28:
                StoresPresenter.invokeGetAllStoresWhereLambda3(this.callback, value);
                return;
            case 29:
                StoresPresenter.invokeLoadStoresLambda9(this.callback, value);
                return;
            // 0 is the error path of loadStores.
            default:
                StoresPresenter.invokeLoadStoresLambda10(this.callback, value);
                return;
        }
    }
}
