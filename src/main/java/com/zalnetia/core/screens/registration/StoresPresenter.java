/*
 * Runs the store-selection screen. On the first view attach it starts a store load from the
 * repository. It answers view requests by passing repository LiveData (all stores, a text search,
 * one store by id, payment configuration) to the view. It keeps the last known coordinates, set
 * through getAllStores(Location) or the setters, and uses them in the distance comparator behind
 * sortingStoreList. Selecting a store saves its external id in the repository before the view is
 * told about the selection.
 */
package com.zalnetia.core.screens.registration;

import android.location.Location;

import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.repository.StoreRepository;
import com.zalnetia.core.screens.BasePresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import moxy.InjectViewState;

import kotlin.Unit;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

@InjectViewState
public final class StoresPresenter extends BasePresenter<StoresView> {
   /**
    * Current position in degrees. Until a location or setter supplies one it stays 0.0, so
    * distances are then measured from (0, 0).
    */
   private double latitude;
   private double longitude;
   private final StoreRepository storeRepository;

   public StoresPresenter(StoreRepository storeRepository) {
      super();
      Intrinsics.checkNotNullParameter(storeRepository, "storeRepository");
      this.storeRepository = storeRepository;
   }

   private final void loadStores() {
      // The result is observed on the main thread; the success callback does nothing with it, and
      // failures go to the default handler from BasePresenter.
      Single request = this.storeRepository.loadStores().observeOn(AndroidSchedulers.mainThread());
      StoresPresenter$loadStores$1 onLoaded = StoresPresenter$loadStores$1.INSTANCE;
      Function1<Throwable, Unit> errorHandler = this.getDefaultErrorHandler();
      // The subscription is passed to disposeOnStop for disposal instead of being kept by this
      // method.
      this.disposeOnStop(request.subscribe(response -> invokeSuccessHandler(onLoaded, response), error -> invokeErrorHandler(errorHandler, error)));
   }

   /**
    * Adapts a Kotlin Function1 to the RxJava subscribe lambdas above; the null check rejects a
    * missing handler before it is invoked.
    */
   private static final void invokeSuccessHandler(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   private static final void invokeErrorHandler(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   /**
    * Comparator bridge for the shared distance comparator: the same ordering as sortingStoreList.
    */
   public static int compareStoresByDistance(StoresPresenter presenter, Store store, Store store1) {
      return compareByDistance(presenter, store, store1);
   }

   // Orders two stores by their distance from the current location; missing coordinates count as 0.
   private static final int compareByDistance(StoresPresenter presenter, Store store, Store store1) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      // One-slot arrays are used because Location.distanceBetween writes the distance in metres
      // into index 0.
      float[] results = new float[1];
      float[] results1 = new float[1];
      double latitude = presenter.latitude;
      double longitude = presenter.longitude;
      double storeLatitude;
      // A null store is treated like one with no coordinates, so its distance is measured to (0,
      // 0).
      if(store != null) {
         Float value = store.getLatitude();
         if(value != null) {
            storeLatitude = value.floatValue();
         } else {
            storeLatitude = 0.0D;
         }
      } else {
         storeLatitude = 0.0D;
      }

      double storeLongitude;
      if(store != null) {
         Float value = store.getLongitude();
         if(value != null) {
            storeLongitude = value.floatValue();
         } else {
            storeLongitude = 0.0D;
         }
      } else {
         storeLongitude = 0.0D;
      }

      Location.distanceBetween(latitude, longitude, storeLatitude, storeLongitude, results);
      double latitude1 = presenter.latitude;
      double longitude1 = presenter.longitude;
      double store1Latitude;
      if(store1 != null) {
         Float value = store1.getLatitude();
         if(value != null) {
            store1Latitude = value.floatValue();
         } else {
            store1Latitude = 0.0D;
         }
      } else {
         store1Latitude = 0.0D;
      }

      double store1Longitude;
      if(store1 != null) {
         Float value = store1.getLongitude();
         if(value != null) {
            store1Longitude = value.floatValue();
         } else {
            store1Longitude = 0.0D;
         }
      } else {
         store1Longitude = 0.0D;
      }

      Location.distanceBetween(latitude1, longitude1, store1Latitude, store1Longitude, results1);
      // The difference in metres is rounded to an int. For example, store A at 1200.0 m and store
      // B at 850.0 m give 350, which is positive, so A sorts after B. Differences under half a
      // metre round to 0, and the two stores then count as equal.
      return MathKt.roundToInt(results[0] - results1[0]);
   }

   public final void clickOnStore(Store store) {
      Intrinsics.checkNotNullParameter(store, "store");
      // The id is saved first, so the repository is updated before the view acts on the selection.
      this.storeRepository.saveStoreId(store.getExternalId());
      this.getViewState().clickOnSelectedStore(store);
   }

   // Computes each store's distance from the current location; the results are not used.
   public final void displaySortedListInConsole(List<Store> sortedList) {
      Intrinsics.checkNotNullParameter(sortedList, "sortedList");
      Iterator<Store> iterator = sortedList.iterator();

      while(iterator.hasNext()) {
         Store store = iterator.next();
         float[] results = new float[1];
         double latitude = this.latitude;
         double longitude = this.longitude;
         double storeLatitude;
         Float value;
         if((value = store.getLatitude()) != null) {
            storeLatitude = value.floatValue();
         } else {
            storeLatitude = 0.0D;
         }

         double storeLongitude;
         if((value = store.getLongitude()) != null) {
            storeLongitude = value.floatValue();
         } else {
            storeLongitude = 0.0D;
         }

         Location.distanceBetween(latitude, longitude, storeLatitude, storeLongitude, results);
      }

   }

   /**
    * The coordinates are left untouched, so a later sort uses whatever position was set before.
    */
   public final void getAllStores() {
      ((StoresView)this.getViewState()).initStores(this.storeRepository.getStores());
   }

   public final void getAllStores(Location location) {
      // A null location keeps the previous coordinates instead of resetting them to zero.
      if(location != null) {
         this.latitude = location.getLatitude();
         this.longitude = location.getLongitude();
      }

      ((StoresView)this.getViewState()).initStores(this.storeRepository.getStores());
   }

   public final void getAllStoresWhere(String str) {
      Intrinsics.checkNotNullParameter(str, "str");
      ((StoresView)this.getViewState()).initStores(this.storeRepository.getStoresByQuery(str));
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   public final void getPaymentConfiguration() {
      ((StoresView)this.getViewState()).getPaymentConfiguration(this.storeRepository.getPaymentConfiguration());
   }

   @Override
   public void onFirstViewAttach() {
      super.onFirstViewAttach();
      // Starts the store load once, when the first view attaches.
      this.loadStores();
   }

   public final void onStoreClick(Store store) {
      Intrinsics.checkNotNullParameter(store, "store");
      this.storeRepository.saveStoreId(store.getExternalId());
      // The adapter refresh goes out before the selection call, and both pass through the view
      // state in that order.
      this.getViewState().updateAdapter();
      this.getViewState().clickOnSelectedStore(store);
   }

   public final void setLatitude(double latitude) {
      this.latitude = latitude;
   }

   public final void setLongitude(double longitude) {
      this.longitude = longitude;
   }

   public final void showStore(long id) {
      ((StoresView)this.getViewState()).showStore(this.storeRepository.getStoreById(id));
   }

   /**
    * Returns a new list sorted nearest first and leaves the input unchanged. The sort is stable,
    * so stores that tie after rounding keep their input order.
    */
   public final List<Store> sortingStoreList(List<Store> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      return CollectionsKt.sortedWith(list, (store, store1) -> compareByDistance(this, store, store1));
   }

   public final void uploadAllStoresFromApiAndSaveInDb() {
      // Runs the same request as on first attach; each call starts another subscription.
      this.loadStores();
   }
}
