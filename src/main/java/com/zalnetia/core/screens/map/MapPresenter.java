package com.zalnetia.core.screens.map;

import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import hf.l_2;

import if_.k_2;

import moxy.InjectViewState;

import we.n_2;

import xd.m_2;

/**
 * Presenter for the store map. Moxy injects a view state, so getViewState() calls reach
 * MapView$$State, not the view itself.
 */
@InjectViewState
public final class MapPresenter extends BasePresenter<MapView> {

    private final StoreRepository storeRepository;

    public MapPresenter(StoreRepository storeRepository) {
        super();
        k_2.f(storeRepository, "storeRepository");
        this.storeRepository = storeRepository;
    }

    /**
     * Same body as dispatchStoresUpdated: hands obj to tmp0.invoke.
     */
    public static void dispatchStoresLoaded(l_2 tmp0, Object obj) {
        handleStoresLoaded(tmp0, obj);
    }

    /**
     * ConsumerAdapter with selector 0 lands here. onFirstViewAttach builds that adapter around the
     * default error handler.
     */
    public static void dispatchStoresUpdated(l_2 tmp0, Object obj) {
        handleStoresUpdated(tmp0, obj);
    }

    private static final void handleStoresLoaded(l_2 tmp0, Object obj) {
        k_2.f(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    private static final void handleStoresUpdated(l_2 tmp0, Object obj) {
        k_2.f(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    @Override
    public void attachView(MapView view) {
        super.attachView(view);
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

        final m_2 storesSingle = storeRepository.loadStores().g(yd.a_2.a());

        final com.zalnetia.core.cybevo.screens.map.MapConsumerAdapter onStoresLoaded = new com.zalnetia.core.cybevo.screens.map.MapConsumerAdapter(MapPresenter$onFirstViewAttach$1.INSTANCE, 29);
        final l_2<Throwable, n_2> defaultErrorHandler = getDefaultErrorHandler();

        // The error path goes through ConsumerAdapter selector 0.
        disposeOnStop(storesSingle.h(onStoresLoaded, new ConsumerAdapter(defaultErrorHandler, 0)));
    }

    public final void showStores() {
        final MapView viewState = getViewState();
        viewState.showStores(storeRepository.getStores());
    }
}
