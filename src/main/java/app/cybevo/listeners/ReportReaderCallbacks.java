/*
 * Bundles SDK reporting callbacks in one class, with the variant picking the branch in onCompleted
 * and apply. When a feature gate completes, variant 1 turns on the SDK feature flag, variant 2
 * schedules a sync task, and other variants collect error report files, sort them and send up to
 * 1000. As a store query, variant 5 lists transport contexts that still have events, and other
 * variants join all blob values into one byte array. The remaining methods read the target SDK
 * version, parse report records, accept menu items or drop errors, whatever the variant.
 */
package app.cybevo.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.view.MenuItem;

import com.app.narvesen.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import collections.ListUtils;
import comparators.ReportComparators;
import components.Codec;
import components.VersionReader;
import core.FeatureGate;
import core.SdkUtils;
import errorreport.ErrorReport;
import events.SyncTask;
import features.FeatureHandler;
import handlers.FailureHandler;
import json.ReportJson;
import reports.ReportFileFilters;
import reports.ReportFiles;
import runtime.Intrinsics;
import sdk.ReportsCallback;
import sdk.Sdk;
import shield.CrashGuard;
import store.LocalEventStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.ui.SwitchingCallbacks;

public final class ReportReaderCallbacks implements NavigationView.OnNavigationItemSelectedListener, FeatureGate.Callback, VersionReader, LocalEventStore.Query, FailureHandler.Listener, ReportJson.ObjectParser {
    public final int variant;
    public static final ReportReaderCallbacks passThrough = new ReportReaderCallbacks(0);
    public static final ReportReaderCallbacks sdkVersionProvider = new ReportReaderCallbacks(1);
    public static final ReportReaderCallbacks transportContexts = new ReportReaderCallbacks(2);
    public static final ReportReaderCallbacks cursorBlobs = new ReportReaderCallbacks(3);
    public static final ReportReaderCallbacks errorReports = new ReportReaderCallbacks(4);
    public static final ReportReaderCallbacks optInFlag = new ReportReaderCallbacks(5);
    public static final ReportReaderCallbacks fileSorter = new ReportReaderCallbacks(6);
    public static final ReportReaderCallbacks noopError = new ReportReaderCallbacks(7);

    public ReportReaderCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.variant) {
            case 1: {
                Sdk sdk = Sdk.INSTANCE;
                if (enabled) {
                    // The flag is only ever set to true here; a closed gate leaves it as it was.
                    Sdk.featureEnabled = true;
                }
                return;
            }
            case 2:
                if (enabled) {
                    FeatureHandler handler = FeatureHandler.INSTANCE;
                    // Skips the sync when the crash guard has blocked FeatureHandler. Exceptions
                    // from getting the executor or submitting the task are ignored, and other
                    // throwables are reported to the guard.
                    if (!CrashGuard.isBlocked(FeatureHandler.class)) {
                        try {
                            try {
                                Sdk sdk = Sdk.INSTANCE;
                                Sdk.getExecutor().execute(SyncTask.INSTANCE);
                                return;
                            } catch (Exception ignored) {
                                Sdk sdk = Sdk.INSTANCE;
                                return;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(th, FeatureHandler.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                if (enabled) {
                    Sdk sdk = Sdk.INSTANCE;
                    // Reports are gathered only when automatic logging is on and SdkUtils reports
                    // no restriction.
                    if (Sdk.isAutoLogEnabled() && !SdkUtils.isRestricted()) {
                        File reportDir = ReportFiles.getReportDir();
                        File[] files;
                        if (reportDir == null) {
                            // A missing report directory is treated as empty, so an empty array is
                            // still sent.
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(ReportFileFilters.ERROR_REPORTS);
                        }
                        ArrayList reports = new ArrayList();
                        int length = files.length;
                        for (int index = 0; index < length; index++) {
                            ErrorReport report = new ErrorReport(files[index]);
                            // Files whose parsed report lacks a message or a timestamp are
                            // skipped.
                            ErrorReport validReport = report.message != null && report.timestamp != null ? report : null;
                            if (validReport != null) {
                                reports.add(validReport);
                            }
                        }
                        // Sorting happens before truncation, so the LONG_ORDER comparator decides
                        // which reports survive the cut.
                        ListUtils.sortWith(reports, ReportComparators.LONG_ORDER);
                        // at most 1000 reports are sent
                        JSONArray array = new JSONArray();
                        for (int index = 0; index < reports.size(); index++) {
                            // With 1500 valid reports, for example, indices 0 to 999 go into the
                            // array, but the callback still receives the full list.
                            if (index == 1000) {
                                break;
                            }
                            array.put(reports.get(index));
                        }
                        ReportFiles.sendReports("error_reports", array, new ReportsCallback(reports));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean b(MenuItem menuItem) {
        int id = MainActivity.ID;
        Intrinsics.f(menuItem, "it");
        // Accepts every menu item without acting.
        return true;
    }

    @Override
    public final void onError(Exception exception) {
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 5: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Codec codec = LocalEventStore.CODEC;
                // The distinct join lists each context once even when it has many events; the ANR
                // report handler turns the cursor into the result that is cast to a List.
                return (List) LocalEventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), SwitchingCallbacks.ANR_REPORT_HANDLER);
            }
            default: {
                Cursor cursor = (Cursor) obj;
                Codec codec = LocalEventStore.CODEC;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                // The first pass collects each row's first-column blob and the running total, so
                // the output array is allocated once.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] part = (byte[]) blobs.get(index);
                    // The second pass copies blobs in row order: blobs of 3 and 5 bytes land at
                    // offsets 0 and 3 of an 8-byte array, and a query with no rows yields an empty
                    // array.
                    System.arraycopy(part, 0, result, offset, part.length);
                    offset += part.length;
                }
                return result;
            }
        }
    }

    @Override
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Returns the target SDK version as a decimal string, or an empty string when no
        // application info is available.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJson.readRecord(jsonReader);
    }
}
