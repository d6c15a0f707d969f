/*
 * Lets ArrayAdapter inflate or recycle the kelime_satir row, then sets its text to the card's word
 * rather than to the card's toString.
 */
package com.valnovel.worldtaboo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovel.worldtaboo.R;
import com.valnovel.worldtaboo.model.Card;

import java.util.List;

/**
 * One row for each of the language's words.
 */
public class WordListAdapter extends ArrayAdapter<Card> {

    public WordListAdapter(Context context, List<Card> cards) {
        super(context, R.layout.kelime_satir, cards);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only while the root of kelime_satir is a TextView, which ArrayAdapter
        // given just a resource id also requires.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getWord());
        return view;
    }
}
