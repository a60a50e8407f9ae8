package com.zalnetia.core.cybevo.screens.map;

import android.location.Location;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import hf.Function1;
import hf.Function2;

import if_.Intrinsics;
import if_.Lambda;

import java.util.Comparator;
import java.util.List;

import moxy.InjectViewState;

import adapters.ConsumerAdapter;

import we.Unit;

import xd.c_2;
import xd.m_2;

import xe.n_2;
import xe.w_2;

import app.ui.clicks2.DistanceComparator;

/**
 * The presenter remembers the last known position in latitude/longitude. It starts at (0, 0) until
 * a non-null Location arrives, and every distance sort measures from it.
 */
@InjectViewState
public final class StoresPresenter extends BasePresenter<StoresView> {
    private final StoreRepository storeRepository;
    private double latitude;
    private double longitude;

    public StoresPresenter(StoreRepository storeRepository) {
        this.storeRepository = storeRepository;
    }

    private final void loadStores() {
        // The success handler ignores the response, so the view only hears about this request
        // through the default error handler.
        m_2 single = this.storeRepository.loadStores().g(yd.a_2.a());
        StoresPresenter$loadStores$1 onSuccess = StoresPresenter$loadStores$1.INSTANCE;
        ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess, 29);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        this.disposeOnStop(single.h(successConsumer, new StoresConsumer(defaultErrorHandler, 0)));
    }

    public final void getAllStores() {
        c_2 flowable = this.storeRepository.getStoresRx().c(yd.a_2.a());
        // Each emitted list is passed whole to initStores and replaces what the view shows.
        final class AllStoresHandler extends Lambda implements Function1 {
            public AllStoresHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((List<Store>) o);
                return Unit.a;
            }

            public void invoke(List<Store> it) {
                StoresView viewState = StoresPresenter.this.getViewState();
                Intrinsics.e(it, "it");
                viewState.initStores(it);
            }
        }
        AllStoresHandler handler = new AllStoresHandler();
        ConsumerAdapter storeListConsumer = new ConsumerAdapter(handler, 25);
        Function1<Throwable, Unit> defaultErrorHandler = this.getDefaultErrorHandler();
        this.disposeOnStop(flowable.d(storeListConsumer, new ConsumerAdapter(defaultErrorHandler, 26), de.a_2.b));
    }

    public final void getAllStoresWhere(String str) {
        Intrinsics.f(str, "str");
        // This works like getAllStores, except the repository filters the list by str.
        c_2 flowable = this.storeRepository.getStoresByNameAddressCityZipRx(str).c(yd.a_2.a());
        final class StoresWhereHandler extends Lambda implements Function1 {
            public StoresWhereHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((List<Store>) o);
                return Unit.a;
            }

            public void invoke(List<Store> it) {
                StoresView viewState = StoresPresenter.this.getViewState();
                Intrinsics.e(it, "it");
                viewState.initStores(it);
            }
        }
        StoresWhereHandler handler = new StoresWhereHandler();
        ConsumerAdapter storeListConsumer = new ConsumerAdapter(handler, 27);
        Function1<Throwable, Unit> defaultErrorHandler = this.getDefaultErrorHandler();
        this.disposeOnStop(flowable.d(storeListConsumer, new ConsumerAdapter(defaultErrorHandler, 28), de.a_2.b));
    }

    /**
     * The single store emitted for this id goes straight to the view.
     */
    public final void showStore(long id) {
        c_2 flowable = this.storeRepository.getStoreByIdRx(id).c(yd.a_2.a());
        final class ShowStoreHandler extends Lambda implements Function1 {
            public ShowStoreHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((Store) o);
                return Unit.a;
            }

            public void invoke(Store it) {
                StoresPresenter.this.getViewState().showStore(it);
            }
        }

        ShowStoreHandler handler = new ShowStoreHandler();
        ConsumerAdapter consumer = new ConsumerAdapter(handler, 23);
        Function1<Throwable, Unit> defaultErrorHandler = this.getDefaultErrorHandler();
        this.disposeOnStop(flowable.d(consumer, new ConsumerAdapter(defaultErrorHandler, 24), de.a_2.b));
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns null when the list is empty or the location is null. A non-null location first
     * updates the stored position, which the sort then uses. A null location leaves the old
     * position in place and picks no store.
     */
    public final Store getNearestStore(Location location, List<Store> list) {
        Intrinsics.f(list, "list");
        Store nearestStore = null;
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
        if (!list.isEmpty() && location != null) {
            // The whole list is sorted just to take element 0, the store with the smallest
            // measured distance.
            nearestStore = (Store) this.sortingStoreList(list).get(0);
        }
        return nearestStore;
    }

    /**
     * Only the position is recorded here. getAllStores() itself sends the list unsorted.
     */
    public final void getAllStores(Location location) {
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
        this.getAllStores();
    }

    public final List<Store> sortingStoreList(List<Store> list) {
        Intrinsics.f(list, "list");
        final class StoreDistanceComparator extends Lambda<Integer> implements Function2<Store, Store, Integer> {
            public StoreDistanceComparator() {
                super(2);
            }

            @Override
            public final Integer invoke(Store p1, Store p2) {
                float[] firstDistance = new float[1];
                float[] secondDistance = new float[1];
                // The position is read from the presenter on every comparison. Changing latitude
                // or longitude while a sort runs would make the comparisons inconsistent.
                double currentLatitude = StoresPresenter.this.getLatitude();
                double currentLongitude = StoresPresenter.this.getLongitude();

                // Stores without coordinates are measured from (0, 0)
                double storeLatitude = 0.0;
                // A null store gets the same (0, 0) default as a store missing a coordinate.
                if (p1 != null) {
                    Float value = p1.getLatitude();
                    if (value != null) {
                        storeLatitude = (double) (value.floatValue());
                    }
                }

                double storeLongitude = 0.0;
                if (p1 != null) {
                    Float value = p1.getLongitude();
                    if (value != null) {
                        storeLongitude = (double) value.floatValue();
                    }
                }

                // distanceBetween writes the distance in meters into element 0 of the array.
                Location.distanceBetween(currentLatitude, currentLongitude, storeLatitude, storeLongitude, firstDistance);
                currentLatitude = StoresPresenter.this.getLatitude();
                currentLongitude = StoresPresenter.this.getLongitude();

                storeLatitude = 0.0;
                if (p2 != null) {
                    Float value = p2.getLatitude();
                    if (value != null) {
                        storeLatitude = (double) (value.floatValue());
                    }
                }

                storeLongitude = 0.0;
                if (p2 != null) {
                    Float value = p2.getLongitude();
                    if (value != null) {
                        storeLongitude = (double) value.floatValue();
                    }
                }

                Location.distanceBetween(currentLatitude, currentLongitude, storeLatitude, storeLongitude, secondDistance);
                // The difference is negative when p1 is nearer. For example, 120 m against 450 m
                // gives -330.0.
                return w_2.h(firstDistance[0] - secondDistance[0]);
            }
        }

        Comparator comparator = new DistanceComparator(new StoreDistanceComparator());
        List sortedStores = n_2.b0(list, comparator);
        return sortedStores;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // This runs once per presenter, on the first attach, so stores are requested once rather
        // than on every re-attach.
        this.loadStores();
    }

    public final void uploadAllStoresFromApiAndSaveInDb() {
        // This is the same request as on first attach, reachable from the view for a reload.
        this.loadStores();
    }

    public final void onStoreClick(Store store) {
        Intrinsics.f(store, "store");
        // The external id is what gets saved, before the adapter refresh and the click callback.
        this.storeRepository.saveStoreId(store.getExternalId());
        this.getViewState().updateAdapter();
        this.getViewState().clickOnSelectedStore(store);
    }

    // Static bridges used by the shared consumer and comparator adapters.

    public static void invokeGetAllStoresLambda1(Function1 function, Object value) {
        getAllStores$lambda$1(function, value);
    }

    public static void invokeLoadStoresLambda10(Function1 function, Object value) {
        loadStores$lambda$10(function, value);
    }

    public static void invokeGetAllStoresLambda0(Function1 function, Object value) {
        getAllStores$lambda$0(function, value);
    }

    public static void invokeGetAllStoresWhereLambda3(Function1 function, Object value) {
        getAllStoresWhere$lambda$3(function, value);
    }

    public static void invokeLoadStoresLambda9(Function1 function, Object value) {
        loadStores$lambda$9(function, value);
    }

    public static void invokeShowStoreLambda7(Function1 function, Object value) {
        showStore$lambda$7(function, value);
    }

    public static int invokeSortingStoreListLambda6(Function2 function, Object first, Object second) {
        return sortingStoreList$lambda$6(function, first, second);
    }

    public static void invokeGetAllStoresWhereLambda2(Function1 function, Object value) {
        getAllStoresWhere$lambda$2(function, value);
    }

    public static void invokeShowStoreLambda8(Function1 function, Object value) {
        showStore$lambda$8(function, value);
    }

    private static final void getAllStores$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void getAllStores$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void getAllStoresWhere$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void getAllStoresWhere$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadStores$lambda$10(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadStores$lambda$9(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void showStore$lambda$7(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void showStore$lambda$8(Function1 $tmp0, Object value) {
        Intrinsics.f($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * The comparator result is cast to Number, so any other return type throws ClassCastException.
     */
    private static final int sortingStoreList$lambda$6(Function2 $tmp0, Object first, Object second) {
        Intrinsics.f($tmp0, "$tmp0");
        return ((Number) $tmp0.invoke(first, second)).intValue();
    }
}
