/*
 * Wires each main-screen button to a listener class that calls back into this activity's
 * package-private methods, such as shareApp, rateApp, showLanguageDialog and changeLanguage. The
 * sound button's label follows soundsEnabled, which is read from the same "Sesler" preference that
 * playSound checks. ratingDialog is a field so that the rating dialog's listeners can reach it and
 * dismiss it.
 */
package com.valnovel.worldtaboo;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Main screen: the two games, the word status, sharing, rating, the display language and the
 * sound switch. Back asks for a rating until one was answered.
 */
public class anaekran extends BaseActivity {

    boolean soundsEnabled;
    Dialog ratingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, and requesting one after
        // setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // super.onCreate loads prefs and applies the stored language, so prefs can be used only
        // after this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anaekran);

        findViewById(R.id.btnKelimeOyunu).setOnClickListener(new SettingsOpenListener(this));
        findViewById(R.id.btnCizerekOyunu).setOnClickListener(new OpenGameSettingsListener(this));
        findViewById(R.id.btnKelimeDurumu).setOnClickListener(new OpenWordStatusListener(this));
        findViewById(R.id.btnPaylas).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.btnOyla).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.btnDil).setOnClickListener(new LanguageClickListener(this));

        // The sound setting defaults to on when it was never stored, the same default that
        // playSound uses.
        soundsEnabled = prefs.getBoolean("Sesler", true);
        FancyButton soundButton = (FancyButton) findViewById(R.id.btnSes);
        updateSoundButton(soundButton);
        soundButton.setOnClickListener(new SoundToggleListener(this, soundButton));
    }

    final void updateSoundButton(FancyButton soundButton) {
        soundButton.setText(soundsEnabled ? R.string.sesacik : R.string.seskapali);
    }

    final void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The store URI is built from getPackageName, so it points at whatever package the app is
        // installed as.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.paylasmetni) + " market://details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.paylas)));
    }

    final void rateApp() {
        // The store URI needs an installed app that handles it; without one, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    final void showLanguageDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dil_secimi);
        // Each language button receives the dialog so that it can dismiss it after choosing.
        dialog.findViewById(R.id.btnTurkce).setOnClickListener(new LanguageTrListener(this, dialog));
        dialog.findViewById(R.id.btnIngilizce).setOnClickListener(new LanguageEnListener(this, dialog));
        dialog.findViewById(R.id.btnAlmanca).setOnClickListener(new GermanDialogListener(this, dialog));
        dialog.findViewById(R.id.btnFransizca).setOnClickListener(new FrenchDialogListener(this, dialog));
        dialog.findViewById(R.id.btnItalyanca).setOnClickListener(new ItalianDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Stores the display language, which every screen applies when it opens, and shows this
     * screen again in it.
     */
    final void changeLanguage(String language) {
        prefsEditor = prefs.edit();
        prefsEditor.putString("Dil", language);
        // commit writes synchronously, so the onCreate that recreate starts already reads the new
        // "Dil".
        prefsEditor.commit();
        recreate();
    }

    @Override
    public void onBackPressed() {
        // Once "Rate" is true, back behaves normally and closes the screen.
        if (prefs.getBoolean("Rate", false)) {
            super.onBackPressed();
            return;
        }
        // A new rating dialog is built on every back press for as long as "Rate" stays false.
        ratingDialog = new Dialog(this);
        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ratingDialog.setContentView(R.layout.oylama);
        ratingDialog.findViewById(R.id.btnOylaSimdi).setOnClickListener(new RateNowListener(this));
        ratingDialog.findViewById(R.id.btnOylaHayir).setOnClickListener(new RateNoListener(this));
        ratingDialog.findViewById(R.id.btnOylaSonra).setOnClickListener(new RateLaterListener(this));
        ratingDialog.show();
    }
}
