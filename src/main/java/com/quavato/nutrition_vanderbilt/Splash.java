/*
 * Splash screen that asks a server for access and build information, then opens either the
 * database updater or the tabbed main screen. A background thread launches OnlineData, which
 * fetches the response only when Wi-Fi or mobile data is connected. Its onPostExecute parses the
 * reply, compares the build with the local one from DataSource_Initial, and starts the chosen
 * screen by an intent action built from client_name. The splash finishes itself as soon as it is
 * paused.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

public class Splash extends Activity {
	
	/**
	 * Forms the request host and both intent action names, and is passed on as the "client_name"
	 * extra.
	 */
	static String client_name = "vanderbilt";
	/**
	 * Holds the raw server response once OnlineData finishes, and is null until then.
	 */
	public static String access_string = null;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        
        String url = "http://" + client_name + ".menu-host.example/rss-android-1.0/access.php?version=android";
        
        OnlineData task = new OnlineData();
       
        Thread timer = new Thread(){
            public void run(){
            	try{
                    task.execute(url);
                    // The thread only starts the task and then sleeps two seconds; the next screen
                    // is opened by onPostExecute, not by this delay.
                    sleep(2000);
                } catch(InterruptedException e){
                    e.printStackTrace();
                } 
            }
        };
            
        timer.start();
        
    }
     
    @Override
    protected void onPause(){
          super.onPause();
          // Finishing on pause drops the splash once the next screen covers it, so back never
          // returns here.
          finish();   
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.splash, menu);
        return true;
    }
    
    public int getDatabaseInfo() {
    	DataSource_Initial ds_initial = new DataSource_Initial(this);
    	ds_initial.open();
        int build = DataSource_Initial.getLatestDatabaseBuild();
        return build;
    }

    
    private class OnlineData extends AsyncTask<String,Void,String>{
      
    	protected String doInBackground(String... urls) {
            String response = "";
            
        	/** Only fetch when a network is connected **/
        	if(haveNetworkConnection()) {
		        for(String url : urls)
		        {
		        	TalkToServer request = new TalkToServer();
		        	// With several URLs only the last response is kept; with no connection the
		        	// result stays the empty string.
		        	response = request.getContentsOfURL(url);
		        }
        	}
        	
            return response;
        }

        private boolean haveNetworkConnection() {
        	boolean haveConnectedWifi = false;
        	boolean haveConnectedMobile = false;

        	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        	NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        	for (NetworkInfo ni : netInfo) {
        	    // Network entries are matched by type name, ignoring case, and one connected Wi-Fi
        	    // or mobile entry is enough.
        	    if (ni.getTypeName().equalsIgnoreCase("WIFI"))
        	        if (ni.isConnected())
        	            haveConnectedWifi = true;
        	    if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
        	        if (ni.isConnected())
        	            haveConnectedMobile = true;
        	}
        	
        	return haveConnectedWifi || haveConnectedMobile;
		}

        protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			access_string = result;
			
			/** Test local database build vs. online build **/
			boolean new_data_found = false;
			// The reply is read as colon-separated fields and needs at least five parts: field 2
			// equal to "TRUE" grants access, and field 4 is the server build. An empty reply
			// splits into one part, so access stays false and the tab screen opens.
			String parts[] = access_string.split(":");
			boolean access_flag = false;
			int latest_build = 0;
			if(parts.length > 4) {
				if(parts[2].equals("TRUE"))
					access_flag = true;
				// A non-numeric field 4 makes parseInt throw NumberFormatException here.
				latest_build = Integer.parseInt(parts[4]);
			}
			int build = getDatabaseInfo();						// Local database build #; opens the database on every path
			if(access_flag) {
		    	
				// Example: with access "TRUE", local build 3 and server build 5 open the updater.
				// Build 5 against 5, or access not "TRUE", falls through to the tab screen.
				if(build < latest_build) {						// Databases from online is newer
					new_data_found = true;
					Bundle bundle = new Bundle();
					bundle.putString("client_name", client_name);
					
					Intent intent = new Intent("com.quavato.nutrition_" + client_name + ".UPDATEDATABASE");
					intent.putExtras(bundle);
					startActivity(intent);
				}
			}
			
			if(!new_data_found) {
				Bundle bundle = new Bundle();
				bundle.putString("client_name", client_name);
				
				Intent intent = new Intent("com.quavato.nutrition_" + client_name + ".TABVIEWCONTROLLER");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}
        
    }
    
}
