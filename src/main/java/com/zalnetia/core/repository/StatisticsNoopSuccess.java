/*
 * A shared, stateless success handler that accepts a list of statistics models and ignores it. Any
 * work on the list must already have happened upstream.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.RatingsStatisticsModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatisticsNoopSuccess extends Lambda implements Function1 {
   public static final StatisticsNoopSuccess INSTANCE;

   public StatisticsNoopSuccess() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // The raw argument is cast to List and Unit is returned; a non-list argument throws
      // ClassCastException.
      invoke((List) value);
      return Unit.INSTANCE;
   }

   /**
    * The empty body is reached only after the cast succeeds.
    */
   public final void invoke(List<RatingsStatisticsModel> it) {
   }

   static {
      StatisticsNoopSuccess instance = new StatisticsNoopSuccess();
      INSTANCE = instance;
   }
}
