package app.work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

/**
 * Loads a work spec by id and, if it exists and passes its check, adds it to the
 * dispatcher's tracked specs and hands them to the dispatcher's tracker.
 */

public class ForegroundStateUpdater implements Runnable {

    public final SystemForegroundDispatcher mForegroundService;
    public final String mWorkSpecId;
    public final WorkDatabase mWorkDatabase;

    public ForegroundStateUpdater(
            SystemForegroundDispatcher foregroundService,
            WorkDatabase workDatabase,
            String workSpecId) {
        this.mForegroundService = foregroundService;
        this.mWorkDatabase = workDatabase;
        this.mWorkSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkSpec workSpec =
                ((WorkSpecDao_Impl) mWorkDatabase.workSpecDao())
                        .getWorkSpec(mWorkSpecId);

        // Returns without touching the dispatcher when no spec is stored under the id or the spec
        // fails its check, so only existing, passing specs are ever tracked.
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }

        // All three updates run under one lock on the dispatcher's lock object, so other code
        // holding that lock never sees the map and the set out of step.
        synchronized (mForegroundService.mLock) {
            mForegroundService.mWorkSpecById.put(mWorkSpecId, workSpec);
            mForegroundService.mTrackedWorkSpecs.add(workSpec);
            mForegroundService.mConstraintsTracker.replace(mForegroundService.mTrackedWorkSpecs);
        }
    }
}
