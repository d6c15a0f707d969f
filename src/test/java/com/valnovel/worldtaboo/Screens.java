package com.valnovel.worldtaboo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dialog.DialogIds;

/** Drives the screens as the Android system and a player would. */
final class Screens {

    private Screens() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // The file name and mode must match the app's own, or the tests read different preferences
        // from those the screens write.
        return context().getSharedPreferences("worldtaboo", Context.MODE_PRIVATE);
    }

    /** The database as the splash screen leaves it. */
    static WordDatabaseHelper database() throws IOException {
        WordDatabaseHelper database = new WordDatabaseHelper(context());
        // prepareDatabase runs before openDatabase, as on the splash screen.
        database.prepareDatabase();
        database.openDatabase();
        return database;
    }

    /** The screen that start() opened last. */
    private static ActivityController<?> lastScreen;

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        lastScreen = controller;
        // Drains the tasks posted during setup, such as a dialog shown on start.
        idle(0);
        return controller.get();
    }

    /** The last started screen goes to the background for the given seconds and comes back. */
    static void away(long seconds) {
        // These calls follow the lifecycle order the system uses for going to the background and
        // coming back.
        lastScreen.pause().stop();
        idle(seconds);
        lastScreen.restart().resume();
        idle(0);
    }

    static Intent match(Class<? extends Activity> screen, int country) {
        // The extra keys must match those the game screens read. The team names are Reds and
        // Blues.
        return new Intent(context(), screen).putExtra("ulkeNo", country)
                .putExtra("birinciTakimIsmi", "Reds").putExtra("IkinciTakimIsmi", "Blues");
    }

    /**
     * A running turn's clock (txtSure1) stands still while the pause dialog is open and while the
     * screen is away, and runs on after each.
     */
    static void pauseAndAwayHoldTheClock(Activity game) {
        // Waits five seconds first so the clock is running and below its starting value.
        idle(5);
        click(game, R.id.btnDurdur);
        assertEquals("Paused", text(dialog(), DialogIds.title));
        int paused = clock(game, R.id.txtSure1);
        idle(30);
        assertEquals(paused, clock(game, R.id.txtSure1));
        pressOk();
        idle(5);
        // The one-second tolerance allows for where the tick falls.
        assertEquals(paused - 5, clock(game, R.id.txtSure1), 1);
        away(30);
        idle(5);
        // The thirty seconds away count for nothing; only the five seconds after coming back do.
        assertEquals(paused - 10, clock(game, R.id.txtSure1), 1);
    }

    static void idle(long seconds) {
        // Runs every main-looper task due within the time and moves the fake clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A clock's m:ss or mm:ss in seconds. */
    static int clock(Activity activity, int id) {
        String[] parts = text(activity, id).split(":");
        // For example, "1:05" gives 65; a text without a colon throws.
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** Presses a button of the latest dialog: DialogIds.dialogButtonOK or NO, or a layout's own. */
    static Dialog press(int id) {
        Dialog dialog = dialog();
        dialog.findViewById(id).performClick();
        // Lets the work posted by the click, such as the next dialog, run before returning.
        idle(0);
        return dialog;
    }

    static Dialog pressOk() {
        return press(DialogIds.dialogButtonOK);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** A finger moved by (dx, dy) from the view's centre, or from (x, y) when given. */
    static void drag(View view, float x, float y, float dx, float dy) {
        // Sends down, two moves and up, 10 ms apart. For example, starting at (20, 60) and moving
        // by (80, 0) ends at (100, 60).
        long t = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(0);
    }
}
