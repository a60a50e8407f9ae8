/*
 * Checked exception with no fields, message or constructors of its own.
 */
package com.zalnetia.core.network;

public final class NoContentException extends Exception {
}
