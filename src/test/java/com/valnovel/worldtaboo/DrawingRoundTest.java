/*
 * Robolectric tests that drive the drawing round through the shared Screens helpers, as a player
 * would. Each test prepares the word database, starts the drawing screen with a two-team match,
 * passes the how-to-play dialog, then reads word dialogs, clicks buttons and advances simulated
 * time on the main looper. Checks read the on-screen clocks, scores and pass counts, the dialog
 * texts, and the unshown-word count the database reports for country "2" in drawing mode. The
 * preferences and database persist between screens within a test, so a later step sees what an
 * earlier one wrote.
 */
package com.valnovel.worldtaboo;

import static com.valnovel.worldtaboo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.valnovel.worldtaboo.Component.CanvasView;

import dialog.DialogIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class DrawingRoundTest {

    /** Opens an English drawing match, starts it and reads the first word. */
    private cizerekanlat play() throws Exception {
        // Prepares the database as the splash screen would, because the game screen is started
        // directly and the splash screen never runs.
        database();
        // Country 2 with the team names Reds and Blues, which the dialog texts below expect.
        cizerekanlat game = start(cizerekanlat.class, match(cizerekanlat.class, 2));
        assertEquals("How to play", text(dialog(), DialogIds.title));
        // Sixty seconds is the default turn length stored in preferences.
        assertTrue(text(dialog(), DialogIds.subtitle).contains("60 seconds"));
        pressOk();
        return game;
    }

    /** The word dialog holds the clock until it is read. */
    private String readWord(cizerekanlat game, int timer) {
        assertEquals("Your word to draw", text(dialog(), DialogIds.title));
        String word = text(dialog(), DialogIds.subtitle);
        // Records the clock, lets ten seconds pass and requires the same value, so the open word
        // dialog must hold the timer.
        int held = clock(game, timer);
        idle(10);
        assertEquals(held, clock(game, timer));
        pressOk();
        // Only after the dialog is dismissed is the correct button checked as enabled.
        assertTrue(game.correctButton.isEnabled());
        return word;
    }

    @Test
    public void aTurnDealsWordsScoresAndHandsOverWhenTimeIsUp() throws Exception {
        cizerekanlat game = play();
        // Ten seconds into the sixty-second turn the clock reads 50, within one second.
        assertEquals("House", readWord(game, R.id.txtSure1));
        idle(10);
        assertEquals(50, clock(game, R.id.txtSure1), 1);
        // A correct answer adds a point and deals the next word dialog.
        click(game, R.id.btn_Dogru);
        assertEquals("1", text(game, R.id.txtSkor1));
        assertEquals("Tree", readWord(game, R.id.txtSure1));
        // A pass takes one of the three default passes, leaving 2.
        click(game, R.id.btn_Pas);
        assertEquals("2", text(game, R.id.txtPasSayisi));
        assertEquals("Sun", readWord(game, R.id.txtSure1));
        // The pool count is passed as strings: country "2", with true selecting drawing words.
        assertEquals("4", database().countUnshownWords("2", true));

        // The earlier ten seconds plus these fifty make sixty, so the turn ends.
        idle(50);
        assertEquals("Time is up!", text(dialog(), DialogIds.title));
        // One correct answer and one pass give one point, so a pass costs nothing here.
        assertEquals("Points this turn: 1\n\nNext turn: Blues", text(dialog(), DialogIds.subtitle));
        pressOk();
        // The turn moves to Blues: their clock is shown and the Reds' clock is hidden.
        assertEquals(View.VISIBLE, game.findViewById(R.id.txtSure2).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.txtSure1).getVisibility());
        assertEquals("Cat", readWord(game, R.id.txtSure2));
        idle(5);
        // Five seconds into the Blues' turn the clock reads 55, within one second.
        assertEquals(55, clock(game, R.id.txtSure2), 1);
        click(game, R.id.btn_Dogru);
        // The Blues' score appears in its own field.
        assertEquals("1", text(game, R.id.txtIkiSkor));
    }

    @Test
    public void passesRunOutAndPauseResumesTheSameClockOrLeaves() throws Exception {
        cizerekanlat game = play();
        readWord(game, R.id.txtSure1);
        // Three passes use up the default allowance, and each is followed by the next word dialog.
        for (int i = 0; i < 3; i++) {
            click(game, R.id.btn_Pas);
            readWord(game, R.id.txtSure1);
        }
        assertEquals("0", text(game, R.id.txtPasSayisi));
        assertFalse(game.passButton.isEnabled());

        // The pause dialog and a spell in the background both hold the clock.
        pauseAndAwayHoldTheClock(game);
        // Back opens a dialog whose NO button leaves the game.
        game.onBackPressed();
        press(DialogIds.dialogButtonNO);
        assertTrue(game.isFinishing());
        assertEquals("2", database().countUnshownWords("2", true));
    }

    @Test
    public void reachingTheTargetEndsInTheResultDialog() throws Exception {
        // A target score of 1 lets a single correct word reach it.
        prefs().edit().putInt("Skor", 1).commit();
        cizerekanlat game = play();
        readWord(game, R.id.txtSure1);
        click(game, R.id.btn_Dogru);
        // Reaching the target does not end the game at once: the dialog hands the turn to Blues.
        assertTrue(text(dialog(), DialogIds.subtitle).contains("Blues"));
        pressOk();
        readWord(game, R.id.txtSure2);
        // The Blues' full sixty seconds pass without a point, so the game ends with Reds ahead.
        idle(60);
        Dialog result = dialog();
        assertEquals("Reds - won the game!", text(result, R.id.txtKazananTakimAdi));
        // Replay closes the result dialog, finishes this screen and starts a new drawing screen.
        press(R.id.btnTekrarOyna);
        assertFalse(result.isShowing());
        assertTrue(game.isFinishing());
        assertEquals(cizerekanlat.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // In the second match both teams score one, which ends in a draw.
        game = play();
        readWord(game, R.id.txtSure1);
        click(game, R.id.btn_Dogru);
        pressOk();
        readWord(game, R.id.txtSure2);
        click(game, R.id.btn_Dogru);
        assertEquals("Friendship won!", text(dialog(), R.id.txtKazananTakimAdi));
        press(R.id.btnBitir);
        assertTrue(game.isFinishing());
    }

    @Test
    public void runningOutOfWordsOffersAResetAndAnEmptyPoolAReload() throws Exception {
        cizerekanlat game = play();
        // Six correct words leave no word to deal.
        for (int i = 0; i < 6; i++) {
            readWord(game, R.id.txtSure1);
            click(game, R.id.btn_Dogru);
        }
        assertEquals("Out of words", text(dialog(), DialogIds.title));
        assertTrue(text(dialog(), DialogIds.subtitle).endsWith("Reds leads the game!"));
        pressOk();
        // After the out-of-words dialog the screen finishes and the pool count is back at 6.
        assertTrue(game.isFinishing());
        assertEquals("6", database().countUnshownWords("2", true));

        WordDatabaseHelper db = database();
        // Marks the first listed drawing word as shown six times, so the next start finds no
        // words.
        for (int i = 0; i < 6; i++) db.markWordShown(Integer.toString(db.getDrawingWords("2").get(0).getId()), true);
        game = start(cizerekanlat.class, match(cizerekanlat.class, 2));
        assertEquals("No words left", text(dialog(), DialogIds.title));
        // NO on the no-words dialog leaves the game, and the pool stays as it is.
        press(DialogIds.dialogButtonNO);
        assertTrue(game.isFinishing());
        start(cizerekanlat.class, match(cizerekanlat.class, 2));
        // OK on the no-words dialog reloads the pool, so the how-to-play dialog follows with six
        // words unshown.
        pressOk();
        assertEquals("How to play", text(dialog(), DialogIds.title));
        assertEquals("6", database().countUnshownWords("2", true));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toolsDrawOnTheCanvasAndTheEraserAndClearWipeIt() throws Exception {
        cizerekanlat game = play();
        readWord(game, R.id.txtSure1);
        CanvasView canvas = game.canvasView;
        // Each shape, from (x, y) by (dx, dy), passes through (60, 60).
        int[][] tools = {{R.id.btn_Kalem, 20, 60, 80, 0}, {R.id.btn_Cizgi, 20, 60, 80, 0},
                {R.id.btn_Cerceve, 60, 40, 40, 40}, {R.id.btn_Elips, 60, 40, 80, 40}, {R.id.btn_Daire, 20, 60, 40, 0}};
        for (int[] tool : tools) {
            // Clearing before each tool makes every check start from a white pixel.
            click(game, R.id.btn_Temizle);
            assertEquals(Color.WHITE, pixel(canvas, 60, 60));
            click(game, tool[0]);
            drag(canvas, tool[1], tool[2], tool[3], tool[4]);
            assertNotEquals(Color.WHITE, pixel(canvas, 60, 60));
        }
        click(game, R.id.btn_Kalem);
        drag(canvas, 20, 60, 80, 0);
        // The eraser dragged along the pen's path turns the sampled pixel white again.
        click(game, R.id.btn_Silgi);
        drag(canvas, 20, 60, 80, 0);
        assertEquals(Color.WHITE, pixel(canvas, 60, 60));
        click(game, R.id.btn_Kalem);
        drag(canvas, 20, 60, 80, 0);
        assertNotEquals(Color.WHITE, pixel(canvas, 60, 60));
        // A correct answer wipes the canvas for the next word.
        click(game, R.id.btn_Dogru);
        assertEquals(Color.WHITE, pixel(canvas, 60, 60));
    }

    /**
     * Draws the view into a new ARGB bitmap of its own size and reads one pixel; the view must be
     * laid out, because a zero width or height makes createBitmap throw.
     */
    private static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }
}
