package com.brisario.brisario;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.brisario.brisario.mvp.model.entity.UserInfo;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDisplay;

import standin.server.ApiServer;

/** Drives the app as a person would: the stand-in server, the looper's time, the windows on screen, the next screen. */
public final class AppDriver {
    private static ApiServer server;

    private AppDriver() {
    }

    /** A fresh stand-in API server, from its seed files, on the port the brisario.api.url setting names. */
    public static synchronized ApiServer server() throws Exception {
        if (server != null) server.stop();
        server = new ApiServer(new File("stubs/server/data"));
        server.start(java.net.URI.create(System.getProperty("brisario.api.url")).getPort());
        return server;
    }

    /**
     * Stores the stand-in's demo user (token token-demo-201, in stubs/server/data/user.json) as the logged-in user,
     * the way the app stores a user after a login.
     */
    public static UserLite logIn() {
        UserInfo info = new Gson().fromJson(server.seed("/v6.5.1/checkMemberInfo").getAsJsonObject().get("token-demo-201"), UserInfo.class);
        UserLite user = new UserLite(info);
        user.setToken("token-demo-201");
        user.save();
        return user;
    }

    /** Lets ms of app time pass, while the background requests answer. */
    public static void settle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity, created and resumed, after a second of app time for its first requests. */
    public static Activity openMain() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(1000);
        return main;
    }

    /** The screen the activity started last, created and resumed as Android would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            settle(500);
            return a;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Every window on screen (activities, pop-ups, dialogs), the top one last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The shown view with this id in the top-most window that has one. */
    public static View find(int id) {
        List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            View v = w.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    public static void click(int id) {
        View v = find(id);
        if (v == null) throw new AssertionError("nothing shown with id " + id);
        tap(v);
    }

    /**
     * Taps v as a person would: scrolled to, it must be shown, have a visible rectangle inside its window, and show a
     * word or a drawable (itself or a view inside it).
     */
    public static void tap(View v) {
        String name = v.getClass().getSimpleName() + " " + v.getId();
        try {
            name = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            // an id the code made, not a resource
        }
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(50);
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.isEmpty()) throw new AssertionError(name + " has no visible size on screen");
        if (!showsSomething(v)) throw new AssertionError(name + " shows no word or picture");
        if (v.onCheckIsTextEditor() && v.requestFocus()) ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, 0);
        v.performClick();
        settle(300);
    }

    /** The soft keyboard, as a phone has it: while it shows (the app asks for it, or a text field is tapped), it covers the lower half of the screen. */
    public static void keyboard(Activity a) {
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        shadowOf((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).setSoftInputVisibilityHandler(shown -> {
            shadowOf(display).setHeight(shown ? height / 2 : height);
            a.getWindow().getDecorView().requestLayout();
        });
    }

    private static boolean showsSomething(View v) {
        if (!v.isShown()) return false;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0) return true;
            for (Drawable d : t.getCompoundDrawables()) if (d != null) return true;
        }
        if (v instanceof CompoundButton && ((CompoundButton) v).getButtonDrawable() != null) return true;
        if (v instanceof ImageView && (((ImageView) v).getDrawable() != null || v.getBackground() != null)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
            return false;
        }
        return !(v instanceof TextView) && !(v instanceof ImageView) && v.getBackground() != null;
    }

    /** The shown text view whose text is exactly this, under v. */
    public static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The shown view with this text in the top-most window that has one. */
    public static View findText(String text) {
        List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            View v = withText(w.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    public static void clickText(String text) {
        View v = findText(text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        tap(v);
    }

    /** Types the text into the shown field with this id. */
    public static void type(int id, String text) {
        ((TextView) find(id)).setText(text);
        settle(300);
    }

    /** The text of the shown view with this id. */
    public static String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The texts under a view, one a line, in reading order. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The first text field under v. */
    public static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The texts shown, window by window, in reading order. */
    public static String screen() {
        StringBuilder sb = new StringBuilder();
        for (View w : windows()) {
            if (w.isShown()) texts(w, "", sb);
        }
        return sb.toString();
    }

    private static void texts(View v, String indent, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                id = "";
            }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (text != null && text.length() > 0 || !id.isEmpty()) {
            sb.append(indent).append(v.getClass().getSimpleName()).append(id);
            if (text != null && text.length() > 0) sb.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent + "  ", sb);
        }
    }

    /** Picks count photos (small PNG files) in the system's picker that the screen's R.id.image opens. */
    public static void pickPhotos(Activity a, int count) throws Exception {
        ClipData photos = null;
        for (int i = 0; i < count; i++) {
            File png = new File(a.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (photos == null) photos = ClipData.newRawUri(png.getName(), Uri.fromFile(png));
            else photos.addItem(new ClipData.Item(Uri.fromFile(png)));
        }
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.image);
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked);
        settle(300);
    }

    /** Draws the activity's window into a PNG. */
    public static void png(Activity a, File file) throws Exception {
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
