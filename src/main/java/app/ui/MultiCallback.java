/*
 * Shared callback objects for modes 0 to 6 that implement several single-method interfaces. Only h
 * branches on mode; a, b, c and f behave the same for every instance. In h, modes 2 and 3 set
 * static flags from the enabled value. Every other mode, when enabled, installs an uncaught
 * exception handler at most once and may send files from a directory as one batch of requests.
 */
package app.ui;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import com.app.main.CouponsFragment;
import com.google.android.material.tabs.TabLayout;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback implements com.google.android.material.tabs.c_2.b_2, EasyFlipView.b_2, e6.k_2.a_2, p7.j_2.b_2,
        ab.a_2.a_3 {

    public static final MultiCallback TAB_CONFIGURATION = new MultiCallback(0);

    public static final MultiCallback FLIP_LISTENER = new MultiCallback(1);

    public static final MultiCallback SDK_FLAG_CALLBACK = new MultiCallback(2);

    public static final MultiCallback FEATURE_TOGGLE_CALLBACK = new MultiCallback(3);

    public static final MultiCallback CRASH_SHIELD_CALLBACK = new MultiCallback(4);

    public static final MultiCallback CURSOR_ADVANCE = new MultiCallback(5);

    public static final MultiCallback JSON_READER = new MultiCallback(6);

    public final int mode;

    /**
     * Modes 0, 1, 4, 5 and 6 all take the default branch of h.
     */
    public MultiCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void h(boolean enabled) {
        switch (mode) {
            case 2: {
                p5.t_2 sdk = p5.t_2.a;
                // The flag is set only when enabled is true; false leaves it as it was.
                if (enabled) {
                    p5.t_2.m = true;
                }
                return;
            }
            case 3: {
                y5.d_2 manager = y5.d_2.a;
                if (enabled) {
                    t5.b_2 tracker = t5.b_2.a;
                    // Each write is skipped when j6.a_2.b returns true for the class. Anything
                    // thrown during the write is passed to j6.a_2.a instead of escaping.
                    if (!j6.a_2.b(t5.b_2.class)) {
                        try {
                            t5.b_2.f.set(true);
                        } catch (Throwable th) {
                            j6.a_2.a(th, t5.b_2.class);
                        }
                    }
                } else {
                    t5.b_2 tracker = t5.b_2.a;
                    if (!j6.a_2.b(t5.b_2.class)) {
                        try {
                            t5.b_2.f.set(false);
                        } catch (Throwable th2) {
                            j6.a_2.a(th2, t5.b_2.class);
                        }
                    }
                }
                return;
            }
            default:
                if (enabled) {
                    i6.b_2.a_2 companion = i6.b_2.b;
                    // Holding the lock on the companion makes the check and the install one step,
                    // so two threads enabling at once install at most one handler.
                    synchronized (companion) {
                        p5.t_2 sdk = p5.t_2.a;
                        if (p5.t_2.c()) {
                            companion.a();
                        }
                        // When a handler is already stored, only a warning is logged and the
                        // installed handler stays.
                        if (i6.b_2.d != null) {
                            i6.b_2.a_2 companionInstance = i6.b_2.b;
                            Log.w(i6.b_2.c, "Already enabled!");
                        } else {
                            // Chain the crash handler in front of the existing default handler.
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            i6.b_2.d = new i6.b_2(defaultHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(i6.b_2.d);
                        }
                    }
                    e6.k_2 featureManager = e6.k_2.a;
                    if (e6.k_2.c(e6.k_2.b_2.CrashShield)) {
                        g6.a_2.a = true;
                        if (p5.t_2.c() && !e6.b0_2.B()) {
                            File directory = g6.e_2.b();
                            File[] files;
                            // A missing directory or a failed listing gives an empty array, so the
                            // loop does nothing.
                            if (directory == null || (files = directory.listFiles(g6.d_2.b)) == null) {
                                files = new File[0];
                            }
                            ArrayList<p5.w_2> requests = new ArrayList<>();
                            for (File file : files) {
                                g6.b_2 report = g6.b_2.a_2.a(file);
                                // Only files whose parsed object returns true from b() produce a
                                // request.
                                if (report.b()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        // If put throws JSONException, this file is skipped and
                                        // the loop goes on with the rest.
                                        params.put("crash_shield", report.toString());
                                        p5.w_2.c_2 requestFactory = p5.w_2.j;
                                        p5.t_2 sdkInstance = p5.t_2.a;
                                        Object[] formatArgs = new Object[]{p5.t_2.b()};
                                        // The path is the value from p5.t_2.b() followed by
                                        // /instruments; for a value abc it is abc/instruments.
                                        String path = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                        requests.add(requestFactory.i(null, path, params, new p5.c_2(report)));
                                    } catch (JSONException e) {
                                    }
                                }
                            }
                            // All requests go out together as one batch, and nothing is sent when
                            // the list is empty.
                            if (!requests.isEmpty()) {
                                p5.z_2 batch = new p5.z_2(requests);
                                p5.w_2.j.d(batch);
                            }
                        }
                        j6.a_2 shieldHandler = j6.a_2.a;
                        j6.a_2.c = true;
                    }
                    e6.k_2 featureManagerInstance = e6.k_2.a;
                    e6.k_2.c(e6.k_2.b_2.ThreadCheck);
                }
                return;
        }
    }

    @Override
    public Object a(Object obj) {
        // The argument must be a Cursor. The result tells whether a next row exists, and the
        // cursor moves to it as a side effect.
        return Boolean.valueOf(((Cursor) obj).moveToNext());
    }

    @Override
    public void b(EasyFlipView flipView, EasyFlipView.a_2 newCurrentSide) {
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        // Delegates to ab.a_2.b and lets its IOException propagate.
        return ab.a_2.b(jsonReader);
    }

    @Override
    public void f(TabLayout.g_2 tab, int position) {
        int clinit = CouponsFragment.$r8$clinit;
    }
}
