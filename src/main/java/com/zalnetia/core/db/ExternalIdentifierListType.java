/*
 * Captures List<? extends ExternalIdentifier> so Gson can decode that element type at runtime.
 */
package com.zalnetia.core.db;

import com.zalnetia.core.db.model.ExternalIdentifier;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExternalIdentifierListType extends TypeToken<List<? extends ExternalIdentifier>> {
}
