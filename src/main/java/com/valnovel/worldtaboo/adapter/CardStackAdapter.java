/*
 * Inflates the kart layout only when no view is recycled, then fills the word and the five
 * forbidden-word text views from the card at that position.
 */
package com.valnovel.worldtaboo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovel.worldtaboo.R;
import com.valnovel.worldtaboo.model.Card;

import java.util.List;

/**
 * The card view of each card: its word and its five forbidden words.
 */
public class CardStackAdapter extends ArrayAdapter<Card> {

    public CardStackAdapter(Context context, List<Card> cards) {
        // Resource 0 is passed because getView inflates kart itself and never asks ArrayAdapter to
        // build a view.
        super(context, 0, cards);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.kart, parent, false);
        // The forbidden-word slots stay null until they are set on the card, and setText(null)
        // then shows empty text.
        Card card = getItem(position);
        ((TextView) view.findViewById(R.id.txtKelime)).setText(card.getWord());
        ((TextView) view.findViewById(R.id.txtTabu1)).setText(card.getTabu1());
        ((TextView) view.findViewById(R.id.txtTabu2)).setText(card.getTabu2());
        ((TextView) view.findViewById(R.id.txtTabu3)).setText(card.getTabu3());
        ((TextView) view.findViewById(R.id.txtTabu4)).setText(card.getTabu4());
        ((TextView) view.findViewById(R.id.txtTabu5)).setText(card.getTabu5());
        return view;
    }
}
