package com.zalnetia.core.screens.profile;

import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Group activation by code. Every command is delivered once.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface GroupActivationView extends BaseView {

    /**
     * The user has joined the group.
     */
    void groupActivated();
}
