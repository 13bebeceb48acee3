/*
 * Binds an array of food group names to list_row layouts, putting each string into the txtTitle
 * view.
 */
package com.quavato.nutrition_vanderbilt;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each name in a list_row.
 */
public class ListGroupsArrayAdapter extends ArrayAdapter<String> {

	public ListGroupsArrayAdapter(Context context, String[] values) {
		super(context, R.layout.list_row, R.id.txtTitle, values);
	}

}
