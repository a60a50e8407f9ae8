package com.zalnetia.core.repository;

import be.c_2;

import kotlin.jvm.functions.Function1;

/**
 * Shared Rx consumer; {@code kind} selects the repository entry point it forwards to.
 */
public final class RepositoryConsumer implements c_2 {
   /**
    * Numbers are specific to this class; the same number in RepositoryCallback or ResultMapper
    * reaches a different target. A wrong kind is not detected here.
    */
   public final int kind;
   public final Function1 function;

   public RepositoryConsumer(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void a(Object value) {
      // Kinds 0–2 go to ContentRepository, 3–9 to PointsRepository, 10–11 to ReceiptsRepository,
      // 12–14 to StatisticsRepository and 15–24 to StoreRepository. Any other value takes the
      // default.
      switch (kind) {
         case 0:
            ContentRepository.acceptRepositoryConsumerCase0(function, value);
            return;
         case 1:
            ContentRepository.acceptRepositoryConsumerCase1(function, value);
            return;
         case 2:
            ContentRepository.acceptRepositoryConsumerCase2(function, value);
            return;
         case 3:
            PointsRepository.acceptRepositoryConsumerCase3(function, value);
            return;
         case 4:
            PointsRepository.acceptRepositoryConsumerCase4(function, value);
            return;
         case 5:
            PointsRepository.acceptRepositoryConsumerCase5(function, value);
            return;
         case 6:
            PointsRepository.acceptRepositoryConsumerCase6(function, value);
            return;
         case 7:
            PointsRepository.acceptRepositoryConsumerCase7(function, value);
            return;
         case 8:
            PointsRepository.acceptRepositoryConsumerCase8(function, value);
            return;
         case 9:
            PointsRepository.acceptRepositoryConsumerCase9(function, value);
            return;
         case 10:
            ReceiptsRepository.acceptRepositoryConsumerCase10(function, value);
            return;
         case 11:
            ReceiptsRepository.acceptRepositoryConsumerCase11(function, value);
            return;
         // StatisticsRepository.loadStatistics depends on 12, 13 and 14 landing on its update,
         // success and error entry points respectively.
         case 12:
            StatisticsRepository.callStatisticsUpdate(function, value);
            return;
         case 13:
            StatisticsRepository.callStatisticsSuccess(function, value);
            return;
         case 14:
            StatisticsRepository.callStatisticsCallback(function, value);
            return;
         case 15:
            StoreRepository.acceptRepositoryConsumerCase15(function, value);
            return;
         case 16:
            StoreRepository.acceptRepositoryConsumerCase16(function, value);
            return;
         case 17:
            StoreRepository.acceptRepositoryConsumerCase17(function, value);
            return;
         case 18:
            StoreRepository.acceptRepositoryConsumerCase18(function, value);
            return;
         case 19:
            StoreRepository.acceptRepositoryConsumerCase19(function, value);
            return;
         case 20:
            StoreRepository.acceptRepositoryConsumerCase20(function, value);
            return;
         case 21:
            StoreRepository.acceptRepositoryConsumerCase21(function, value);
            return;
         case 22:
            StoreRepository.acceptRepositoryConsumerCase22(function, value);
            return;
         case 23:
            StoreRepository.acceptRepositoryConsumerCase23(function, value);
            return;
         case 24:
            StoreRepository.acceptRepositoryConsumerCase24(function, value);
            return;
         default:
            StoreRepository.acceptRepositoryConsumerCase25(function, value);
            return;
      }
   }
}
