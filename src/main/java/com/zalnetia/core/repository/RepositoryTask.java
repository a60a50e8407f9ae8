/*
 * Carries a repository and the response it should handle so that run can pass both to one static
 * method. The constructor used fixes the kind: AuthRepository with InitializeAppResponse gives 0,
 * ContentRepository with GetStoresResponse gives 1, StoreRepository with GetShopCategoriesResponse
 * gives 2, and ReceiptsRepository with a List gives 3.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.GetShopCategoriesResponse;
import com.zalnetia.api.models.response.GetStoresResponse;
import com.zalnetia.api.models.response.InitializeAppResponse;

import java.util.List;

/**
 * Shared background task; {@code kind} selects which repository work is run with the stored response.
 */
public final class RepositoryTask implements Runnable {
   public final int kind;
   /**
    * Typed as Object so a single field can hold any of the four repositories. run casts it back,
    * and the casts match because each constructor pairs its kind with these exact types.
    */
   public final Object repository;
   /**
    * Stored as Object for the same reason and cast in run to the response type or List that
    * matches the kind.
    */
   public final Object data;

   public RepositoryTask(AuthRepository repository, InitializeAppResponse data) {
      kind = 0;
      this.repository = repository;
      this.data = data;
   }

   public RepositoryTask(ContentRepository repository, GetStoresResponse data) {
      kind = 1;
      this.repository = repository;
      this.data = data;
   }

   public RepositoryTask(ReceiptsRepository repository, List data) {
      // This constructor assigns 3 although it appears before the one that assigns 2; run
      // dispatches on the number, not on declaration order.
      kind = 3;
      this.repository = repository;
      this.data = data;
   }

   public RepositoryTask(StoreRepository repository, GetShopCategoriesResponse data) {
      kind = 2;
      this.repository = repository;
      this.data = data;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            AuthRepository$initializeApp$1.runRepositoryTaskCase0((AuthRepository) repository, (InitializeAppResponse) data);
            return;
         case 1:
            ContentRepository$getSingleStores$1.runRepositoryTaskCase1((ContentRepository) repository, (GetStoresResponse) data);
            return;
         case 2:
            StoreRepository$loadShopOffers$2.runRepositoryTaskCase2((StoreRepository) repository, (GetShopCategoriesResponse) data);
            return;
         // Only the ReceiptsRepository constructor sets kind 3, so the casts below hold for every
         // task built here.
         default:
            ReceiptsRepository.runRepositoryTaskCase3((ReceiptsRepository) repository, (List) data);
            return;
      }
   }
}
