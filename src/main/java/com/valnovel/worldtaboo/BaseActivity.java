package com.valnovel.worldtaboo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * Base of every screen: the game's preferences, the chosen display language, the sounds and the
 * interstitial ad.
 */
public class BaseActivity extends Activity {

    /**
     * Shared by every screen, so a value written on one screen is read by all the others.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One preferences file, "worldtaboo", backs every screen's settings.
        prefs = getSharedPreferences("worldtaboo", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The language stored by anaekran.changeLanguage; without one the device language is used.
        String language = prefs.getString("Dil", null);
        // Subclasses must call super.onCreate before setContentView, so their layouts load strings
        // in this locale.
        if (language != null) {
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(new Locale(language));
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    /**
     * Plays a res/raw sound unless sounds were turned off ("Sesler").
     */
    public void playSound(int soundId) {
        // Defaults to true: sounds play until the "Sesler" switch turns them off.
        if (!prefs.getBoolean("Sesler", true)) return;
        MediaPlayer player = MediaPlayer.create(this, soundId);
        if (player != null) {
            // Each call makes its own player, and this frees it once its sound ends, so
            // overlapping sounds don't share one.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    public void initAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showAd() {
        // If initAds was never called or the ad has not loaded yet, nothing is shown.
        if (interstitialAd != null && interstitialAd.isLoaded()) interstitialAd.show();
    }
}
