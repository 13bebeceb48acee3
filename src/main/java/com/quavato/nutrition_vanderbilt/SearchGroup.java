/*
 * Hosts the Search tab's screens as child activities, starting with Search and showing one decor
 * view at a time. Screens such as the label use the static group field to start the next activity
 * and push its view with replaceView. back pops the history; when only the first view is left it
 * finishes the tab, which SearchTabTest checks.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

// Host of the Search tab
// Its screens run in its LocalActivityManager, and each new screen's view
// replaces the one before; back shows the view before it again

public class SearchGroup extends ActivityGroup {
	
	/** The running Search tab, which its screens reach to open the next one **/
	static SearchGroup group;
	
	/** Views shown so far, the one on screen last **/
	ArrayList<View> history = new ArrayList<View>();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		group = this;
		
		// Search puts the chosen food into the bundle of the intent it gets
		Intent intent = new Intent(this, Search.class);
		// Copies the tab's extras, including client_name, onto the first screen's intent.
		intent.putExtras(getIntent());
		View view = getLocalActivityManager().startActivity("Search", intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		replaceView(view);
	}
	
	public void replaceView(View view) {
		history.add(view);
		setContentView(view);
	}
	
	public void back() {
		// A single remaining view means the Search screen itself is showing, so back ends the tab.
		if (history.size() > 1) {
			history.remove(history.size() - 1);
			setContentView(history.get(history.size() - 1));
		} else {
			finish();
		}
	}

}
