/*
 * Stands in for the device and system around the app inside one Robolectric run, and keeps every
 * started activity on one list as a single task. The system's side answers only through steps: no
 * permission dialog, browser page, location fix, push or connectivity change ever arrives on its
 * own.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.*;
import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/**
 * The start command's host: starts the stubs/ server, launches the manifest's launcher activity in
 * Robolectric and performs the steps given in -Dsteps (a file, or inline, ';' or newline separated):
 * tap ID | type ID TEXT | menu ITEM_ID | back | wait MS, and the device's, the system's, Play
 * services' and FCM's part: allow | deny | location LAT LON | scan TEXT | open LINK_OR_URL |
 * push KEY=VALUE ... | token TEXT | notification | network on|off. Leading network and location
 * steps set the device up before the launch. After each step it prints the current activity, the
 * visible fragments and texts, and saves a PNG of the screen to target/screens/.
 * An http(s) link that no activity of the app handles opens in the host's browser: the page is
 * fetched and its text and links printed; an intent that nothing here handles is printed whole.
 * The device's ANDROID_ID is -Dandroid.id (default a fixed one).
 * Not a test of the suite (its name does not end in Test); run it with -Dtest=host.StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<View> decors = new HashSet<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private CharSequence lastToast;
    /** The browser's page over the app (null: no browser shown): its URL, text and links (text to URL). */
    private String pageUrl, pageText;
    private final Map<String, String> pageLinks = new LinkedHashMap<>();
    /** The system's permission dialog that an activity started and no answer has closed yet. */
    private Intent permissionDialog;
    private Activity permissionOwner;
    private android.net.NetworkInfo network;
    private android.app.Service messaging;

    @Test
    public void run() throws Exception {
        int port = Integer.parseInt(System.getProperty("stub.port", String.valueOf(appPort())));
        server.StubServer.start(port);
        System.out.println("[host] stub server on 127.0.0.1:" + port);
        // A device has an ANDROID_ID (Utils.getDeviceId reads it); Robolectric sets none.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                System.getProperty("android.id", "5e1f0c2a9b7d4e36"));
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()); // the manifest's MAIN/LAUNCHER
        if (main == null) { System.out.println("[host] src/main/AndroidManifest.xml names no MAIN/LAUNCHER activity: nothing to start."); return; }
        // As Android does at process start, the manifest's content providers (FirebaseInitProvider) are created before the first activity.
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
        // What Play services does when a map fragment is created (MapsInitializer): the camera-update factory gets its delegate. No map draws here.
        com.google.android.gms.maps.CameraUpdateFactory.zza((com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate) java.lang.reflect.Proxy.newProxyInstance(StartApp.class.getClassLoader(),
                new Class<?>[] {com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class}, (proxy, m, a) -> m.getName().equals("asBinder") ? null
                        : m.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : m.getName().equals("equals") ? (Object) (proxy == a[0]) : com.google.android.gms.dynamic.ObjectWrapper.wrap(m.getName())));
        // The device's browser: it opens the http(s) links that no app activity handles.
        android.content.ComponentName browser = new android.content.ComponentName("host.browser", "host.browser.Browser");
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        List<String> steps = new ArrayList<>(readSteps(System.getProperty("steps", "")));
        int n = 0, failed = 0;
        while (!steps.isEmpty() && steps.get(0).matches("(network|location)\\b.*")) {
            System.out.println("\n[host] before the launch, step " + ++n + ": " + steps.get(0));
            perform(steps.remove(0));
        }
        launch(main);
        settle(300);
        report(0, "launch");
        for (String step : steps) {
            System.out.println("\n[host] step " + ++n + ": " + step);
            try { perform(step); } catch (IllegalArgumentException e) { failed++; System.out.println("[host] !! " + e.getMessage()); }
            settle(100);
            if (stack.isEmpty()) { System.out.println("[host] the app has closed"); break; }
            report(n, step);
        }
        if (failed > 0) throw new AssertionError(failed + " step(s) could not be performed");
    }

    /** The port of the app's backend setting (coreConf.baseUrl), else 8089. */
    private static int appPort() {
        try {
            Object conf = Class.forName("com.zalnetia.core.di.CoreConfKt").getMethod("getCoreConf").invoke(null);
            int port = java.net.URI.create((String) conf.getClass().getMethod("getBaseUrl").invoke(conf)).getPort();
            return port > 0 ? port : 8089;
        } catch (ReflectiveOperationException | RuntimeException e) { return 8089; }
    }

    private static List<String> readSteps(String arg) throws IOException {
        String text = !arg.isEmpty() && new File(arg).isFile() ? new String(Files.readAllBytes(new File(arg).toPath()), "UTF-8") : arg;
        return Arrays.stream(text.split("[;\n]")).map(String::trim).filter(s -> !s.isEmpty() && !s.startsWith("#")).collect(java.util.stream.Collectors.toList());
    }

    private Activity current() { return stack.get(stack.size() - 1).get(); }

    /** Starts an activity as the system would: the one below pauses and stops; CLEAR_TASK / CLEAR_TOP finish those it replaces. */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) { askPermissions(intent); return; }
        android.content.pm.ResolveInfo ri = intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0);
        if (ri != null && ri.activityInfo.packageName.equals("host.browser")) { open(intent.getDataString()); return; }
        String name = ri != null ? ri.activityInfo.name : intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        Class<? extends Activity> cls;
        try { cls = (Class<? extends Activity>) Class.forName(String.valueOf(name)); } catch (ClassNotFoundException e) {
            // This is only printed after the app's call has run, whereas on Android startActivity
            // itself throws ActivityNotFoundException to the app for an intent that no activity
            // handles.
            System.out.println("[host] nothing here handles " + describe(intent) + (name != null ? " (" + name + " is not in the build)" : ""));
            return;
        }
        // CLEAR_TASK empties the list here even without FLAG_ACTIVITY_NEW_TASK, which Android
        // needs before it takes effect.
        int from = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : stack.size();
        // The lowest matching instance is taken, whereas Android's CLEAR_TOP clears down to the
        // topmost one.
        for (int i = 0; (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && i < from; i++) if (stack.get(i).get().getClass() == cls) from = i;
        for (int i = from; i < stack.size(); i++) stack.get(i).get().finish();
        ActivityController<? extends Activity> prev = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (prev != null) prev.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        decors.add(c.get().getWindow().getDecorView());
        if (prev != null) prev.stop();
        System.out.println("[host] started " + cls.getName());
    }

    /** An intent whole: its action, data, type and text extras (a chooser's intent too). */
    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder("{action " + intent.getAction());
        if (intent.getData() != null) out.append(", data ").append(intent.getData());
        if (intent.getType() != null) out.append(", type ").append(intent.getType());
        if (intent.getExtras() != null) for (String key : intent.getExtras().keySet()) {
            Object value = intent.getExtras().get(key);
            if (value instanceof CharSequence || value instanceof Intent) out.append(", ").append(key).append(" = ").append(value instanceof Intent ? describe((Intent) value) : value);
        }
        return out.append("}").toString();
    }

    private void perform(String step) throws Exception {
        String[] w = step.split("\\s+", 2);
        String arg = w.length > 1 ? w[1] : "";
        if (arg.isEmpty() && !w[0].matches("back|allow|deny|notification")) throw new IllegalArgumentException("'" + w[0] + "' needs an argument");
        switch (w[0]) {
            // performClick only runs the click listener; unlike a finger on Android, it sends no
            // touch events to touch listeners or to the view's pressed state.
            case "tap": { View v = find(arg); if (v.isEnabled()) v.performClick(); else System.out.println("[host] " + arg + " is disabled: a touch does nothing"); break; }
            case "type": type(arg.split("\\s+", 2)); break;
            case "menu": menu(arg); break;
            // Back closes the whole page at once, whereas a real browser first goes back through
            // the pages followed before.
            case "back": if (pageUrl != null) closeBrowser(); else back(); break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "allow": case "deny": answerPermissions(w[0].equals("allow")); break;
            case "location": location(arg.split("\\s+")); break;
            case "scan": scan(arg); break;
            case "open": open(pageLinks.getOrDefault(arg, pageLinks.getOrDefault(arg.toLowerCase(Locale.ROOT), arg))); break;
            case "push": push(arg); break;
            case "token": ((com.google.firebase.messaging.FirebaseMessagingService) messaging()).onNewToken(arg); break;
            case "notification": notification(); break;
            case "network": network(arg.equals("on")); break;
            default: throw new IllegalArgumentException("unknown step '" + w[0] + "' (tap ID | type ID TEXT | menu ID | back | wait MS | allow | deny"
                    + " | location LAT LON | scan TEXT | open LINK | push KEY=VALUE ... | token TEXT | notification | network on|off)");
        }
    }

    /**
     * A permission request as Android takes it: one that names only permissions the app's manifest
     * doesn't declare is refused at once, with no dialog; else the system's dialog shows.
     */
    private void askPermissions(Intent dialog) {
        permissionOwner = current();
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        String[] refused = Arrays.stream(asked).filter(p -> !declared(p)).toArray(String[]::new);
        if (refused.length > 0) System.out.println("[host] permission refused, the manifest doesn't declare it: " + String.join(", ", refused));
        // The dialog shows even when every declared permission is already granted, whereas Android
        // answers those at once without a dialog.
        if (refused.length < asked.length) permissionDialog = dialog;
        else permissionResult(dialog, false);
    }

    private boolean declared(String permission) {
        try {
            String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            return declared != null && Arrays.asList(declared).contains(permission);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) { return false; }
    }

    /** The system's permission dialog answered: the permissions are granted or denied and the activity gets the dialog's result. */
    private void answerPermissions(boolean allow) {
        if (pendingPermissions() == null) throw new IllegalArgumentException("no permission request is pending");
        Intent dialog = permissionDialog;
        permissionDialog = null;
        permissionResult(dialog, allow);
    }

    /** The request's result to the activity that asked; a permission that the manifest doesn't declare is denied whatever the answer. */
    private void permissionResult(Intent dialog, boolean allow) {
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            boolean granted = allow && declared(asked[i]);
            if (granted) shadowOf(app).grantPermissions(asked[i]); else shadowOf(app).denyPermissions(asked[i]);
            results[i] = granted ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
            System.out.println("[host] permission " + (granted ? "granted: " : "denied: ") + asked[i]);
        }
        shadowOf(permissionOwner).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private String[] pendingPermissions() {
        return permissionDialog == null || stack.isEmpty() || permissionOwner != current() ? null
                : permissionDialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
    }

    /** The device's position: the last known fix of each location provider, also handed to their listeners. */
    private void location(String[] latLon) {
        android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        for (String provider : new String[] {android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            android.location.Location fix = new android.location.Location(provider);
            fix.setLatitude(Double.parseDouble(latLon[0]));
            fix.setLongitude(Double.parseDouble(latLon[1]));
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
        }
    }

    /** The camera decodes TEXT: the scanner on screen (an activity or a fragment) gets it through its ZXing result handler. */
    private void scan(String text) {
        Object handler = current() instanceof me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler ? current() : null;
        if (handler == null && current() instanceof FragmentActivity) handler = scanner(((FragmentActivity) current()).getSupportFragmentManager());
        if (handler == null) throw new IllegalArgumentException("no scanner on screen");
        ((me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler) handler).handleResult(new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE));
    }

    private static Fragment scanner(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isVisible()) continue;
            Fragment found = f instanceof me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler ? f : scanner(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    /** A link followed as a browser does: http(s) pages load (redirects followed); any other link is handed to Android. */
    private void open(String url) throws Exception {
        for (int hops = 0; hops < 10 && url.matches("(?i)https?:.*"); hops++) {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            String location = c.getHeaderField("Location");
            if (c.getResponseCode() / 100 == 3 && location != null) { url = java.net.URI.create(url).resolve(location).toString(); continue; }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            String html = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
            if (pageUrl == null && !stack.isEmpty()) stack.get(stack.size() - 1).pause().stop(); // the browser comes over the app
            pageUrl = url;
            pageLinks.clear();
            java.util.regex.Matcher a = java.util.regex.Pattern.compile("(?is)<a\\b[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>").matcher(html);
            while (a.find()) pageLinks.put(a.group(2).replaceAll("<[^>]*>", "").trim().toLowerCase(Locale.ROOT), java.net.URI.create(url).resolve(a.group(1)).toString());
            // Scripts are stripped, not run, so text or links that a page builds with script never
            // show, unlike in a browser.
            pageText = html.replaceAll("(?is)<(script|style)\\b.*?</\\1>", " ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
            return;
        }
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        closeBrowser();
        launch(link);
    }

    /** The browser goes: the app's screen under it comes back. */
    private void closeBrowser() {
        if (pageUrl == null) return;
        pageUrl = null;
        pageLinks.clear();
        if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
    }

    /** The manifest's messaging service, created once as FCM starts it. */
    private android.app.Service messaging() throws Exception {
        if (messaging == null) {
            Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
            List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
            if (found.isEmpty()) throw new IllegalArgumentException("the manifest names no messaging service");
            // Created once and kept for the whole run, whereas FCM starts the service for its
            // deliveries and lets it stop when idle.
            messaging = Robolectric.buildService(Class.forName(found.get(0).serviceInfo.name).asSubclass(android.app.Service.class), event).create().get();
        }
        return messaging;
    }

    /** FCM delivers a data message (KEY=VALUE pairs; a word without '=' goes on the value before it). */
    private void push(String pairs) throws Exception {
        // The message is handed to onMessageReceived on the main thread, whereas FCM calls it on a
        // background thread.
        com.google.firebase.messaging.RemoteMessage.Builder message = new com.google.firebase.messaging.RemoteMessage.Builder("host@fcm.googleapis.com");
        String key = null, value = "";
        for (String word : (pairs + " =").split("\\s+")) {
            if (word.contains("=")) {
                if (key != null) message.addData(key, value);
                key = word.substring(0, word.indexOf('='));
                value = word.substring(word.indexOf('=') + 1);
            } else value += " " + word;
        }
        ((com.google.firebase.messaging.FirebaseMessagingService) messaging()).onMessageReceived(message.build());
        for (android.service.notification.StatusBarNotification s : app.getSystemService(android.app.NotificationManager.class).getActiveNotifications())
            System.out.println("[host] notification shown: " + s.getNotification().extras.get(android.app.Notification.EXTRA_TITLE) + ": " + s.getNotification().extras.get(android.app.Notification.EXTRA_TEXT));
    }

    /** The latest posted notification is tapped: its content intent is sent, and an auto-cancel one goes away. */
    private void notification() throws Exception {
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        android.service.notification.StatusBarNotification latest = null;
        for (android.service.notification.StatusBarNotification s : manager.getActiveNotifications()) if (latest == null || s.getPostTime() >= latest.getPostTime()) latest = s;
        if (latest == null) throw new IllegalArgumentException("no notification is shown");
        if ((latest.getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(latest.getTag(), latest.getId());
        closeBrowser();
        latest.getNotification().contentIntent.send();
    }

    /** The device's connectivity as the app reads it (ConnectivityManager's active network). */
    private void network(boolean on) {
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        if (network == null) network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on ? network : null);
    }

    private void type(String[] a) {
        View v = find(a[0]);
        if (v instanceof ViewGroup) v = field((ViewGroup) v); // a compound input (the OTP view): its own text field
        if (!(v instanceof TextView)) throw new IllegalArgumentException(a[0] + " is no text field");
        v.requestFocus();
        ((TextView) v).setText(a.length > 1 ? a[1] : "");
        if (v instanceof android.widget.EditText) ((android.widget.EditText) v).setSelection(((TextView) v).length()); // the cursor after the typed text
    }

    private static View field(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View c = group.getChildAt(i), f = c instanceof android.widget.EditText ? c : c instanceof ViewGroup ? field((ViewGroup) c) : null;
            if (f != null) return f;
        }
        return group;
    }

    /** A BACK key press to the topmost window (a dialog or popup closes, else the activity handles it). */
    private void back() {
        List<View> roots = windows();
        View top = roots.get(roots.size() - 1);
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) top.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    /** The shown view with this id name, topmost window first; else the clickable view around a shown text equal to it. */
    private View find(String name) {
        int id = name.matches("\\w+") ? id(name) : 0;
        List<View> roots = windows();
        Collections.reverse(roots);
        for (View r : roots) if (id != 0 && r.findViewById(id) != null && r.findViewById(id).isShown()) return r.findViewById(id);
        for (View r : roots) if (byText(r, name) != null) return byText(r, name);
        throw new IllegalArgumentException("no shown view with id or text '" + name + "'");
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.isClickable()) return p;
            return v;
        }
        View found = null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = byText(((ViewGroup) v).getChildAt(i), text);
        return found;
    }

    /** A menu item by id: from a view holding a menu (toolbar, drawer even if closed, bottom navigation), else the options menu. */
    private void menu(String name) {
        int id = id(name);
        if (id == 0) throw new IllegalArgumentException("no id named '" + name + "'");
        List<View> holders = new ArrayList<>();
        for (View r : windows()) collect(r, holders, null);
        for (View h : holders) {
            MenuItem item = menuOf(h).findItem(id);
            if (item != null && item.isVisible() && item.isEnabled()) { menuOf(h).performIdentifierAction(id, 0); return; }
        }
        if (!shadowOf(current()).clickMenuItem(id)) System.out.println("[host] menu item " + name + " was not handled");
    }

    private static Menu menuOf(View v) {
        try {
            Object m = v.getClass().getMethod("getMenu").invoke(v);
            return m instanceof Menu ? (Menu) m : null;
        } catch (ReflectiveOperationException | RuntimeException e) { return null; }
    }

    /** Runs the main looper for ms of clock time, sleeping alongside so that network and Rx threads deliver. */
    private void settle(long ms) throws Exception {
        for (long t = 0; t <= ms; t += 50) {
            ShadowLooper.idleMainLooper();
            follow();
            if (t < ms) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
        }
    }

    /** Follows activity starts and finishes as the system would (results go back to the activity below). */
    private void follow() throws Exception {
        for (boolean changed = true; changed; ) {
            changed = false;
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
                launch(next);
                ShadowLooper.idleMainLooper();
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> done = stack.get(i);
                Activity a = done.get();
                if (!a.isFinishing()) continue;
                changed = true;
                stack.remove(i);
                // The result goes to whichever activity is now on top, whereas Android sends it to
                // the activity that asked for it.
                if (i == stack.size()) {
                    done.pause();
                    if (!stack.isEmpty()) {
                        try { shadowOf(current()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                        } catch (RuntimeException notForResult) { /* started without a request code */ }
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    done.stop();
                }
                done.destroy();
                System.out.println("[host] finished " + a.getClass().getName());
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** The shown window roots of the current activity: its decor view first, then its dialogs and popups. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        List<View> out = new ArrayList<>(Collections.singletonList(current().getWindow().getDecorView()));
        try {
            Object wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = wmg.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : new ArrayList<>((List<View>) f.get(wmg))) {
                if (decors.contains(v) || v.getVisibility() != View.VISIBLE) continue;
                Context c = v.getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
                if (!(c instanceof Activity) || c == current()) out.add(v);
            }
        } catch (ReflectiveOperationException e) { System.out.println("[host] no window list: " + e); }
        return out;
    }

    private void report(int n, String step) throws IOException {
        if (pageUrl != null) {
            System.out.println("[host] browser: " + pageUrl + "\n  " + pageText);
            pageLinks.forEach((text, url) -> System.out.println("  [link] " + text + " -> " + url));
            System.out.println("[host] under the browser:");
        }
        if (pendingPermissions() != null) System.out.println("[host] permission asked: " + String.join(", ", pendingPermissions()) + " (allow | deny)");
        System.out.println("[host] activity: " + current().getClass().getName());
        if (current() instanceof FragmentActivity) fragments(((FragmentActivity) current()).getSupportFragmentManager(), " ");
        List<View> roots = windows();
        for (View r : roots) {
            System.out.println(r == roots.get(0) ? "[host] texts:" : "[host] window " + r.getClass().getSimpleName() + ":");
            List<String> texts = new ArrayList<>();
            collect(r, null, texts);
            for (String t : texts) System.out.println("  " + t);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) System.out.println("[host] toast: " + toast);
        lastToast = toast;
        File png = new File(System.getProperty("screens.dir", "target/screens"), String.format("%02d-%s.png", n, step.replaceAll("\\W+", "_")));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) { screenshot(roots).compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("[host] screen: " + png.getPath());
    }

    private static void fragments(FragmentManager fm, String indent) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded() || !f.isVisible()) continue;
            System.out.println("[host] fragment:" + indent + f.getClass().getName() + (f.getTag() != null ? " (" + f.getTag() + ")" : ""));
            fragments(f.getChildFragmentManager(), indent + "  ");
        }
    }

    /** Walks the shown views: menu holders into holders (closed drawers too), texts and toolbar menu titles into texts. */
    private static void collect(View v, List<View> holders, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE && !(holders != null && v.getParent() instanceof DrawerLayout)) return;
        Menu m = menuOf(v);
        if (m != null && holders != null) holders.add(v);
        if (m != null && texts != null && (v instanceof androidx.appcompat.widget.Toolbar || v instanceof Toolbar))
            for (int i = 0; i < m.size(); i++) if (m.getItem(i).isVisible()) texts.add("[menu] " + m.getItem(i).getTitle());
        if (v instanceof android.webkit.WebView && texts != null) texts.add("[web] " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        if (v instanceof TextView && texts != null) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) texts.add(t.getText().toString().replace('\n', ' '));
            else if (t.getHint() != null && t.getHint().length() > 0) texts.add("[hint] " + t.getHint());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), holders, texts);
    }

    /** The activity window, with its dialogs and popups drawn over it where their gravity puts them. */
    private static Bitmap screenshot(List<View> roots) {
        int w = Math.max(roots.get(0).getWidth(), 1), h = Math.max(roots.get(0).getHeight(), 1);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (View r : roots) {
            if (r.getWidth() == 0 || r.getHeight() == 0) continue;
            WindowManager.LayoutParams lp = r.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) r.getLayoutParams() : new WindowManager.LayoutParams();
            Rect at = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, r.getWidth(), r.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, at);
            if (r != roots.get(0) && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate(at.left, at.top);
            r.draw(canvas);
            canvas.restore();
        }
        return bmp;
    }
}
