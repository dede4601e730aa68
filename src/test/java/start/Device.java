package start;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import example.servers.StandInServers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone, for the start: Robolectric has made the manifest's Application; this opens the
 * launcher activity and then does what the device does and nothing more. It reads a person's
 * lines (tap, type, back, menu, wait, screen, shot, quit), lets the app settle after each (the
 * main looper and the app's background threads, with a time cap) and prints the screen. As the
 * system it starts the activities and services that the app asks for, delivers results and
 * answers permission requests (the app is installed with its permissions granted).
 * Not a test: its name keeps surefire off it (Start runs it). Its screen is a tablet's, upright: on
 * Robolectric's default screen (and its tall text) the side menu shows only its first entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp", shadows = {Device.Searches.class, Device.Popups.class})
public class Device {

    /** How far the device's clock runs after a line when nothing else is going on. */
    private static final long GLANCE_MS = 2000;
    /** How far it may run after a line at most, while the app keeps working. */
    private static final long SETTLE_MAX_MS = 10000;
    /** How long in real time the app's background work may take after a line. */
    private static final long REAL_CAP_MS = 20000;
    /** How long a finger rests on the screen in a tap. */
    private static final long TAP_MS = 50;
    /** How long a finger rests on the screen in a bare hold: a long press, also on a row of a scrolling list, which first waits the tap timeout. */
    private static final long HOLD_MS = 1000;

    private static Set<Thread> hostThreads;

    private final PrintStream out = System.out;
    private final List<Entry> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<String, Integer> startIds = new HashMap<>();
    private final Set<Object> answeredPermissions = new HashSet<>();
    private Application app;
    private int toasts;
    /** The last snackbar seen while settling, and the last one printed. */
    private View snackbar;
    private View printedSnackbar;

    /** An activity on the back stack, bottom first. */
    private static final class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Entry caller;
        Intent request;
        int requestCode = -1;
        boolean resumed;
        boolean stopped;
        /** The finished activities whose results it gets when it comes back to the front. */
        final List<Entry> results = new ArrayList<>();
    }

    /** The system's SearchManager: an activity's searchable info from its manifest (Robolectric's has none). */
    @Implements(SearchManager.class)
    public static class Searches {
        @Implementation
        protected SearchableInfo getSearchableInfo(ComponentName name) throws PackageManager.NameNotFoundException {
            Context app = RuntimeEnvironment.getApplication();
            ActivityInfo info = app.getPackageManager().getActivityInfo(name, PackageManager.GET_META_DATA);
            return ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                    from(Context.class, app), from(ActivityInfo.class, info), from(int.class, 0));
        }
    }

    /** The window manager shows a pop-up window as it shows a dialog (Robolectric's only notes it); shown ones, oldest first. */
    @Implements(PopupWindow.class)
    public static class Popups {
        static final List<PopupWindow> showing = new ArrayList<>();
        @RealObject
        private PopupWindow popup;

        @Implementation
        protected void invokePopup(WindowManager.LayoutParams params) {
            showing.remove(popup);
            showing.add(popup);
            Shadow.directlyOn(popup, PopupWindow.class, "invokePopup", from(WindowManager.LayoutParams.class, params));
        }
    }

    @BeforeClass
    public static void startServers() {
        // Inside the sandbox (it has its own ServerSettings) and before Robolectric makes the
        // manifest's Application, whose onCreate builds the clients from the settings.
        StandInServers.start();
        hostThreads = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    @AfterClass
    public static void stopServers() {
        StandInServers.stop();
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 20, 1 << 19, 1 << 19);
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions == null ? new String[0] : permissions);

        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle(0);
        printScreen();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        boolean terminal = System.console() != null;
        while (true) {
            if (terminal) {
                out.print("> ");
                out.flush();
            }
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                return;
            }
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (!terminal) {
                out.println("> " + line);
            }
            String[] words = line.split("\\s+", 3);
            String argument = line.substring(words[0].length()).trim();
            long wait = 0;
            try {
                focus(null);
                switch (words[0]) {
                    case "tap":
                        tap(argument);
                        break;
                    case "type":
                        type(words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : "");
                        break;
                    case "hold":
                        hold(argument);
                        break;
                    case "submit":
                        submit(argument);
                        break;
                    case "swipe":
                        swipe(argument.replaceFirst("\\s+(left|right|up|down)$", ""), argument.replaceFirst(".*\\s", ""));
                        break;
                    case "seek":
                        seek(words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        back();
                        break;
                    case "menu":
                        menu(argument);
                        break;
                    case "wait":
                        wait = argument.matches("\\d{1,9}") ? Long.parseLong(argument) : 0;
                        break;
                    case "screen":
                        break;
                    case "shot":
                        shot(argument.isEmpty() ? "screen.png" : argument);
                        break;
                    default:
                        out.println("lines: tap <id or text>, type <id> <text>, submit <id>, hold <id or text>, swipe <id or text> [right|up|down],"
                                + " seek <id> <value>, back, menu <item id>, wait <ms>,"
                                + " screen, shot <file.png>, quit");
                        continue;
                }
            } catch (RuntimeException | Error e) {
                crashed(e);
            }
            settle(wait);
            try {
                printScreen();
            } catch (RuntimeException e) {
                crashed(e);
            }
        }
    }

    // ---- the person's lines

    /** A finger's tap on the view: what lies under the middle of its shown part takes it (a row its text's tap, a field the focus). */
    private void tap(String key) {
        View view = find(key, false);
        if (view != null) {
            press(view, TAP_MS);
            focus(null);
        }
    }

    private void type(String id, String text) {
        View view = find(id, true);
        if (view == null) {
            return;
        }
        if (!(view instanceof EditText) || !view.isEnabled()) {
            out.println(id + " takes no text");
            return;
        }
        // As a keyboard does: the field is emptied, then each key goes to the field that has the
        // focus, which the app may move on (code boxes).
        focus(view);
        ((EditText) view).getText().clear();
        for (char key : text.toCharArray()) {
            View focused = view.getRootView().findFocus();
            if (focused instanceof EditText) {
                EditText field = (EditText) focused;
                field.getText().insert(field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd(),
                        String.valueOf(key));
            }
        }
    }

    /** Touches the view (if any) into focus; the activity answers getCurrentFocus() from its window, as on a phone. */
    private void focus(View view) {
        if (view != null) {
            view.requestFocus();
        }
        if (top() != null) {
            shadowOf(top().activity).setCurrentFocus(top().activity.getWindow().getDecorView().findFocus());
        }
    }

    /** Draws the screen into a PNG file where the host can draw (Start turns on the native graphics mode). */
    private void shot(String file) {
        Entry top = top();
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode")) || top == null) {
            out.println("shot: no picture: Robolectric draws only in its native graphics mode, which"
                    + " runs on x86-64 Linux and macOS but not on Arm Linux; the screen as text:");
            return;
        }
        Bitmap picture = draw();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            out.println("shot: " + new File(file).getAbsolutePath());
        } catch (IOException e) {
            out.println("shot: " + e);
        }
    }

    /** A finger held on the view while the clock runs HOLD_MS or the given ms, then lifted. */
    private void hold(String argument) {
        String key = argument.replaceAll("(.)\\s+\\d{1,9}$", "$1");
        View view = find(key, false);
        if (view != null) {
            press(view, key.equals(argument) ? HOLD_MS : Long.parseLong(argument.substring(key.length()).trim()));
        }
    }

    /**
     * A finger put on the middle of the view's shown part and drawn to the window's left (right)
     * edge, as over a row's swipe menu; or slowly to the top (bottom) of its shown part, as over a
     * picker, which turns by one.
     */
    private void swipe(String key, String way) {
        View view = find(key, false);
        if (view != null) {
            Rect shown = shownPart(view);
            float x = shown.exactCenterX();
            float y = shown.exactCenterY();
            if (way.equals("up") || way.equals("down")) {
                touch(view, x, y, x, way.equals("up") ? shown.top : shown.bottom - 1, 1000);
            } else {
                touch(view, x, y, way.equals("right") ? view.getRootView().getWidth() - 1 : 0, y, 110);
            }
        }
    }

    /** A finger put on a seek bar where the value lies, and lifted. */
    private void seek(String key, String value) {
        View view = find(key, false);
        if (view == null) {
            return;
        }
        if (!(view instanceof AbsSeekBar) || !value.matches("\\d{1,9}")) {
            out.println(key + " takes no value " + value);
            return;
        }
        AbsSeekBar bar = (AbsSeekBar) view;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = at[0] + bar.getPaddingLeft() + track * (Integer.parseInt(value) - bar.getMin()) / (bar.getMax() - bar.getMin());
        touch(bar, x, at[1] + bar.getHeight() / 2f, x, at[1] + bar.getHeight() / 2f, 110);
    }

    /** A finger down at the middle of the view's shown part, held ms and lifted. */
    private static void press(View view, long ms) {
        Rect shown = shownPart(view);
        touch(view, shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterX(), shown.exactCenterY(), ms);
    }

    /**
     * A finger down at (x, y) in the view's window, sent through the window (what lies under it takes
     * it), moved to (toX, toY) in ten steps and lifted, ms later (the app runs on between them).
     */
    private static void touch(View view, float x, float y, float toX, float toY, long ms) {
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 11; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, down + ms * i / 11 - SystemClock.uptimeMillis())));
            float step = Math.min(i, 10) / 10f;
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), i > 10 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, x + (toX - x) * step, y + (toY - y) * step, 0));
        }
    }

    /** The view's shown part in its window; empty if it has none (no size, outside its parent's box, off the screen). */
    private static Rect shownPart(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) ? shown : new Rect();
    }

    /** The keyboard's action key (search, done, go...) pressed in a text field. */
    private void submit(String id) {
        View view = find(id, true);
        if (!(view instanceof EditText)) {
            out.println(id + " takes no text");
            return;
        }
        int action = ((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        ((EditText) view).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
    }

    /** The back key: what the dialog on top or else the activity does on it. */
    private void back() {
        Dialog dialog = topDialog();
        PopupWindow popup = topPopup();
        if (popup != null && popup.isFocusable()) {
            popup.dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().activity.onBackPressed();
        }
    }

    private void menu(String id) {
        for (Menu menu : menus(top() == null ? null : top().activity.getWindow().getDecorView())) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (id.equals(idName(item.getItemId())) && item.isVisible()) {
                    if (!item.isEnabled()) {
                        out.println(id + " is not enabled");
                    } else {
                        menu.performIdentifierAction(item.getItemId(), 0);
                    }
                    return;
                }
            }
        }
        out.println("no menu item " + id + " on the screen");
    }

    /**
     * The first shown view with this id name, else with this text (a field: this hint), in the
     * pop-up window on top and, unless it takes the focus, the dialog on top or else the activity;
     * only one with a shown part that a finger can touch.
     */
    private View find(String key, boolean field) {
        List<View> views = new ArrayList<>();
        Dialog dialog = topDialog();
        PopupWindow popup = topPopup();
        boolean modal = popup != null && popup.isFocusable(); // a pop-up window that takes the focus takes the touches
        if (popup != null) {
            shown(popup.getContentView().getRootView(), views);
        }
        if (dialog != null && !modal) {
            shown(dialog.getWindow().getDecorView(), views);
        } else if (top() != null && !modal) {
            shown(top().activity.getWindow().getDecorView(), views);
        }
        views.removeIf(view -> shownPart(view).isEmpty());
        for (View view : views) {
            if (key.equals(idName(view.getId()))) {
                return view;
            }
        }
        for (View view : views) {
            if (key.equalsIgnoreCase(field ? (view instanceof EditText ? hint(view) : null) : label(view))) {
                return view;
            }
        }
        out.println("nothing on the screen is " + key);
        return null;
    }

    // ---- settling: the main looper, the system's part, the app's background threads

    /**
     * Runs the app until it rests: the due main-looper tasks and those due within a glance, while
     * waiting for the app's background threads; the clock runs at least {@code wait} ms.
     */
    private void settle(long wait) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        long until = start + Math.max(wait, GLANCE_MS);
        long realEnd = System.currentTimeMillis() + REAL_CAP_MS;
        int calm = 0; // checks in a row that found no work: a task just handed to a thread may not show yet
        while (true) {
            try {
                main.idle();
                if (system()) {
                    continue;
                }
                draw();
            } catch (RuntimeException | Error e) {
                crashed(e);
                continue;
            }
            String busy = busyThread();
            if (busy != null) {
                if (System.currentTimeMillis() > realEnd) {
                    out.println("(still working after " + REAL_CAP_MS / 1000 + " s: " + busy + ")");
                    return;
                }
                sleep();
                calm = 0;
                until = Math.max(until, Math.min(SystemClock.uptimeMillis() + GLANCE_MS, start + wait + SETTLE_MAX_MS));
                continue;
            }
            long now = SystemClock.uptimeMillis();
            long next = main.getNextScheduledTaskTime().toMillis();
            if (next > now && next <= until) {
                main.idleFor(Duration.ofMillis(next - now));
            } else if (next > 0 && next <= now && now < until) {
                continue; // a frame is due (Robolectric's choreographer runs the clock a frame on): drawn as the phone does
            } else if (now < start + wait) {
                main.idleFor(Duration.ofMillis(start + wait - now));
            } else if (++calm < 5) {
                sleep();
            } else {
                return;
            }
        }
    }

    /**
     * Draws the screen, as the display does each frame: the activity's window, then each dialog and
     * pop-up window over it at its place, dimming what lies behind where it asks. What moves in
     * draw() (a drawer opening, a scroller) moves on. Robolectric's windows have no surface to draw
     * on by themselves.
     */
    private Bitmap draw() {
        List<View> windows = new ArrayList<>();
        if (top() != null) {
            windows.add(top().activity.getWindow().getDecorView());
        }
        for (Dialog dialog : dialogs()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        for (PopupWindow popup : popups()) {
            windows.add(popup.getContentView().getRootView());
        }
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        Bitmap picture = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Rect place = new Rect();
        for (View window : windows) {
            List<View> views = new ArrayList<>();
            shown(window, views);
            for (View view : views) {
                snackbar = view.getClass().getSimpleName().equals("SnackbarLayout") ? view : snackbar;
            }
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            // Where the window manager puts it by its gravity (Robolectric's window frames leave that out).
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, picture.getWidth(), picture.getHeight()), params.x, params.y, place);
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        return picture;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A thread of the app that is still working: it runs, and is neither a pool thread waiting for
     * a task nor waiting on a long-lived socket (an OkHttp or HttpURLConnection call counts). The
     * threads of the host (the servers, the JVM, Robolectric) don't count.
     */
    private static String busyThread() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] frames = entry.getValue();
            if (thread == Thread.currentThread() || hostThreads.contains(thread) || frames.length == 0) {
                continue;
            }
            String stack = Arrays.toString(frames);
            String top = frames[0].getClassName();
            boolean socketWait = top.startsWith("sun.nio.ch.") || top.startsWith("java.net.");
            if (thread.getState() == Thread.State.RUNNABLE && !stack.contains("ThreadPoolExecutor.getTask")
                    && (!socketWait || stack.contains("sun.net.www.") || stack.contains("okhttp3."))
                    || thread.getName().startsWith("OkHttp http")) {
                return thread.getName();
            }
        }
        return null;
    }

    /** The system's part after app code ran; true if it did something. */
    private boolean system() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            launch(started.intent, started.requestCode);
            changed = true;
        }
        changed |= finishActivities();
        changed |= runServices();
        Entry top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(top.activity).getLastRequestedPermission();
            if (request != null && answeredPermissions.add(request)) {
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
                }
                top.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                changed = true;
            }
        }
        return changed;
    }

    private void launch(Intent intent, int requestCode) {
        intent = delivered(intent);
        ActivityInfo info = intent == null ? null : resolve(intent);
        if (info == null) {
            out.println("(the app asks the phone to open " + intent + ": nothing here opens it)");
            return;
        }
        Entry caller = top();
        int flags = intent.getFlags();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((flags & clearTask) == clearTask) {
            for (Entry entry : stack) {
                entry.activity.finish();
            }
        } else {
            for (int i = stack.size() - 1; i >= 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i--) {
                if (stack.get(i).activity.getClass().getName().equals(info.name)) {
                    for (Entry above : stack.subList(i + 1, stack.size())) {
                        above.activity.finish();
                    }
                    if (!singleTop) {
                        stack.get(i).activity.finish();
                    } else {
                        caller = stack.get(i);
                    }
                    break;
                }
            }
            if (singleTop && caller != null && !caller.activity.isFinishing()
                    && caller.activity.getClass().getName().equals(info.name)) {
                caller.controller.newIntent(intent);
                return;
            }
        }
        if (caller != null && caller.resumed) {
            caller.controller.pause();
            caller.resumed = false;
        }
        Entry entry = new Entry();
        entry.caller = caller;
        entry.request = intent;
        entry.requestCode = requestCode;
        try {
            entry.controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the manifest names " + info.name + ", which is not built", e);
        }
        entry.activity = entry.controller.get();
        if (requestCode >= 0 && caller != null) { // started for a result, it knows its caller
            shadowOf(entry.activity).setCallingActivity(caller.activity.getComponentName());
            shadowOf(entry.activity).setCallingPackage(app.getPackageName());
        }
        stack.add(entry);
        entry.controller.create();
        if (!entry.activity.isFinishing()) {
            entry.controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
            entry.resumed = true;
        }
        if (caller != null && !caller.stopped && !caller.activity.isFinishing()) {
            caller.controller.stop();
            caller.stopped = true;
        }
    }

    /** The intent as the system hands it over: written to a parcel and read back, so its extras are copies. */
    private Intent delivered(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(app.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    private ActivityInfo resolve(Intent intent) {
        PackageManager packages = app.getPackageManager();
        try {
            if (intent.getComponent() != null) {
                return packages.getActivityInfo(intent.getComponent(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        ResolveInfo found = packages.resolveActivity(intent, 0);
        return found == null || !app.getPackageName().equals(found.activityInfo.packageName) ? null : found.activityInfo;
    }

    /** Takes finished activities off the stack; the one below the top comes back, with the results held for it. */
    private boolean finishActivities() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (!entry.activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (entry.resumed) {
                entry.controller.pause();
            }
            if (entry.requestCode >= 0 && stack.contains(entry.caller)) {
                entry.caller.results.add(entry);
            }
            Entry below = top();
            if (wasTop && below != null) {
                for (Entry done : below.results) {
                    ShadowActivity finished = shadowOf(done.activity);
                    shadowOf(below.activity).receiveResult(done.request, finished.getResultCode(), delivered(finished.getResultIntent()));
                }
                below.results.clear();
                if (below.stopped) {
                    below.controller.restart();
                    below.stopped = false;
                }
                if (!below.resumed) {
                    below.controller.resume().windowFocusChanged(true);
                    below.resumed = true;
                }
            }
            if (!entry.stopped && entry.resumed) {
                entry.controller.stop();
            }
            entry.controller.destroy();
            changed = true;
        }
        return changed;
    }

    /** Started services are made and given their intents; stopped ones are destroyed. Bound ones are Robolectric's. */
    private boolean runServices() {
        boolean changed = false;
        Map<ComponentName, ?> bound = ReflectionHelpers.getField(ReflectionHelpers.getField(
                Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices"), "records");
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            changed = true;
            String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
            if (name == null || bound.containsKey(intent.getComponent())) {
                continue;
            }
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    services.put(name, service);
                    startIds.put(name, 0);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("the app starts " + name + ", which is not built", e);
            }
            startIds.put(name, startIds.get(name) + 1);
            service.withIntent(intent).startCommand(0, startIds.get(name));
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            if (intent.getComponent() != null && services.containsKey(intent.getComponent().getClassName())) {
                services.remove(intent.getComponent().getClassName()).destroy();
                changed = true;
            }
        }
        for (String name : new ArrayList<>(services.keySet())) {
            org.robolectric.shadows.ShadowService service = shadowOf(services.get(name).get());
            int stopId = Math.max(service.getStopSelfId(), service.getStopSelfResultId());
            if (service.isStoppedBySelf() && (stopId == 0 || stopId == startIds.get(name))) {
                services.remove(name).destroy();
                changed = true;
            }
        }
        return changed;
    }

    // ---- the screen

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The dialogs shown over the activity on top, topmost last. */
    private List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && top() != null && context == top().activity) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /** The pop-up windows shown over the activity on top, topmost last. */
    private List<PopupWindow> popups() {
        List<PopupWindow> popups = new ArrayList<>();
        Popups.showing.removeIf(popup -> !popup.isShowing());
        for (PopupWindow popup : Popups.showing) {
            Context context = popup.getContentView().getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (top() != null && context == top().activity) {
                popups.add(popup);
            }
        }
        return popups;
    }

    private PopupWindow topPopup() {
        List<PopupWindow> popups = popups();
        return popups.isEmpty() ? null : popups.get(popups.size() - 1);
    }

    private void printScreen() {
        Entry top = top();
        if (top == null) {
            out.println("== (no activity: the app has closed; quit ends the start)");
            return;
        }
        StringBuilder fragments = new StringBuilder();
        if (top.activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) top.activity).getSupportFragmentManager().getFragments(), fragments);
        }
        out.println("== " + top.activity.getClass().getSimpleName()
                + (fragments.length() == 0 ? "" : "  fragments:" + fragments));
        printViews(top.activity.getWindow().getDecorView());
        for (Dialog dialog : dialogs()) {
            out.println("-- dialog " + dialog.getClass().getSimpleName());
            printViews(dialog.getWindow().getDecorView());
        }
        for (PopupWindow popup : popups()) {
            out.println("-- pop-up window " + popup.getContentView().getClass().getSimpleName());
            printViews(popup.getContentView().getRootView());
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.println("-- toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        if (snackbar != printedSnackbar) { // shown while the app settled, and maybe gone again
            printedSnackbar = snackbar;
            out.println("-- snackbar");
            printViews(snackbar);
        }
        out.flush();
    }

    private static void fragments(List<Fragment> list, StringBuilder into) {
        for (Fragment fragment : list) {
            if (fragment != null && fragment.isAdded() && fragment.getView() != null) {
                into.append(' ').append(fragment.getClass().getSimpleName())
                        .append(fragment.isVisible() && fragment.getUserVisibleHint() ? "" : "(not shown)");
                fragments(fragment.getChildFragmentManager().getFragments(), into);
            }
        }
    }

    private void printViews(View root) {
        List<View> views = new ArrayList<>();
        shown(root, views);
        for (View view : views) {
            String id = idName(view.getId());
            boolean leaf = !(view instanceof ViewGroup);
            String text = text(view);
            boolean lists = view instanceof AdapterView || view.getClass().getSimpleName().contains("RecyclerView");
            if (!text.isEmpty() || view instanceof EditText || (id != null && (leaf || lists || view.isClickable()))) {
                StringBuilder line = new StringBuilder("   ").append(view.getClass().getSimpleName());
                line.append(id == null ? "" : " " + id).append(text.isEmpty() ? "" : " " + text);
                if (view instanceof Checkable) {
                    line.append(((Checkable) view).isChecked() ? " [checked]" : " [not checked]");
                }
                line.append(view.isSelected() ? " [selected]" : "").append(view.isEnabled() ? "" : " [disabled]");
                out.println(line);
            }
        }
        for (Menu menu : menus(root)) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    out.println("   menu " + idName(item.getItemId()) + " \"" + item.getTitle() + "\""
                            + (item.isEnabled() ? "" : " [disabled]"));
                }
            }
        }
    }

    /** What a person reads on a view: its text, else its hint (a TextInputLayout shows its field's), else its description. */
    private static String text(View view) {
        String label = label(view);
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            int variation = ((TextView) view).getInputType() & InputType.TYPE_MASK_VARIATION;
            boolean password = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            return "\"" + oneLine(password ? label.replaceAll(".", "*") : label) + "\"";
        }
        String hint = hint(view);
        if (!hint.isEmpty()) {
            return "hint \"" + oneLine(hint) + "\"";
        }
        return label.isEmpty() ? "" : "desc \"" + oneLine(label) + "\"";
    }

    /** A field's hint; a TextInputLayout takes it from its field and shows it itself. */
    private static String hint(View view) {
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        for (ViewParent up = view.getParent(); (hint == null || hint.length() == 0) && view instanceof EditText
                && up instanceof View; up = up.getParent()) {
            hint = up instanceof TextInputLayout ? ((TextInputLayout) up).getHint() : null;
        }
        return hint == null ? "" : hint.toString().trim();
    }

    private static String label(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) {
            text = view.getContentDescription();
        }
        return text == null ? "" : text.toString().trim();
    }

    private static String oneLine(String text) {
        text = text.replaceAll("\\s+", " ").trim();
        return text.length() > 80 ? text.substring(0, 77) + "..." : text;
    }

    /** The views that are shown, in drawing order; not those outside their parent's box (closed drawers, other pages). */
    private static void shown(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int x = group.getScrollX();
                int y = group.getScrollY();
                if (group.getWidth() > 0 && child.getWidth() > 0 && (child.getRight() <= x || child.getLeft() >= x + group.getWidth()
                        || child.getBottom() <= y || child.getTop() >= y + group.getHeight())) {
                    continue;
                }
                shown(child, into);
            }
        }
    }

    /** The menus of the toolbars (the action bar among them) in a window. */
    private static List<Menu> menus(View root) {
        List<View> views = new ArrayList<>();
        if (root != null) {
            shown(root, views);
        }
        List<Menu> menus = new ArrayList<>();
        for (View view : views) {
            if (view instanceof android.support.v7.widget.Toolbar) {
                menus.add(((android.support.v7.widget.Toolbar) view).getMenu());
            } else if (view instanceof android.widget.Toolbar) {
                menus.add(((android.widget.Toolbar) view).getMenu());
            }
        }
        return menus;
    }

    private String idName(int id) {
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            String name = app.getResources().getResourceEntryName(id);
            return "android".equals(app.getResources().getResourcePackageName(id)) ? "android:" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void crashed(Throwable e) {
        out.println("!! the app threw " + e);
        e.printStackTrace();
    }
}
