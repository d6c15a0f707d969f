/*
 * Shows word statistics for one country: how many words remain unshown, a progress bar of shown
 * against all words, and a list of the words, with a language spinner and a reload button.
 * onCreate opens the database, loads an ad, builds the country and flag lists, and wires the
 * spinner and button listeners. updateWordStats uses whatever countryNo holds at the moment it
 * runs. The database opened in onCreate is closed in onDestroy.
 */
package com.valnovel.worldtaboo;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valnovel.worldtaboo.adapter.LanguageSpinnerAdapter;
import com.valnovel.worldtaboo.adapter.WordListAdapter;
import com.valnovel.worldtaboo.model.Country;

import java.util.ArrayList;
import java.util.List;

public class kelimedurumu extends BaseActivity {

    private List<Country> countries;
    private ArrayList<Integer> flagIds;
    /**
     * Never assigned in this class, so it keeps the default 0 until it is set from outside.
     */
    int countryNo;
    WordDatabaseHelper database;
    LanguageSpinnerAdapter languageAdapter;

    final void updateWordStats() {
        // Any exception, such as a count that is not numeric, stops the update at the failing step
        // without a message.
        try {
            // Views
            TextView txtAnahtarKelimeSayisi = (TextView) findViewById(R.id.txtAnahtarKelimeSayisi);
            TextView txtGosterilenGosterilmeyen = (TextView) findViewById(R.id.txtGosterilenGosterilmeyen);
            BaseRoundCornerProgressBar prgGosterilenler = findViewById(R.id.prgsGosterilenler);

            // Database stuff
            int notShownWords = Integer.parseInt(database.countUnshownWords(Integer.toString(countryNo), false));
            int allWords = Integer.parseInt(database.countWordsByCountry(Integer.toString(countryNo)));
            // Shown words are derived; 120 words with 30 unshown gives 90 shown, so the bar reads
            // 90 of 120 and the text reads 90/120.
            int shownWords = allWords - notShownWords;

            // Setting up the progress bar
            prgGosterilenler.setMax(allWords);
            prgGosterilenler.setProgress(shownWords);

            // The format receives the unshown count, not the shown one.
            txtAnahtarKelimeSayisi.setText(String.format(getResources().getString(R.string.gosterilenkelime), Integer.toString(notShownWords)));
            txtGosterilenGosterilmeyen.setText(shownWords + "/" + allWords);

            // Filling List view
            final ListView lvKelimeler = (ListView) findViewById(R.id.lvKelimeler);

            // Setting up db adapter
            WordListAdapter listAdapter = new WordListAdapter(this, database.getWords(Integer.toString(countryNo), false, false));
            // A new adapter is built on every call and replaces the list's previous contents.
            lvKelimeler.setAdapter(listAdapter);
        } catch (Exception e) {
        }
    }

    public void loadCountries() {
        // Loading languages
        countries = database.getCountries();

        // Filling the flag id list.
        flagIds = new ArrayList<Integer>();
        // The nine flags are listed in a fixed order and do not depend on how many countries
        // getCountries returns.
        flagIds.add(R.mipmap.tr); // Turkish
        flagIds.add(R.mipmap.uk); // English
        flagIds.add(R.mipmap.in); // Indian
        flagIds.add(R.mipmap.de); // German
        flagIds.add(R.mipmap.fr); // French
        flagIds.add(R.mipmap.es); // Spanish
        flagIds.add(R.mipmap.it); // Italian
        flagIds.add(R.mipmap.pt); // Portugese
        flagIds.add(R.mipmap.pl); // Polish
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so the title bar and fullscreen
        // settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kelimedurumu);

        // The database is opened before loadCountries and before any listener is attached, because
        // both query it.
        database = new WordDatabaseHelper(this);
        database.openDatabase();

        // Ad stuff
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Loading the flags and languages
        loadCountries();

        ///////////////-------Loading Languages-------/////////////////

        // Spinner help
        languageAdapter = new LanguageSpinnerAdapter(kelimedurumu.this, countries, flagIds);
        // Filling the languages
        Spinner spinLanguages = (Spinner) findViewById(R.id.spinDil);
        spinLanguages.setAdapter(languageAdapter);
        // A Spinner normally reports its initial selection after layout, so this listener can run
        // without any user input.
        spinLanguages.setOnItemSelectedListener(new WordStatusSpinnerListener(this));

        ////------------Reload button-----////////
        ImageButton ibYenile = (ImageButton) findViewById(R.id.ibYenile);

        ibYenile.setOnClickListener(new ReloadWordsClickListener(this));
    }
}
