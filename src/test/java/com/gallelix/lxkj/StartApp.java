/*
 * Drives the app as one Robolectric test. Each pass of the loop builds the activity an Intent
 * names, lets its main looper run, saves it through save, and takes the first activity it started
 * as the next Intent, for at most ten screens. The sign-in and the jump to the named screen each
 * happen at most once, since phone and named are set to null after use. The backend's URL reaches
 * HttpClient through a system property set before the first screen starts.
 */
package com.gallelix.lxkj;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.login.ui.LoginActivity;
import com.gallelix.lxkj.main.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend replacement, launches the manifest's launcher
 * activity, lets each screen run for a few seconds and follows the screens it opens, saving each
 * as target/screenshots/N_Name.png and printing its visible texts. With -Dphone and -Dpassword it
 * signs that member in on the login screen and waits for the main screen; with -Dscreen (an
 * activity's full class name) it then starts that activity, each -Dscreen.NAME=VALUE as a string
 * extra, and follows the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {

    @Test
    public void run() throws Exception {
        Backend backend = Backend.start();
        System.setProperty(HttpClient.HOST_PROPERTY, backend.url());
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, in which case the loop never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String phone = System.getProperty("phone");
        String named = System.getProperty("screen");
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            boolean signIn = phone != null && activity instanceof LoginActivity;
            if (signIn) {
                ((TextView) activity.findViewById(R.id.et_login_mobile)).setText(phone);
                ((TextView) activity.findViewById(R.id.et_login_pwd)).setText(System.getProperty("password", ""));
                // The toggle is clicked and its posted work run before the login button is
                // pressed.
                activity.findViewById(R.id.iv_isSelect).performClick();
                ShadowLooper.idleMainLooper();
                activity.findViewById(R.id.btn_login).performClick();
                phone = null;
            }
            // Reads as i < 30 || (signIn && nothing started && i < 300). Every screen gets 30
            // rounds of 100 ms looper time (3 s), with 20 ms of real sleep per round for
            // background threads. A sign-in screen keeps going until some activity has been
            // started or 300 rounds (30 s of looper time) have passed.
            for (int i = 0; i < 30 || signIn && shadowOf(app).peekNextStartedActivity() == null && i < 300; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // The counter orders the files; e.g. a LoginActivity reached as the second screen is
            // saved as 2_LoginActivity.
            save(activity, n + "_" + screen.getSimpleName());
            // Takes and removes only the first started Intent; any others stay queued and are
            // taken by later passes.
            intent = shadowOf(app).getNextStartedActivity();
            if (named != null && (activity instanceof MainActivity || intent == null)) {
                // Whatever the current screen started is dropped so the named screen follows it
                // directly.
                shadowOf(app).clearNextStartedActivities();
                intent = new Intent().setClassName(app, named);
                for (String key : System.getProperties().stringPropertyNames()) {
                    if (key.startsWith("screen.")) {
                        // E.g. -Dscreen.goodsId=p1 becomes the string extra goodsId = "p1"; the
                        // screen property itself has no dot and is skipped.
                        intent.putExtra(key.substring("screen.".length()), System.getProperty(key));
                    }
                }
                named = null;
            }
        }
        backend.stop();
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which exists because setup() made the
        // activity visible.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + out + ")\n   " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        // Both INVISIBLE and GONE views are skipped, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditTexts count too, being TextViews; views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
