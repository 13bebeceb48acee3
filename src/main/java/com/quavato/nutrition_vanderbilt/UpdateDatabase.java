/*
 * Downloads a script of SQL lines for the client and applies it to the local database while
 * showing progress, then opens the tabbed main screen. DownloadData fetches the text on a
 * background thread and calls updateDatabase there, so every view change goes through
 * runOnUiThread. All statements run in one transaction, which is committed only if the loop
 * completes without the back key setting is_cancelled.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class UpdateDatabase extends Activity {
	
	/** Intent/Bundle stuff **/
	Bundle bundle = new Bundle();
	
	/** Data **/
	String client_name = null;
	
	/** Updating info **/
	volatile boolean is_cancelled;
	TextView text, percent;
	/**
	 * count and max are written on the background thread and read later by the progress Runnables.
	 */
	private int count, max;
	private double percentage;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_updating);
        
        is_cancelled = false;
        
        /** Get client name from intent **/
        bundle = getIntent().getExtras();
        client_name = bundle.getString("client_name");
        
        /** Fill in text **/ 
        text 		= (TextView) findViewById(R.id.tv_updating);
        text.setText(R.string.msg_updating);
        
        DownloadData task = new DownloadData();
        task.execute();

    }
	
	public void updateDatabase(String response) {
		percent = (TextView) findViewById(R.id.tv_percent);
		runOnUiThread(new Runnable() {
	        public void run() {
	        	percent.setText("Please wait...");
	        }
	    });

		SQL_RunQuery query = new SQL_RunQuery(this);
		query.open();
		// One transaction, so an update that back cancels leaves the data as it was before it
		SQL_RunQuery.db.beginTransaction();
		
		String[] queries = response.split("\n");
		count = 0;
		max = queries.length;
		percentage = 0;
		
		String query_type = "drop";
		
		// The lines "---drop", "---create" and "---insert" only switch the mode passed to runQuery
		// for the lines after them; the mode starts as "drop".
		for(String this_query: queries) {
			
			if(this_query.equals("---drop")) {
				query_type = "drop";
			} else if(this_query.equals("---create")) {
				query_type = "create";
			} else if(this_query.equals("---insert")) {
				query_type = "insert";
			} else {
				query.runQuery(this_query, query_type);
			}
			
			// Marker lines are counted too, so progress is measured against every line of the
			// response.
			count++;
			
			// Cancellation is seen at most one line late, and the early return skips
			// setTransactionSuccessful and never opens the tab screen.
			if(is_cancelled) {
				SQL_RunQuery.db.endTransaction();
				query.close();
				return;
			}
			
	    	runOnUiThread(new Runnable() {
		        public void run() {
		        	// Integer division happens before rounding, so 3 of 8 lines gives 300/8 = 37,
		        	// shown as "37% complete".
		        	percentage = Math.round((count*100)/max);
		        	percent.setText((int) percentage + "% complete");
		        }
		    });
	        
		}
		SQL_RunQuery.db.setTransactionSuccessful();
		SQL_RunQuery.db.endTransaction();
		query.close();
		
		Bundle bundle = new Bundle();
		bundle.putString("client_name", client_name);
		
		Intent intent = new Intent("com.quavato.nutrition_" + client_name + ".TABVIEWCONTROLLER");
		intent.putExtras(bundle);
		startActivity(intent);
		
		finish();

		
	}
	
	public void onBackPressed() {
		this.finish();
		// The flag is read by the background loop, hence volatile; the screen closes at once while
		// the loop stops at its next check.
		is_cancelled = true;
	}
	
	
	
	/** Remote server stuff **/
	
	private class DownloadData extends AsyncTask<Void,Void,Void>{

		@Override
		protected Void doInBackground(Void... params) {
			String url = "http://" + client_name + ".menu-host.example/_specific/" + client_name + "/nutricalc/android/android_dbquery.txt";
			
			TalkToServer request = new TalkToServer();
        	// The whole file is fetched before any statement runs.
        	String response = request.getContentsOfURL(url);
			
			updateDatabase(response);
			
			return null;
		}
		
		
	}

}
