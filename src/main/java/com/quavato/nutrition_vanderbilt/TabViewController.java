/*
 * Builds the main two-tab screen: a "List" tab hosting ListGroup and a "Search" tab hosting
 * SearchGroup, each started with the extras this activity was launched with, such as
 * "client_name".
 */
package com.quavato.nutrition_vanderbilt;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

public class TabViewController extends TabActivity {
	
	/** Intent/Bundle stuff **/
	Bundle bundle = new Bundle();

    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tabviewcontroller);
        
        TabHost tabHost = getTabHost();
        
        /** Get intent information **/
        bundle = getIntent().getExtras();
         
        // Tab for List
        TabSpec spec_list = tabHost.newTabSpec("tab_list");
        spec_list.setIndicator("List");
        // Both tab intents carry the same extras, so each group sees the client name passed in by
        // the splash or the updater.
        Intent intent_list = new Intent(this, ListGroup.class);
        intent_list.putExtras(bundle);
        spec_list.setContent(intent_list);
         
        // Tab for Search
        TabSpec spec_search = tabHost.newTabSpec("tab_search");        
        spec_search.setIndicator("Search");
        Intent intent_search = new Intent(this, SearchGroup.class);
        intent_search.putExtras(bundle);
        spec_search.setContent(intent_search);
         
        // Adding all TabSpec to TabHost
        tabHost.addTab(spec_list);
        tabHost.addTab(spec_search);
    }

}
