/*
 * Bundles several small callbacks into one class whose kind code, fixed by the shared instances,
 * picks the behavior inside the methods that switch on it. readJson, onDestroy, onConfigureTab and
 * toResult ignore kind. For kind 4, convert turns cursor rows into event contexts; for other kinds
 * it encodes a crash report as UTF-8 JSON bytes. onConsentChanged either turns on three report
 * features or starts event logging.
 */
package app.ui;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import appevents.EventLoggingManager;

import com.app.main.HomeFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import coupons.AnrFeatureCallback;

import crashshield.CrashShield;

import eventstore.EventStore;

import features.FeatureGate;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import moxy.OnDestroyListener;

import priority.Priorities;

import reportjson.ReportJson;

import reportmodel.CrashReport;

import reportparse.JsonParsers;

import app.cybevo.listeners.ReportReaderCallbacks;

import sdk.SdkConfig;

import settings.SettingsResult;

import tasks.ResultContinuation;
import tasks.Task;
import tasks.TaskResults;

import transport.Encoding;
import transport.ValueTransformer;

import transportcontext.EventContext;
import transportcontext.EventContextValue;

public final class SwitchingCallbacks implements TabLayoutMediator.TabConfigurationStrategy, FeatureGate.Callback,
        EventStore.Converter, JsonParsers.Parser, ValueTransformer, ResultContinuation, OnDestroyListener {
    public static final SwitchingCallbacks CURSOR_CONVERTER = new SwitchingCallbacks(0);
    public static final SwitchingCallbacks CRASH_REPORT_HANDLER = new SwitchingCallbacks(1);
    public static final SwitchingCallbacks ERROR_REPORT_HANDLER = new SwitchingCallbacks(2);
    public static final SwitchingCallbacks ANR_REPORT_HANDLER = new SwitchingCallbacks(4);
    public static final SwitchingCallbacks ROW_CONVERTER = new SwitchingCallbacks(5);
    public static final SwitchingCallbacks BYTE_CONVERTER = new SwitchingCallbacks(6);
    public static final SwitchingCallbacks JSON_CONVERTER = new SwitchingCallbacks(7);
    public static final SwitchingCallbacks RESULT_CONVERTER = new SwitchingCallbacks(8);
    public final int kind;

    public SwitchingCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        // Delegates to JsonParsers.parseEntry, so kind has no effect on parsing.
        return JsonParsers.parseEntry(jsonReader);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = HomeFragment.defaultCode;
    }

    @Override
    public final void onDestroy() {
        OnDestroyListener.b();
    }

    @Override
    public final void onConsentChanged(boolean z) {
        switch (kind) {
            case 1:
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                // Kind 1 acts only when consent is granted and the SDK reports enabled; it then
                // asks the feature gate about crash, error and ANR reports, each with its own
                // callback. Withdrawn consent does nothing.
                if (z && SdkConfig.isEnabled()) {
                    FeatureGate featureGate = FeatureGate.INSTANCE;
                    FeatureGate.checkFeature(FeatureGate.Feature.CrashReport, MultiCallback.CURSOR_HANDLER);
                    FeatureGate.checkFeature(FeatureGate.Feature.ErrorReport, ReportReaderCallbacks.cursorBlobs);
                    FeatureGate.checkFeature(FeatureGate.Feature.AnrReport, AnrFeatureCallback.INSTANCE);
                    return;
                }
                return;
            default:
                // Any other kind starts event logging on granted consent unless CrashShield
                // already marks the logging manager as crashing. The enabled flag is set before
                // start, and any throwable goes to CrashShield instead of propagating.
                if (z) {
                    EventLoggingManager eventLoggingManager = EventLoggingManager.INSTANCE;
                    if (!CrashShield.isCrashing(EventLoggingManager.class)) {
                        try {
                            EventLoggingManager.enabled.set(true);
                            EventLoggingManager.start();
                            return;
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(th, EventLoggingManager.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final Object convert(Object obj) {
        switch (kind) {
            case 4:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                // Reads every remaining row: column 1 is the name, column 2 the priority value and
                // column 3 optional Base64 extras, where a null string leaves extras null. A
                // cursor with two rows left yields two contexts in row order.
                while (cursor.moveToNext()) {
                    EventContext.Builder builder = EventContext.builder();
                    builder.setName(cursor.getString(1));
                    builder.setPriority(Priorities.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    byte[] bytes = string == null ? null : Base64.decode(string, 0);
                    // The builder is cast to the value builder so the extras field can be set
                    // directly before building.
                    EventContextValue.Builder valueBuilder = (EventContextValue.Builder) builder;
                    valueBuilder.extras = bytes;
                    arrayList.add(valueBuilder.build());
                }
                return arrayList;
            default:
                // Any other kind treats the input as a crash report and returns its JSON encoding
                // as UTF-8 bytes.
                CrashReport crashReport = (CrashReport) obj;
                return ReportJson.ENCODER.encode(crashReport).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final Task toResult(Object obj) {
        SettingsResult settingsResult = (SettingsResult) obj;
        // The settings result is cast but not read; the returned task carries a null result.
        return TaskResults.forResult(null);
    }
}
