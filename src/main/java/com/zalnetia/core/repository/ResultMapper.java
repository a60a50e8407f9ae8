package com.zalnetia.core.repository;

import be.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Shared Rx mapping function; {@code kind} selects the repository entry point it forwards to.
 */
public final class ResultMapper implements d_2 {
   /**
    * Numbering is separate from RepositoryMapper and ResponseMapper even though all three are
    * mapping functions. Kind 13 belongs to StatisticsRepository.loadStatisticsById.
    */
   public final int kind;
   public final Function1 function;

   public ResultMapper(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object a(Object value) {
      // Kinds 0–4 go to PointsRepository, 5–6 to RatingRepository, 7–12 to ReceiptsRepository and
      // 13 to StatisticsRepository. Kinds 14–26 go to StoreRepository, and every other value takes
      // the StoreRepository default.
      switch (kind) {
         case 0:
            return PointsRepository.applyResultMapperCase0(function, value);
         case 1:
            return PointsRepository.applyResultMapperCase1(function, value);
         case 2:
            return PointsRepository.applyResultMapperCase2(function, value);
         case 3:
            return PointsRepository.applyResultMapperCase3(function, value);
         case 4:
            return PointsRepository.applyResultMapperCase4(function, value);
         case 5:
            return RatingRepository.applyResultMapperCase5(function, value);
         case 6:
            return RatingRepository.applyResultMapperCase6(function, value);
         case 7:
            return ReceiptsRepository.applyResultMapperCase7(function, value);
         case 8:
            return ReceiptsRepository.applyResultMapperCase8(function, value);
         case 9:
            return ReceiptsRepository.applyResultMapperCase9(function, value);
         case 10:
            return ReceiptsRepository.applyResultMapperCase10(function, value);
         case 11:
            return ReceiptsRepository.applyResultMapperCase11(function, value);
         case 12:
            return ReceiptsRepository.applyResultMapperCase12(function, value);
         case 13:
            return StatisticsRepository.callStatisticsById(function, value);
         case 14:
            return StoreRepository.applyResultMapperCase14(function, value);
         case 15:
            return StoreRepository.applyResultMapperCase15(function, value);
         case 16:
            return StoreRepository.applyResultMapperCase16(function, value);
         case 17:
            return StoreRepository.applyResultMapperCase17(function, value);
         case 18:
            return StoreRepository.applyResultMapperCase18(function, value);
         case 19:
            return StoreRepository.applyResultMapperCase19(function, value);
         case 20:
            return StoreRepository.applyResultMapperCase20(function, value);
         case 21:
            return StoreRepository.applyResultMapperCase21(function, value);
         case 22:
            return StoreRepository.applyResultMapperCase22(function, value);
         case 23:
            return StoreRepository.applyResultMapperCase23(function, value);
         case 24:
            return StoreRepository.applyResultMapperCase24(function, value);
         case 25:
            return StoreRepository.applyResultMapperCase25(function, value);
         case 26:
            return StoreRepository.applyResultMapperCase26(function, value);
         default:
            return StoreRepository.applyResultMapperCase27(function, value);
      }
   }
}
