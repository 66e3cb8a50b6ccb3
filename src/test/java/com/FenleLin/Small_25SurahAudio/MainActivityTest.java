/*
 * Drives the surah list screen: its 25 rows, the rate dialog that back opens, the store links its
 * buttons start, the settings menu, and the interstitial ad shown on the list and surah screens.
 * startList and openSurah are shared with All_surahTest. startList builds the list, and openSurah
 * taps a row and starts the surah page from the intent that the tap produced. Ad behaviour is seen
 * only through the log line the ad stub writes on each show.
 */
package com.FenleLin.Small_25SurahAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String PACKAGE = "com.FenleLin.Small_25SurahAudio";

	static MainActivity startList() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps a row of the list and starts the surah page that the tap asks for. */
	static ActivityController<All_surah> openSurah(MainActivity main, int row) {
		ListView list = main.findViewById(R.id.MainLv);
		// getView builds a fresh row to pass as the clicked view; position and id are both the row
		// index.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		// Takes the intent off the shadow's queue, so a later call sees only newer starts.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(All_surah.class.getName(), started.getComponent().getClassName());
		// The page is built from the intent the list actually sent, so it gets exactly the extras
		// the list put in.
		return Robolectric.buildActivity(All_surah.class, started).setup();
	}

	@Test
	public void listShowsTwentyFiveNumberedSurahs() {
		ListView list = startList().findViewById(R.id.MainLv);
		assertEquals(25, list.getCount());
		// Row numbers are zero-padded and one-based: row 0 shows 01.
		assertRow(list, 0, "01", "Al-Balad", "سورة البلد");
		assertRow(list, 24, "25", "An-Nas", "سورة الـناس");
	}

	private static void assertRow(ListView list, int position, String number, String eng, String arabic) {
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(number, ((TextView) row.findViewById(R.id.tvDes)).getText().toString());
		assertEquals(eng, ((TextView) row.findViewById(R.id.tvEng)).getText().toString());
		assertEquals(arabic, ((TextView) row.findViewById(R.id.tvUrdu)).getText().toString());
	}

	@Test
	public void backAsksToRateAndOpensTheStore() {
		MainActivity main = startList();
		// The negative button leads to this app's store page and the positive one to the publisher
		// search; back alone does not close the list.
		assertEquals("market://details?id=" + PACKAGE, pressInRateDialog(main, DialogInterface.BUTTON_NEGATIVE));
		assertFalse(main.isFinishing());
		assertEquals("market://search?q=pub:Sample Studio", pressInRateDialog(main, DialogInterface.BUTTON_POSITIVE));

		// Without a store app the market link is refused and the web store page opens instead.
		String web = "https://play.google.com/store/apps/details?id=" + PACKAGE;
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web URL gets a resolver. With checkActivities on, starting the market intent,
		// which resolves to nothing, throws, and the app must fall back.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		shadowOf(main.getApplication()).checkActivities(true);
		assertEquals(web, pressInRateDialog(main, DialogInterface.BUTTON_NEGATIVE));
	}

	private static String pressInRateDialog(MainActivity main, int button) {
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The leading space is part of the expected title.
		assertEquals(" Rate App 25 Surah Audio", shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		// Runs work that the click posted before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivity().getData().toString();
	}

	@Test
	public void settingsMenuItemIsConsumed() {
		MainActivity main = startList();
		RoboMenu menu = new RoboMenu(main);
		// The title comes from the inflated menu, and clickMenuItem returning true means the item
		// was consumed.
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
	}

	@Test
	public void interstitialShowsOnceLoadedOnBothScreens() {
		MainActivity main = startList();
		// Setup idles the main looper, so the stub's posted load has finished and the ad has been
		// shown once; each show logs one line under this tag, naming the ad unit.
		assertEquals(1, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
		assertTrue(ShadowLog.getLogsForTag("PublisherInterstitialAd").get(0).msg.contains(main.getString(R.string.Wall)));
		// Showing resets the stub's loaded flag.
		assertFalse(MainActivity.interstitialAd.isLoaded());
		openSurah(main, 3);
		shadowOf(Looper.getMainLooper()).idle();
		// The surah page loads and shows its own interstitial, which adds the second line.
		assertEquals(2, ShadowLog.getLogsForTag("PublisherInterstitialAd").size());
	}
}
