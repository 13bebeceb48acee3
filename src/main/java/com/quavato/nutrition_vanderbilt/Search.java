/*
 * Search screen that runs inside the SearchGroup activity group: the user types text and sees
 * matching foods. Each text change calls DataSource_Initial.getFoodSearchList with 1 and shows the
 * returned strings in a fresh adapter. A row click repeats the query with 0, parses the entry at
 * the clicked position as a food id, starts Search_Label through the group's local activity
 * manager and swaps its view in. The click path relies on both calls returning entries in the same
 * order and on search_string holding the text last seen by the watcher.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

public class Search extends ListActivity {

	EditText et_search;
	/**
	 * Set by the text watcher and read by onListItemClick. It stays null until the first edit.
	 */
	String search_string = null;
	/**
	 * A single empty string, so the list first shows one blank row.
	 */
	String[] names = {""};
	ArrayAdapter<String> adapter;
	Bundle bundle = new Bundle();
	ListView lv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The launching intent's extras become the bundle that a click later forwards to
		// Search_Label, with the food id added.
		bundle = getIntent().getExtras();
		
		setContentView(R.layout.activity_search);
		lv = getListView();
		et_search = (EditText)findViewById(R.id.et_search);
		
		//set list adapter for customize row in the food list
		setListAdapter(new SearchArrayAdapter(this, names));
		
		//set listener for changes in the search term
		et_search.addTextChangedListener(new TextWatcher(){

			// Runs after every edit. The list is rebuilt from the full current text, not from the
			// change itself.
			public void afterTextChanged(Editable s) {
				search_string = s.toString();
				
				if(!search_string.equals(""))
				{
					String[] names_new = DataSource_Initial.getFoodSearchList(search_string, 1);
					// names_new is null when no food matches, which leaves the list empty.
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(Search.this, R.layout.search_row, R.id.txtTitle, names_new != null ? names_new : new String[0]);
					// A new adapter replaces the old one on each keystroke instead of updating the
					// old one in place.
					setListAdapter(adapter);
					adapter.notifyDataSetChanged();
				}
				else
				{
					// Clearing the field restores the single blank row.
					String[] names_empty = {""};
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(Search.this, R.layout.search_row, R.id.txtTitle, names_empty);
					setListAdapter(adapter);
					adapter.notifyDataSetChanged();
				}
			
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener(){
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Any editor action hides the soft keyboard. Returning true marks the action as
				// handled.
				InputMethodManager imm = (InputMethodManager)getSystemService( INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				return true;
			}});
	}

	protected void onListItemClick (ListView l, View v, int position, long id) 
	{
		super.onListItemClick(l, v, position, id);
		Intent intent;
		
		// The blank row, shown while the field is empty, opens nothing.
		if(search_string == null || search_string.equals(""))
			return;
		
		// The query is repeated with 0 so that the entry at the clicked position can be parsed as
		// a food id. For example, clicking row 2 uses values[2].
		String[] values = DataSource_Initial.getFoodSearchList(search_string, 0);
		
		try
		{
			intent = new Intent(this, Search_Label.class);
			bundle.putInt("food", Integer.parseInt(values[position]));
			intent.putExtras(bundle);
			// CLEAR_TOP together with the fixed id "Search_Label" lets the group's activity
			// manager reuse that entry. The decor view it returns is what replaceView shows.
			View view = SearchGroup.group.getLocalActivityManager().startActivity("Search_Label",intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
			//hide the keyboard
			InputMethodManager imm = (InputMethodManager)getSystemService( INPUT_METHOD_SERVICE);
			// The keyboard is hidden with the clicked row's window token before the view is
			// swapped.
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			SearchGroup.group.replaceView(view);
		}
		catch(ActivityNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	//This overrides the back button to send it to the activity group instead of normal behavior
	public void onBackPressed()
	{
	    // Hands back navigation to the group, which decides which view comes back.
	    SearchGroup.group.back();
	    
	}
	
}
