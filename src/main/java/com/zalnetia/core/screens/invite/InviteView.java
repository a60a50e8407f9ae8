/*
 * Declares the invite view: beyond BaseView it takes a LiveData of Coupon lists and an SMS
 * template string, each call delivered once.
 */
package com.zalnetia.core.screens.invite;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.screens.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface InviteView extends BaseView {

    void showSectionData(LiveData<List<Coupon>> section);

    void showSms(String template);
}
