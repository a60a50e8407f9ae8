/*
 * Error states sent to event listeners: one no-error value and three error kinds.
 */
package com.app.base;

import app.base.BaseEvent;

public enum ErrorType implements BaseEvent {
    NO_ERROR;

    public enum ErrorKind implements BaseEvent {
        NO_INTERNET,
        NO_CONTENT,
        SOMETHING;
    }
}
