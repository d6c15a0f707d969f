/*
 * Splash activity that prepares and opens the word database, then hands off to SplashRunnable
 * after two seconds.
 */
package com.valnovel.worldtaboo;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

public class SplashScreen extends BaseActivity {
	
	private final int splashDelay = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before content is added, so this runs ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash_screen);

		WordDatabaseHelper myDbHelper = new WordDatabaseHelper(this);

		try {

			myDbHelper.prepareDatabase();
			myDbHelper.openDatabase();

		} catch (IOException ioe) {

			// A failure in either database step is only printed, and the delayed hand-off is still
			// scheduled.
			ioe.printStackTrace();

		}

		new Handler().postDelayed(new SplashRunnable(this), splashDelay);

	}
}
