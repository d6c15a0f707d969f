package com.valnovel.worldtaboo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Filters the word list by the status chosen in the spinner.
 */
class WordStatusSpinnerListener implements AdapterView.OnItemSelectedListener {

	final kelimedurumu activity;

	WordStatusSpinnerListener(kelimedurumu activity) {

		this.activity = activity;

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// The item id, not the position, is used as the selected status.
		activity.selectedId = (int) activity.statusSpinner.getItemId(position);

		activity.refreshWords();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

		// nothing to do

	}
}
