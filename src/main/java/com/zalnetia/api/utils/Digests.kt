/*
 * Hashes a string into a hex fingerprint.
 */
package com.zalnetia.api.utils

import java.security.MessageDigest

/**
 * SHA-256 of the UTF-8 bytes of [text] as 64 lowercase hex characters (each byte "%02x").
 */
fun getSHA256Digest(text: String): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
    // A byte of -1 prints as "ff" and 10 as "0a", so every byte gives two characters.
    return bytes.joinToString("") { String.format("%02x", it) }
}
