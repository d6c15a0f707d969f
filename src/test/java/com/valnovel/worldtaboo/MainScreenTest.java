/*
 * Robolectric tests for the main menu. They check which screen or system intent each button
 * starts, how a chosen language reaches other screens and survives a restart, the sound switch,
 * and the rating prompt shown on back. Started activities are read from the shadow's queue instead
 * of being run; the language and sound choices are checked by starting fresh menu screens.
 */
package com.valnovel.worldtaboo;

import static com.valnovel.worldtaboo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Clicks the button, then takes the next started intent from the shadow's queue, so each call
     * consumes one start.
     */
    private Intent clickAndGetStarted(anaekran screen, int button) {
        click(screen, button);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreenOrAction() {
        anaekran screen = start(anaekran.class, null);

        Intent words = clickAndGetStarted(screen, R.id.btnKelimeOyunu);
        assertEquals(oyunayarlari.class.getName(), words.getComponent().getClassName());
        // Each default is the opposite of the expected value, so a missing "cizerek" extra fails
        // the check; both game buttons open the same settings screen and differ only in this flag.
        assertFalse(words.getBooleanExtra("cizerek", true));
        Intent drawing = clickAndGetStarted(screen, R.id.btnCizerekOyunu);
        assertEquals(oyunayarlari.class.getName(), drawing.getComponent().getClassName());
        assertTrue(drawing.getBooleanExtra("cizerek", false));
        Intent status = clickAndGetStarted(screen, R.id.btnKelimeDurumu);
        assertEquals(kelimedurumu.class.getName(), status.getComponent().getClassName());

        // Sharing wraps an ACTION_SEND inside a chooser intent, and its text carries the package
        // name.
        Intent chooser = clickAndGetStarted(screen, R.id.btnPaylas);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.valnovel.worldtaboo"));

        Intent rate = clickAndGetStarted(screen, R.id.btnOyla);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.valnovel.worldtaboo", rate.getDataString());
    }

    @Test
    public void chosenLanguageShowsOnEveryScreenAndHoldsAfterARestart() throws Exception {
        anaekran screen = start(anaekran.class, null);
        assertEquals("Word game", text(screen, R.id.btnKelimeOyunu));
        // Each pair is an R.id field name and the word-game label expected in that language.
        String[][] choices = {{"btnAlmanca", "Wortspiel"}, {"btnFransizca", "Jeu de mots"},
                {"btnItalyanca", "Gioco di parole"}, {"btnTurkce", "Kelime oyunu"}, {"btnIngilizce", "Word game"}};
        for (String[] choice : choices) {
            click(screen, R.id.btnDil);
            Dialog languages = dialog();
            // Reads the button id from R.id by field name through reflection.
            press(R.id.class.getField(choice[0]).getInt(null));
            assertFalse(languages.isShowing());
            // A newly started menu shows the new label, so the choice is stored and not only
            // applied to the open screen.
            assertEquals(choice[1], text(start(anaekran.class, null), R.id.btnKelimeOyunu));
        }
        click(screen, R.id.btnDil);
        press(R.id.btnAlmanca);
        database();
        // The settings screen's start button also follows the German choice.
        oyunayarlari settings = start(oyunayarlari.class, new Intent().putExtra("cizerek", false));
        assertEquals("Spiel starten", text(settings, R.id.btnOyunaBasla));
        // Running the splash screen again keeps German.
        start(SplashScreen.class, null);
        assertEquals("Wortspiel", text(start(anaekran.class, null), R.id.btnKelimeOyunu));
    }

    @Test
    public void soundButtonTurnsTheGameSoundsOffAndOn() {
        // A one-element array lets the lambda count MediaPlayer creations.
        int[] players = {0};
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players[0]++);
        anaekran screen = start(anaekran.class, null);
        assertEquals("Sound: on", text(screen, R.id.btnSes));
        screen.playSound(R.raw.tikla);
        assertEquals(1, players[0]);

        click(screen, R.id.btnSes);
        assertEquals("Sound: off", text(screen, R.id.btnSes));
        // With sound off, a click creates no player, so the count stays at 1.
        click(screen, R.id.btnKelimeOyunu);
        assertEquals(1, players[0]);
        // A fresh menu still shows sound off, so the setting is stored.
        assertEquals("Sound: off", text(start(anaekran.class, null), R.id.btnSes));

        click(screen, R.id.btnSes);
        assertEquals("Sound: on", text(screen, R.id.btnSes));
        click(screen, R.id.btnKelimeOyunu);
        // With sound back on, the click creates one player.
        assertEquals(2, players[0]);
    }

    @Test
    public void backAsksForARatingUntilAnswered() {
        anaekran screen = start(anaekran.class, null);
        screen.onBackPressed();
        // The first back shows the rating dialog instead of finishing.
        assertTrue(dialog().isShowing());
        assertFalse(screen.isFinishing());
        press(R.id.btnOylaSonra);
        assertTrue(screen.isFinishing());
        // The later button finishes the screen and stores "Rate" as false.
        assertFalse(prefs().getBoolean("Rate", true));

        screen = start(anaekran.class, null);
        // The dialog still appears on the next back even after "Rate" was stored false.
        screen.onBackPressed();
        press(R.id.btnOylaSimdi);
        assertEquals("market://details?id=com.valnovel.worldtaboo", shadowOf(screen).getNextStartedActivity().getDataString());
        // Rate now opens the store page, clears ratingDialog and keeps the screen open.
        assertNull(screen.ratingDialog);
        assertFalse(screen.isFinishing());

        screen = start(anaekran.class, null);
        screen.onBackPressed();
        // Once rated, back finishes straight away with no dialog.
        assertTrue(screen.isFinishing());
        assertNull(screen.ratingDialog);
    }
}
