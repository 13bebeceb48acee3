package com.quavato.nutrition_vanderbilt;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

// Dining Concepts List in ListView
// Lists the dining concepts for the selected meal, grouped by location
// when the admin structure asks for it
// Click Dining Concept => Create Dining Concept Group List

// Create Activity With Meal ID
// ========================
// @arg meal - mealid from parent

public class List_Concepts extends ListActivity {
	Bundle bundle = new Bundle();
	String[] names;
	String[] values;
	String[] locations;
	String[] location_ids;
	
	String[] structure;
	
	/**
	 * Maps list position to an id: the location id on a heading row, the concept id on an entry
	 * row. It has 999 slots, so headings plus concepts must stay under that count.
	 */
	int[] grouped_values = new int[999];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle 		= 	this.getIntent().getExtras();
		structure	= 	DataSource_Initial.getDetailsStructure();
		
		ArrayList<Item> items = new ArrayList<Item>();
		
		// The same structure[16] check in onListItemClick chooses which id table to read, so both
		// checks must agree.
		if (structure[16].equals("1")) {
			locations 			= DataSource_Initial.getLocations(bundle.getInt("meal"), 1);
			// Same query as the line above with a different column, so ids and names line up by
			// index.
			location_ids 		= DataSource_Initial.getLocations(bundle.getInt("meal"), 0);
			int counter = 0;
			
			// Null when no location serves the meal, which leaves the list empty.
			for (int i = 0; location_ids != null && i < location_ids.length; i++) {
				items.add(new SectionItem(locations[i]));
				// Headings also take a slot, which keeps counter equal to each row's list
				// position.
				grouped_values[counter] = Integer.parseInt(location_ids[i]);
				counter++;
				
				names = DataSource_Initial.getConceptsByLocation(Integer.parseInt(location_ids[i]), bundle.getInt("meal"), 1);
				// Both calls run the same ordered query, so names[x] and values[x] describe the
				// same concept.
				values = DataSource_Initial.getConceptsByLocation(Integer.parseInt(location_ids[i]), bundle.getInt("meal"), 0);
				for (int x = 0; x < names.length; x++) {
					items.add( new EntryItem(names[x]) );
					grouped_values[counter] = Integer.parseInt(values[x]);
					counter++;
				}
			}
			
			ListConceptsByLocationsArrayAdapter adapter = new ListConceptsByLocationsArrayAdapter(this, items);
			this.setListAdapter(adapter);
		} else {
			// In the joined row, index 3 is the concept name and index 2 the concept id.
			names 		= DataSource_Initial.getConcepts(bundle.getInt("meal"), 3);
			values 		= DataSource_Initial.getConcepts(bundle.getInt("meal"), 2);
			// names is null when no concept serves the meal, which leaves the list empty.
			ListConceptsArrayAdapter adapter = new ListConceptsArrayAdapter(this, names != null ? names : new String[0]);
			this.setListAdapter(adapter);
		}
		
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		try {
			Intent i = new Intent(this, List_Groups.class);
			if (structure[16].equals("1")) {
				bundle.putInt("concept", grouped_values[position]);
			}
			else {
				bundle.putInt("concept", Integer.parseInt(values[position]));
			}
			// bundle is the incoming extras plus "concept", so "meal" is passed on as well.
			i.putExtras(bundle);
			
			// List_Groups runs inside the ListGroup host, and its view replaces the current one
			// there.
			View view = ListGroup.group.getLocalActivityManager().
		            startActivity("List_Groups",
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
