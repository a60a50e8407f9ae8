/*
 * A stateless singleton mapping function that returns its RatingsStoreStatisticsModel argument
 * unchanged after a null check.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.RatingsStoreStatisticsModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatisticsIdentityMapper extends Lambda<RatingsStoreStatisticsModel>
      implements Function1<RatingsStoreStatisticsModel, RatingsStoreStatisticsModel> {
   public static final StatisticsIdentityMapper INSTANCE;

   public StatisticsIdentityMapper() {
      super(1);
   }

   @Override
   public final RatingsStoreStatisticsModel invoke(RatingsStoreStatisticsModel it) {
      // Throws at once on a null model, so a null from upstream fails the stream here instead of
      // passing on.
      Intrinsics.checkNotNullParameter(it, "it");
      return it;
   }

   static {
      // Built once when the class initializes; callers share INSTANCE and never construct their
      // own.
      StatisticsIdentityMapper instance = new StatisticsIdentityMapper();
      INSTANCE = instance;
   }
}
