package com.zalnetia.api.models.response

/**
 * The call answers with an empty body on success; no field is read.
 */
class ShareStampResponse
