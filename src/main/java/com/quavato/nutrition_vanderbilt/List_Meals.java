/*
 * Lists three meals. On a tap, it adds the chosen meal number to the incoming extras as "meal" and
 * shows List_Concepts inside ListGroup.group; back is handed to that group.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class List_Meals extends ListActivity {
	
	Bundle bundle = new Bundle();
	
	String[] name = {"Breakfast", "Lunch", "Dinner"};
	/**
	 * Matched to name by position: Breakfast at 0 maps to "1", Lunch to "2", Dinner to "3".
	 */
	String[] values = {"1", "2", "3"};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle = this.getIntent().getExtras();
		
		setListAdapter(new ListMealsArrayAdapter(this, name));
	}
			
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		System.out.println("click: " + position);
		try {
        	Intent intent = new Intent(this, List_Concepts.class);
        	// The same bundle is reused, so a later tap overwrites "meal", and List_Concepts also
        	// gets every other extra this screen received.
        	bundle.putInt("meal", Integer.parseInt(values[position]));
        	intent.putExtras(bundle);
        	View homeView = ListGroup.group.getLocalActivityManager().startActivity("List_Concepts", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
        	ListGroup.group.replaceView(homeView);
        }
        catch (ActivityNotFoundException e) { 
        	e.printStackTrace();
        }
	} 
	
	@Override
	public void onBackPressed() {
		ListGroup.group.back();
	}
}
