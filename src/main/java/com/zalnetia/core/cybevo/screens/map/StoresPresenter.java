/*
 * Presents store lists to a StoresView. Each query takes an Rx source from StoreRepository, moves
 * it to the Android main thread, wraps the success and error callbacks in StoresConsumer objects,
 * and registers the subscription with disposeOnStop. Success callbacks push results through
 * getViewState, and errors go to the default error handler. The latitude and longitude fields are
 * shared state: getNearestStore and getAllStores(Location) overwrite them, and the comparator in
 * sortingStoreList reads them, so a position must be set before sorting or distances are measured
 * from (0, 0). The first view attach starts loadStores.
 */
package com.zalnetia.core.cybevo.screens.map;

import android.location.Location;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Comparator;
import java.util.List;

import moxy.InjectViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;

import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import io.reactivex.internal.functions.Functions;

@InjectViewState
public final class StoresPresenter extends BasePresenter<StoresView> {
    private final StoreRepository storeRepository;
    /**
     * Both coordinates start at 0.0 and keep their last value when a later call passes a null
     * Location.
     */
    private double latitude;
    private double longitude;

    public StoresPresenter(StoreRepository storeRepository) {
        this.storeRepository = storeRepository;
    }

    /**
     * The success callback discards the response, so this method only starts the repository call.
     * Failures reach the default error handler, and the subscription is disposed when the
     * presenter stops.
     */
    private final void loadStores() {
        Single single = this.storeRepository.loadStores().observeOn(AndroidSchedulers.mainThread());
        StoresPresenter$loadStores$1 onSuccess = StoresPresenter$loadStores$1.INSTANCE;
        StoresConsumer successConsumer = new StoresConsumer(onSuccess, 29);
        Function1<Throwable, Unit> defaultErrorHandler = getDefaultErrorHandler();
        this.disposeOnStop(single.subscribe(successConsumer, new StoresConsumer(defaultErrorHandler, 0)));
    }

    public final void getAllStores() {
        // A Maybe ends with a value, an error or empty completion; the empty case reaches
        // Functions.EMPTY_ACTION and leaves the view untouched.
        Maybe flowable = this.storeRepository.getStoresRx().observeOn(AndroidSchedulers.mainThread());
        final class AllStoresHandler extends Lambda implements Function1 {
            public AllStoresHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((List<Store>) o);
                return Unit.INSTANCE;
            }

            public void invoke(List<Store> it) {
                StoresView viewState = StoresPresenter.this.getViewState();
                // Throws on a null list before the view is touched; otherwise the emitted list,
                // even an empty one, goes to initStores.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                viewState.initStores(it);
            }
        }
        AllStoresHandler handler = new AllStoresHandler();
        StoresConsumer storeListConsumer = new StoresConsumer(handler, 25);
        Function1<Throwable, Unit> defaultErrorHandler = this.getDefaultErrorHandler();
        this.disposeOnStop(flowable.subscribe(storeListConsumer, new StoresConsumer(defaultErrorHandler, 26), Functions.EMPTY_ACTION));
    }

    public final void getAllStoresWhere(String str) {
        // A null str throws here, before any query starts.
        Intrinsics.checkNotNullParameter(str, "str");
        // Results reach the view through the same initStores call as getAllStores, so the view
        // gets no signal that the list was filtered.
        Maybe flowable = this.storeRepository.getStoresByNameAddressCityZipRx(str).observeOn(AndroidSchedulers.mainThread());
        final class StoresWhereHandler extends Lambda implements Function1 {
            public StoresWhereHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((List<Store>) o);
                return Unit.INSTANCE;
            }

            public void invoke(List<Store> it) {
                StoresView viewState = StoresPresenter.this.getViewState();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                viewState.initStores(it);
            }
        }
        StoresWhereHandler handler = new StoresWhereHandler();
        StoresConsumer storeListConsumer = new StoresConsumer(handler, 27);
        Function1<Throwable, Unit> defaultErrorHandler = this.getDefaultErrorHandler();
        this.disposeOnStop(flowable.subscribe(storeListConsumer, new StoresConsumer(defaultErrorHandler, 28), Functions.EMPTY_ACTION));
    }

    public final void showStore(long id) {
        // When no store has this id the Maybe completes empty, and showStore is never called on
        // the view.
        Maybe flowable = this.storeRepository.getStoreByIdRx(id).observeOn(AndroidSchedulers.mainThread());
        final class ShowStoreHandler extends Lambda implements Function1 {
            public ShowStoreHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.invoke((Store) o);
                return Unit.INSTANCE;
            }

            public void invoke(Store it) {
                // Unlike the list handlers, this one does no null check on the emitted store
                // before passing it on.
                StoresPresenter.this.getViewState().showStore(it);
            }
        }

        ShowStoreHandler handler = new ShowStoreHandler();
        StoresConsumer consumer = new StoresConsumer(handler, 23);
        Function1<Throwable, Unit> defaultErrorHandler = this.getDefaultErrorHandler();
        this.disposeOnStop(flowable.subscribe(consumer, new StoresConsumer(defaultErrorHandler, 24), Functions.EMPTY_ACTION));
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
     * Returns null when location is null or list is empty. Otherwise it sorts the whole list by
     * distance from location and takes the first element; for example, stores 300 m and 80 m away
     * yield the 80 m store.
     */
    public final Store getNearestStore(Location location, List<Store> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Store nearestStore = null;
        // The position must be stored first, because sortingStoreList reads these fields and not
        // the Location itself.
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
        if (!list.isEmpty() && location != null) {
            nearestStore = (Store) this.sortingStoreList(list).get(0);
        }
        return nearestStore;
    }

    /**
     * Only updates the stored position before loading; the list that getAllStores delivers is not
     * sorted here.
     */
    public final void getAllStores(Location location) {
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
        this.getAllStores();
    }

    /**
     * Returns a new list from sortedWith and leaves list unchanged; the sort is stable, so stores
     * that compare equal keep their input order.
     */
    public final List<Store> sortingStoreList(List<Store> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        final class StoreDistanceComparator extends Lambda<Integer> implements Function2<Store, Store, Integer> {
            public StoreDistanceComparator() {
                super(2);
            }

            @Override
            public final Integer invoke(Store p1, Store p2) {
                // distanceBetween writes the distance in meters into element 0 of each of these
                // one-element arrays.
                float[] firstDistance = new float[1];
                float[] secondDistance = new float[1];
                double currentLatitude = StoresPresenter.this.getLatitude();
                double currentLongitude = StoresPresenter.this.getLongitude();

                // Stores without coordinates are measured from (0, 0)
                double storeLatitude = 0.0;
                if (p1 != null) {
                    Float value = p1.getLatitude();
                    if (value != null) {
                        // Store coordinates are Float values widened to double, so they carry only
                        // float precision.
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
                // Rounding the meter difference makes stores within about half a meter of each
                // other compare equal. For example, 1200.4 against 1200.0 gives 0.4, which rounds
                // to 0, while 500 against 1500 gives -1000 and puts the first store ahead.
                return MathKt.roundToInt(firstDistance[0] - secondDistance[0]);
            }
        }

        // A new comparator object is built for every comparison, and each comparison calls
        // distanceBetween twice, so sorting n stores takes on the order of 2·n·log n distance
        // computations.
        Comparator comparator = (left, right) -> compareStores(new StoreDistanceComparator(), left, right);
        List sortedStores = CollectionsKt.sortedWith(list, comparator);
        return sortedStores;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loading starts only on the first attach, not when a view re-attaches later.
        this.loadStores();
    }

    public final void uploadAllStoresFromApiAndSaveInDb() {
        // Public entry point to the same repository load that the first attach starts.
        this.loadStores();
    }

    public final void onStoreClick(Store store) {
        Intrinsics.checkNotNullParameter(store, "store");
        // The external id is saved before either view call, so updateAdapter and
        // clickOnSelectedStore both run after the repository has stored the selection; a null
        // store throws before anything is saved.
        this.storeRepository.saveStoreId(store.getExternalId());
        this.getViewState().updateAdapter();
        this.getViewState().clickOnSelectedStore(store);
    }

    // Static bridges used by the shared consumer and comparator adapters.

    /**
     * Comparator bridge: runs the distance comparison of sortingStoreList for two stores.
     */
    public static int compareStores(Function2 function, Object first, Object second) {
        // Uses the same helper as invokeSortingStoreListLambda6, which rejects a null function and
        // turns its Integer result into an int.
        return sortingStoreList$lambda$6(function, first, second);
    }

    /**
     * Bridge for the shared presenter consumer: hands the loaded-stores value to its callback.
     */
    public static void acceptLoadStores(Function1 function, Object value) {
        // Uses the same helper as invokeLoadStoresLambda9, so both entry points behave
        // identically.
        loadStores$lambda$9(function, value);
    }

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

    /**
     * Each of these helpers rejects a null function, then invokes it with the value unchanged; the
     * helpers differ only in name.
     */
    private static final void getAllStores$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void getAllStores$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void getAllStoresWhere$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void getAllStoresWhere$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadStores$lambda$10(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadStores$lambda$9(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void showStore$lambda$7(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void showStore$lambda$8(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final int sortingStoreList$lambda$6(Function2 $tmp0, Object first, Object second) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        // The int is the comparator's rounded meter difference: its sign orders the two stores and
        // its size is not used further.
        return ((Number) $tmp0.invoke(first, second)).intValue();
    }
}
