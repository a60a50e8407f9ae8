/*
 * Wraps a Function1 together with a kind, and method a returns the result of one of thirty static
 * mapping methods. Kinds 0 to 3 go to one handler each on receipt and store helper classes: the
 * receipts-with-stores load, the two transaction status checks and the basket processing. Kinds 4
 * through 29, plus any value outside 0 to 29, go to AuthRepository. The stored function and the
 * value are passed on unchanged, and the chosen method's return value is returned as is.
 */
package com.zalnetia.core.repository;

import be.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Shared Rx mapping function; {@code kind} selects the repository entry point it forwards to.
 */
public final class ResponseMapper implements d_2 {
   /**
    * Chooses the static method in a; for example, 2 selects
    * StoreRepository$getShopTransactionStatus$1.applyResponseMapperCase2, and 50 falls to
    * AuthRepository.applyResponseMapperCase29.
    */
   public final int kind;
   /**
    * Given unchanged to whichever mapping method the kind selects.
    */
   public final Function1 function;

   public ResponseMapper(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object a(Object value) {
      // Each case returns the chosen method's result at once, so exactly one method runs per
      // value.
      switch (kind) {
         case 0:
            return ReceiptsRepository$loadReceiptsWithStores$3.applyResponseMapperCase0(function, value);
         case 1:
            return StoreRepository$getScanShopTransactionStatus$1.applyResponseMapperCase1(function, value);
         case 2:
            return StoreRepository$getShopTransactionStatus$1.applyResponseMapperCase2(function, value);
         case 3:
            return StoreRepository$processShopBasketRx$1.applyResponseMapperCase3(function, value);
         case 4:
            // From here on every case, including the default, targets AuthRepository, with the
            // case number matching the method suffix.
            return AuthRepository.applyResponseMapperCase4(function, value);
         case 5:
            return AuthRepository.applyResponseMapperCase5(function, value);
         case 6:
            return AuthRepository.applyResponseMapperCase6(function, value);
         case 7:
            return AuthRepository.applyResponseMapperCase7(function, value);
         case 8:
            return AuthRepository.applyResponseMapperCase8(function, value);
         case 9:
            return AuthRepository.applyResponseMapperCase9(function, value);
         case 10:
            return AuthRepository.applyResponseMapperCase10(function, value);
         case 11:
            return AuthRepository.applyResponseMapperCase11(function, value);
         case 12:
            return AuthRepository.applyResponseMapperCase12(function, value);
         case 13:
            return AuthRepository.applyResponseMapperCase13(function, value);
         case 14:
            return AuthRepository.applyResponseMapperCase14(function, value);
         case 15:
            return AuthRepository.applyResponseMapperCase15(function, value);
         case 16:
            return AuthRepository.applyResponseMapperCase16(function, value);
         case 17:
            return AuthRepository.applyResponseMapperCase17(function, value);
         case 18:
            return AuthRepository.applyResponseMapperCase18(function, value);
         case 19:
            return AuthRepository.applyResponseMapperCase19(function, value);
         case 20:
            return AuthRepository.applyResponseMapperCase20(function, value);
         case 21:
            return AuthRepository.applyResponseMapperCase21(function, value);
         case 22:
            return AuthRepository.applyResponseMapperCase22(function, value);
         case 23:
            return AuthRepository.applyResponseMapperCase23(function, value);
         case 24:
            return AuthRepository.applyResponseMapperCase24(function, value);
         case 25:
            return AuthRepository.applyResponseMapperCase25(function, value);
         case 26:
            return AuthRepository.applyResponseMapperCase26(function, value);
         case 27:
            return AuthRepository.applyResponseMapperCase27(function, value);
         case 28:
            return AuthRepository.applyResponseMapperCase28(function, value);
         // Reached by 29 and by any kind outside 0 to 28.
         default:
            return AuthRepository.applyResponseMapperCase29(function, value);
      }
   }
}
