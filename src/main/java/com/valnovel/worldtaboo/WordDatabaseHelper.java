/*
 * Copies the bundled SQLite file into the database path on first run, then opens it read-write and
 * answers the screens' queries as model lists or as counts in String form. prepareDatabase has to
 * run before openDatabase, and openDatabase before any query or close, because every query uses
 * the database field. words and drawing_words share the country and shown columns, so counting
 * unshown rows, marking a row shown and resetting a language all go to whichever table the drawing
 * flag picks.
 */
package com.valnovel.worldtaboo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valnovel.worldtaboo.model.Card;
import com.valnovel.worldtaboo.model.Country;
import com.valnovel.worldtaboo.model.DrawingWord;
import com.valnovel.worldtaboo.model.TabuWord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The word database shipped in assets. It is copied to the app's database path once, so the shown
 * marks written later survive the next start. Country numbers and ids come in as Strings, the way
 * the screens pass them.
 */
public class WordDatabaseHelper {

    private static final String DB_NAME = "kelimeler.db";

    private final Context context;
    private SQLiteDatabase database;

    public WordDatabaseHelper(Context context) {
        this.context = context;
    }

    public void prepareDatabase() throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // An existing file is kept as it is, so shown marks survive; this also means a newer asset
        // is never copied over a file that is already there.
        if (file.exists()) return;
        // The databases folder may not exist yet on a fresh install.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            // The file is copied in 8 KB chunks until read reports the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        }
    }

    public void openDatabase() {
        // The file is opened read-write because markWordShown and resetShownWords update it.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    public void close() {
        database.close();
    }

    public List<Country> getCountries() {
        List<Country> countries = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row fails.
        try (Cursor c = database.rawQuery("SELECT id, name FROM countries ORDER BY id", null)) {
            while (c.moveToNext()) countries.add(new Country(c.getInt(0), c.getString(1)));
        }
        return countries;
    }

    public List<Card> getWords(String country, boolean onlyUnshown, boolean shuffled) {
        List<Card> cards = new ArrayList<>();
        // The optional filters are added to the SQL text while the country stays a bound
        // parameter: onlyUnshown and shuffled together give WHERE country = ? AND shown = 0 ORDER
        // BY RANDOM().
        String sql = "SELECT id, word FROM words WHERE country = ?" + (onlyUnshown ? " AND shown = 0" : "")
                + (shuffled ? " ORDER BY RANDOM()" : " ORDER BY id");
        try (Cursor c = database.rawQuery(sql, new String[]{country})) {
            while (c.moveToNext()) cards.add(new Card(c.getInt(0), c.getString(1)));
        }
        return cards;
    }

    public List<TabuWord> getTabuWords(int cardId) {
        List<TabuWord> words = new ArrayList<>();
        // Forbidden words are linked to a card by word_id and come back in id order, which is the
        // order used to fill a card's five slots.
        try (Cursor c = database.rawQuery("SELECT word FROM tabu_words WHERE word_id = ? ORDER BY id",
                new String[]{Integer.toString(cardId)})) {
            while (c.moveToNext()) words.add(new TabuWord(c.getString(0)));
        }
        return words;
    }

    public List<DrawingWord> getDrawingWords(String country) {
        List<DrawingWord> words = new ArrayList<>();
        // Drawing words always skip rows already shown, and they are never shuffled.
        try (Cursor c = database.rawQuery("SELECT id, word FROM drawing_words WHERE country = ? AND shown = 0 ORDER BY id",
                new String[]{country})) {
            while (c.moveToNext()) words.add(new DrawingWord(c.getInt(0), c.getString(1)));
        }
        return words;
    }

    public String countUnshownWords(String country, boolean drawing) {
        // The table name comes only from table(), so just the two known table names can reach this
        // SQL.
        return count("SELECT COUNT(*) FROM " + table(drawing) + " WHERE country = ? AND shown = 0", country);
    }

    public String countWordsByCountry(String country) {
        return count("SELECT COUNT(*) FROM words WHERE country = ?", country);
    }

    public void markWordShown(String id, boolean drawing) {
        setShown(1, "id = ?", id, drawing);
    }

    public void resetShownWords(String country, boolean drawing) {
        setShown(0, "country = ?", country, drawing);
    }

    private String count(String sql, String arg) {
        try (Cursor c = database.rawQuery(sql, new String[]{arg})) {
            // COUNT(*) always returns exactly one row, so a country with no rows gives "0" rather
            // than an empty cursor.
            c.moveToFirst();
            return Integer.toString(c.getInt(0));
        }
    }

    /**
     * Sets shown on every row that matches where: with "id = ?" that is a single word, and with
     * "country = ?" it is a whole language.
     */
    private void setShown(int shown, String where, String arg, boolean drawing) {
        ContentValues values = new ContentValues();
        values.put("shown", shown);
        database.update(table(drawing), values, where, new String[]{arg});
    }

    private static String table(boolean drawing) {
        return drawing ? "drawing_words" : "words";
    }
}
