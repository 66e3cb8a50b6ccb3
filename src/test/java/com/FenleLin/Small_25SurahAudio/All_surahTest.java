/*
 * Checks the surah page that a list tap opens: its picture and title, its play and pause buttons
 * driving a MediaPlayer, and how playback ends on back, destroy and rotation. Each test reaches
 * the page through MainActivityTest's helpers, which tap a list row and start the page from the
 * intent that the tap produced. Robolectric's shadow player does the decoding, so a test registers
 * the recitation's media info before pressing play. It then reads the playback state from the
 * shadow extracted from the page's mp field.
 */
package com.FenleLin.Small_25SurahAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class All_surahTest {

	/**
	 * Row is zero-based: row 7 yields the page titled 08, as the first test shows.
	 */
	private static All_surah open(int row) {
		return MainActivityTest.openSurah(MainActivityTest.startList(), row).get();
	}

	/** Lets the shadow player decode a recitation, as a device decodes the file. */
	private static void recitationPlayable(int rawId) {
		Context context = RuntimeEnvironment.getApplication();
		// Uses the android.resource URI form that addresses a raw resource, so the registered info
		// is found when the player is given this raw resource.
		Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId);
		// 60000 is the clip's duration in milliseconds and 0 its preparation delay, so preparing
		// completes at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	private static ShadowMediaPlayer player(All_surah page) {
		return Shadow.extract(page.mp);
	}

	@Test
	public void tappedRowShowsItsPictureAndTitle() {
		assertPage(open(7), R.drawable.qadr, "08-Surah Al-Qadar");
		assertPage(open(24), R.drawable.nas_, "25-Surah An-Nas");
	}

	private static void assertPage(All_surah page, int picture, String title) {
		ImageView image = page.findViewById(R.id.SurahLV);
		assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(title, ((TextView) page.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void playPlaysTheSurahsRecitationAndPausePausesIt() {
		All_surah page = open(15);
		// Pausing before any play must cope with there being no player: mp stays null.
		page.pause.performClick();
		assertNull(page.mp);

		recitationPlayable(R.raw.s_fil);
		page.play.performClick();
		assertEquals(R.raw.s_fil, player(page).getSourceResId());
		assertTrue(page.mp.isPlaying());
		page.pause.performClick();
		assertEquals(State.PAUSED, player(page).getState());
	}

	@Test
	public void playAfterPauseAndPlayAgainKeepPlaying() {
		All_surah page = open(0);
		recitationPlayable(R.raw.s_balad);
		page.play.performClick();
		MediaPlayer first = page.mp;
		// From here, a call made in a state that a device rejects sends the shadow to its error
		// state instead of being ignored, so the STARTED checks show that pause-then-play and
		// play-while-playing use valid calls.
		player(page).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		page.pause.performClick();
		page.play.performClick();
		assertEquals(State.STARTED, player(page).getState());
		page.play.performClick();
		assertEquals(State.STARTED, player(page).getState());
		// A second play reuses the existing player instead of creating another.
		assertEquals(first, page.mp);
	}

	@Test
	public void backOrRotationEndsTheRecitation() {
		ActivityController<All_surah> controller = MainActivityTest.openSurah(MainActivityTest.startList(), 22);
		All_surah page = controller.get();
		recitationPlayable(R.raw.s_iklas);
		page.play.performClick();
		// Back stops the recitation and finishes the page; only destroying the page releases the
		// player, which the END state shows.
		page.onBackPressed();
		assertTrue(page.isFinishing());
		assertEquals(State.STOPPED, player(page).getState());
		controller.destroy();
		assertEquals(State.END, player(page).getState());

		controller = MainActivityTest.openSurah(MainActivityTest.startList(), 22);
		// No media info is registered again, because the registration above still serves this
		// second page within the same test.
		controller.get().play.performClick();
		// The shadow is kept here because recreate replaces the page and its player.
		ShadowMediaPlayer rotated = player(controller.get());
		controller.recreate();
		assertEquals(State.END, rotated.getState());
	}

	@Test
	public void pageRestoredInANewProcessShowsItsSurah() {
		Intent intent = open(7).getIntent();
		// Sets MainActivity's statics to 0 and null before rebuilding, so the page cannot lean on
		// state the list screen left there, as in a new process.
		MainActivity.check = 0;
		MainActivity.interstitialAd = null;
		// A non-null saved Bundle makes the page start as a restore, so the intent alone must
		// carry which surah to show.
		assertPage(Robolectric.buildActivity(All_surah.class, intent).setup(new Bundle()).get(), R.drawable.qadr, "08-Surah Al-Qadar");
	}
}
