/*
 * Robolectric tests for the word round. They cover a card stack that shows a word with five taboo
 * words, the correct, pass and taboo buttons and their swipe forms, the clock during pause and
 * back, the hand-over between teams, the end at the target score, and what happens when the card
 * pool runs out. Each test starts from play(), which prepares the database and dismisses the
 * how-to-play dialog. Persistent preferences and the database link steps within a test, such as
 * the target score set before play() or the pool emptied by one screen and found empty by the
 * next.
 */
package com.valnovel.worldtaboo;

import static com.valnovel.worldtaboo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import dialog.DialogIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordRoundTest {

    /** Opens an English match and presses the how-to-play dialog's start button. */
    private oyuntasarim play() throws Exception {
        // Prepares the database as the splash screen would, since the game screen is started
        // directly.
        database();
        oyuntasarim game = start(oyuntasarim.class, match(oyuntasarim.class, 2));
        assertEquals("How to play", text(dialog(), DialogIds.title));
        assertTrue(text(dialog(), DialogIds.subtitle).contains("60 seconds"));
        pressOk();
        return game;
    }

    /**
     * Drags from the stack's centre by fractions of its size: 0.6 of the width to the right
     * scores, to the left counts a taboo, and 0.6 of the height upwards passes.
     */
    private void swipe(oyuntasarim game, float dx, float dy) {
        View stack = game.findViewById(R.id.swipeView_Kelime);
        drag(stack, stack.getWidth() / 2f, stack.getHeight() / 2f, dx * stack.getWidth(), dy * stack.getHeight());
    }

    @Test
    public void aTurnScoresCardsThenTimeUpHandsOver() throws Exception {
        oyuntasarim game = play();
        ViewGroup stack = game.findViewById(R.id.swipeView_Kelime);
        int[] tabu = {R.id.txtTabu1, R.id.txtTabu2, R.id.txtTabu3, R.id.txtTabu4, R.id.txtTabu5};
        // The top card must fill all five taboo words.
        for (int id : tabu) assertFalse(((android.widget.TextView) stack.getChildAt(0).findViewById(id)).getText().toString().isEmpty());
        String firstWord = game.cards.get(0).getWord();
        assertEquals(firstWord, ((android.widget.TextView) stack.getChildAt(0).findViewById(R.id.txtKelime)).getText().toString());

        idle(10);
        // Ten seconds into a sixty-second turn the clock reads 50, within one second.
        assertEquals(50, clock(game, R.id.txtSure1), 1);
        click(game, R.id.btn_Dogru);
        assertEquals("1", text(game, R.id.txtSkor1));
        // A correct answer removes the top card, so a different word comes to the front.
        assertNotEquals(firstWord, game.cards.get(0).getWord());
        click(game, R.id.btn_Pas);
        assertEquals("2", text(game, R.id.txtPasSayisi));
        click(game, R.id.btn_Tabu);
        // A taboo takes the point back, so the score goes from 1 to 0.
        assertEquals("0", text(game, R.id.txtSkor1));
        // An anonymous subclass opens the database in its initializer; false selects word cards
        // rather than drawing words.
        assertEquals("3", new WordDatabaseHelper(game) {{ openDatabase(); }}.countUnshownWords("2", false));

        idle(50);
        assertEquals("Time is up!", text(dialog(), DialogIds.title));
        // The points equal correct minus taboo: 1 - 1 = 0.
        assertEquals("Correct: 1\nTaboo: 1\nPoints: 0\n\nNext turn: Blues", text(dialog(), DialogIds.subtitle));
        pressOk();
        assertFalse(game.team1Turn);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.txtSure1).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.txtSure2).getVisibility());
        // Blues start with the full three passes.
        assertEquals("3", text(game, R.id.txtIkiPasSayisi));
        idle(2);
        // Two seconds into the Blues' turn the clock reads 58, within one second.
        assertEquals(58, clock(game, R.id.txtSure2), 1);
        click(game, R.id.btn_Dogru);
        assertEquals("1", text(game, R.id.txtSkor2));
    }

    @Test
    public void swipesScoreAndPassesStopWhenTheyRunOut() throws Exception {
        oyuntasarim game = play();
        // Right, left and up swipes score, count a taboo and pass, as the buttons do.
        swipe(game, 0.6f, 0);
        assertEquals("1", text(game, R.id.txtSkor1));
        swipe(game, -0.6f, 0);
        assertEquals("0", text(game, R.id.txtSkor1));
        swipe(game, 0, -0.6f);
        assertEquals("2", text(game, R.id.txtPasSayisi));
        click(game, R.id.btn_Pas);
        click(game, R.id.btn_Pas);
        assertEquals("0", text(game, R.id.txtPasSayisi));
        assertFalse(game.findViewById(R.id.btn_Pas).isEnabled());
        // With no passes left, an upward swipe removes no card: five actions on six cards leave
        // one.
        swipe(game, 0, -0.6f);
        assertEquals(1, game.cards.size());
        // The last card is scored and the list empties.
        swipe(game, 0.6f, 0);
        assertEquals("1", text(game, R.id.txtSkor1));
        assertEquals(0, game.cards.size());
    }

    @Test
    public void pauseHoldsTheClockUntilResumedOrLeft() throws Exception {
        oyuntasarim game = play();
        pauseAndAwayHoldTheClock(game);

        game.onBackPressed();
        // The back dialog also holds the clock: thirty seconds pass and it shows the same value.
        int paused = clock(game, R.id.txtSure1);
        idle(30);
        assertEquals(paused, clock(game, R.id.txtSure1));
        press(DialogIds.dialogButtonNO);
        assertTrue(game.isFinishing());
    }

    @Test
    public void reachingTheTargetEndsInTheResultDialog() throws Exception {
        // A target of 1 lets a single correct card reach it.
        prefs().edit().putInt("Skor", 1).commit();
        oyuntasarim game = play();
        click(game, R.id.btn_Dogru);
        assertTrue(text(dialog(), DialogIds.subtitle).contains("Blues"));
        pressOk();
        // The game goes on with Blues after Reds reach the target.
        assertFalse(game.team1Turn);
        // Blues score nothing in their sixty seconds, so Reds win 1 to 0.
        idle(60);
        Dialog result = dialog();
        assertEquals("Reds - won the game!", text(result, R.id.txtKazananTakimAdi));
        assertEquals("1", text(result, R.id.txtSkor1));
        press(R.id.btnTekrarOyna);
        assertFalse(result.isShowing());
        assertTrue(game.isFinishing());
        Intent replay = shadowOf(game).getNextStartedActivity();
        assertEquals(oyuntasarim.class.getName(), replay.getComponent().getClassName());
        // Replay starts a new word round that keeps the team names.
        assertEquals("Blues", replay.getStringExtra("IkinciTakimIsmi"));

        game = play();
        click(game, R.id.btn_Dogru);
        pressOk();
        // The Blues' correct card makes a 1–1 tie, which ends in the draw message.
        click(game, R.id.btn_Dogru);
        assertEquals("Friendship won!", text(dialog(), R.id.txtKazananTakimAdi));
        press(R.id.btnBitir);
        assertTrue(game.isFinishing());
    }

    @Test
    public void runningOutOfCardsOffersAResetAndAnEmptyPoolAReload() throws Exception {
        oyuntasarim game = play();
        for (int i = 0; i < 6; i++) click(game, R.id.btn_Dogru);
        assertEquals("Out of words", text(dialog(), DialogIds.title));
        // The summary lists each team's score, then the leader's points and taboos.
        assertTrue(text(dialog(), DialogIds.subtitle).startsWith("Reds: 6\nBlues: 0\nReds leads with 6 points and 0 taboos."));
        assertEquals("0", database().countUnshownWords("2", false));

        // A new start with the pool empty offers a reload; NO leaves.
        game = start(oyuntasarim.class, match(oyuntasarim.class, 2));
        assertEquals("No words left", text(dialog(), DialogIds.title));
        press(DialogIds.dialogButtonNO);
        assertTrue(game.isFinishing());

        game = start(oyuntasarim.class, match(oyuntasarim.class, 2));
        // OK reloads all six cards, and the how-to-play dialog follows.
        pressOk();
        assertEquals("6", database().countUnshownWords("2", false));
        assertEquals("How to play", text(dialog(), DialogIds.title));
        pressOk();
        for (int i = 0; i < 6; i++) click(game, R.id.btn_Dogru);
        // This time OK on the out-of-words dialog finishes the screen, starts a new word round and
        // leaves the six cards unshown.
        pressOk();
        assertTrue(game.isFinishing());
        assertEquals("6", database().countUnshownWords("2", false));
        assertEquals(oyuntasarim.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
