/*
 * Skips the current word for the active team, using up one pass.
 */
package com.valnovel.worldtaboo;

import android.view.View;
import android.widget.TextView;

class PassClickListener implements View.OnClickListener {

    final cizerekanlat activity;

    PassClickListener(cizerekanlat activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View view) {

        // Disabled first against repeat taps; when no passes remain, nothing here enables it
        // again.
        activity.passButton.setEnabled(false);

        activity.markCurrentWord();

        activity.playSound(R.raw.pass);

        if (activity.remainingPasses > 0) {

            // The label depends on the turn, txtPasSayisi for team 1 and txtIkiPasSayisi for team
            // 2; from 2 passes, one tap shows 1.
            activity.remainingPasses--;

            ((TextView) activity.findViewById(activity.isTeam1Turn ? R.id.txtPasSayisi : R.id.txtIkiPasSayisi))
                    .setText(Integer.toString(activity.remainingPasses));

            activity.nextWord();

            activity.updatePassButton();

        }

    }
}
