/*
 * Robolectric test of the kelimedurumu screen against a database in which two words of language
 * "1" were marked through markWordShown before the screen starts. It checks the not-shown label,
 * the shown/total label, the progress bar and the word list, then switches the language spinner
 * and expects all of them to reload. It finishes with the reset button: NO must keep the marks,
 * and OK must clear them in the database as well as on screen.
 */
package com.valnovel.worldtaboo;

import static com.valnovel.worldtaboo.Screens.*;
import static org.junit.Assert.*;

import android.widget.ListView;
import android.widget.Spinner;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import dialog.DialogIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordStatusTest {

    @Test
    public void showsEachLanguagesCountsAndReloadsItsWords() throws Exception {
        WordDatabaseHelper db = database();
        // The first two words returned by getWords are marked, and their ids are passed as
        // strings; these two calls are why the screen later shows 2 of 6.
        db.markWordShown(Integer.toString(db.getWords("1", false, false).get(0).getId()), false);
        db.markWordShown(Integer.toString(db.getWords("1", false, false).get(1).getId()), false);
        kelimedurumu status = start(kelimedurumu.class, null);

        // Language "1" has 6 words and 2 are marked, so 6 - 2 = 4 remain not shown.
        assertEquals("4 words not shown yet", text(status, R.id.txtAnahtarKelimeSayisi));
        assertEquals("2/6", text(status, R.id.txtGosterilenGosterilmeyen));
        RoundCornerProgressBar bar = status.findViewById(R.id.prgsGosterilenler);
        assertEquals(6, bar.getMax(), 0);
        assertEquals(2, bar.getProgress(), 0);
        ListView words = status.findViewById(R.id.lvKelimeler);
        assertEquals(6, words.getAdapter().getCount());
        // Child count and row height check that rows are actually laid out, not only that the
        // adapter holds items.
        assertTrue(words.getChildCount() > 0);
        assertTrue(words.getChildAt(0).getHeight() > 0);

        ((Spinner) status.findViewById(R.id.spinDil)).setSelection(3);
        // idle(0) lets the spinner's selection callback run before the labels are read; the
        // language at spinner position 3 has no marked words.
        idle(0);
        assertEquals("6 words not shown yet", text(status, R.id.txtAnahtarKelimeSayisi));
        assertEquals("0/6", text(status, R.id.txtGosterilenGosterilmeyen));
        assertEquals("Fußball", ((com.valnovel.worldtaboo.model.Card) words.getAdapter().getItem(0)).getWord());

        ((Spinner) status.findViewById(R.id.spinDil)).setSelection(0);
        idle(0);
        click(status, R.id.ibYenile);
        assertEquals("Mark all words of this language as not shown again?", text(dialog(), DialogIds.subtitle));
        // NO must leave the marks alone, so the label stays 2/6.
        press(DialogIds.dialogButtonNO);
        assertEquals("2/6", text(status, R.id.txtGosterilenGosterilmeyen));
        click(status, R.id.ibYenile);
        // OK must close the dialog and clear every mark of the selected language; a fresh
        // database() read then confirms that all 6 are unshown.
        assertFalse(pressOk().isShowing());
        assertEquals("0/6", text(status, R.id.txtGosterilenGosterilmeyen));
        assertEquals("6 words not shown yet", text(status, R.id.txtAnahtarKelimeSayisi));
        assertEquals(0, bar.getProgress(), 0);
        assertEquals("6", database().countUnshownWords("1", false));
    }
}
