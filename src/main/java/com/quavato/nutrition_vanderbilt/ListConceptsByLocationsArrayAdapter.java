/*
 * Draws a mixed list of location headings and concept entries, choosing the layout for each row
 * from Item.isSection. Heading rows are disabled, so touches reach only the concept rows.
 */
package com.quavato.nutrition_vanderbilt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows location headings in list_item_section and concepts in list_row. Only the concept rows
 * can be tapped.
 */
public class ListConceptsByLocationsArrayAdapter extends ArrayAdapter<Item> {

	public ListConceptsByLocationsArrayAdapter(Context context, ArrayList<Item> items) {
		// The resource is 0 because getView below inflates its own layouts and never uses
		// ArrayAdapter's default one.
		super(context, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = getItem(position);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View row;
		// Every call inflates a new row and ignores convertView, so a recycled row of the other
		// kind is never reused with the wrong layout.
		if (item.isSection()) {
			row = inflater.inflate(R.layout.list_item_section, parent, false);
			((TextView) row.findViewById(R.id.list_item_section_text)).setText(((SectionItem) item).title);
		} else {
			row = inflater.inflate(R.layout.list_row, parent, false);
			((TextView) row.findViewById(R.id.txtTitle)).setText(((EntryItem) item).title);
		}
		return row;
	}

	@Override
	public boolean isEnabled(int position) {
		// ListView does not deliver touches on a disabled position, so a heading never reaches the
		// screen's click handler.
		return !getItem(position).isSection();
	}

}
