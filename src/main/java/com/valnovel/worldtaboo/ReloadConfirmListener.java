/*
 * Yes-button handler of the reload prompt on the word status screen.
 */
package com.valnovel.worldtaboo;

import dialog.CustomDialog;
import dialog.DialogButtonListener;

/**
 * Resets the shown words for the selected language and refreshes the list.
 */
class ReloadConfirmListener implements DialogButtonListener {

    final ReloadWordsClickListener reloadWordsListener;

    ReloadConfirmListener(ReloadWordsClickListener reloadWordsListener) {
        this.reloadWordsListener = reloadWordsListener;
    }

    @Override
    public void onButtonClick(CustomDialog dialog) {
        // Passes false for the selected language id, where the drawing screens pass true.
        reloadWordsListener.activity.database.resetShownWords(Integer.toString(reloadWordsListener.activity.countryNo), false);

        // Stats are refreshed before dismissing, so the screen already shows the reset counts when
        // the dialog closes.
        reloadWordsListener.activity.updateWordStats();
        dialog.dismiss();
    }
}
