package com.quavato.nutrition_vanderbilt;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

// Food Group List in ListView
// Location:		List_Concepts > List_Groups
// Starting point when Dining Concept is pressed

// Primary Functions
// List of Food Groups => nothing occurs
// Click Food Group => Create a list of all foods, which belong
//						 to that food group, pass in the group id

// Create Activity With Meal ID, Concept ID
// ========================
// @arg meal - mealid from parent
// @arg concept - conceptid from parent

public class List_Groups extends ListActivity {
	Bundle bundle = new Bundle();
	String[] names;
	String[] values;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle 		= 		this.getIntent().getExtras();
		// Index 3 is the group name and index 0 the group id. Both calls run the same ordered
		// query, so names and values line up by position.
		names 		= 		DataSource_Initial.getGroups(bundle.getInt("concept"), bundle.getInt("meal"), 3);
		values 		= 		DataSource_Initial.getGroups(bundle.getInt("concept"), bundle.getInt("meal"), 0);
		
		ListGroupsArrayAdapter adapter = new ListGroupsArrayAdapter(this, names);
		this.setListAdapter(adapter);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		try {
			Intent i = new Intent(this, List_Foods.class);
			// Adds "group" to the incoming extras, so "meal" and "concept" also reach List_Foods.
			bundle.putInt("group", Integer.parseInt(values[position]) );
			i.putExtras(bundle);
			
			// List_Foods runs inside the ListGroup host under the id "List_Foods", and its view
			// replaces the current one.
			View view = ListGroup.group.getLocalActivityManager().
		            startActivity("List_Foods",
		                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
		            .getDecorView();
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
