/*
 * Drives the map screen through the Moxy view state. On the first view attach it starts loading
 * stores through StoreRepository and observes the result on the Android main thread. On every view
 * attach it pushes the repository's stores LiveData and a section-name command to the view state.
 * The load subscription uses the shared no-op function as its success callback and sends errors to
 * the presenter's default error handler.
 */
package com.zalnetia.core.screens.map;

import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import kotlin.Unit;

import io.reactivex.Single;

@InjectViewState
public final class MapPresenter extends BasePresenter<MapView> {

    private final StoreRepository storeRepository;

    public MapPresenter(StoreRepository storeRepository) {
        super();
        // Rejects a null repository at construction, rather than at the first attachView or
        // onFirstViewAttach call.
        Intrinsics.checkNotNullParameter(storeRepository, "storeRepository");
        this.storeRepository = storeRepository;
    }

    public static void dispatchStoresLoaded(Function1 tmp0, Object obj) {
        handleStoresLoaded(tmp0, obj);
    }

    /**
     * ConsumerAdapter with selector 0 lands here. onFirstViewAttach hands the default error handler
     * to StoresConsumer instead, whose selector 0 does the same.
     */
    public static void dispatchStoresUpdated(Function1 tmp0, Object obj) {
        handleStoresUpdated(tmp0, obj);
    }

    /**
     * Same body as handleStoresUpdated: fail fast on a null callback, then pass the value through
     * unchanged.
     */
    private static final void handleStoresLoaded(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    private static final void handleStoresUpdated(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public void attachView(MapView view) {
        super.attachView(view);
        // Runs on every attach, not only the first, so a re-created view receives the LiveData
        // again. It does not wait for the load started in onFirstViewAttach.
        final MapView viewState = getViewState();

        viewState.showStores(storeRepository.getStores());
        viewState.showSectionName();
    }

    public final StoreRepository getStoreRepository() {
        return storeRepository;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // observeOn moves both the success and error callbacks onto the main thread, where the
        // view state is updated.
        final Single storesSingle = storeRepository.loadStores().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        final com.zalnetia.core.cybevo.screens.map.StoresConsumer onStoresLoaded = new com.zalnetia.core.cybevo.screens.map.StoresConsumer(MapPresenter$onFirstViewAttach$1.INSTANCE, 29);
        final Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();

        // The error path goes through StoresConsumer selector 0.
        disposeOnStop(storesSingle.subscribe(onStoresLoaded, new com.zalnetia.core.cybevo.screens.map.StoresConsumer(defaultErrorHandler, 0)));
    }

    public final void showStores() {
        final MapView viewState = getViewState();
        viewState.showStores(storeRepository.getStores());
    }
}
