package work;

import android.content.Context;

import constraints.BatteryChargingController;
import constraints.BatteryNotLowController;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;
import constraints.StorageNotLowController;

import executor.TaskExecutor;

import logging.Logger;

import model.WorkSpec;

/**
 * Holds one {@link ConstraintController} per kind of constraint and lets work be
 * checked against, replaced in and reset in all of them together.
 */
public class WorkConstraintsTracker implements ConstraintController.Callback {
    public static final String TAG = Logger.tag("WorkConstraintsTracker");

    public final ConstraintsListener listener;
    public final ConstraintController[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor workTaskExecutor, ConstraintsListener listener) {
        // Only the application context is passed to the controllers, so they hold no shorter-lived
        // context.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        // There is one controller per constraint kind. Every method walks all of them.
        this.trackers = new ConstraintController[]{
                new BatteryChargingController(appContext, workTaskExecutor),
                new BatteryNotLowController(appContext, workTaskExecutor),
                new StorageNotLowController(appContext, workTaskExecutor),
                new NetworkConnectedController(appContext, workTaskExecutor),
                new NetworkUnmeteredController(appContext, workTaskExecutor),
                new NetworkNotRoamingController(appContext, workTaskExecutor),
                new NetworkMeteredController(appContext, workTaskExecutor)
        };
        this.lock = new Object();
    }

    /**
     * Checks whether or not the {@link WorkSpec} with id {@code workSpecId}
     * has all the constraints that it's marked as requiring.
     *
     * @param workSpecId A {@link WorkSpec} id
     * @return {@code true} if the work has all the constraints it requires; {@code false}
     *         if it does not.
     */
    public boolean isConstrained(String workSpecId) {
        // Returns false as soon as a controller has a reading that constrains work and tracks this
        // id. Otherwise it returns true, including when no controller has a reading yet.
        synchronized (this.lock) {
            for (ConstraintController tracker : this.trackers) {
                Object currentValue = tracker.currentValue;
                // A null currentValue means the controller has no reading yet, so it never blocks.
                boolean isConstrained = currentValue != null &&
                        tracker.isConstrained(currentValue) &&
                        tracker.matchingWorkIds.contains(workSpecId);

                if (isConstrained) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s",
                            workSpecId, tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the work tracked by every controller with the given work.
     *
     * @param workSpecs A list of {@link WorkSpec}s
     */
    public void replaceWork(Iterable<WorkSpec> workSpecs) {
        // Callbacks are detached before replacing, so this tracker gets no callbacks while some
        // controllers hold old work and others new. Afterwards each controller is reattached and
        // passes its current value to updateCallback.
        synchronized (lock) {
            for (ConstraintController controller: trackers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            for (ConstraintController controller: trackers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller: trackers) {
                // On exit every controller has this tracker as its callback.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Resets all the trackers' work matches
     */
    public void resetWork() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.trackers) {
                // Only controllers that have matches are cleared and removed from their tracker's
                // listeners. Empty ones are skipped.
                if (!controller.matchingWorkIds.isEmpty()) {
                    controller.matchingWorkIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
