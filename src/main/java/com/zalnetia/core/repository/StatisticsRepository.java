/*
 * Keeps ratings statistics in the local database and serves them from there. loadStatistics
 * fetches every statistic on an io thread and, before its subscriber sees the list, replaces the
 * stored rows in one DAO transaction. getAllStatistics and searchStatistics read through the DAO
 * as LiveData. loadStatisticsById returns a Single for one store's statistics without storing it.
 * The static call methods are the entry points that RepositoryConsumer and ResultMapper forward
 * to.
 */
package com.zalnetia.core.repository;

import androidx.lifecycle.LiveData;

import com.zalnetia.api.interfaces.ZalneTiaService;
import com.zalnetia.api.models.RatingsStatisticsModel;
import com.zalnetia.api.models.RatingsStoreStatisticsModel;
import com.zalnetia.core.db.LiquidDatabase;
import com.zalnetia.core.db.RatingsStatisticsDao;
import com.zalnetia.core.db.model.RatingsStatistics;
import com.zalnetia.core.db.model.RatingsStatisticsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class StatisticsRepository {

   /**
    * Source of both the full statistics list and the per-store statistics.
    */
   private ZalneTiaService service;

   /**
    * Holds the ratings statistics DAO that the save step and the two LiveData reads use.
    */
   private LiquidDatabase database;

   public StatisticsRepository(ZalneTiaService service, LiquidDatabase database) {
      this.service = service;
      this.database = database;
   }

   @SuppressWarnings("unchecked")
   public final void loadStatistics() {
      // The request starts only when subscribe is called below, and the io scheduler carries the
      // whole chain.
      Single single = service.getRatingsStatistics();

      // Inner class, so it reaches this repository's database field when it saves the response.
      LoadStatisticsCallback callback = new LoadStatisticsCallback();
      // The save runs in doOnSuccess, so it completes before the success consumer is called; if
      // the save throws, the Single signals an error to the error consumer instead.
      single = single
         .subscribeOn(Schedulers.io())
         .doOnSuccess(new RepositoryConsumer(callback, 12));

      // Both consumers ignore their input, so callers get no result or error back from this
      // method; the refreshed rows reach them only through the LiveData reads.
      single
         .subscribe(new RepositoryConsumer(StatisticsNoopSuccess.INSTANCE, 13),
               new RepositoryConsumer(StatisticsNoopError.INSTANCE, 14));
   }

   // Static entry points used by the shared Rx callback classes.
   public static void callStatisticsSuccess(Function1 function, Object value) {
      invokeStatisticsSuccess(function, value);
   }

   public static void callStatisticsUpdate(Function1 function, Object value) {
      invokeStatisticsUpdate(function, value);
   }

   /**
    * Entry point for ResultMapper kind 13; it returns the function's result after the cast in
    * invokeStatisticsById.
    */
   public static RatingsStoreStatisticsModel callStatisticsById(Function1 function, Object value) {
      return invokeStatisticsById(function, value);
   }

   public static void callStatisticsCallback(Function1 function, Object value) {
      invokeStatisticsCallback(function, value);
   }

   private static final void invokeStatisticsUpdate(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void invokeStatisticsSuccess(Function1 function, Object value) {
      function.invoke(value);
   }

   private static final void invokeStatisticsCallback(Function1 function, Object value) {
      function.invoke(value);
   }

   public final LiveData<List<RatingsStatistics>> getAllStatistics() {
      // The query and any later updates are handled by the DAO; the LiveData re-emits after
      // deleteAndInsertInTransaction changes the table only if the DAO's query is observable.
      return database.ratingsStatisticsDao().loadAll();
   }

   public final LiveData<List<RatingsStatistics>> searchStatistics(String query) {
      // A null query fails here with an exception before the DAO is called.
      Intrinsics.checkNotNullParameter(query, "query");
      return database.ratingsStatisticsDao().loadBySearch(query);
   }

   private static final RatingsStoreStatisticsModel invokeStatisticsById(Function1 function, Object value) {
      // A result of any other type throws ClassCastException inside the Rx map step, and the
      // Single emits it as an error.
      return (RatingsStoreStatisticsModel) function.invoke(value);
   }

   /**
    * Nothing is written to the database on this path; the model is passed through
    * StatisticsIdentityMapper, which only rejects a null.
    */
   public final Single<RatingsStoreStatisticsModel> loadStatisticsById(long id) {
      Single single = service.getRatingsStoreStatistics(id);
      single = single.subscribeOn(Schedulers.io());
      ResultMapper function = new ResultMapper(StatisticsIdentityMapper.INSTANCE, 13);
      Single mapped = single.map(function);

      // subscribeOn is applied both before and after map; for a Single, the call closest to the
      // source decides the thread, and here both name the io scheduler.
      return mapped.subscribeOn(Schedulers.io());
   }


   /**
    * Receives the response list in doOnSuccess and turns it into database rows.
    */
   private final class LoadStatisticsCallback extends Lambda implements Function1 {
      public LoadStatisticsCallback() {
         super(1);
      }

      @Override
      public Object invoke(Object response) {
         invoke((List) response);
         return Unit.INSTANCE;
      }

      public final void invoke(List response) {
         RatingsStatisticsDao dao = database.ratingsStatisticsDao();
         // A null response list throws here, and that error reaches the error consumer.
         Intrinsics.checkNotNullExpressionValue(response, "response");

         // Sized to the response length for a collection, or to 10 otherwise, so a list of 40
         // items fills the list without regrowing.
         ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(response, 10));

         for (Object item : response) {
            RatingsStatisticsModel it = (RatingsStatisticsModel) item;
            // Each model is converted one to one, so the saved rows keep the order of the
            // response.
            RatingsStatistics entity = RatingsStatisticsKt.toRatingsStatistics(it);
            converted.add(entity);
         }

         ArrayList statistics = converted;
         // Deleting and inserting in one transaction means a failure leaves the previous rows in
         // place; an empty response removes every stored row.
         dao.deleteAndInsertInTransaction(statistics);
      }
   }
}
