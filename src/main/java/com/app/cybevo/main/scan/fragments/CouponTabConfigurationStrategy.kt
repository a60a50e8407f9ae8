/*
 * Tab configuration strategy for a TabLayoutMediator that leaves every tab as created, setting no
 * text or icon for any position.
 */
package com.app.cybevo.main.scan.fragments

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object CouponTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
