/*
 * Captures List<? extends Long> so Gson can decode Long elements at runtime.
 */
package com.zalnetia.core.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListType extends TypeToken<List<? extends Long>> {
}
