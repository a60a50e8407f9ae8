/*
 * Holds a CouponsPresenter and a fixed index, so that a later call to run() invokes one of two
 * static CouponsPresenter methods on that presenter.
 */
package com.zalnetia.core.screens.main;

// Runs one of the presenter's actions, chosen by taskIndex.
public final class CouponsPresenterTask implements be.a_2 {
    public final int taskIndex;

    public final CouponsPresenter presenter;

    @Override
    public final void run() {
        switch (taskIndex) {
            case 0:
                CouponsPresenter.completeTask(this.presenter);
                return;
            // Every index other than 0, including negative ones, calls finishTask.
            default:
                CouponsPresenter.finishTask(this.presenter);
                return;
        }
    }

    public CouponsPresenterTask(CouponsPresenter couponsPresenter, int i) {
        this.taskIndex = i;
        this.presenter = couponsPresenter;
    }
}
