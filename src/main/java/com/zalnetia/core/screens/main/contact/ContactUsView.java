package com.zalnetia.core.screens.main.contact;

import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The interface View represents interaction with user. Each method has OneExecution strategy.
 */
@StateStrategyType(value = OneExecutionStateStrategy.class)
public interface ContactUsView extends BaseView {
    /**
     * Passes the current user to the view. Under OneExecution it is delivered once and not
     * replayed on later attaches.
     */
    void setUserInfo(User userInfo);
}
