/*
 * The only step after BaseActivity.onCreate is inflating activity_master_consents; no fragment is
 * added in code here.
 */
package com.app.auth.consents;

import android.os.Bundle;

import app.base.BaseActivity;

import com.apphuset.cybevo.R;

/**
 * Host of the Master consent update: the update notice, the terms to accept and the regular
 * consents, in the container R.id.fragment. Opened when the server reports (code 48) or the start
 * finds that the Master consent is no longer given.
 */
public final class MasterConsentsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_master_consents);
    }
}
