package app.holder;

import app.modules.ModuleInstaller;

/**
 * Simple static holder for the shared ModuleInstaller reference.
 */
public final class SharedHandleHolder {
    /**
     * Null until assigned; any class can read or replace it.
     */
    public static ModuleInstaller handle;
}
