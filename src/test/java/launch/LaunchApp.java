package launch;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test (kept out of the normal run): the phone opens the app as a user does. Robolectric
 * creates the manifest's Application, this opens the launcher activity with the backend replacement running
 * and the app pointed at it, prints what the screen shows and saves a screenshot, then plays the steps given
 * in -Dsteps="step; step" or -Dsteps.file=FILE (one a line):
 *   tap ID|"TEXT"   type ID TEXT   smscode ID MOBILE   swipe ID up|down|left|right   back   home   resume   start
 *   link URI   route PATH   push JSON   notification [tap]   notifications off|on   widget small|large|tap   js METHOD ARG   work
 *   wait MS   screen
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w411dp-h891dp-xhdpi", shadows = LaunchApp.PageEngine.class)
public class LaunchApp {
    private final List<Activity> stack = new ArrayList<>();
    private final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    private int shots;
    /** Activities stopped (covered by another, or by the home key) and not brought back. */
    private final java.util.Set<Activity> stopped = new java.util.HashSet<>();
    /** Activities paused: under a translucent one, or on their way to be stopped. */
    private final java.util.Set<Activity> paused = new java.util.HashSet<>();
    /** The home key sent the app to the background. */
    private boolean background;
    private int toastsShown;

    @Test
    public void launch() throws Exception {
        Phone.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> ri = app.getPackageManager().queryIntentActivities(main, 0);
        String cls = ri.get(0).activityInfo.name;
        System.out.println("=== Application: " + app.getClass().getName() + "  launcher: " + cls);
        open(new Intent(main).setClassName(app, cls));
        settle(300);
        screen();
        for (String step : steps()) {
            System.out.println("=== step: " + step);
            run(step.trim());
        }
        Phone.stopBackend();
    }

    private List<String> steps() throws Exception {
        List<String> out = new ArrayList<>();
        String file = System.getProperty("steps.file");
        String text = file != null ? new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)
                : System.getProperty("steps", "");
        for (String s : text.split(file != null ? "\n" : ";")) if (!s.trim().isEmpty() && !s.trim().startsWith("#")) out.add(s.trim());
        return out;
    }

    private void run(String step) throws Exception {
        // $BACKEND/ in a step is the backend replacement's address (a page's URL on this machine), encoded in a
        // route's or link's query as a query value is (Uri.parse takes a bare ':' for the end of a scheme)
        String base = Phone.server.baseUrl();
        step = step.replace("$BACKEND/", step.startsWith("route ") || step.startsWith("link ") ? java.net.URLEncoder.encode(base, "UTF-8") : base);
        String[] p = step.split("\\s+", 3);
        switch (p[0]) {
            case "tap": {
                View v = find(step.substring(4).trim());
                if (v == null) { System.out.println("!!! no view " + step.substring(4)); return; }
                String why = com.jz.jzdj.TestBackend.fingerTap(v);
                if (why != null) { System.out.println("!!! can't tap " + step.substring(4).trim() + " (" + why + ")"); return; }
                break;
            }
            case "type": {
                View v = find(p[1]);
                if (v instanceof EditText) ((EditText) v).setText(p.length > 2 ? p[2] : ""); else System.out.println("!!! no field " + p[1]);
                break;
            }
            case "smscode": {
                // the user reads the SMS code the backend sent to a number and types it into a field
                View v = find(p[1]);
                if (v instanceof EditText) ((EditText) v).setText(Phone.server.smsCode(p.length > 2 ? p[2] : "")); else System.out.println("!!! no field " + p[1]);
                break;
            }
            case "swipe": {
                View v = find(p[1]);
                if (v == null) { System.out.println("!!! no view " + p[1]); return; }
                swipe(v, p.length > 2 ? p[2] : "up");
                break;
            }
            case "home": {
                // the home key: the app's activities go to the background (every one not yet stopped), the process stays
                top();
                for (Activity a : stack) cover(a, false);
                background = true;
                settle(300);
                System.out.println("=== app in the background");
                return;
            }
            case "resume": {
                background = false;
                Activity t = top();
                if (t != null) bringBack(t);
                break;
            }
            case "start": {
                // the app closed and started again: its activities end, App's start runs afresh (the app's own reset
                // of the login and ad lookup, then the SDKs' start and login) and the launcher activity opens; as in a new
                // process, the AB-test ad style is read afresh from what was stored
                for (Activity a : new ArrayList<>(stack)) end(a);
                stack.clear();
                background = false;
                com.jz.jzdj.TestBackend.INSTANCE.newProcessAbStyle();
                com.jz.jzdj.app.AppInitHelper.Companion.getInstance().clearUserInit();
                settle(300);
                Application app = RuntimeEnvironment.getApplication();
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                open(main.setClassName(app, app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name));
                break;
            }
            case "back": {
                // the window on top gets the back key: a popup window (which closes), a dialog, else the activity
                List<View> windows = roots();
                View popup = windows.isEmpty() ? null : windows.get(0);
                Dialog d = ShadowDialog.getLatestDialog();
                if (popup != null && popup.getClass().getName().startsWith("android.widget.PopupWindow")) {
                    for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                        popup.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
                    }
                } else if (d != null && d.isShowing()) d.onBackPressed(); else if (top() != null) top().onBackPressed();
                break;
            }
            case "link": open(new Intent(Intent.ACTION_VIEW, Uri.parse(p[1])).setPackage(RuntimeEnvironment.getApplication().getPackageName())); break;
            case "route": Phone.route(top(), p[1]); break;
            case "push": Phone.push(step.substring(5).trim()); break;
            case "js": System.out.println(Phone.js(top(), p[1], p.length > 2 ? p[2] : null)); break;
            case "work": Phone.work(); break;
            case "notification": {
                // the notification shade: lists what the app posted; "notification tap" taps the newest
                android.app.NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
                List<android.app.Notification> all = shadowOf(nm).getAllNotifications();
                for (android.app.Notification n : all) {
                    System.out.println("=== notification: " + n.tickerText + " | " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                            + " | " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                }
                if (p.length > 1 && p[1].equals("tap")) {
                    if (all.isEmpty()) { System.out.println("!!! no notification"); return; }
                    java.util.Collections.max(all, java.util.Comparator.comparingLong(n -> n.when)).contentIntent.send();
                    break;
                }
                return;
            }
            case "notifications": {
                // the phone's settings: the user leaves the app for its notification page, switches them off or on, comes back
                Activity t = top();
                boolean shown = t != null && !background;
                if (shown) cover(t, false);
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(!"off".equals(p.length > 1 ? p[1] : ""));
                if (shown) bringBack(t);
                System.out.println("=== notifications " + (p.length > 1 && p[1].equals("off") ? "off" : "on"));
                break;
            }
            case "widget": {
                // the home screen: "widget small|large" places the app's widget, "widget tap" a finger's touch on its cover
                if (p.length > 1 && p[1].equals("tap")) {
                    String why = Phone.tapWidget();
                    if (why != null) { System.out.println("!!! can't tap the widget (" + why + ")"); return; }
                    break;
                }
                Phone.addWidget(p.length > 1 ? p[1] : "small");
                settle(1500);
                Phone.printWidget("-widget-" + (shots++));
                screen();
                return;
            }
            case "wait": settle(Long.parseLong(p[1])); return;
            case "screen": screen(); return;
            default: System.out.println("!!! unknown step " + step); return;
        }
        settle(300);
        screen();
    }

    /**
     * Opens an intent as the phone does: the activity it resolves to becomes the top of the stack; the one it covers
     * is paused first and then stopped (only paused under a translucent one).
     */
    private void open(Intent intent) {
        Activity below = top();
        background = false;
        if (below != null && !stopped.contains(below) && paused.add(below)) controllers.get(below).pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(intent), intent).setup().visible();
        controllers.put(c.get(), c);
        stack.add(c.get());
        if (below != null && !translucent(c.get())) cover(below, false);
    }

    /** Pauses and stops [a] (what is not yet done of it), as when it is covered or the app goes to the background. */
    private void cover(Activity a, boolean pauseOnly) {
        if (a.isDestroyed() || stopped.contains(a)) return;
        if (paused.add(a)) controllers.get(a).pause();
        if (pauseOnly) return;
        paused.remove(a);
        stopped.add(a);
        controllers.get(a).stop();
    }

    /** The top activity shown again: restarted when it was stopped, resumed. */
    private void bringBack(Activity a) {
        if (stopped.remove(a)) controllers.get(a).restart().resume().topActivityResumed(true);
        else if (paused.remove(a)) controllers.get(a).resume().topActivityResumed(true);
    }

    private static boolean translucent(Activity a) {
        android.content.res.TypedArray t = a.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try { return t.getBoolean(0, false); } finally { t.recycle(); }
    }

    /** A finger's drag across the middle of the view by 40% of its size (TestBackend.drag): down, ten moves, up. */
    private void swipe(View v, String dir) {
        float dx = dir.equals("left") ? -0.4f : dir.equals("right") ? 0.4f : 0;
        float dy = dir.equals("up") ? -0.4f : dir.equals("down") ? 0.4f : 0;
        com.jz.jzdj.TestBackend.INSTANCE.drag(v, dx, dy);
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finished activity is stopped and destroyed once it is off the screen, as on a phone. */
    private void end(Activity a) {
        if (!a.isDestroyed()) {
            cover(a, false);
            controllers.get(a).destroy();
        }
        stopped.remove(a);
        paused.remove(a);
    }

    /**
     * The top activity. Finished ones leave the stack as on a phone: paused, the one below them restarted and
     * resumed (unless the app is in the background), then stopped and destroyed.
     */
    private Activity top() {
        List<Activity> gone = new ArrayList<>();
        for (Activity a : new ArrayList<>(stack)) if (a.isFinishing() || a.isDestroyed()) { stack.remove(a); gone.add(a); }
        for (Activity a : gone) if (!a.isDestroyed()) cover(a, true);
        Activity t = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (t != null && !gone.isEmpty() && !background) bringBack(t);
        for (Activity a : gone) end(a);
        return t;
    }

    /** Lets time pass: background threads run in real time, the main looper runs what they post. */
    /** An activity the app started: opened when it is the app's; another app's page (the phone's settings) is only named. */
    private void openStarted(Intent intent) {
        android.content.ComponentName c = intent.getComponent() != null ? intent.getComponent()
                : intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (c == null || !c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("=== the phone opens another app's page: " + intent);
            return;
        }
        try { open(intent); } catch (RuntimeException e) { System.out.println("!!! could not open " + intent + ": " + e); }
    }

    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            // the app's clock runs with the wall clock, so its delayed work comes due
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null && next.getAction() == null) continue;
                openStarted(next);
            }
            for (Activity a : new ArrayList<>(stack)) {
                Intent n;
                while ((n = shadowOf(a).getNextStartedActivity()) != null) {
                    openStarted(n);
                }
            }
            top();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String key) {
        boolean text = key.startsWith("\"");
        String k = text ? key.replace("\"", "") : key;
        for (View root : roots()) {
            View v = text ? byText(root, k) : byId(root, k);
            if (v != null) return v;
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        Activity a = top();
        if (a != null) roots.add(a.getWindow().getDecorView());
        // popup windows (PopupWindow) are windows of their own over the page: printed after it
        try {
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            for (Object v : new ArrayList<>((List<?>) f.get(g))) {
                if (v.getClass().getName().startsWith("android.widget.PopupWindow") && ((View) v).isShown()) roots.add(0, (View) v);
            }
        } catch (ReflectiveOperationException ignored) { }
        return roots;
    }

    private static View byId(View v, String name) {
        if (!v.isShown()) return null;
        if (v.getId() != View.NO_ID) {
            try { if (name.equals(v.getResources().getResourceEntryName(v.getId()))) return v; } catch (Exception ignored) { }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byId(((ViewGroup) v).getChildAt(i), name);
            if (f != null) return f;
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c != null && c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private void screen() throws Exception {
        Activity a = top();
        PageEngine.printNews();
        System.out.println("=== Screen of " + (a == null ? "(none)" : a.getClass().getName()));
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) System.out.println(roots.get(i).getClass().getName().startsWith("android.widget.PopupWindow") ? "--- popup:" : "--- dialog:");
            dump(roots.get(i), 0);
        }
        // the toasts shown since the last screen, as a user reads them
        List<android.widget.Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) System.out.println("--- toast: " + toastText(toasts.get(toastsShown)));
        // what a user would want to tap and can't: a view with a click listener that a finger can't reach, or that shows nothing
        for (View root : roots) flagUntappable(root);
        for (View root : roots) {
            if (root.getWidth() > 0 && root.getHeight() > 0) screenshot(root, "-" + (shots++), " " + root.getWidth() + "x" + root.getHeight());
        }
    }

    /** Draws [v] into a PNG named by launch.png and [suffix]. */
    private static void screenshot(View v, String suffix, String label) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        File out = new File(System.getProperty("launch.png", "target/screen") + suffix + ".png").getAbsoluteFile();
        try (FileOutputStream fo = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fo); }
        System.out.println("=== Screenshot" + label + " -> " + out);
    }

    private static void flagUntappable(View v) {
        // a button with no word laid out to no size (a dialog's unused button) is not there for a user
        if (!v.isShown() || (v instanceof TextView && ((TextView) v).length() == 0 && v.getWidth() == 0 && v.getHeight() == 0)) return;
        if (v.hasOnClickListeners()) {
            String why = com.jz.jzdj.TestBackend.whyNotTappable(v);
            // what a swipe brings into the window, what a dialog covers (it is flagged once the dialog is gone) and the
            // dimmed area around a bottom sheet that closes it are not what a user wants to tap
            if (("not on the screen".equals(why) && com.jz.jzdj.TestBackend.scrollsIntoView(v))
                    || (why != null && why.startsWith("covered by the dialog")) || v.getId() == com.google.android.material.R.id.touch_outside) why = null;
            else if (why == null && !com.jz.jzdj.TestBackend.showsSomething(v) && !showsBeneath(v)) why = "shows no text or image";
            if (why != null) System.out.println("!!! can't tap " + com.jz.jzdj.TestBackend.name(v) + " (" + why + ")");
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) flagUntappable(((ViewGroup) v).getChildAt(i));
    }

    /** Whether a view drawn under [v] (a transparent control over a picture, as a video area over its cover) shows something there. */
    private static boolean showsBeneath(View v) {
        if (!(v.getParent() instanceof ViewGroup)) return false;
        ViewGroup parent = (ViewGroup) v.getParent();
        for (int i = 0; i < parent.indexOfChild(v); i++) {
            View under = parent.getChildAt(i);
            if (under.getLeft() <= v.getLeft() && under.getTop() <= v.getTop() && under.getRight() >= v.getRight()
                    && under.getBottom() >= v.getBottom() && com.jz.jzdj.TestBackend.showsSomething(under)) return true;
        }
        return false;
    }

    private static String toastText(android.widget.Toast t) {
        try {
            java.lang.reflect.Field f = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            Object text = f.get(shadowOf(t));
            if (text != null) return text.toString();
        } catch (ReflectiveOperationException ignored) { }
        return t.getView() == null ? "" : String.join(" ", com.jz.jzdj.TestBackend.INSTANCE.texts(t.getView()));
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof android.webkit.WebView) sb.append(" url=").append(((android.webkit.WebView) v).getUrl());
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
    }

    /** What the rest of the phone does: the backend on this machine, routes, push messages, the web page's script. */
    static class Phone {
        private static backend.BackendServer server;

        static void startBackend() throws Exception {
            server = new backend.BackendServer(0);
            server.start();
            String base = server.baseUrl();
            // the setting that points the app at this machine, before its first request
            com.lib.base_module.api.NetUrl url = com.lib.base_module.api.NetUrl.INSTANCE;
            url.setDEV_URL(base);
            url.setDEV_URL_NO_VERSION(base);
            url.setCOMMON_POINT_URL(base);
            url.setDEV_UPLOAD_URL(base);
            url.setPUSH_URL(base + "push/v1/");
            url.setURL_WELFARE_WEB(base + "h5/welfare.html");
            url.setURL_MEAL_WEB(base + "h5/meal.html");
            System.out.println("=== backend " + base);
            sign();
            // the manifest's content provider, which the phone creates with the process (utilcode's inits its Utils)
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.buildContentProvider(com.blankj.utilcode.util.UtilsFileProvider.class).create(app.getPackageManager().getProviderInfo(
                    new android.content.ComponentName(app, com.blankj.utilcode.util.UtilsFileProvider.class), 0));
            // androidx.startup's, which initializes WorkManager with the process
            Robolectric.buildContentProvider(androidx.startup.InitializationProvider.class).create(app.getPackageManager().getProviderInfo(
                    new android.content.ComponentName(app, androidx.startup.InitializationProvider.class), 0));
        }

        /**
         * Time passing for WorkManager: each enqueued work (its delay or period over) runs now, as its scheduler
         * would start it, and this waits until it has run.
         */
        static void work() throws Exception {
            androidx.work.impl.WorkManagerImpl wm = androidx.work.impl.WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
            List<androidx.work.WorkInfo> enqueued = wm.getWorkInfos(androidx.work.WorkQuery.Builder
                    .fromStates(java.util.Collections.singletonList(androidx.work.WorkInfo.State.ENQUEUED)).build()).get();
            for (androidx.work.WorkInfo w : enqueued) {
                System.out.println("=== work: " + w.getId() + " " + w.getTags());
                String id = w.getId().toString();
                // a periodic work's period over: its period is taken to have started that much earlier
                wm.getWorkTaskExecutor().executeOnBackgroundThread(() -> {
                    androidx.work.impl.model.WorkSpecDao dao = wm.getWorkDatabase().workSpecDao();
                    androidx.work.impl.model.WorkSpec spec = dao.getWorkSpec(id);
                    long early = spec.calculateNextRunTime() - System.currentTimeMillis();
                    if (spec.isPeriodic() && spec.periodStartTime != 0 && early > 0) dao.setPeriodStartTime(id, spec.periodStartTime - early);
                });
                wm.startWork(id);
            }
            // the start requests go through WorkManager's serial task executor; then its processor runs them
            java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
            wm.getWorkTaskExecutor().executeOnBackgroundThread(started::countDown);
            started.await(10, java.util.concurrent.TimeUnit.SECONDS);
            long end = System.currentTimeMillis() + 10_000;
            while (wm.getProcessor().hasWork() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            if (enqueued.isEmpty()) System.out.println("=== no work enqueued");
        }

        /** The installed package's signing certificate, which an installed app has and the splash reads. */
        static void sign() {
            Application app = RuntimeEnvironment.getApplication();
            android.content.pm.PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            android.content.pm.Signature cert = new android.content.pm.Signature(java.util.HexFormat.of().formatHex(("debug key of " + app.getPackageName()).getBytes(StandardCharsets.UTF_8)));
            android.content.pm.SigningInfo signing = org.robolectric.shadow.api.Shadow.newInstanceOf(android.content.pm.SigningInfo.class);
            shadowOf(signing).setSignatures(new android.content.pm.Signature[] {cert});
            info.signingInfo = signing;
            info.signatures = new android.content.pm.Signature[] {cert};
        }

        static void stopBackend() {
            if (server != null) server.stop();
        }

        static void route(Activity from, String path) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(Uri.parse(path)).navigation(from);
        }

        /** A push message as the push service hands it to the app's receiver (AliPushReceiver.onMessage). */
        static void push(String json) throws Exception {
            com.alibaba.sdk.android.push.notification.CPushMessage m = new com.alibaba.sdk.android.push.notification.CPushMessage();
            m.setMessageId(String.valueOf(System.currentTimeMillis()));
            m.setContent(json);
            Object receiver = Class.forName("com.jz.jzdj.app.push.AliPushReceiver").getDeclaredConstructor().newInstance();
            ((com.alibaba.sdk.android.push.MessageReceiver) receiver).onMessage(RuntimeEnvironment.getApplication(), m);
        }

        private static int callbacks;

        /**
         * Calls the page's JS bridge as the page's script does: dsBridge.call("namespace.method", arg, callback) is
         * window._dsbridge.call(method, '{"data": arg, "_dscbstub": "<callback's name>"}') on the object DWebView put
         * into the page. ARG is JSON (object, array, "string") or plain text. Prints what the call returns; the
         * answers reach the page's callback and are printed with the next screen (PageEngine).
         */
        static String js(Activity on, String method, String arg) throws Exception {
            View web = on == null ? null : findByClass(on.getWindow().getDecorView(), "DWebView");
            if (web == null) return "!!! no web view on screen";
            android.webkit.WebView page = null;
            for (int i = 0; i < ((ViewGroup) web).getChildCount(); i++) {
                if (((ViewGroup) web).getChildAt(i) instanceof android.webkit.WebView) page = (android.webkit.WebView) ((ViewGroup) web).getChildAt(i);
            }
            Object bridge = page == null ? null : shadowOf(page).getJavascriptInterface("_dsbridge");
            if (bridge == null) return "!!! the page has no bridge object";
            String a = arg == null ? "" : arg.trim();
            Object data = a.isEmpty() ? org.json.JSONObject.NULL
                    : "{[\"".indexOf(a.charAt(0)) >= 0 ? new org.json.JSONTokener(a).nextValue() : a;
            String callback = "_dscb" + (callbacks++);
            String args = new org.json.JSONObject().put("data", data).put("_dscbstub", callback).toString();
            Object result = bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, method, args);
            return "=== js " + method + " " + args + " returned " + result;
        }

        /**
         * The phone's hosts file: the hosts the app's code names for the web pages it opens by a fixed address point at
         * this machine, so such a page's URL reaches the backend replacement with its path (the real hosts never).
         */
        private static final java.util.Set<String> HOSTS = java.util.Set.of("h5.example", "members.example", "docs.example",
                "info.example", "legal.example", "chatbot.aliyuncs.com");

        static String resolve(String url) {
            Uri u = Uri.parse(url);
            if (server == null || !HOSTS.contains(u.getHost())) return url;
            return server.baseUrl() + u.getEncodedPath().replaceFirst("^/", "") + (u.getEncodedQuery() == null ? "" : "?" + u.getEncodedQuery());
        }

        /** The launcher's home screen: the app widget the user placed last, its size (px) from the provider's info. */
        private static int widgetId = -1, widgetWidth, widgetHeight;

        /**
         * Places the app's widget on the home screen as a phone does: the provider named in the manifest, its info
         * (initial layout, minimum size) from its meta-data; the app widget manager (Robolectric's, the host) binds a
         * new id to it and sends the provider the update broadcast, whose views the host shows.
         */
        static void addWidget(String size) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Class<? extends android.appwidget.AppWidgetProvider> provider = size.equals("large")
                    ? com.jz.jzdj.app.widgetprovider.LargeCommonWidgetProvider.class : com.jz.jzdj.app.widgetprovider.SmallCommonWidgetProvider.class;
            android.content.pm.ActivityInfo receiver = app.getPackageManager().getReceiverInfo(
                    new android.content.ComponentName(app, provider), android.content.pm.PackageManager.GET_META_DATA);
            android.content.res.XmlResourceParser xml = app.getResources().getXml(receiver.metaData.getInt("android.appwidget.provider"));
            while (xml.next() != org.xmlpull.v1.XmlPullParser.START_TAG) { }
            android.content.res.TypedArray info = app.getResources().obtainAttributes(android.util.Xml.asAttributeSet(xml),
                    new int[] {android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout});
            widgetWidth = info.getDimensionPixelSize(0, 0);
            widgetHeight = info.getDimensionPixelSize(1, 0);
            int layout = info.getResourceId(2, 0);
            info.recycle();
            widgetId = shadowOf(android.appwidget.AppWidgetManager.getInstance(app)).createWidget(provider, layout);
            System.out.println("=== home screen: widget " + size + " (" + provider.getSimpleName() + ", id " + widgetId + ")");
        }

        /** The widget's views as the host shows them, in the home screen's cell (a window of its own). */
        private static View widgetView() {
            if (widgetId < 0) return null;
            View v = shadowOf(android.appwidget.AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(widgetId);
            return com.jz.jzdj.TestBackend.onHomeScreen(v, widgetWidth, widgetHeight);
        }

        static void printWidget(String suffix) throws Exception {
            View v = widgetView();
            if (v == null) return;
            System.out.println("=== home screen widget:");
            dump(v, 1);
            if (v.getWidth() > 0 && v.getHeight() > 0) screenshot(v, suffix, " of the widget");
        }

        /** A finger's tap on the widget's cover; its click fires the views' PendingIntent. Returns why it can't, or null. */
        static String tapWidget() {
            View widget = widgetView();
            View cover = widget == null ? null : widget.findViewById(com.jz.htdj.R.id.widget_cover);
            return cover == null ? "no widget on the home screen" : com.jz.jzdj.TestBackend.fingerTap(cover);
        }

        private static View findByClass(View v, String simpleName) {
            for (Class<?> c = v.getClass(); c != null; c = c.getSuperclass()) if (c.getSimpleName().equals(simpleName)) return v;
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findByClass(((ViewGroup) v).getChildAt(i), simpleName);
                if (f != null) return f;
            }
            return null;
        }
    }

    /**
     * The browser engine's part, which Robolectric's web view leaves out: a page loads its URL over HTTP (from the
     * backend replacement), then the page's clients hear it started, its progress (100) and title and that it finished, as a phone's
     * engine tells it; the scripts the app runs in the page are kept. screen() prints the loads and the bridge's
     * answers to the page's callbacks.
     */
    @Implements(android.webkit.WebView.class)
    public static class PageEngine extends ShadowWebView {
        private static final List<String> news = java.util.Collections.synchronizedList(new ArrayList<>());
        private static final java.util.regex.Pattern ANSWER = java.util.regex.Pattern.compile(
                "\\(function\\(f\\)\\{f&&f\\((.*)\\);\\}\\)\\(window\\[\"(.*)\"\\]\\);", java.util.regex.Pattern.DOTALL);
        @RealObject private android.webkit.WebView page;
        private int progress;

        @Implementation
        protected void loadUrl(String url) {
            super.loadUrl(url);
            progress = 0;
            if (url == null || !url.startsWith("http")) return;
            String at = Phone.resolve(url);
            if (Phone.server == null || !at.startsWith(Phone.server.baseUrl())) {
                // only this machine is reached: a page on a host the code names is not fetched
                news.add("=== page " + url + ": not loaded (not on this machine)");
                return;
            }
            new Thread(() -> {
                String got, title = null;
                boolean ok = false;
                try {
                    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(at).openConnection();
                    int code = c.getResponseCode();
                    ok = code == 200;
                    String body = new String((ok ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
                    java.util.regex.Matcher t = java.util.regex.Pattern.compile("<title>(.*?)</title>").matcher(body);
                    if (t.find()) title = t.group(1);
                    got = "HTTP " + code + (title != null ? ", title " + title : "");
                } catch (java.io.IOException e) {
                    got = "failed: " + e;
                }
                String result = got, pageTitle = title;
                boolean loaded = ok;
                new android.os.Handler(Looper.getMainLooper()).post(() -> {
                    news.add("=== page " + url + ": " + result);
                    android.webkit.WebViewClient client = getWebViewClient();
                    if (!loaded || wasDestroyCalled() || !url.equals(getUrl()) || client == null) return;
                    client.onPageStarted(page, url, null);
                    progress = 100;
                    android.webkit.WebChromeClient chrome = getWebChromeClient();
                    if (chrome != null) {
                        chrome.onProgressChanged(page, 100);
                        if (pageTitle != null) chrome.onReceivedTitle(page, pageTitle);
                    }
                    client.onPageFinished(page, url);
                });
            }).start();
        }

        @Implementation
        protected int getProgress() {
            return progress;
        }

        @Implementation
        protected void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
            super.evaluateJavascript(script, callback);
            java.util.regex.Matcher m = ANSWER.matcher(script);
            if (m.matches()) {
                try {
                    org.json.JSONArray answer = new org.json.JSONArray("[" + m.group(1) + "]");
                    news.add("=== page callback " + m.group(2) + (answer.isNull(1) ? " got " + answer.get(0) : " got error " + answer.get(1)));
                } catch (org.json.JSONException e) {
                    news.add("=== page runs " + script);
                }
            } else if (script.startsWith("delete window[")) {
                news.add("=== page callback " + script.substring(15, script.length() - 3) + " completed");
            } else {
                news.add("=== page runs " + (script.length() > 100 ? script.substring(0, 100) + "..." : script));
            }
        }

        static void printNews() {
            synchronized (news) {
                for (String n : news) System.out.println(n);
                news.clear();
            }
        }
    }
}
