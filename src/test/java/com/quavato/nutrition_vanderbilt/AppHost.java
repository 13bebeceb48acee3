/*
 * Runs the app inside Robolectric for the tests and for Start. setUp must run first. It launches
 * the Python menu host once per JVM and routes HTTP through it. It also patches the sandbox flags
 * so LocalActivityManager can launch activities, and it names the networks. startApp builds Splash
 * and follows each requested intent with nextStarted and start until a TabViewController is on
 * top. startTab, screen, tap and text then let a test open a tab, reach a child screen by its id,
 * click a row and read what is shown as one line per text.
 */
package com.quavato.nutrition_vanderbilt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part, for the tests and the start: the menu host stand-in, the flag that lets
 * LocalActivityManager start activities under Robolectric, and starting the activities that the
 * app asks for.
 */
class AppHost {
	/**
	 * Kept for the whole JVM so that later tests reuse it; null until startMenuHost first runs.
	 */
	static Process menuHost;

	/** The phone: online, the menu host stand-in running, local activities allowed. */
	static void setUp() throws Exception {
		startMenuHost();
		allowLocalActivities();
		setNetworks(true);
	}

	/** Starts stubs/menu_host.py once and points the JVM's http proxy at it. */
	static void startMenuHost() throws Exception {
		if (menuHost == null) {
			// The host's stderr goes to the test output, while its stdout is kept so its first
			// line can be read.
			menuHost = new ProcessBuilder("python3", "stubs/menu_host.py").redirectError(ProcessBuilder.Redirect.INHERIT).start();
			// Destroys the host process when the JVM exits, because nothing else stops it.
			Runtime.getRuntime().addShutdownHook(new Thread(menuHost::destroy));
			// Blocks until the host prints its first line; the port is the text after the last
			// colon, so a line ending ":8123" gives proxy port 8123.
			String line = new BufferedReader(new InputStreamReader(menuHost.getInputStream())).readLine();
			// These proxy properties send every plain-http URL opened through HttpURLConnection,
			// including TalkToServer's, to the local host, whatever host name the URL gives.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", line.substring(line.lastIndexOf(':') + 1));
		}
	}

	/** At sdk 35 ActivityThread.performLaunchActivity asks the SDK-sandbox flags, which Robolectric leaves unset. */
	static void allowLocalActivities() throws Exception {
		Class<?> flags = Class.forName("com.android.sdksandbox.flags.FeatureFlags");
		Field field = Class.forName("com.android.sdksandbox.flags.Flags").getDeclaredField("FEATURE_FLAGS");
		field.setAccessible(true);
		// The proxy returns false for every method called on the flags object, so each sandbox
		// feature reads as off.
		field.set(null, Proxy.newProxyInstance(flags.getClassLoader(), new Class<?>[] { flags }, (proxy, method, args) -> false));
	}

	/** Names Robolectric's networks, which have no type name, as a phone does, since Splash reads the names; and takes them down when not online. */
	static void setNetworks(boolean online) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo info : manager.getAllNetworkInfo()) {
			// getNetworkTypeName maps the numeric type to its name, for example TYPE_WIFI to
			// "WIFI"; the names are set whether or not the phone is online.
			ReflectionHelpers.setField(info, "mTypeName", ConnectivityManager.getNetworkTypeName(info.getType()));
			if (!online)
				shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		}
	}

	/** Lets the main looper and the app's background work run until the app asks for an activity; null after 15 s. */
	static Intent nextStarted() throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			// Draining the main looper each round lets results posted by background work run, and
			// those results can start the next activity; the sleep gives the background threads
			// time.
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null)
				return intent;
			Thread.sleep(50);
		}
		return null;
	}

	/** Starts the activity that the intent names, or that answers its action in the manifest. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		// resolveActivity matches explicit components and action-only intents alike, so intents
		// from Splash that name only an action resolve through the manifest.
		String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		// setup() carries the activity through create, start and resume and makes it visible, so
		// its views exist on return.
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	/** Starts a tab's content, which Robolectric's TabHost only records. */
	static Activity startTab(TabViewController tabs, String tag) throws ClassNotFoundException {
		return start(shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag(tag)).getContentAsIntent());
	}

	/** Starts the app at Splash and each activity that it asks for, up to the tabs. */
	static TabViewController startApp() throws Exception {
		Activity top = Robolectric.buildActivity(Splash.class).setup().get();
		// If no activity is requested in time, nextStarted gives null and start fails, which ends
		// the test instead of looping forever.
		while (!(top instanceof TabViewController))
			top = start(nextStarted());
		return (TabViewController) top;
	}

	/** A screen that runs inside a tab. */
	static Activity screen(ActivityGroup tab, String id) {
		// The id is the name the screen was started under, such as "List_Meals";
		// LocalActivityManager gives null for an unknown id.
		return tab.getLocalActivityManager().getActivity(id);
	}

	/** Taps a row of a list screen, as the list does when a row is touched. */
	static void tap(Activity screen, int position) {
		ListView list = ((ListActivity) screen).getListView();
		// A new row view is made for the position, and the id passed equals the position, as
		// ArrayAdapter's getItemId gives it.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** What a screen shows. */
	static String text(Activity screen) {
		return text(screen.getWindow().getDecorView());
	}

	/** The text that a view shows, a line for each visible text and list row. */
	static String text(View view) {
		StringBuilder text = new StringBuilder();
		// A hidden view adds nothing for itself or its children, so rows the app hides drop out of
		// the text.
		if (view.getVisibility() != View.VISIBLE)
			return "";
		// Empty text views add no line, and buttons are TextViews, so a caption such as Details
		// counts as a line.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			text.append(((TextView) view).getText()).append('\n');
		// Adapter views are read through their adapter rather than their children, so every row is
		// included, even rows not laid out on screen.
		if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++)
				text.append(text(adapter.getView(i, null, (ViewGroup) view)));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				text.append(text(((ViewGroup) view).getChildAt(i)));
		}
		return text.toString();
	}
}
