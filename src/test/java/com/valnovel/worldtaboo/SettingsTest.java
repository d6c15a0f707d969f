/*
 * Robolectric tests for the game settings screen. They cover the defaults it stores, choices
 * written to the "worldtaboo" preferences and read back when the screen opens again, and the game
 * screen and extras the start button launches. The last test starts a word round to check that the
 * stored time, passes and language take effect there.
 */
package com.valnovel.worldtaboo;

import static com.valnovel.worldtaboo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private oyunayarlari open(boolean drawing) throws Exception {
        // Prepares the database the settings screen reads, since it is opened without the splash
        // screen.
        database();
        return start(oyunayarlari.class, new Intent().putExtra("cizerek", drawing));
    }

    /**
     * Clicks the given child of a segmented control, with children counted from 0.
     */
    private void tab(oyunayarlari settings, int switchId, int tab) {
        ((ViewGroup) settings.findViewById(switchId)).getChildAt(tab).performClick();
    }

    /** Picks the n-th colour of the picker that the swatch opens, then presses its OK button. */
    private int pickColour(oyunayarlari settings, int swatchId, int n) {
        // The swatch opens a picker dialog whose view holds twelve colour children.
        click(settings, swatchId);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ViewGroup colours = (ViewGroup) shadowOf(picker).getView();
        assertEquals(12, colours.getChildCount());
        colours.getChildAt(n).performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // The preference key depends on the swatch, and 0 is returned if nothing was stored.
        return prefs().getInt(swatchId == R.id.birinciRenk ? "BirinciRenk" : "IkinciRenk", 0);
    }

    @Test
    public void defaultsStartTheWordRoundWithTheDefaultNames() throws Exception {
        oyunayarlari settings = open(false);
        assertEquals(60, prefs().getInt("Sure", 0));
        assertEquals(3, prefs().getInt("Pas", 0));
        // The defaults are a 60-second turn, 3 passes and a target score of 25.
        assertEquals(25, prefs().getInt("Skor", 0));
        click(settings, R.id.btnOyunaBasla);
        Intent game = shadowOf(settings).getNextStartedActivity();
        assertEquals(oyuntasarim.class.getName(), game.getComponent().getClassName());
        // With no choices made, the extras carry country 1 and the default team names.
        assertEquals(1, game.getIntExtra("ulkeNo", 0));
        assertEquals("Team 1", game.getStringExtra("birinciTakimIsmi"));
        assertEquals("Team 2", game.getStringExtra("IkinciTakimIsmi"));
    }

    @Test
    public void choicesAreStoredComeBackAndReachTheDrawingRound() throws Exception {
        oyunayarlari settings = open(true);
        ((Spinner) settings.findViewById(R.id.kelimeDili)).setSelection(3);
        // Language position 3 later appears as ulkeNo 4.
        idle(0);
        // Tab 1 of the time control, tab 2 of the pass control and tab 1 of the target control
        // read back below as 90, 10 and 50.
        tab(settings, R.id.btn_Sure, 1);
        tab(settings, R.id.btn_PasHakki, 2);
        tab(settings, R.id.btn_bitirmeSkor, 1);
        int team1 = pickColour(settings, R.id.birinciRenk, 4);
        int team2 = pickColour(settings, R.id.ikinciRenk, 8);
        assertNotEquals(team1, team2);
        // The second team's colour is kept in a field as well as in preferences.
        assertEquals(team2, settings.team2Color);
        ((EditText) settings.findViewById(R.id.txtBirinciTakimAdi)).setText("Owls");
        click(settings, R.id.btnOyunaBasla);
        Intent game = shadowOf(settings).getNextStartedActivity();
        assertEquals(cizerekanlat.class.getName(), game.getComponent().getClassName());
        assertEquals(4, game.getIntExtra("ulkeNo", 0));
        assertEquals("Owls", game.getStringExtra("birinciTakimIsmi"));
        // An empty second name falls back to "Team 2".
        assertEquals("Team 2", game.getStringExtra("IkinciTakimIsmi"));

        // The defaults are written back before reopening, and the reopened screen is expected to
        // store 90, 10 and 50 again from the choices it restores.
        prefs().edit().putInt("Sure", 60).putInt("Pas", 3).putInt("Skor", 25).commit();
        settings = open(false);
        assertEquals(3, ((Spinner) settings.findViewById(R.id.kelimeDili)).getSelectedItemPosition());
        assertEquals(4, settings.countryNo);
        assertTrue(((ViewGroup) settings.findViewById(R.id.btn_Sure)).getChildAt(1).isSelected());
        assertEquals(90, prefs().getInt("Sure", 0));
        assertEquals(10, prefs().getInt("Pas", 0));
        assertEquals(50, prefs().getInt("Skor", 0));
        assertEquals(team1, settings.team1Color);
        // The second swatch's background shows the stored colour.
        assertEquals(team2, ((GradientDrawable) settings.findViewById(R.id.ikinciRenk).getBackground()).getColor().getDefaultColor());

        // A word round for country 4 must use 10 passes, a 90-second clock and the German word
        // list.
        oyuntasarim round = start(oyuntasarim.class, match(oyuntasarim.class, 4));
        pressOk();
        assertEquals("10", text(round, R.id.txtPasSayisi));
        assertEquals(90, clock(round, R.id.txtSure1), 1);
        assertTrue(round.cards.stream().anyMatch(card -> card.getWord().equals("Fußball")));
    }
}
