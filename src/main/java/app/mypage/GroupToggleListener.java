/*
 * Routes one switch toggle to the right screen's presenter, with the kind code set by the
 * constructor overload used. Kinds 0 and 2 report a consent's new state to one of two
 * consent-settings adapters, kind 1 handles a group switch on the my-page screen and kind 3
 * handles one on the profile screen. owner holds the screen or adapter and target holds the
 * consent or group, and each branch casts them back to the types its constructor took.
 */
package app.mypage;

import android.widget.CompoundButton;

import androidx.core.os.BundleKt;

import com.app.narvesen.profile.ConsentsSettingsFragment;
import com.app.narvesen.profile.MyPageFragment;
import com.app.profile.ProfileFragment;
import com.apphuset.cybevo.R;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.model.GroupConfigurable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

public final class GroupToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kind and field types stay paired only through the constructors; a mismatch would fail in
        // these casts with a ClassCastException.
        switch (kind) {
            case 0: {
                ConsentsSettingsFragment.ConsentsAdapter consentsAdapter = (ConsentsSettingsFragment.ConsentsAdapter) this.owner;
                Consent consent = (Consent) this.target;
                // checkNotNullParameter throws at once if the captured adapter or consent is null,
                // naming the captured variable.
                Intrinsics.checkNotNullParameter(consentsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(consent, "$item");
                consentsAdapter.getPresenter().onConsentStateChanged(consent, z);
                return;
            }
            case 1: {
                MyPageFragment myPageFragment = (MyPageFragment) this.owner;
                Group group = (Group) this.target;
                int i = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(myPageFragment, "this$0");
                Intrinsics.checkNotNullParameter(group, "$group");
                // Checking a group depends on how it can be joined, while unchecking always
                // removes membership whatever its configurable value.
                if (z) {
                    GroupConfigurable fromValue = GroupConfigurable.Companion.fromValue(group.getConfigurable());
                    switch (fromValue) {
                        // A directly configurable group is joined at once through the presenter.
                        case CONFIGURABLE:
                            myPageFragment.getPresenter().updateGroupMembership(group, true);
                            break;
                        // A group that needs a code opens the activation screen with the group in
                        // the bundle under arg_group. The destination check skips this unless
                        // settings is the current screen, so a later toggle after leaving settings
                        // does not navigate again.
                        case CODE_CONFIGURABLE: {
                            NavDestination destination = NavHostFragment.findNavController(myPageFragment).getCurrentDestination();
                            if (destination != null && destination.getId() == R.id.settingsFragment) {
                                // The main container is hidden only when navigation is about to
                                // happen.
                                myPageFragment.setMainContainerVisible(false);
                                NavHostFragment.findNavController(myPageFragment).navigate(R.id.action_settingsFragment_to_groupActivation, BundleKt.bundleOf(new Pair<>("arg_group", group)), null);
                            }
                            break;
                        }
                        // Any other configurable value leads to no presenter call and no
                        // navigation.
                        default:
                            break;
                    }
                    return;
                }
                myPageFragment.getPresenter().updateGroupMembership(group, false);
                return;
            }
            case 2: {
                com.app.profile.ConsentsSettingsFragment.ConsentsAdapter consentsAdapter2 = (com.app.profile.ConsentsSettingsFragment.ConsentsAdapter) this.owner;
                Consent consent2 = (Consent) this.target;
                Intrinsics.checkNotNullParameter(consentsAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(consent2, "$item");
                consentsAdapter2.getPresenter().onConsentStateChanged(consent2, z);
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                Group group2 = (Group) this.target;
                int i3 = ProfileFragment.defaultCode;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                Intrinsics.checkNotNullParameter(group2, "$group");
                // Same rule as kind 1, but this variant checks for the profile destination and
                // does not touch a main container.
                if (z) {
                    GroupConfigurable fromValue2 = GroupConfigurable.Companion.fromValue(group2.getConfigurable());
                    switch (fromValue2) {
                        case CONFIGURABLE:
                            profileFragment.getPresenter().updateGroupMembership(group2, true);
                            break;
                        case CODE_CONFIGURABLE: {
                            NavDestination destination2 = NavHostFragment.findNavController(profileFragment).getCurrentDestination();
                            if (destination2 != null && destination2.getId() == R.id.profile) {
                                NavHostFragment.findNavController(profileFragment).navigate(R.id.action_profile_to_groupActivation, BundleKt.bundleOf(new Pair<>("arg_group", group2)), null);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    return;
                }
                profileFragment.getPresenter().updateGroupMembership(group2, false);
                return;
            }
        }
    }

    public GroupToggleListener(ConsentsSettingsFragment.ConsentsAdapter consentsAdapter, Consent consent) {
        this.kind = 0;
        this.owner = consentsAdapter;
        this.target = consent;
    }

    public GroupToggleListener(MyPageFragment myPageFragment, Group group) {
        this.kind = 1;
        this.owner = myPageFragment;
        this.target = group;
    }

    public GroupToggleListener(com.app.profile.ConsentsSettingsFragment.ConsentsAdapter consentsAdapter, Consent consent) {
        this.kind = 2;
        this.owner = consentsAdapter;
        this.target = consent;
    }

    public GroupToggleListener(ProfileFragment profileFragment, Group group) {
        this.kind = 3;
        this.owner = profileFragment;
        this.target = group;
    }
}
