/*
 * Adapts a list of countries and a parallel list of flag drawable ids for a Spinner. The row
 * position indexes both lists, so flagIds needs at least as many entries as there are countries,
 * in the same order. BaseAdapter's default dropdown view calls getView, so the open list uses the
 * same flag-and-name row.
 */
package com.valnovel.worldtaboo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovel.worldtaboo.R;
import com.valnovel.worldtaboo.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows with a flag and the country's name, paired by index. The item id is the country's
 * id.
 */
public class LanguageSpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<Country> countries;
    private final ArrayList<Integer> flagIds;

    public LanguageSpinnerAdapter(Context context, List<Country> countries, ArrayList<Integer> flagIds) {
        this.context = context;
        this.countries = countries;
        this.flagIds = flagIds;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // With the country id as the item id, a Spinner's selected item id is the number that the
        // word queries take: for example, 2 for English in the shipped data.
        return countries.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is only refilled, and a layout is inflated only when there is nothing to
        // reuse.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.dil_satir, parent, false);
        ((ImageView) view.findViewById(R.id.imgBayrak)).setImageResource(flagIds.get(position));
        ((TextView) view.findViewById(R.id.txtDil)).setText(countries.get(position).getName());
        return view;
    }
}
