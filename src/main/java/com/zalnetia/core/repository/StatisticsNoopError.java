/*
 * A shared, stateless error handler that accepts a Throwable and does nothing, so an error it
 * receives is dropped without being logged or rethrown.
 */
package com.zalnetia.core.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatisticsNoopError extends Lambda implements Function1 {
   public static final StatisticsNoopError INSTANCE;

   public StatisticsNoopError() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // The cast means any non-Throwable argument throws ClassCastException before the empty body
      // runs.
      invoke((Throwable) value);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable it) {
   }

   static {
      StatisticsNoopError instance = new StatisticsNoopError();
      INSTANCE = instance;
   }
}
