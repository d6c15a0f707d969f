package com.valnovel.worldtaboo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows the word status of the language chosen in the spinner.
 */
class WordStatusSpinnerListener implements AdapterView.OnItemSelectedListener {

	final kelimedurumu activity;

	WordStatusSpinnerListener(kelimedurumu activity) {

		this.activity = activity;

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// The item id, not the position, is the country number.
		activity.countryNo = (int) activity.languageAdapter.getItemId(position);

		activity.updateWordStats();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

		// nothing to do

	}
}
