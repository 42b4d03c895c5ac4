package com.mitano.app.chinanewscri;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.app.chinanewscri.view.index.IndexActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/** What the app's tests share: the stand-in news server, waiting on it, and reading a screen. */
public abstract class AppTest {
    protected static NewsServer server;

    /** A new process starts with these singletons empty; tests share one JVM, so they are emptied here. */
    @Before
    public void resetProcessState() throws Exception {
        String[][] statics = {
                {"com.mitano.app.chinanewscri.module.database.DatabaseManager", "instance", "database"},
                {"com.mitano.app.chinanewscri.module.database.RecordDao", "instance", "database"},
                {"com.mitano.app.chinanewscri.view.index.RightMenuFragment", "currentFragment", "context"}};
        for (String[] row : statics) {
            for (int i = 1; i < row.length; i++) {
                java.lang.reflect.Field field = Class.forName(row[0]).getDeclaredField(row[i]);
                field.setAccessible(true);
                field.set(null, null);
            }
        }
        java.lang.reflect.Field selected = Class.forName("com.mitano.app.chinanewscri.view.index.LeftMenuFragment").getDeclaredField("selectedPosition");
        selected.setAccessible(true);
        selected.setInt(null, 0);
        // the app leaves cursors open; the leak reports would bury the test output
        Class.forName("dalvik.system.CloseGuard").getMethod("setEnabled", boolean.class).invoke(null, false);
    }

    protected static void startServer() throws Exception {
        if (server == null) {
            server = new NewsServer().start(80);
        }
    }

    @After
    public void stopServerAfterTest() {
        stopServer();
    }

    /** What the index screen starts when the home page's top button at this place is tapped. */
    protected static Intent fromHomeButton(final int button) throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        final LinearLayout buttons = (LinearLayout) index.findViewById(R.id.top_marks);
        waitFor(() -> buttons.getChildCount() > button);
        buttons.getChildAt(button).performClick();
        return shadowOf(index).getNextStartedActivity();
    }

    protected static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds of HTTP work. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting");
    }

    /** A finger drags down from the middle of a list, over the row that lies there. */
    protected static void pullDown(ViewGroup list) {
        ViewGroup row = (ViewGroup) list.getChildAt(list.getChildCount() / 2);
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), actions[i], x, y + 100 * Math.min(i, 2), 0));
        }
    }

    /** The texts of the visible TextViews under a view, in screen order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
