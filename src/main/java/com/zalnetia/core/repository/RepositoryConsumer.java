/*
 * Adapts a Kotlin Function1 to RxJava's Consumer so that each emitted value is passed to that
 * function. Most kinds call the function directly. Kinds 12, 13 and 14 go through static entry
 * points on StatisticsRepository, and each of those also just calls function.invoke(value). Every
 * kind therefore ends with the function receiving the value, and kind only picks the path taken.
 */
package com.zalnetia.core.repository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Shared Rx consumer; {@code kind} selects the repository entry point it forwards to.
 */
public final class RepositoryConsumer implements Consumer<Object> {
   /**
    * StatisticsRepository.loadStatistics passes 12 for its save step in doOnSuccess, 13 for its
    * success consumer and 14 for its error consumer.
    */
   public final int kind;
   public final Function1 function;

   public RepositoryConsumer(Function1 function, int kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // Any result of invoke is discarded because accept returns nothing. For example, kind 12
      // goes to callStatisticsUpdate, which calls function.invoke(value), while kind 3 makes that
      // same call right here.
      switch (kind) {
         case 0:
            function.invoke(value);
            return;
         case 1:
            function.invoke(value);
            return;
         case 2:
            function.invoke(value);
            return;
         case 3:
            function.invoke(value);
            return;
         case 4:
            function.invoke(value);
            return;
         case 5:
            function.invoke(value);
            return;
         case 6:
            function.invoke(value);
            return;
         case 7:
            function.invoke(value);
            return;
         case 8:
            function.invoke(value);
            return;
         case 9:
            function.invoke(value);
            return;
         case 10:
            function.invoke(value);
            return;
         case 11:
            function.invoke(value);
            return;
         case 12:
            // The three statistics kinds pass through private helpers in StatisticsRepository that
            // add no work besides the invoke.
            StatisticsRepository.callStatisticsUpdate(function, value);
            return;
         case 13:
            StatisticsRepository.callStatisticsSuccess(function, value);
            return;
         case 14:
            StatisticsRepository.callStatisticsCallback(function, value);
            return;
         case 15:
            function.invoke(value);
            return;
         case 16:
            function.invoke(value);
            return;
         case 17:
            function.invoke(value);
            return;
         case 18:
            function.invoke(value);
            return;
         case 19:
            function.invoke(value);
            return;
         case 20:
            function.invoke(value);
            return;
         case 21:
            function.invoke(value);
            return;
         case 22:
            function.invoke(value);
            return;
         case 23:
            function.invoke(value);
            return;
         case 24:
            function.invoke(value);
            return;
         // Reached for kind 25 and for any kind below 0 or above 25; it calls the function
         // directly, like the numbered direct cases.
         default:
            function.invoke(value);
            return;
      }
   }
}
