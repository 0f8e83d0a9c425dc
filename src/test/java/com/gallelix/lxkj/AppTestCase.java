package com.gallelix.lxkj;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gallelix.lxkj.common.http.HttpClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.OkHttpClient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend replacement for each test and points the app's hosts at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(HttpClient.HOST_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(HttpClient.HOST_PROPERTY);
        backend.stop();
    }

    /** Points the app at a server that answers every request 503 Service Unavailable, until it stops. */
    protected static HttpServer unavailable() throws IOException {
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        down.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        System.setProperty(HttpClient.HOST_PROPERTY, "http://127.0.0.1:" + down.getAddress().getPort());
        return down;
    }

    /** Waits until the app has handled the answer of every request it sent. */
    protected static void waitForAnswers() {
        OkHttpClient client = ReflectionHelpers.getStaticField(HttpClient.class, "OK_HTTP_CLIENT");
        waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Drags a finger dy pixels over a pull-to-refresh layout: down refreshes, up loads more. */
    protected static void pull(View layout, float dy) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 300 : 300 + dy, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, null);
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return started;
    }

    /** Runs the main looper until the condition holds (answers arrive from the server's thread). */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (i == 3000) {
                fail("condition not reached in 30 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the next activity started, from any context. */
    protected static Intent waitForStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next activity started for a result (pickers start after the permission check). */
    protected static ShadowActivity.IntentForResult waitForStartedForResult(Activity from) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /** Taps the get-code button and waits until the app has the server's answer; returns the code sent. */
    protected String smsCode(Activity activity, int button, String phone) {
        int toasts = ShadowToast.shownToastCount();
        click(activity, button);
        waitUntil(() -> backend.smsCode(phone) != null && ShadowToast.shownToastCount() > toasts);
        return backend.smsCode(phone);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at this position, after laying the list out tall enough to hold it. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static void loginAs(String uid) {
        SPUtils.getInstance().put("uid", uid);
    }
}
