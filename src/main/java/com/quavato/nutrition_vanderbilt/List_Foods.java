/*
 * Lists the foods of the group named by the intent extra "group". A tap opens List_Label for that
 * food inside the List tab. Two parallel arrays come from DataSource_Initial.getFoods: names for
 * display and ids for taps, matched by position. The bundle that was received is reused and gains
 * a "food" int, so the label also gets the group and every earlier extra. Back goes to ListGroup,
 * which restores the previous view instead of finishing only this child.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

// Food List in ListView
// Location:		List_Groups > List_Foods
// Starting point when Food Group is pressed

// Primary Functions
// List of Foods in the Food Group
// Click Food => Create the nutrition label, pass in the food id

// Create Activity With Meal ID, Concept ID, Group ID
// ========================
// @arg group - groupid from parent

public class List_Foods extends ListActivity {
	/**
	 * This is replaced in onCreate by the intent's extras, so the initial empty Bundle is never
	 * what gets passed on.
	 */
	Bundle bundle = new Bundle();
	String[] names;
	String[] values;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle 		= 		this.getIntent().getExtras();
		// Field 1 is the food name and 0 the food id, in the same order.
		names 		= 		DataSource_Initial.getFoods(bundle.getInt("group"), 1);
		values 		= 		DataSource_Initial.getFoods(bundle.getInt("group"), 0);
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_row, R.id.txtTitle, names);
		this.setListAdapter(adapter);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		try {
			Intent i = new Intent(this, List_Label.class);
			// The same bundle is written on every tap, so a second tap overwrites "food" rather
			// than adding a new key.
			bundle.putInt("food", Integer.parseInt(values[position]) );
			i.putExtras(bundle);
			
			// The label replaces the food list inside ListGroup.
			View view = ListGroup.group.getLocalActivityManager().
		            startActivity("List_Label",
		                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
		            .getDecorView();
			// Pushing the label onto the tab's history lets back from the label return to this
			// list.
			ListGroup.group.replaceView(view);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onBackPressed() {
		ListGroup.group.back(); // Capture the hardware button and replace it
		
	}

}
