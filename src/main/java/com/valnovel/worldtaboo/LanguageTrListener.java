/*
 * Language option handler that dismisses the language dialog first and then asks the main screen
 * to switch to the language code "tr".
 */
package com.valnovel.worldtaboo;

import android.app.Dialog;
import android.view.View;

class LanguageTrListener implements View.OnClickListener {
    final anaekran screen;
    final Dialog dialog;

    LanguageTrListener(anaekran screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        screen.changeLanguage("tr");
    }
}
