/*
 * Adapts a Kotlin Function1 to RxJava's Function, returning the function's result for each value.
 * Kinds 5 and 6 pass through RatingRepository entry points, and kind 13 passes through
 * StatisticsRepository.callStatisticsById, which casts the result to RatingsStoreStatisticsModel.
 * Every other kind calls the function directly.
 */
package com.zalnetia.core.repository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Shared Rx mapping function; {@code kind} selects the repository entry point it forwards to.
 */
public final class ResultMapper implements Function<Object, Object> {
   /**
    * StatisticsRepository.loadStatisticsById uses 13 here, so its mapped result goes through the
    * cast in callStatisticsById.
    */
   public final int kind;
   public final Function1 function;

   public ResultMapper(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      // For kind 13 the cast in StatisticsRepository throws ClassCastException if the function
      // returns anything other than a RatingsStoreStatisticsModel. The direct cases return the
      // result without any cast.
      switch (kind) {
         case 0:
            return function.invoke(value);
         case 1:
            return function.invoke(value);
         case 2:
            return function.invoke(value);
         case 3:
            return function.invoke(value);
         case 4:
            return function.invoke(value);
         case 5:
            return RatingRepository.invokeLoadRatingsCategories(function, value);
         case 6:
            return RatingRepository.invokeSubmitRating(function, value);
         case 7:
            return function.invoke(value);
         case 8:
            return function.invoke(value);
         case 9:
            return function.invoke(value);
         case 10:
            return function.invoke(value);
         case 11:
            return function.invoke(value);
         case 12:
            return function.invoke(value);
         case 13:
            return StatisticsRepository.callStatisticsById(function, value);
         case 14:
            return function.invoke(value);
         case 15:
            return function.invoke(value);
         case 16:
            return function.invoke(value);
         case 17:
            return function.invoke(value);
         case 18:
            return function.invoke(value);
         case 19:
            return function.invoke(value);
         case 20:
            return function.invoke(value);
         case 21:
            return function.invoke(value);
         case 22:
            return function.invoke(value);
         case 23:
            return function.invoke(value);
         case 24:
            return function.invoke(value);
         case 25:
            return function.invoke(value);
         case 26:
            return function.invoke(value);
         // Reached by 27 and by any value outside 0 to 26.
         default:
            return function.invoke(value);
      }
   }
}
