// Stand-in for the phone: runs the app under Robolectric and takes typed commands from standard input.
package com.evmerio.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
// The app is created only when first asked for, after the kept data folder is in place.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int toasts;

    public static void main(String[] a) {
        System.setProperty("device.args", String.join(" ", a));
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure f : result.getFailures()) System.err.print(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String first = System.getProperty("device.args", "").trim();
        // A phone keeps the app's data (databases, preferences, files) between launches.
        String kept = System.getProperty("device.data");
        if (kept != null) {
            Path data = RuntimeEnvironment.getTempDirectory().getBasePath().resolve("com.evmerio.husbandmessages-dataDir");
            Files.createDirectories(Path.of(kept));
            Files.createSymbolicLink(data, Path.of(kept).toAbsolutePath());
        }
        String content = System.getProperty("stubs.content");
        if (content != null) serve(new File(content));
        // A phone creates the app's content providers when its process starts, before any screen.
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        }
        open(first.isEmpty() ? "com.evmerio.husbandmessages.SplashActivity" : first);
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            String[] w = line.split(" ", 2);
            String rest = w.length > 1 ? w[1] : "";
            try {
                if (!command(w[0], rest)) break;
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        System.out.println("bye");
    }

    private boolean command(String cmd, String rest) throws Exception {
        Activity top = top();
        switch (cmd) {
            case "quit": return false;
            case "show": show(); return true;
            case "wait": idle(Long.parseLong(rest.trim())); break;
            case "clip": {
                ClipData clip = ((ClipboardManager) top.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                System.out.println("clipboard: " + (clip == null ? "(empty)" : String.valueOf(clip.getItemAt(0).getText()).replace('\n', '|')));
                return true;
            }
            case "shot": {
                View v = screenRoot();
                // When a dialog shows, only its window is drawn, so the picture lacks the screen
                // behind it that a phone's screenshot would include.
                Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
                v.draw(new Canvas(b));
                try (FileOutputStream out = new FileOutputStream(rest.trim())) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + rest.trim() + " (" + b.getWidth() + "x" + b.getHeight() + ")");
                return true;
            }
            case "open": open(rest.trim()); break;
            case "back": {
                Dialog d = dialog();
                if (d != null) d.onBackPressed(); else top.onBackPressed();
                break;
            }
            case "up": shadowOf(top).clickMenuItem(android.R.id.home); break;
            case "menu": shadowOf(top).clickMenuItem(top.getResources().getIdentifier(rest.trim(), "id", top.getPackageName())); break;
            case "type": {
                String[] p = rest.split(" ", 2);
                ((EditText) find(p[0], 1)).setText(p.length > 1 ? p[1] : "");
                break;
            }
            case "check": find(rest.trim(), 1).performClick(); break;
            case "click": {
                String target = rest.trim();
                int n = 1;
                int sp = target.lastIndexOf(' ');
                if (sp > 0 && target.substring(sp + 1).matches("\\d+")) {
                    n = Integer.parseInt(target.substring(sp + 1));
                    target = target.substring(0, sp);
                }
                View v = find(target, n);
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
                if (!v.isClickable() && v.getParent() instanceof AdapterView) {
                    // A tap on a list or grid cell picks its item.
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.performClick();
                }
                break;
            }
            default:
                System.out.println("commands: show, click <id|text> [n], type <id> <text>, check <id>, back, up, menu <id>, wait <ms>, clip, shot <file.png>, open <activity class>, quit");
                return true;
        }
        settle();
        if (!stack.isEmpty()) show();
        return !stack.isEmpty();
    }

    /** The content servers: the app's own https fetches get https://<host>/<path> from <folder>/<host>/<path>, through a local server. */
    private static void serve(File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
            }
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                return new URL("http", "127.0.0.1", port, "/" + u.getHost() + u.getFile()).openConnection();
            }
        });
    }

    private void open(String className) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(className));
        start(intent);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the looper a little, then follows what the app did: started screens, finished ones, toasts, leaving intents. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            idle(300);
            boolean changed = false;
            Intent next;
            Application app = RuntimeEnvironment.getApplication();
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("starts " + next.getComponent().getShortClassName() + extras(next));
                    start(next);
                    changed = true;
                } else {
                    // On a phone another app would take this intent; here it is only printed and
                    // goes nowhere, so the app gets no result back.
                    System.out.println("leaves the app: " + describe(next));
                }
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                System.out.println("finished " + done.get().getClass().getSimpleName());
                done.pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                // Only the latest toast text is printed each round, so of several toasts shown
                // within one round only the last appears, where a phone would show each.
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (!changed) return;
        }
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private static String describe(Intent i) {
        if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
            Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
            return "chooser " + (inner == null ? "" : describe(inner));
        }
        return i.getAction() + (i.getData() == null ? "" : " " + i.getData()) + (i.getType() == null ? "" : " type=" + i.getType()) + extras(i);
    }

    private static String extras(Intent i) {
        Bundle b = i.getExtras();
        if (b == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String k : b.keySet()) sb.append(' ').append(k).append('=').append(String.valueOf(b.get(k)).replace('\n', '|'));
        return sb.toString();
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** The showing dialog of the screen on top, if any (a finished screen's dialogs went with it). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (c == top() || !(c instanceof Activity))) return d;
        }
        return null;
    }

    private View screenRoot() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String target, int n) {
        List<View> hits = new ArrayList<>();
        collect(screenRoot(), target, hits);
        if (hits.size() < n) throw new IllegalArgumentException("no visible view '" + target + "' #" + n);
        return hits.get(n - 1);
    }

    private static void collect(View v, String target, List<View> hits) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (target.equals(idName(v)) || (v instanceof TextView && (target.equals(((TextView) v).getText().toString().trim())
                || target.contentEquals(String.valueOf(((TextView) v).getHint()))))) hits.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), target, hits);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void show() {
        System.out.println("screen: " + top().getClass().getName() + (top().getTitle() == null ? "" : " \"" + top().getTitle() + "\""));
        print(top().getWindow().getDecorView(), 1);
        Dialog d = dialog();
        if (d != null) {
            System.out.println("dialog:");
            print(d.getWindow().getDecorView(), 1);
        }
    }

    private static void print(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', '|') : "";
        if (text.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null) text = "[" + ((EditText) v).getHint() + "]";
        if (!id.isEmpty() || !text.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(id.isEmpty() ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (!text.isEmpty()) sb.append(" \"").append(text).append('"');
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            System.out.println(sb);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + (id.isEmpty() ? 0 : 1));
        }
    }
}
