/*
 * Plays the app through screen by screen, as the Javadoc describes. Each pass of the loop resolves
 * the current intent to a class, builds and sets up that activity, prints its view tree through
 * show, and may tap one row. It then moves the clock ahead and takes the next intent the screen
 * started. The walk ends when a screen starts nothing. The tap is applied at most once, on the
 * first screen whose tree holds a list.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the host would: puts -Dscan (SSID:dBm pairs) on the Wi-Fi stand-in, opens the
 * launcher activity and prints each screen; -Dtap=N clicks row N (from 1) and follows each
 * activity the app starts in turn. Run alone with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		List<ScanResult> scan = new ArrayList<ScanResult>();
		for (String pair : System.getProperty("scan", "").split(",")) {
			if (pair.isEmpty())
				continue;
			ScanResult result = new ScanResult();
			// The last colon splits the pair, so "a:b:-60" keeps SSID "a:b" with level -60. A pair
			// with no colon makes substring throw.
			result.SSID = pair.substring(0, pair.lastIndexOf(':'));
			result.level = Integer.parseInt(pair.substring(pair.lastIndexOf(':') + 1));
			scan.add(result);
		}
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(scan);

		// Limiting the intent to the app's package makes resolveActivity find this app's launcher
		// activity and not another app's.
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		String tap = System.getProperty("tap");
		while (intent != null) {
			// Later intents name their component, so they resolve to that class.
			Activity screen = Robolectric.buildActivity(
					Class.forName(app.getPackageManager().resolveActivity(intent, 0).activityInfo.name)
							.asSubclass(Activity.class), intent).setup().get();
			System.out.println("== " + screen.getClass().getSimpleName());
			AdapterView<?> list = show(screen.getWindow().getDecorView(), "");
			if (list != null && tap != null) {
				// Rows are counted from 1 on the command line, so -Dtap=1 clicks position 0.
				int position = Integer.parseInt(tap) - 1;
				list.performItemClick(list.getChildAt(position), position, position);
				// Cleared so that lists on later screens are printed but not tapped.
				tap = null;
			}
			// Timers and animations that start the next screen only run when the main looper's
			// clock is moved ahead.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			// Removes the started intent from the queue. null ends the loop.
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}

	/** Prints the texts and images that a view tree shows, and returns its list if it has one. */
	private AdapterView<?> show(View view, String indent) {
		AdapterView<?> list = view instanceof AdapterView ? (AdapterView<?>) view : null;
		// Empty texts are skipped to keep the output short.
		if (view instanceof TextView && ((TextView) view).length() > 0)
			System.out.println(indent + ((TextView) view).getText());
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
			System.out.println(indent + "[" + view.getResources().getResourceEntryName(
					shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) + "]");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Once a list is known, because this view is one or an earlier child held one, the
				// remaining children print with two spaces.
				AdapterView<?> inner = show(((ViewGroup) view).getChildAt(i), list != null ? "  " : indent);
				// The first list found in tree order is kept, and later ones are ignored.
				if (list == null)
					list = inner;
			}
		return list;
	}
}
