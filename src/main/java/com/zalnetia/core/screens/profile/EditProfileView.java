/*
 * Command set for the edit profile screen. Besides the BaseView commands it adds showUser, which
 * is kept and replayed, and showMinimumAge, which is delivered once.
 */
package com.zalnetia.core.screens.profile;

import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.BaseView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Edit profile screen: e-mail and preferred store. Commands without their own strategy are
 * delivered once.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface EditProfileView extends BaseView {

    /**
     * Only the latest user is kept and replayed to a view that attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showUser(User user);

    /**
     * The command is held only until a view receives it, and is then dropped from the queue.
     */
    void showMinimumAge(int age);
}
