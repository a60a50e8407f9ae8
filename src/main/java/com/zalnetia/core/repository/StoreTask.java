/*
 * Passes a StoreRepository and a GetStoresResponse to one of two static handlers when run, usually
 * on a background thread. Kind 0 picks the getSingleStores handler, and every other value picks
 * the loadStores handler.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.GetStoresResponse;

/**
 * Background task that hands a stores response to the store repository; {@code kind} selects the handler.
 */
public final class StoreTask implements Runnable {
   /**
    * Only 0 has its own case; 1, and any other value, reaches the default branch.
    */
   public final int kind;
   public final StoreRepository repository;
   public final GetStoresResponse response;

   public StoreTask(StoreRepository repository, GetStoresResponse response, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.response = response;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            StoreRepository$getSingleStores$1.runStoreTaskCase0(repository, response);
            return;
         default:
            // Kind 1, or any kind other than 0, reaches this handler.
            StoreRepository$loadStores$1.runStoreTaskCase1(repository, response);
            return;
      }
   }
}
