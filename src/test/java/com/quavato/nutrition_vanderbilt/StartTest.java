/*
 * Checks the startup path. A first Splash requests the update activity, which downloads and
 * applies the menu script and then requests the tabs; a second Splash goes straight to the tabs.
 * It also checks that pressing back mid-update keeps the earlier build, and that the tabs still
 * open on earlier data when the host has nothing for the client or the phone is offline.
 */
package com.quavato.nutrition_vanderbilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** UpdateDatabase whose percent view presses back as it shows the first percent, once the script's first line has run. */
	public static class CancelledUpdate extends UpdateDatabase {
		@SuppressWarnings("unchecked")
		@Override
		public <T extends View> T findViewById(int id) {
			// Every lookup, whatever the id, returns a new detached TextView, so the layout's own
			// views are never touched and only text ending in "% complete" triggers back.
			return (T) new TextView(this) {
				@Override
				public void setText(CharSequence text, BufferType type) {
					super.setText(text, type);
					// onBackPressed runs inside setText, so the update sees back while it is still
					// applying the script.
					if (text.toString().endsWith("% complete"))
						onBackPressed();
				}
			};
		}
	}

	@Before
	public void setUp() throws Exception {
		AppHost.setUp();
	}

	@Test
	public void firstStartDownloadsTheMenuDataAndTheNextGoesStraightToTheTabs() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		RoboMenu menu = new RoboMenu(splash);
		// Builds the options menu into a RoboMenu so its Settings item can be read.
		splash.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		Intent update = AppHost.nextStarted();
		assertEquals("com.quavato.nutrition_vanderbilt.UPDATEDATABASE", update.getAction());
		assertEquals("vanderbilt", update.getStringExtra("client_name"));

		Activity updating = AppHost.start(update);
		Intent tabs = AppHost.nextStarted();
		// Idling after the tabs request lets the last posted percent reach the view before it is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("100% complete", ((TextView) updating.findViewById(R.id.tv_percent)).getText().toString());
		assertEquals("com.quavato.nutrition_vanderbilt.TABVIEWCONTROLLER", tabs.getAction());
		assertEquals("vanderbilt", tabs.getStringExtra("client_name"));
		assertEquals(12, DataSource_Initial.getLatestDatabaseBuild());
		// Eight foods from an empty search text show that the food table was filled by the
		// download.
		assertEquals(8, DataSource_Initial.getFoodSearchList("", 1).length);

		// With a build stored, this second Splash requests the tabs directly, without an update.
		Robolectric.buildActivity(Splash.class).setup();
		assertEquals("com.quavato.nutrition_vanderbilt.TABVIEWCONTROLLER", AppHost.nextStarted().getAction());
	}

	@Test
	public void backDuringAnUpdateKeepsTheDataOfTheUpdateBefore() throws Exception {
		AppHost.startApp();
		// On the main thread, so that back lands between the script's first two lines: the drop of APPINFO is the second
		CancelledUpdate update = Robolectric.buildActivity(CancelledUpdate.class).get();
		update.updateDatabase(Files.readString(Path.of("stubs/data/vanderbilt/android_dbquery.txt")));
		assertTrue(update.isFinishing());
		// The build number is the same one the first download checks for, so the cancelled script
		// changed nothing.
		assertEquals(12, DataSource_Initial.getLatestDatabaseBuild());
	}

	@Test
	public void withoutAccessTheTabsOpenOnTheDataOfAnEarlierUpdate() throws Exception {
		AppHost.startApp();
		try {
			// A client that the menu host holds no data for gets FALSE
			Splash.client_name = "elsewhere";
			// Clearing db makes Splash open the database again, which assertNotNull then checks.
			DataSource_Initial.db = null;
			Robolectric.buildActivity(Splash.class).setup();
			// The action is built from client_name, so its package segment follows the changed
			// name.
			assertEquals("com.quavato.nutrition_elsewhere.TABVIEWCONTROLLER", AppHost.nextStarted().getAction());
			assertNotNull(DataSource_Initial.db);
		} finally {
			// client_name is static and would carry into other tests, so it is restored in
			// finally.
			Splash.client_name = "vanderbilt";
		}

		// Offline, Splash skips the download and opens the tabs on the stored data, which still
		// lists the lunch rows under their headings.
		AppHost.setNetworks(false);
		DataSource_Initial.db = null;
		ListGroup list = (ListGroup) AppHost.startTab(AppHost.startApp(), "tab_list");
		AppHost.tap(AppHost.screen(list, "List_Meals"), 1);
		assertEquals("North Hall\nGrill Works\nPasta Bar\nWest Market\nMarket Kitchen\n", AppHost.text(list));
	}
}
