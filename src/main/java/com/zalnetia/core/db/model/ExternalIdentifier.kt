/*
 * Nullable identifier, name and type; only the identifier can be reassigned.
 */
package com.zalnetia.core.db.model

data class ExternalIdentifier(
    var identifier: String?,
    val name: String?,
    val type: String?
)
