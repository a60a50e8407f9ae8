/*
 * Groups several unrelated callback shapes in one class, and the variant field chooses behaviour
 * where an interface method has more than one. On feature-gate completion, variant 2 registers an
 * event monitor task and other variants send a GET request for the cloudbridge settings. For JSON
 * parsing, variant 5 reads an alternate entry format and other variants read the standard one. The
 * static instances fix the variant each caller gets, and the remaining methods ignore it.
 */
package app.cybevo.listeners;

import android.database.Cursor;
import android.util.JsonReader;
import android.view.MenuItem;

import com.app.narvesen.main.MainActivity;
import com.app.narvesen.main.news.NewsFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import components.Codec;
import core.FeatureGate;
import core.ListenerRegistry;
import core.SdkLogger;
import events.EventMonitor;
import events.MonitorTask;
import exceptions.ExceptionUtils;
import json.ReportJson;
import runtime.Intrinsics;
import sdk.ApiRequest;
import sdk.LogCategory;
import sdk.RequestMethod;
import sdk.Sdk;
import settings.SettingsCallback;
import shield.CrashGuard;
import store.LocalEventStore;
import tasks.PendingResult;
import tasks.ResultMapper;
import tasks.Results;

import java.io.IOException;

import org.json.JSONException;

public final class ReaderCallbacks implements NavigationView.OnNavigationItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy, FeatureGate.Callback, LocalEventStore.Query, ReportJson.ObjectParser, ResultMapper {
    public final int variant;
    public static final ReaderCallbacks cursorToLong = new ReaderCallbacks(0);
    public static final ReaderCallbacks navigationNoop = new ReaderCallbacks(1);
    public static final ReaderCallbacks appEventsToggle = new ReaderCallbacks(2);
    public static final ReaderCallbacks errorListSort = new ReaderCallbacks(3);
    public static final ReaderCallbacks jsonReaderFactory = new ReaderCallbacks(5);
    public static final ReaderCallbacks remoteConfigMapper = new ReaderCallbacks(7);

    public ReaderCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public PendingResult map(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        // The response is ignored; the mapper always passes null to Results.of.
        return Results.of(null);
    }

    @Override
    public final boolean b(MenuItem menuItem) {
        int id = MainActivity.ID;
        Intrinsics.f(menuItem, "it");
        // Accepts every menu item without doing anything.
        return true;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.variant) {
            case 2: {
                Sdk sdk = Sdk.INSTANCE;
                // The monitor task is registered only when the gate is open and the crash guard
                // has not blocked EventMonitor; any failure goes to the guard under that class
                // instead of propagating.
                if (enabled && !CrashGuard.isBlocked(EventMonitor.class)) {
                    try {
                        ListenerRegistry registry = ListenerRegistry.INSTANCE;
                        MonitorTask task = new MonitorTask();
                        ListenerRegistry.listeners.add(task);
                        ListenerRegistry.update();
                    } catch (Throwable th) {
                        CrashGuard.handle(th, EventMonitor.class);
                    }
                }
                return;
            }
            default:
                if (enabled) {
                    LogCategory category = LogCategory.APP_EVENTS;
                    try {
                        // lets the JSONException handler below compile
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback callback = SettingsCallback.INSTANCE;
                        Object companion = ApiRequest.COMPANION;
                        Sdk sdk = Sdk.INSTANCE;
                        String path = Intrinsics.k(Sdk.getBasePath(), "/cloudbridge_settings");
                        RequestMethod method = RequestMethod.GET;
                        // Builds the GET request for the cloudbridge settings path, with
                        // SettingsCallback handling the response.
                        ApiRequest request = new ApiRequest(null, path, null, method, callback, null, 32);
                        SdkLogger.Companion loggerCompanion = SdkLogger.COMPANION;
                        Sdk.isLoggingEnabled(category);
                        request.send();
                    } catch (JSONException e) {
                        SdkLogger.Companion loggerCompanion = SdkLogger.COMPANION;
                        ExceptionUtils.format(e);
                        Sdk sdk = Sdk.INSTANCE;
                        Sdk.isLoggingEnabled(category);
                    }
                }
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Codec codec = LocalEventStore.CODEC;
        // Returns the first column of the next row as a Long, or null when no row is left; only
        // one row is read.
        if (!cursor.moveToNext()) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (this.variant) {
            case 5:
                // Only jsonReaderFactory, which is variant 5, uses the alternate entry reader; the
                // other instances fall back to readEntry.
                return ReportJson.readAlternateEntry(jsonReader);
            default:
                return ReportJson.readEntry(jsonReader);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultPosition = NewsFragment.DEFAULT_POSITION;
    }
}
