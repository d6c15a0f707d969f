/*
 * Robolectric tests that run the splash screen so that it copies the shipped database, then check
 * the query helpers against the shipped word counts. They also check that shown marks persist
 * across a restart until they are reset, and check the custom dialog's texts and button
 * visibility. idle, database, start, dialog, text and pressOk come from the statically imported
 * Screens.
 */
package com.valnovel.worldtaboo;

import static com.valnovel.worldtaboo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valnovel.worldtaboo.model.Card;
import com.valnovel.worldtaboo.model.Country;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dialog.CustomDialog;
import dialog.CustomDialogBuilder;
import dialog.DialogIds;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Runs the splash through its whole start-up and returns it, so that the database file exists
     * for the checks that follow.
     */
    private SplashScreen startApp() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle(0);
        return splash;
    }

    @Test
    public void splashPreparesTheDatabaseAndOpensTheMainScreenAfterTwoSeconds() throws Exception {
        SplashScreen splash = startApp();
        // The file already exists right after start-up, so the copy does not wait for the screen
        // change.
        assertTrue(splash.getDatabasePath("kelimeler.db").exists());
        idle(1);
        // After the first step no activity is started yet; after the second, anaekran is started
        // and the splash is finishing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(anaekran.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void queriesAnswerFromTheShippedWords() throws Exception {
        WordDatabaseHelper db = database();
        List<String> names = new ArrayList<>();
        for (Country c : db.getCountries()) names.add(c.getId() + " " + c.getName());
        // Countries come back in id order, 1 to 9, each with its name in its own language.
        assertEquals(List.of("1 Türkçe", "2 English", "3 हिन्दी", "4 Deutsch", "5 Français", "6 Español",
                "7 Italiano", "8 Português", "9 Polski"), names);
        // Each of the nine languages ships six words and six drawing words, and every card has
        // five forbidden words.
        for (int country = 1; country <= 9; country++) {
            String no = Integer.toString(country);
            List<Card> cards = db.getWords(no, false, false);
            assertEquals(6, cards.size());
            assertEquals("6", db.countWordsByCountry(no));
            assertEquals("6", db.countUnshownWords(no, false));
            assertEquals("6", db.countUnshownWords(no, true));
            assertEquals(6, db.getDrawingWords(no).size());
            for (Card card : cards) assertEquals(5, db.getTabuWords(card.getId()).size());
        }
        // With ORDER BY id, the first English word is Football, and its first forbidden word is
        // ball.
        Card football = db.getWords("2", false, false).get(0);
        assertEquals("Football", football.getWord());
        assertEquals("ball", db.getTabuWords(football.getId()).get(0).getWord());
        assertEquals("House", db.getDrawingWords("2").get(0).getWord());
        // A country number with no rows counts "0" instead of failing.
        assertEquals("0", db.countWordsByCountry("10"));
    }

    @Test
    public void shownMarksSurviveARestartUntilReset() throws Exception {
        // The second startApp below checks that prepareDatabase leaves the marked file alone
        // rather than copying the asset again.
        startApp();
        WordDatabaseHelper db = database();
        // onlyUnshown together with shuffled picks a random card that has not been shown.
        Card card = db.getWords("2", true, true).get(0);
        db.markWordShown(Integer.toString(card.getId()), false);
        db.markWordShown(Integer.toString(db.getDrawingWords("2").get(0).getId()), true);

        startApp();
        db = database();
        // One mark in each table drops that table's unshown count from 6 to 5, while the total
        // stays at 6.
        assertEquals("5", db.countUnshownWords("2", false));
        assertEquals("5", db.countUnshownWords("2", true));
        assertEquals("6", db.countWordsByCountry("2"));
        assertEquals(5, db.getWords("2", true, false).size());
        assertEquals(6, db.getWords("2", false, false).size());
        // The marked card no longer appears among the unshown words, whatever order the shuffle
        // gives.
        for (Card c : db.getWords("2", true, true)) assertNotEquals(card.getId(), c.getId());
        // Marks in language 2 leave language 1's counts unchanged.
        assertEquals("6", db.countUnshownWords("1", false));

        db.resetShownWords("2", false);
        assertEquals("6", db.countUnshownWords("2", false));
        // Resetting words leaves the drawing_words mark in place, because the drawing flag picks
        // the table.
        assertEquals("5", db.countUnshownWords("2", true));
        db.resetShownWords("2", true);
        assertEquals("6", db.countUnshownWords("2", true));
    }

    @Test
    public void customDialogShowsItsTextsAndHidesAnUnsetNoButton() {
        anaekran screen = start(anaekran.class, null);
        boolean[] pressed = {false};
        // Only an OK button is set here, so the No button and its separator must be hidden.
        CustomDialog okOnly = new CustomDialogBuilder(screen).setTitle("T").setMessage("M")
                .setOkButton("Fine", d -> pressed[0] = true).build();
        okOnly.show();
        assertEquals("T", text(dialog(), DialogIds.title));
        assertEquals("M", text(dialog(), DialogIds.subtitle));
        assertEquals("Fine", text(dialog(), DialogIds.dialogButtonOK));
        assertEquals(View.GONE, dialog().findViewById(DialogIds.dialogButtonNO).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(DialogIds.separator).getVisibility());
        // Pressing OK must run the listener that was passed to setOkButton.
        pressOk();
        assertTrue(pressed[0]);

        // Once a No button is set, the separator between the two buttons is shown as well.
        new CustomDialogBuilder(screen).setOkButton("Yes", d -> { }).setNoButton("No", d -> { }).build().show();
        assertEquals("No", text(dialog(), DialogIds.dialogButtonNO));
        assertEquals(View.VISIBLE, dialog().findViewById(DialogIds.separator).getVisibility());
    }
}
