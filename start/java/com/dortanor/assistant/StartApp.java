/*
 * Keeps a list of activity controllers as the back stack, whose last entry is the screen the user
 * sees; every command works on that top screen or on its showing dialog. After each command,
 * settle advances the main looper and turns each started intent into a new controller on the
 * stack, or into a printed system line when no app screen matches. It also removes finishing
 * screens and resumes the one beneath, and then show prints the screen's text and save draws it.
 * Finding a view by text, id or hint is shared by tap, type and slide, and the dialog check keeps
 * a dialog from a screen below the top from being tapped or printed.
 */
package com.dortanor.assistant;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortanor.server.AssistantServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host of the app here, as a device would be: starts the server replacement, creates the
 * application from the manifest, launches the launcher activity and lets the app run on. After
 * every step it prints the visible text of the screen (with its dialog and last toast) and saves
 * a picture of it under target/screens/. It reads what the user does from standard input, one
 * line each: "tap TEXT" (a view showing TEXT, or a view by id name), "type ID TEXT", "back",
 * "relaunch" (start the app again on the same data), "open ACTIVITY key=value..." (as adb's am
 * start does, for screens no other screen opens), "host FRAGMENT" (show a fragment that no
 * screen hosts, in an empty activity), "slide ID FRACTION" (drag a slider to that share of its
 * width), "wait" and "quit".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StartApp {
    /**
     * Controllers in the order their screens were opened; each is built with setup, and the screen
     * it covers is paused and stopped first, so only the last is resumed.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Pictures go under target/screens, relative to the working directory.
     */
    private final File screens = new File("target/screens");
    /**
     * Counts saved pictures; the file name uses it zero-padded, so the third picture of a screen
     * named X is 03-X.png and the files sort in order.
     */
    private int shot;
    /**
     * Compared by reference, so a toast is printed once even though it stays the latest toast
     * across later steps.
     */
    private CharSequence lastToast;
    /**
     * Number of download requests already printed; settle prints only the ones added since.
     */
    private int downloads;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server listens on the port named in the app's server_host resource.
        AssistantServer server = new AssistantServer(URI.create(app.getString(R.string.server_host)).getPort());
        server.start();
        // The device user allows what the app asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        screens.mkdirs();
        try {
            launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            String line;
            // Reading stops at the end of input, at quit, or once the last screen has closed.
            while ((line = in.readLine()) != null && !line.trim().equals("quit") && !stack.isEmpty()) {
                System.out.println("> " + line);
                act(line.trim());
                settle();
            }
        } finally {
            // Stopped in finally so the server's port is released even when a command throws.
            server.stop();
        }
    }

    private void launch() {
        // The launcher activity is the one the merged manifest names for the package, as a home
        // screen would start it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(intent);
        settle();
    }

    private void act(String line) {
        // Split into at most three parts, so the text after the id keeps its spaces: type et_name
        // hello world gives et_name and hello world.
        String[] words = line.split(" ", 3);
        switch (words[0]) {
            case "tap":
                // Everything after tap is the text to find, spaces included.
                tap(line.substring(4).trim());
                break;
            case "type":
                View field = find(top(), words[1]);
                if (field instanceof EditText) {
                    ((EditText) field).setText(words.length > 2 ? words[2] : "");
                } else {
                    System.out.println("no field " + words[1]);
                }
                break;
            case "back":
                // A showing dialog of the top screen takes back first; otherwise the top activity
                // gets the key down and up pair, as a device would send it.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    Activity activity = stack.get(stack.size() - 1).get();
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            case "relaunch":
                // Screens are torn down from the top and the app starts again in the same process,
                // so stored preferences, database rows and static fields remain.
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                launch();
                break;
            case "open":
                Intent intent = new Intent();
                intent.setClassName(RuntimeEnvironment.getApplication(), findActivity(words[1]));
                // Each word that holds an equals sign becomes a string extra, split at the first
                // one, so type=A1 gives type with A1 and a=b=c gives a with b=c.
                for (String extra : line.split(" ")) {
                    if (extra.contains("=")) {
                        intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                    }
                }
                open(intent);
                break;
            case "host":
                try {
                    // Only the main fragment package is searched, and the class needs a public
                    // no-argument constructor.
                    Fragment fragment = (Fragment) Class.forName("com.dortanor.assistant.ui.main.fragment." + words[1]).newInstance();
                    // The covered screen is paused and stopped, as open does before a new
                    // activity.
                    stack.get(stack.size() - 1).pause().stop();
                    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
                    controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                    stack.add(controller);
                } catch (ReflectiveOperationException e) {
                    System.out.println("no fragment " + words[1]);
                }
                break;
            case "slide":
                View slider = find(top(), words[1]);
                if (slider == null) {
                    System.out.println("no slider " + words[1]);
                    break;
                }
                // The fraction is of the slider's current width, so 0.5 on a 600-pixel slider
                // touches x 300, at half its height.
                float x = slider.getWidth() * Float.parseFloat(words[2]);
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                    slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.getHeight() / 2f, 0));
                }
                break;
            // Does nothing itself; the settle after every command lets pending replies arrive.
            case "wait":
                break;
            default:
                System.out.println("commands: tap TEXT | type ID TEXT | back | relaunch | open ACTIVITY key=value... | host FRAGMENT | slide ID FRACTION | wait | quit");
        }
    }

    private static String findActivity(String name) {
        // Tried in this order; when neither package has the class the name is returned as given,
        // so a full class name also works and an unknown one is reported by open.
        for (String pkg : new String[]{"com.dortanor.assistant.ui.main.activity.", "com.dortanor.assistant.ui.mine.activity."}) {
            try {
                return Class.forName(pkg + name).getName();
            } catch (ClassNotFoundException ignored) {
                // look in the next package
            }
        }
        return name;
    }

    /**
     * The shown dialog, while the activity that owns it is on top.
     */
    private Dialog dialog() {
        // Only the latest dialog is looked at; an older one still showing is not found.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        // Dialogs commonly hold a themed wrapper around their activity, so wrappers are unwrapped
        // until an activity or a plain context remains.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog owned by a screen below the top is ignored, so it is not tapped or printed.
        return owner == stack.get(stack.size() - 1).get() ? dialog : null;
    }

    private View top() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return stack.get(stack.size() - 1).get().getWindow().getDecorView();
    }

    private void tap(String text) {
        View root = top();
        View view = find(root, text);
        if (view == null) {
            System.out.println("nothing shows \"" + text + "\"");
            return;
        }
        // For styled text, the clickable span covering the matched text is run, so a link inside a
        // sentence can be tapped; when the view was matched by id or hint, at is -1 and this path
        // is skipped.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            int at = spanned.toString().indexOf(text);
            ClickableSpan[] spans = spanned.getSpans(at, at + text.length(), ClickableSpan.class);
            if (at >= 0 && spans.length > 0) {
                spans[0].onClick(view);
                return;
            }
        }
        // Otherwise the nearest clickable view from the match upward is clicked, since labels
        // inside clickable rows often take no taps themselves; with none, the tap does nothing.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view != null) {
            view.performClick();
        }
    }

    /**
     * A shown view whose id name is key, or whose text or hint is key (one that takes taps
     * first); failing that, one whose text holds key.
     */
    private View find(View root, String key) {
        // Pass 0 takes an exact id, text or hint match that is clickable, pass 1 the same match on
        // any view, and pass 2 the first text that contains key; each pass walks the tree depth
        // first.
        for (int pass = 0; pass < 3; pass++) {
            View view = find(root, key, pass);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private View find(View view, String key, int pass) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown()) {
            return null;
        }
        boolean named = false;
        // View.NO_ID is -1, and ids made at run time have no resource name, which
        // getResourceEntryName reports by throwing.
        if (view.getId() > 0) {
            try {
                named = view.getResources().getResourceEntryName(view.getId()).equals(key);
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            named |= text.equals(key) || (tv.getHint() != null && tv.getHint().toString().equals(key));
            // A containing match returns even when the view is not clickable; tap then climbs to a
            // clickable parent.
            if (pass == 2 && text.contains(key)) {
                return view;
            }
        }
        if (named && (pass == 1 || view.isClickable())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Lets the app run until it is quiet: replies arrive, started screens open, finished ones
     * close. Then shows the screen.
     */
    private void settle() {
        // Each round moves the looper clock by 100 ms; with at most 200 rounds that is 20 s of app
        // time.
        for (int round = 0; round < 200; round++) {
            // The clock moves on too, so that animations end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean changed = false;
            // Copies are walked because open and the finishing step change the stack.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                Intent next;
                while ((next = shadowOf(controller.get()).getNextStartedActivity()) != null) {
                    changed |= open(next);
                }
            }
            Intent next;
            // Activities started from the application context are recorded on the application, not
            // on an activity.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                changed |= open(next);
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    // Only when the closing screen was on top does the one beneath come back; a
                    // screen closing under another leaves the top as it is.
                    boolean wasTop = stack.get(stack.size() - 1) == controller;
                    stack.remove(controller);
                    controller.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().start().resume();
                    }
                    changed = true;
                }
            }
            // A quiet round sleeps 50 ms of real time so server replies on other threads can post
            // their work; from round 11 on, the first quiet round ends the loop, so an idle app
            // stops after 12 rounds, 1.2 s of looper time.
            if (!changed) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
                if (round > 10) {
                    break;
                }
            }
        }
        // Download requests are not carried out; they are only printed with their address.
        ShadowDownloadManager manager = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        for (; downloads < manager.getRequestCount(); downloads++) {
            System.out.println("[system] download " + shadowOf(manager.getRequest(downloads)).getUri());
        }
        show();
    }

    @SuppressWarnings("unchecked")
    private boolean open(Intent intent) {
        // An intent without a component, such as a share chooser or a view request, is printed
        // instead: the wrapped stream or text, else the data string; false means it does not count
        // as a change.
        if (intent.getComponent() == null) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            Object content = inner == null ? intent.getDataString()
                    : inner.hasExtra(Intent.EXTRA_STREAM) ? inner.getParcelableExtra(Intent.EXTRA_STREAM) : inner.getStringExtra(Intent.EXTRA_TEXT);
            System.out.println("[system] " + intent.getAction() + " " + content);
            return false;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            System.out.println("-> " + type.getSimpleName());
            // setup creates, starts, resumes and shows the activity, so a screen can be read right
            // after it opens.
            stack.add(Robolectric.buildActivity(type, intent).setup());
            return true;
        } catch (ClassNotFoundException e) {
            System.out.println("[system] no activity " + intent.getComponent());
            return false;
        }
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        Activity activity = stack.get(stack.size() - 1).get();
        System.out.println("== " + activity.getClass().getSimpleName());
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.print(text);
        Dialog dialog = dialog();
        if (dialog != null) {
            StringBuilder dialogText = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogText);
            System.out.print("-- dialog\n" + dialogText);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Only a toast not printed before.
        if (toast != null && toast != lastToast) {
            System.out.println("-- toast: " + toast);
            lastToast = toast;
        }
        save(activity, dialog);
    }

    private void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            // An empty field shows its hint in brackets so empty inputs still appear in the
            // listing.
            if (text.isEmpty() && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (!text.isEmpty()) {
                // Later lines of multi-line text are indented to match.
                out.append("  ").append(text.replace("\n", "\n  ")).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private void save(Activity activity, Dialog dialog) {
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out yet has no size to draw.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View box = dialog.getWindow().getDecorView();
            // A black layer at alpha 100 of 255 dims the screen, and the dialog is drawn centered:
            // with the configured 360dp at xxhdpi the screen is 1080 pixels wide, so a 900-pixel
            // dialog starts at x 90.
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.save();
            canvas.translate((root.getWidth() - box.getWidth()) / 2f, (root.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
            canvas.restore();
        }
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("no picture: " + e);
        }
    }
}
