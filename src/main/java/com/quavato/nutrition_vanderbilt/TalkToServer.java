/*
 * Performs a blocking HTTP GET with HttpURLConnection and reads the body line by line as UTF-8.
 */
package com.quavato.nutrition_vanderbilt;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches a page from the menu host. Runs on a background thread.
 */
public class TalkToServer {

	// Returns the body of an HTTP GET of url, its lines joined by "\n"
	// return "" - if the page can't be had
	public String getContentsOfURL(String url) {
		ArrayList<String> lines = new ArrayList<String>();
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// getInputStream throws an IOException for an HTTP error status such as 404, so those
			// pages also return "".
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		// readLine strips each line ending, so CRLF pages come back with plain "\n" and with no
		// trailing newline.
		return TextUtils.join("\n", lines);
	}

}
