/*
 * Runs the app once so its screens can be watched rather than checked. Every screen that comes to
 * the top is printed, and finally the List tab's content.
 */
package com.quavato.nutrition_vanderbilt;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: runs the app in its host, Robolectric, against the menu host stand-in.
 * It starts Splash, then each activity that the app asks for and the List tab's content, and
 * prints what each screen on top shows. README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		AppHost.setUp();
		Activity top = Robolectric.buildActivity(Splash.class).setup().get();
		show(top);
		// The loop's update clause prints each newly started screen. A null from nextStarted ends
		// the loop before the tabs, and then no tab is shown.
		for (Intent next; !(top instanceof TabViewController) && (next = AppHost.nextStarted()) != null; show(top))
			top = AppHost.start(next);
		if (top instanceof TabViewController)
			show(AppHost.startTab((TabViewController) top, "tab_list"));
	}

	static void show(Activity screen) {
		System.out.println("=== " + screen.getClass().getSimpleName() + "\n" + AppHost.text(screen));
	}
}
