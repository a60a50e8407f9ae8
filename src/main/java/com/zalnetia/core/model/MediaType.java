/*
 * Names the single receipt destination and the exact text sent for it.
 */
package com.zalnetia.core.model;

/**
 * Where receipts are forwarded to. getMediaType() is the MediaType text the server expects.
 */
public enum MediaType {
    Email("Email");

    private final String mediaType;

    MediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final String getMediaType() {
        return this.mediaType;
    }
}
