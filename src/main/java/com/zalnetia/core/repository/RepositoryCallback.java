/*
 * Routes each value to one of thirty static handlers on the content, invite, points, store and
 * auth repositories, picked by the kind fixed at construction. Each handler receives both the
 * stored function and the incoming value, and this class never invokes the function itself. Kinds
 * 0 to 28 have their own case, and every other value reaches the last ContentRepository handler.
 * Both fields are final, so one instance always sends its values to the same handler.
 */
package com.zalnetia.core.repository;

import be.c_2;

import kotlin.jvm.functions.Function1;

/**
 * Shared Rx consumer; {@code kind} selects the repository entry point it forwards to.
 */
public final class RepositoryCallback implements c_2 {
   /**
    * Selects the handler in a; the case number in each handler's name equals the kind that reaches
    * it, except for the default branch.
    */
   public final int kind;
   /**
    * Passed untouched to the selected handler together with each value; a only forwards it and
    * does not call it.
    */
   public final Function1 function;

   /**
    * The argument order is function first, kind second, the reverse of the field order.
    */
   public RepositoryCallback(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void a(Object value) {
      // Each case returns right after its single call, so exactly one handler runs per value. For
      // example, kind 7 sends the value to StoreRepository$getPaymentConfiguration$1 case 7, while
      // kind 42 or -1 falls to the default branch.
      switch (kind) {
         case 0:
            ContentRepository$loadContent$3.acceptRepositoryCallbackCase0(function, value);
            return;
         case 1:
            ContentRepository$loadContent$3.acceptRepositoryCallbackCase1(function, value);
            return;
         case 2:
            ContentRepository$loadContent$3.acceptRepositoryCallbackCase2(function, value);
            return;
         case 3:
            InviteRepository$inviteWithResponse$1.acceptRepositoryCallbackCase3(function, value);
            return;
         case 4:
            PointsRepository$loadContent$2.acceptRepositoryCallbackCase4(function, value);
            return;
         case 5:
            PointsRepository$loadContent$2.acceptRepositoryCallbackCase5(function, value);
            return;
         case 6:
            PointsRepository$loadContent$2.acceptRepositoryCallbackCase6(function, value);
            return;
         case 7:
            StoreRepository$getPaymentConfiguration$1.acceptRepositoryCallbackCase7(function, value);
            return;
         case 8:
            StoreRepository$getPaymentConfiguration$1.acceptRepositoryCallbackCase8(function, value);
            return;
         case 9:
            StoreRepository$getPaymentConfiguration$1.acceptRepositoryCallbackCase9(function, value);
            return;
         case 10:
            StoreRepository$sendRequestUrlGetPromoCodes$1.acceptRepositoryCallbackCase10(function, value);
            return;
         case 11:
            StoreRepository$sendRequestUrlGetPromoCodes$1.acceptRepositoryCallbackCase11(function, value);
            return;
         case 12:
            StoreRepository$sendRequestUrlGetPromoCodes$1.acceptRepositoryCallbackCase12(function, value);
            return;
         case 13:
            // Kinds 13 through 25 all go to AuthRepository, one static method per kind.
            AuthRepository.acceptRepositoryCallbackCase13(function, value);
            return;
         case 14:
            AuthRepository.acceptRepositoryCallbackCase14(function, value);
            return;
         case 15:
            AuthRepository.acceptRepositoryCallbackCase15(function, value);
            return;
         case 16:
            AuthRepository.acceptRepositoryCallbackCase16(function, value);
            return;
         case 17:
            AuthRepository.acceptRepositoryCallbackCase17(function, value);
            return;
         case 18:
            AuthRepository.acceptRepositoryCallbackCase18(function, value);
            return;
         case 19:
            AuthRepository.acceptRepositoryCallbackCase19(function, value);
            return;
         case 20:
            AuthRepository.acceptRepositoryCallbackCase20(function, value);
            return;
         case 21:
            AuthRepository.acceptRepositoryCallbackCase21(function, value);
            return;
         case 22:
            AuthRepository.acceptRepositoryCallbackCase22(function, value);
            return;
         case 23:
            AuthRepository.acceptRepositoryCallbackCase23(function, value);
            return;
         case 24:
            AuthRepository.acceptRepositoryCallbackCase24(function, value);
            return;
         case 25:
            AuthRepository.acceptRepositoryCallbackCase25(function, value);
            return;
         case 26:
            ContentRepository.acceptRepositoryCallbackCase26(function, value);
            return;
         case 27:
            ContentRepository.acceptRepositoryCallbackCase27(function, value);
            return;
         case 28:
            ContentRepository.acceptRepositoryCallbackCase28(function, value);
            return;
         // Catches 29 and any value outside 0 to 28, so an unexpected kind still reaches a
         // ContentRepository handler and is not ignored.
         default:
            ContentRepository.acceptRepositoryCallbackCase29(function, value);
            return;
      }
   }
}
