package com.valnovel.worldtaboo;

import android.content.Intent;

/**
 * SplashRunnable class. Opens the main screen and closes the splash screen.
 */

class SplashRunnable implements Runnable {

    final SplashScreen splashScreen;

    SplashRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(splashScreen, anaekran.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The splash is finished before the start call, so back from the main screen does not
        // return to it.
        splashScreen.finish();
        splashScreen.startActivity(mainIntent);
    }
}
