/*
 * Method a returns whatever one of thirty static mapping methods yields for the stored function
 * and the incoming value. Kinds 0 to 4 map to AuthRepository, 5 to 23 to ContentRepository, 24 to
 * 27 to InviteRepository, and 28 plus every other value to PointsRepository. The wrapper never
 * calls the function itself and does not check or convert the result. An exception from the chosen
 * method propagates out of a unchanged.
 */
package com.zalnetia.core.repository;

import be.d_2;

import kotlin.jvm.functions.Function1;

/**
 * Shared Rx mapping function; {@code kind} selects the repository entry point it forwards to.
 */
public final class RepositoryMapper implements d_2 {
   /**
    * Fixed at construction; for example, 12 selects ContentRepository.applyRepositoryMapperCase12,
    * and 99 selects PointsRepository.applyRepositoryMapperCase29 through the default branch.
    */
   public final int kind;
   /**
    * Handed to the selected static method together with each value; the returned object comes from
    * that method, not from a direct invoke here.
    */
   public final Function1 function;

   public RepositoryMapper(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object a(Object value) {
      // Each case returns at once, so only one mapping method runs per value.
      switch (kind) {
         case 0:
            return AuthRepository.applyRepositoryMapperCase0(function, value);
         case 1:
            return AuthRepository.applyRepositoryMapperCase1(function, value);
         case 2:
            return AuthRepository.applyRepositoryMapperCase2(function, value);
         case 3:
            return AuthRepository.applyRepositoryMapperCase3(function, value);
         case 4:
            return AuthRepository.applyRepositoryMapperCase4(function, value);
         case 5:
            return ContentRepository.applyRepositoryMapperCase5(function, value);
         case 6:
            return ContentRepository.applyRepositoryMapperCase6(function, value);
         case 7:
            return ContentRepository.applyRepositoryMapperCase7(function, value);
         case 8:
            return ContentRepository.applyRepositoryMapperCase8(function, value);
         case 9:
            return ContentRepository.applyRepositoryMapperCase9(function, value);
         case 10:
            return ContentRepository.applyRepositoryMapperCase10(function, value);
         case 11:
            return ContentRepository.applyRepositoryMapperCase11(function, value);
         case 12:
            return ContentRepository.applyRepositoryMapperCase12(function, value);
         case 13:
            return ContentRepository.applyRepositoryMapperCase13(function, value);
         case 14:
            return ContentRepository.applyRepositoryMapperCase14(function, value);
         case 15:
            return ContentRepository.applyRepositoryMapperCase15(function, value);
         case 16:
            return ContentRepository.applyRepositoryMapperCase16(function, value);
         case 17:
            return ContentRepository.applyRepositoryMapperCase17(function, value);
         case 18:
            return ContentRepository.applyRepositoryMapperCase18(function, value);
         case 19:
            return ContentRepository.applyRepositoryMapperCase19(function, value);
         case 20:
            return ContentRepository.applyRepositoryMapperCase20(function, value);
         case 21:
            return ContentRepository.applyRepositoryMapperCase21(function, value);
         case 22:
            return ContentRepository.applyRepositoryMapperCase22(function, value);
         case 23:
            return ContentRepository.applyRepositoryMapperCase23(function, value);
         case 24:
            return InviteRepository.applyRepositoryMapperCase24(function, value);
         case 25:
            return InviteRepository.applyRepositoryMapperCase25(function, value);
         case 26:
            return InviteRepository.applyRepositoryMapperCase26(function, value);
         case 27:
            return InviteRepository.applyRepositoryMapperCase27(function, value);
         case 28:
            return PointsRepository.applyRepositoryMapperCase28(function, value);
         // Covers kind 29 and any value outside 0 to 28.
         default:
            return PointsRepository.applyRepositoryMapperCase29(function, value);
      }
   }
}
