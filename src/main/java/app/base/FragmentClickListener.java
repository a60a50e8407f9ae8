/*
 * Click listener bound to a BaseActivity whose action depends on the variant: variant 0 finishes
 * the activity, and every other variant runs the activity's empty action.
 */
package app.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {

    public final int variant;

    public FragmentClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.fragment = baseActivity;
    }

    public final BaseActivity fragment;

    @Override
    public final void onClick(View view) {
        switch(this.variant) {
            case 0:
                BaseActivity baseActivity = this.fragment;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.finish();
                break;
            default:
                BaseActivity baseActivity2 = this.fragment;
                Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
                // A null view skips the empty action, so calling onClick(null) directly does
                // nothing for these variants.
                if (view != null) {
                    baseActivity2.getEmptyAction().invoke();
                }
                break;
        }
    }
}
