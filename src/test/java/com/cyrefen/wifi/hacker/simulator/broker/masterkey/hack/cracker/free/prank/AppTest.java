/*
 * Drives the app's screens under Robolectric and checks what each one shows or starts. A fake
 * Wi-Fi scan is put on the WifiManager shadow before the list screen is built. Row taps are
 * simulated, and the intent a screen started is replayed to build the next screen, from list to
 * Animated_Activity to Fianl_Result. The helpers feed each other: list builds the screen, tap
 * clicks it, and next or hacking follow the intent that was started.
 */
package com.cyrefen.wifi.hacker.simulator.broker.masterkey.hack.cracker.free.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Application context whose system services return Robolectric shadows, so fake scan and
	 * network state can be set on them.
	 */
	private final Context app = RuntimeEnvironment.getApplication();

	/** Opens the network list over a scan of networks named N0, N1, ... at the given levels. */
	private ListView list(int... levels) {
		// Names come from the list size before each add, so levels (-70, -95) give N0 at -70 and
		// N1 at -95.
		List<ScanResult> scan = new ArrayList<ScanResult>();
		for (int level : levels) {
			ScanResult result = new ScanResult();
			result.SSID = "N" + scan.size();
			result.level = level;
			scan.add(result);
		}
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(scan);
		// setupActivity runs the whole lifecycle up to visible, so the rows are laid out and
		// getChildAt can reach them.
		return Robolectric.setupActivity(Activity_Second.class).findViewById(R.id.listwifi);
	}

	/** Opens the activity that the given one started, from the intent it started it with. */
	private static Activity next(Activity activity) throws Exception {
		// getNextStartedActivity removes the intent from the shadow's queue, so a second call
		// returns the next intent or null.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The intent is passed on with the class so the new screen can read its extras.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** The hacking screen, not yet created, from the intent that tapping the first row started. */
	private ActivityController<Animated_Activity> hacking() {
		// Left uncreated so callers can check the screen both right after create and later in its
		// lifecycle; the intent carries Value N0.
		return Robolectric.buildActivity(Animated_Activity.class,
				shadowOf(tap(list(-50), 0)).getNextStartedActivity());
	}

	private static Activity tap(ListView list, int position) {
		// The row position also serves as the item id.
		list.performItemClick(list.getChildAt(position), position, position);
		// The list's context is the activity hosting it, so callers can read what that activity
		// started.
		return (Activity) list.getContext();
	}

	private static int icon(View row) {
		ImageView image = row.findViewById(R.id.imageView1);
		// 0 stands for no icon, which matches the 0 entries expected for out-of-band levels.
		return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listsEachNetworkOfTheScanWithItsIcon() {
		ListView list = list(-70, -95);
		assertEquals(2, list.getChildCount());
		assertEquals("N0", ((TextView) list.getChildAt(0).findViewById(R.id.namefWifi)).getText());
		assertEquals("N1", ((TextView) list.getChildAt(1).findViewById(R.id.namefWifi)).getText());
		// -70 maps to s2 and -95 to s0.
		assertEquals(R.drawable.s2, icon(list.getChildAt(0)));
		assertEquals(R.drawable.s0, icon(list.getChildAt(1)));
	}

	@Test
	public void eachSignalBandHasItsIconAndLevelsOutsideThemNone() {
		// 5 and -101 lie outside every band, so their rows show no drawable.
		int[] levels = { -10, -30, -45, -55, -70, -80, -95, 5, -101 };
		int[] icons = { R.drawable.s6, R.drawable.s5, R.drawable.s4, R.drawable.s3, R.drawable.s2,
				R.drawable.s1, R.drawable.s0, 0, 0 };
		ListView list = list(levels);
		// getView with a null convertView builds each row afresh, so rows need not fit on screen
		// to be checked.
		for (int i = 0; i < levels.length; i++)
			assertEquals("level " + levels[i], icons[i], icon(list.getAdapter().getView(i, null, list)));
	}

	@Test
	public void asksToTurnOnWifiWhenTheScanCannotBeRead() {
		// Marks Wi-Fi as disconnected. No scan is set in this test.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
				ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		Activity_Second activity = Robolectric.setupActivity(Activity_Second.class);
		assertEquals("Turn On Your Wi-Fi. . .!!!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.listView.getCount());
	}

	@Test
	public void tappingARowOpensTheHackingScreenForItsNetwork() {
		Intent intent = shadowOf(tap(list(-50, -60), 1)).getNextStartedActivity();
		assertEquals(Animated_Activity.class.getName(), intent.getComponent().getClassName());
		assertEquals("N1", intent.getStringExtra("Value"));
	}

	@Test
	public void hackingScreenOpensTheResultOnceWhenItsAnimationEnds() throws Exception {
		// Only created, so the text and the vibration are checked before the animation can run.
		ActivityController<Animated_Activity> controller = hacking().create();
		Animated_Activity hacking = controller.get();
		assertEquals("HACKING...", hacking.val.getText().toString());
		assertNotNull(hacking.val.getTypeface());
		Vibrator vibrator = (Vibrator) hacking.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());

		controller.start().resume().visible();
		// Moving the clock ahead 10 seconds lets the animation finish and the result screen start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(Fianl_Result.class, next(hacking).getClass());
		// next already removed the one started intent, so null here means the result was started
		// only once.
		assertNull(shadowOf(hacking).getNextStartedActivity());
		assertFalse(shadowOf(vibrator).isVibrating());
		assertTrue(hacking.needle.getAnimation() instanceof RotateAnimation);
		assertTrue(hacking.isFinishing());
	}

	@Test
	public void backClosesTheHackingScreen() {
		Animated_Activity hacking = hacking().create().get();
		hacking.onBackPressed();
		assertTrue(hacking.isFinishing());
	}

	@Test
	public void resultScreenShowsOneOfThePasswords() throws Exception {
		// setup runs create through visible. The shown password must be one of the entries in
		// listQuotes.
		Fianl_Result result = (Fianl_Result) next(hacking().setup().get());
		assertTrue(Arrays.asList(result.listQuotes).contains(result.resultcountry.getText().toString()));
	}

	@Test
	public void dialogOpensWithItsLayoutUnderAnAppCompatTheme() {
		Dialog dialog = Robolectric.setupActivity(Dialog.class);
		// The first child of the content frame is the root of the dialog's own layout.
		ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
		assertEquals(app.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText());
	}
}
