/*
 * Captures List<? extends PlateNumber> so Gson can decode that element type at runtime.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.PlateNumber;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlateNumberListType extends TypeToken<List<? extends PlateNumber>> {
}
