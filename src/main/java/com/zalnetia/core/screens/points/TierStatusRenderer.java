/*
 * Success callback for the tier status request: it pushes the loaded model into the presenter's
 * view state, which delivers it now or queues it until a view attaches.
 */
package com.zalnetia.core.screens.points;

import com.zalnetia.api.models.PointsTierStatusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TierStatusRenderer extends Lambda<Unit> implements Function1<PointsTierStatusModel, Unit> {
    public final PointsMainPresenter presenter;

    public TierStatusRenderer(PointsMainPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(PointsTierStatusModel it) {
        presenter.getViewState().showTierStatus(it);
        return Unit.INSTANCE;
    }
}
