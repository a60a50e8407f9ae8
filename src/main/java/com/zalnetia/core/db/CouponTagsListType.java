/*
 * Captures List<? extends CouponTags> so Gson can decode that element type at runtime.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.CouponTags;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CouponTagsListType extends TypeToken<List<? extends CouponTags>> {
}
