/*
 * Settings spinner handler that records the chosen word language with a click sound.
 */
package com.valnovel.worldtaboo;

import android.view.View;
import android.widget.AdapterView;

class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {

	final oyunayarlari activity;

	LanguageSelectedListener(oyunayarlari activity) {

		this.activity = activity;

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		activity.playSound(R.raw.tikla);

		// countryNo comes from the adapter's item id, while the preference below stores the
		// position, so the two values can differ.
		activity.countryNo = (int) activity.languageAdapter.getItemId(position);

		activity.prefsEditor = activity.prefs.edit();
		activity.prefsEditor.putInt("SecilenKelimeDili", position);
		activity.prefsEditor.commit();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}
