/*
 * Selects whether the phone-entry screen logs an existing user in or registers a new one.
 */
package com.app.cybevo.auth;

public enum AuthMode {
    LOG_IN, REGISTER
}
