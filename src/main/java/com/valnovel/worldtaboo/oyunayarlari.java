/*
 * Settings screen shown before a match. It loads the word languages from the database and restores
 * saved choices from prefs: language, both team colors and the three option switches. It then
 * hands control to the match activity. onCreate opens the database and fills languages and flagIds
 * before building the spinner adapter that needs them. startGame uses drawMode, read from the
 * "cizerek" extra, to pick cizerekanlat or oyuntasarim, and passes the language number and both
 * team names as extras. The database opened in onCreate is closed in onDestroy.
 */
package com.valnovel.worldtaboo;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.valnovel.worldtaboo.adapter.LanguageSpinnerAdapter;
import com.valnovel.worldtaboo.model.Country;

import java.util.ArrayList;
import java.util.List;

import lib.kingja.switchbutton.SwitchMultiButton;

import mehdi.sakout.fancybuttons.FancyButton;

public class oyunayarlari extends BaseActivity {

    WordDatabaseHelper database;
    LanguageSpinnerAdapter languageAdapter;
    /**
     * Default team colors. onCreate replaces them with the "BirinciRenk" and "IkinciRenk" prefs
     * when those keys exist, and oyuntasarim falls back to the same two values.
     */
    int team1Color = -65472;
    int team2Color = -16727809;
    private List<Country> languages;
    private ArrayList<Integer> flagIds;
    private boolean drawMode = false;
    /**
     * Sent to the match as the "ulkeNo" extra; nothing in this file assigns it after the initial
     * 1.
     */
    int countryNo = 1;

    /**
     * Builds the intent for the chosen match activity and starts it. Any exception while reading
     * the fields or starting is caught and ignored, so in that case nothing starts and the user
     * stays here.
     */
    final void startGame() {
        try {
            Intent intent;
            if (drawMode) intent = new Intent(this, cizerekanlat.class);
            else intent = new Intent(this, oyuntasarim.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("ulkeNo", countryNo);
            EditText teamNameField = findViewById(R.id.txtBirinciTakimAdi);
            // A blank first team field falls back to the birincitakim string resource; a typed
            // name such as "Lions" is sent as entered.
            intent.putExtra("birinciTakimIsmi", teamNameField.getText().toString().isEmpty() ? this.getResources()
                                                                                                .getString(R.string.birincitakim) : teamNameField.getText()
                                                                                                                                            .toString());
            teamNameField = findViewById(R.id.txtIkinciTakimAdi);
            // The key is spelled "IkinciTakimIsmi" with a capital I, and oyuntasarim reads it with
            // exactly that spelling.
            intent.putExtra("IkinciTakimIsmi", teamNameField.getText()
                                                        .toString()
                                                        .isEmpty() ? this.getResources()
                                             .getString(R.string.ikincitakim) : teamNameField.getText()
                                                                                         .toString());
            this.startActivity(intent);
        } catch (Exception ignored) {
        }


    }

    /**
     * Fetches the language rows from the database and builds a fixed list of nine flag ids. The
     * flags are in a set order that does not depend on the rows returned. onCreate hands both
     * lists together to LanguageSpinnerAdapter.
     */
    public void loadLanguages() {
        languages = database.getCountries();
        flagIds = new ArrayList<>();
        flagIds.add(R.mipmap.tr);
        flagIds.add(R.mipmap.uk);
        flagIds.add(R.mipmap.in);
        flagIds.add(R.mipmap.de);
        flagIds.add(R.mipmap.fr);
        flagIds.add(R.mipmap.es);
        flagIds.add(R.mipmap.it);
        flagIds.add(R.mipmap.pt);
        flagIds.add(R.mipmap.pl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so title removal and fullscreen
        // come before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyunayarlari);
        // If the activity is started with no extras at all, getExtras() returns null and this line
        // throws. If extras exist but lack the "cizerek" key, drawMode is false.
        drawMode = getIntent().getExtras().getBoolean("cizerek");

        // The database must be open before loadLanguages queries it for the language list.
        database = new WordDatabaseHelper(this);
        database.openDatabase();

        loadLanguages();

        languageAdapter = new LanguageSpinnerAdapter(oyunayarlari.this, languages, flagIds);

        Spinner spinner = (Spinner) findViewById(R.id.kelimeDili);
        spinner.setAdapter(languageAdapter);
        // Restores the saved language position from "SecilenKelimeDili", defaulting to position 0
        // when the key is absent.
        spinner.setSelection(prefs.getInt("SecilenKelimeDili", 0));
        spinner.setOnItemSelectedListener(new LanguageSelectedListener(this));

        RelativeLayout color1 = (RelativeLayout) findViewById(R.id.birinciRenk);
        // The circle's background is cast to GradientDrawable and painted with the saved color.
        // The same drawable instance is then handed to the click listener below.
        final GradientDrawable circularColor1 = (GradientDrawable) color1.getBackground();
        team1Color = prefs.getInt("BirinciRenk", -65472);
        circularColor1.setColor(team1Color);

        color1.setOnClickListener(new FirstColorClickListener(this, circularColor1));

        RelativeLayout color2 = (RelativeLayout) findViewById(R.id.ikinciRenk);
        final GradientDrawable circularColor2 = (GradientDrawable) color2.getBackground();
        team2Color = prefs.getInt("IkinciRenk", -16727809);
        circularColor2.setColor(team2Color);

        color2.setOnClickListener(new SecondColorClickListener(this, circularColor2));


        SwitchMultiButton timeSwitch = findViewById(R.id.btn_Sure);
        timeSwitch.setText(getResources().getStringArray(R.array.bitirmeSuresiList));

        timeSwitch.setOnSwitchListener(new TimerSwitchListener(this));
        // Each switch restores its saved tab from prefs, defaulting to tab 0. The tab labels come
        // from string-array resources set just above.
        timeSwitch.setSelectedTab(prefs.getInt("SurePosition", 0));

        SwitchMultiButton passSwitch = findViewById(R.id.btn_PasHakki);
        passSwitch.setText(getResources().getStringArray(R.array.pasHakkiList));

        passSwitch.setOnSwitchListener(new PassSettingListener(this));
        passSwitch.setSelectedTab(prefs.getInt("PasPosition", 0));

        SwitchMultiButton scoreSwitch = findViewById(R.id.btn_bitirmeSkor);
        scoreSwitch.setText(getResources().getStringArray(R.array.bitirmeSkoruList));

        scoreSwitch.setOnSwitchListener(new ScoreSettingListener(this));
        scoreSwitch.setSelectedTab(prefs.getInt("SkorPosition", 0));

        FancyButton fbOyunaBasla = (FancyButton) findViewById(R.id.btnOyunaBasla);
        fbOyunaBasla.setOnClickListener(new SettingsButtonListener(oyunayarlari.this));

    }
}
