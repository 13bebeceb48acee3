/*
 * Binds an array of food names to search_row layouts, putting each string into the txtTitle view.
 */
package com.quavato.nutrition_vanderbilt;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each name in a search_row.
 */
public class SearchArrayAdapter extends ArrayAdapter<String> {

	public SearchArrayAdapter(Context context, String[] values) {
		super(context, R.layout.search_row, R.id.txtTitle, values);
	}

}
