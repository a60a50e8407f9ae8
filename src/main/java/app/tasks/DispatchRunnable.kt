/*
 * Bundles many small deferred actions into one Runnable. Each secondary constructor stores a fixed
 * type code and two operands, and run() switches on that code, casts the operands back to the
 * types that constructor took, and performs the action. Because a constructor and its branch are
 * tied only by the code number, adding an action needs a new constructor with an unused code and a
 * matching branch; a mismatch fails with ClassCastException at run time, not at compile time. The
 * object holds no state beyond its three fields, so any shared state lives in the targets and in
 * static fields they expose.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText

import com.app.base.ErrorController
import com.app.cybevo.main.invite.InviteFragment
import com.app.cybevo.main.map.MapFragment
import com.app.cybevo.profile.EditMyPageFragment
import com.app.cybevo.profile.MyPageFragment
import com.app.cybevo.profile.StoresFragment
import com.app.cybevo.profile.WebFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.zalnetia.core.utils.Utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import p5.a0_2
import p5.i0_2
import p5.z_2

/**
 * The primary constructor is private, so a type code can only be paired with operands through the
 * typed secondary constructors below; type selects the branch in run(), target is the object acted
 * on and payload is its argument.
 */
class DispatchRunnable private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {
    /**
     * Runs on whatever thread this Runnable is posted to; any type code without its own branch
     * falls to the final else branch, which expects the operands of code 29.
     */
    override fun run() {
        when (type) {
            0 -> {
                val worrisome = target as r_2.a_2
                val runnable = payload as Runnable
                // The finally makes worrisome.a() run even when the wrapped runnable throws; that
                // exception still propagates after it.
                try {
                    runnable.run()
                } finally {
                    worrisome.a()
                }
            }
            1 -> {
                val callback = target as e0.f_2.e_2
                val typeface = payload as Typeface
                callback.e(typeface)
            }
            2 -> {
                val policy = target as b1.a_2.c_2
                val violation = payload as b1.k_2
                // Forwards the violation to the handler reached through the policy's b field
                // instead of throwing, unlike code 3.
                policy.b.a(violation)
            }
            3 -> {
                val name = target as String
                val violation = payload as b1.k_2
                // Logs with the fragment name first, then throws the violation itself, so run()
                // ends abnormally and the posting thread's exception handling takes over.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                throw violation
            }

            4 -> {
                val inviteFragment = target as InviteFragment
                val errorController = payload as ErrorController
                // requireContext() throws IllegalStateException if the fragment is detached by the
                // time this runs; offline the error listener is notified, and when online this
                // branch does nothing, unlike codes 7 to 9.
                if (!Utils.isNetworkAvailable(inviteFragment.requireContext())) errorController.listener.c()
            }

            5 -> {
                val mapFragment = target as MapFragment
                val options = payload as w8.i_2
                // Replaces the previously drawn line with a new one
                mapFragment.routeSelectionClearer?.a()
                // If the map is not ready, line stays null, so the field is cleared and no new
                // line is drawn.
                val googleMap = mapFragment.googleMap
                var line: w8.h_2? = null
                if (googleMap != null) {
                    try {
                        line = w8.h_2(googleMap.a.A0(options))
                    } catch (e: RemoteException) {
                        throw w8.j_2(e)
                    }
                }
                // Stored so the next run of this branch can remove this line before drawing
                // another.
                mapFragment.routeSelectionClearer = line
            }

            6 -> {
                val editMyPageFragment = target as EditMyPageFragment
                val errorController = payload as ErrorController
                if (!Utils.isNetworkAvailable(editMyPageFragment.requireContext())) errorController.listener.c()
            }

            7 -> {
                val myPageFragment = target as MyPageFragment
                val errorController = payload as ErrorController
                // Both presenters refresh only when connected; offline the error listener is
                // notified and neither refresh happens.
                if (!Utils.isNetworkAvailable(myPageFragment.requireContext())) {
                    errorController.listener.c()
                } else {
                    myPageFragment.presenter.refresh()
                    myPageFragment.presenterCoupons.refreshWith()
                }
            }

            8 -> {
                val storesFragment = target as StoresFragment
                val errorController = payload as ErrorController
                // Offline the error listener is notified; otherwise the store list is requested
                // again.
                if (!Utils.isNetworkAvailable(storesFragment.requireContext())) {
                    errorController.listener.c()
                } else {
                    storesFragment.presenter.getAllStores()
                }
            }
            9 -> {
                val webFragment = target as WebFragment
                val errorController = payload as ErrorController
                // The page at webFragment.urlId is reloaded only when a network is available.
                if (!Utils.isNetworkAvailable(webFragment.requireContext())) {
                    errorController.listener.c()
                } else {
                    webFragment.loadUrl(webFragment.urlId)
                }
            }
            10 -> {
                val camera = target as a5.f_2
                val listener = payload as z3.e_2
                // Passes the width and height read from listener.b to camera.d.
                camera.d(listener.b.width, listener.b.height)
            }
            11 -> {
                val viewTreeObserver = target as View
                val listener = payload as b4.c_2
                // Removal runs here, in a separately posted Runnable, rather than inside the
                // listener's own onDraw, where ViewTreeObserver rejects removing an
                // OnDrawListener.
                viewTreeObserver.viewTreeObserver.removeOnDrawListener(listener)
            }
            12 -> {
                val viewTreeObserver = target as View
                // Same removal as code 11 for the other listener type; the variable holds a View
                // despite its name.
                val listener = payload as b4.d_2
                viewTreeObserver.viewTreeObserver.removeOnDrawListener(listener)
            }
            13 -> {
                val placeInfo = target as p5.f_2
                val callbackWithProgress = payload as p5.a_2.a_3
                placeInfo.a(callbackWithProgress)
            }
            14 -> {
                val context = target as Context
                val applicationId = payload as String
                val sdk = p5.t_2.a
                // Nothing runs when j6.a_2.b reports true for sdk; otherwise any Exception below
                // is dropped silently and any other Throwable goes to j6.a_2.a.
                if (!j6.a_2.b(sdk)) {
                    try {
                        val attributionIdentifiers = e6.a_2.c(context)
                        val sharedPreferences =
                            context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        // Key is the application id with "ping" appended, e.g. id 123 gives key
                        // 123ping, so each id keeps its own last ping time; the default 0 means no
                        // ping has been recorded.
                        val string = "${applicationId}ping"
                        val lastPingTime = sharedPreferences.getLong(string, 0)
                        val postParams: JSONObject
                        try {
                            postParams = y5.f_2.a(
                                y5.f_2.a_2.MOBILE_INSTALL_EVENT,
                                attributionIdentifiers,
                                q5.i_2.a(context),
                                p5.t_2.h(context),
                                context,
                            )
                        } catch (e2: JSONException) {
                            throw p5.n_2("An error occurred while publishing install.", e2)
                        }
                        // With id 123 the endpoint becomes 123/activities.
                        val mobileAppInstallEndpoint = String.format(
                            "%s/activities",
                            applicationId,
                        )
                        val publishInstallRequest =
                            p5.w_2.j.i(null, mobileAppInstallEndpoint, postParams, null)
                        // The ping time is only stored for a first ping that succeeded
                        if (lastPingTime == 0L && publishInstallRequest.c().c == null) {
                            // Once a time is stored, later runs still send the request but never
                            // overwrite the timestamp.
                            val editor = sharedPreferences.edit()
                            editor.putLong(string, System.currentTimeMillis())
                            editor.apply()
                        }
                    } catch (e: Exception) {
                    } catch (th: Throwable) {
                        j6.a_2.a(th, sdk)
                    }
                }
            }
            15 -> {
                val callbacksWithProgress = target as ArrayList<Pair<p5.w_2.b_2, a0_2>>
                val request = payload as z_2
                // Each callback first receives its own paired result, then every callback in
                // request.p receives the whole request, so per-item notifications come before
                // request-wide ones.
                for (pair in callbacksWithProgress) {
                    val cb = pair.first
                    val result = pair.second
                    cb.b(result)
                }
                for (callback in request.p) {
                    callback.b(request)
                }
            }
            16 -> {
                val callback = target as z_2.a_2
                // The callback is cast further to z_2.b_2, so a z_2.a_2 of any other subtype
                // throws ClassCastException here.
                val state = payload as i0_2
                (callback as z_2.b_2).a(state.m, state.q, state.o)
            }
            17 -> {
                val accessTokenAppId = target as q5.a_2
                val appEvent = payload as q5.d_2
                if (!j6.a_2.b(q5.g_2::class.java)) {
                    try {
                        val eventCollection = q5.g_2.b
                        // The add is synchronized on the collection itself; when w yields null for
                        // this id, the event is not added.
                        synchronized(eventCollection) {
                            eventCollection.w(accessTokenAppId)?.a(appEvent)
                        }
                        // Flush right away past 100 queued events, otherwise schedule a flush
                        if (q5.k_2.c.b() != q5.i_2.a_2.EXPLICIT_ONLY && q5.g_2.b.t() > 100) {
                            q5.g_2.d(q5.o_2.EVENT_THRESHOLD)
                        } else if (q5.g_2.d == null) {
                            // q5.g_2.d holds the pending delayed flush, so while it is set this
                            // branch schedules nothing more. Example: with 40 events queued and no
                            // pending flush, one is scheduled 15 seconds out; another event within
                            // those 15 seconds finds d set and schedules nothing.
                            q5.g_2.d = q5.g_2.c.schedule(q5.g_2.e, 15L, TimeUnit.SECONDS)
                        }
                    } catch (t: Throwable) {
                        j6.a_2.a(t, q5.g_2::class.java)
                    }
                }
            }
            18 -> {
                val accessTokenAppId = target as q5.a_2
                val appEvents = payload as q5.t_2
                if (!j6.a_2.b(q5.g_2::class.java)) {
                    try {
                        // Skipped when the guard reports true for q5.g_2; any throwable is passed
                        // to j6.a_2.a against the same class.
                        q5.h_2.a(accessTokenAppId, appEvents)
                    } catch (t: Throwable) {
                        j6.a_2.a(t, q5.g_2::class.java)
                    }
                }
            }
            19 -> {
                val context = target as Context
                val eventsLogger = payload as q5.k_2
                val bundle = Bundle()
                var c = 0
                var kitBitmask = 0
                val kitList = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val kitLoginEvents = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                // Records which kits are on the classpath as a bitmask
                while (true) {
                    // c indexes both arrays in step; i is c + 1, and breaking once i exceeds 10
                    // stops after c = 10, the last of the eleven entries. Example: if only the
                    // first and third classes load, kitBitmask is 1 or 4 = 5 and the bundle holds
                    // core_lib_included and share_lib_included set to 1.
                    val i = c + 1
                    val kitName = kitList[c]
                    val event = kitLoginEvents[c]
                    try {
                        Class.forName(kitName)
                        bundle.putInt(event, 1)
                        kitBitmask = kitBitmask or (1 shl c)
                    } catch (ignored: ClassNotFoundException) {
                    }
                    if (i > 10) break
                    c = i
                }
                val preferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The initialize event is logged only when the mask differs from the stored one,
                // default 0: once on a first run with at least one kit present, then again only
                // when the set of present kits changes. With no kits present the mask stays 0 and
                // nothing is logged.
                if (preferences.getInt("kitsBitmask", 0) != kitBitmask) {
                    preferences.edit().putInt("kitsBitmask", kitBitmask).apply()
                    eventsLogger.g("fb_sdk_initialize", null, bundle)
                }
            }
            20 -> {
                val view = target as View
                val omView = payload as r5.d_2
                if (!j6.a_2.b(r5.d_2::class.java)) {
                    try {
                        // Only EditText views are passed to omView.b; any other view is ignored.
                        if (view is EditText) {
                            omView.b(view)
                        }
                    } catch (t: Throwable) {
                        j6.a_2.a(t, r5.d_2::class.java)
                    }
                }
            }
            21 -> {
                val num = target as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = payload as List<Nothing>
                // Nothing changes when num is in s5.f_2.b or absent from s5.f_2.c. Otherwise
                // counter f limits the re-adding: below 5, the processed events go back to the
                // front of companion.c() and f grows by one; at 5 the list is cleared and f reset.
                // Starting from f = 0, five such calls re-add and the sixth clears.
                if (!s5.f_2.b.contains(num)) {
                    val companion = s5.f_2.a
                    if (s5.f_2.c.contains(num)) {
                        if (s5.f_2.f >= 5) {
                            companion.c().clear()
                            s5.f_2.f = 0
                        } else {
                            companion.c().addAll(0, processedEvents)
                            s5.f_2.f++
                        }
                    }
                }
            }
            22 -> {
                val eventName = target as String
                val parameters = payload as Bundle
                if (!j6.a_2.b(t5.a_2::class.java)) {
                    try {
                        // A new logger is built for every call from p5.t_2.a() with null second
                        // and third arguments, then logs the event with its parameters.
                        q5.k_2(p5.t_2.a(), null, null).e(eventName, parameters)
                    } catch (t: Throwable) {
                        j6.a_2.a(t, t5.a_2::class.java)
                    }
                }
            }
            23 -> {
                val t = target as t5.g_2
                val task = payload as TimerTask
                if (!j6.a_2.b(t5.g_2::class.java)) {
                    try {
                        try {
                            // Cancelling the previous timer before storing a new one keeps at most
                            // one timer from this branch running; task fires immediately, then
                            // every 1000 ms. Setting t.d to null makes the comparison in code 24
                            // fail, so the next tree is sent even if unchanged.
                            val timerToCancelAndPurge = t.c
                            timerToCancelAndPurge?.cancel()
                            t.d = null
                            val indexingTimer = Timer()
                            indexingTimer.scheduleAtFixedRate(task, 0L, 1000L)
                            t.c = indexingTimer
                        } catch (ex: Exception) {
                            // Scheduling errors are logged under the tag t5.g_2.f and go no
                            // further; only non-Exception throwables reach the outer handler.
                            Log.e(t5.g_2.f, "Error scheduling indexing job", ex)
                        }
                    } catch (th: Throwable) {
                        j6.a_2.a(th, t5.g_2::class.java)
                    }
                }
            }
            24 -> {
                val tree = target as String
                val indexingCall = payload as t5.g_2
                if (!j6.a_2.b(t5.g_2::class.java)) {
                    try {
                        // The tree string is encoded with the charset qf.b_2.b before hashing.
                        val identifier = tree.toByteArray(qf.b_2.b)
                        // MD5 checksum of the tree, left null when MD5 is unavailable
                        var checksum: String? = null
                        try {
                            val digest = MessageDigest.getInstance("MD5")
                            digest.update(identifier)
                            val messageDigest = digest.digest()
                            val sb = StringBuilder()
                            val b = messageDigest.size
                            var i = 0
                            while (i < b) {
                                val element = messageDigest[i]
                                // Each byte becomes two lowercase hex digits, high nibble first,
                                // so a 16-byte digest gives 32 characters; e.g. byte 0x3C yields 3
                                // then c. Masking with 15 after the shift drops the sign
                                // extension, so byte -1 yields f then f.
                                sb.append(Integer.toHexString(element.toInt() shr 4 and 15))
                                sb.append(Integer.toHexString(element.toInt() shr 0 and 15))
                                i++
                            }
                            checksum = sb.toString()
                        } catch (details: NoSuchAlgorithmException) {
                        }
                        val companion = p5.a_2.x.b()
                        // The tree is sent only when the checksum is missing or differs from
                        // indexingCall.d; the new checksum is passed to b along with the built
                        // request.
                        if (checksum == null || checksum != indexingCall.d) {
                            indexingCall.b(
                                t5.g_2.a_2.a(
                                    tree,
                                    companion,
                                    p5.t_2.b(),
                                    "app_indexing",
                                ),
                                checksum,
                            )
                        }
                    } catch (t: Throwable) {
                        j6.a_2.a(t, t5.g_2::class.java)
                    }
                }
            }
            25 -> {
                val f = target as w5.f_2
                val r = payload as Runnable
                if (!j6.a_2.b(w5.f_2::class.java)) {
                    try {
                        // ArrayList(f.r) copies the collection, so later changes to f.r do not
                        // alter the list handed to e.
                        f.e(
                            "inapp",
                            ArrayList(f.r),
                            r,
                        )
                    } catch (t: Throwable) {
                        j6.a_2.a(t, w5.f_2::class.java)
                    }
                }
            }
            26 -> {
                val applicationId = target as String
                val event = payload as q5.d_2
                if (!j6.a_2.b(a6.b_2::class.java)) {
                    try {
                        val sender = a6.d_2.a
                        val customEvents = sd.b_2.u(event)
                        // Two guards nest: a throwable from sender.b is reported against a6.d_2
                        // and stops there, while one from building customEvents is reported
                        // against a6.b_2.
                        if (!j6.a_2.b(a6.d_2::class.java)) {
                            try {
                                sender.b(
                                    a6.d_2.a_2.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    customEvents,
                                )
                            } catch (t: Throwable) {
                                j6.a_2.a(t, a6.d_2::class.java)
                            }
                        }
                    } catch (t: Throwable) {
                        j6.a_2.a(t, a6.b_2::class.java)
                    }
                }
            }
            27 -> {
                val callback = target as e6.n_2.b_2
                val result = payload as e6.m_2
                callback.b(result)
            }
            28 -> {
                val jobService = target as JobInfoSchedulerService
                val args = payload as JobParameters
                // Passing false to jobFinished tells JobScheduler the job needs no rescheduling.
                jobService.jobFinished(args, false)
            }
            else -> {
                val obj = target as sa.u_2
                val event = payload as qb.b_2
                // obj.b starts as the marker sa.t_2.a; once it holds an event, any further call
                // throws instead of delivering again.
                if (obj.b !== sa.t_2.a) {
                    throw IllegalStateException(
                        "provide() can be called only once.",
                    )
                }
                val worrisome: qb.a_2.a_3
                // Under obj's lock the pending handler is taken and cleared and the event stored;
                // the handler is then called outside the lock.
                synchronized(obj) {
                    worrisome = obj.a
                    obj.a = null
                    obj.b = event
                }
                worrisome.e(event)
            }
        }
    }

    /**
     * Each constructor fixes the code for its argument pair, and the overload is chosen by static
     * argument types: a String with b1.k_2 selects code 3, with Bundle 22, with q5.d_2 26, and a
     * String then t5.g_2 selects 24.
     */
    constructor(f: r_2.a_2, runnable: Runnable) : this(0, f, runnable) {}
    constructor(callback: e0.f_2.e_2, typeface: Typeface) : this(1, callback, typeface) {}
    constructor(policy: b1.a_2.c_2, violation: b1.k_2) : this(2, policy, violation) {}
    constructor(name: String, violation: b1.k_2) : this(3, name, violation) {}
    constructor(inviteFragment: InviteFragment, errorController: ErrorController) : this(
        4,
        inviteFragment,
        errorController,
    ) {
    }

    constructor(mapFragment: MapFragment, options: w8.i_2) : this(5, mapFragment, options) {}
    constructor(
        editMyPageFragment: EditMyPageFragment,
        errorController: ErrorController,
    ) : this(6, editMyPageFragment, errorController) {
    }

    constructor(
        myPageFragment: MyPageFragment,
        errorController: ErrorController,
    ) : this(7, myPageFragment, errorController) {
    }

    constructor(
        storesFragment: StoresFragment,
        errorController: ErrorController,
    ) : this(8, storesFragment, errorController) {
    }

    constructor(
        webFragment: WebFragment,
        errorController: ErrorController,
    ) : this(9, webFragment, errorController) {
    }

    constructor(camera: a5.f_2, listener: z3.e_2) : this(10, camera, listener) {}
    /**
     * These two overloads differ only in listener type, giving codes 11 and 12, which run
     * identical removal code.
     */
    constructor(view: View, listener: b4.c_2) : this(11, view, listener) {}
    constructor(view: View, listener: b4.d_2) : this(12, view, listener) {}
    constructor(
        placeInfo: p5.f_2,
        callbackWithProgress: p5.a_2.a_3,
    ) : this(13, placeInfo, callbackWithProgress) {
    }

    constructor(context: Context, applicationId: String) : this(14, context, applicationId) {}
    constructor(
        callbacksWithProgress: ArrayList<Pair<p5.w_2.b_2, a0_2>>,
        request: z_2,
    ) : this(15, callbacksWithProgress, request) {
    }

    constructor(callback: z_2.a_2, state: i0_2) : this(16, callback, state) {}
    /**
     * A single q5.d_2 selects code 17 (queue one event); a q5.t_2 selects code 18.
     */
    constructor(accessTokenAppId: q5.a_2, appEvent: q5.d_2) : this(17, accessTokenAppId, appEvent) {}
    constructor(accessTokenAppId: q5.a_2, appEvents: q5.t_2) : this(18, accessTokenAppId, appEvents) {}
    constructor(context: Context, eventsLogger: q5.k_2) : this(19, context, eventsLogger) {}
    constructor(view: View, omView: r5.d_2) : this(20, view, omView) {}
    /**
     * processedEvents is accepted as List<*> and cast to List<Nothing> in run(), an unchecked cast
     * that is not verified at run time.
     */
    constructor(num: Int?, processedEvents: List<*>) : this(21, num, processedEvents) {}
    constructor(eventName: String, parameters: Bundle) : this(22, eventName, parameters) {}
    constructor(t: t5.g_2, task: TimerTask) : this(23, t, task) {}
    constructor(tree: String, indexingCall: t5.g_2) : this(24, tree, indexingCall) {}
    constructor(f: w5.f_2, r: Runnable) : this(25, f, r) {}
    constructor(applicationId: String, event: q5.d_2) : this(26, applicationId, event) {}
    constructor(callback: e6.n_2.b_2, result: e6.m_2) : this(27, callback, result) {}
    constructor(jobService: JobInfoSchedulerService, args: JobParameters) : this(28, jobService, args) {}
    /**
     * Code 29 has no branch of its own in run(); it reaches the else branch.
     */
    constructor(u: sa.u_2, event: qb.b_2) : this(29, u, event) {}
}
