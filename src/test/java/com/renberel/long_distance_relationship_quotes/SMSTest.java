/*
 * Drives the SMS activity under Robolectric by clicking its buttons, then checks the shown text,
 * started intents, clipboard, toasts and ad objects through its fields, so those fields must stay
 * reachable from this package.
 */
package com.renberel.long_distance_relationship_quotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SMSTest {
	/**
	 * JUnit builds a new test instance per test method, so each test starts from a freshly set-up
	 * activity showing message 0.
	 */
	SMS sms = Robolectric.buildActivity(SMS.class).setup().get();

	String shown() {
		return sms.screen.getText().toString();
	}

	@Test
	public void opensOnFirstMessageAndLoadsBanner() {
		assertEquals(sms.getResources().getStringArray(R.array.message)[0], shown());
		assertNotNull(((AdView) sms.findViewById(R.id.adView)).request);
	}

	@Test
	public void previousAndNextStepAndStopAtTheEnds() {
		// Previous on the first message must leave index 0 unchanged rather than wrap or fail.
		sms.previous.performClick();
		assertEquals(sms.messages[0], shown());
		sms.next.performClick();
		assertEquals(sms.messages[1], shown());
		// From index 1, messages.length more clicks overshoot the end, so seeing the last message
		// proves Next stops there.
		for (int k = 0; k < sms.messages.length; k++)
			sms.next.performClick();
		assertEquals(sms.messages[sms.messages.length - 1], shown());
		sms.previous.performClick();
		assertEquals(sms.messages[sms.messages.length - 2], shown());
	}

	@Test
	public void shareSendsShownMessage() {
		// Moving to message 1 first shows that share sends the current message, not always the
		// first.
		sms.next.performClick();
		sms.share.performClick();
		Intent sent = shadowOf(sms).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals(sms.messages[1], sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsShownMessageOnClipboard() {
		sms.copy.performClick();
		ClipboardManager clipboard = (ClipboardManager) sms.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(sms.messages[0], clipboard.getText().toString());
		assertEquals("SMS Copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreOpensDeveloperPage() {
		sms.more.performClick();
		Intent view = shadowOf(sms).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("play.google.com", view.getData().getHost());
	}

	@Test
	public void interstitialLoadsOnFirstClickAndShowsOnFifteenth() {
		assertFalse(sms.interstitialAds.isLoaded());
		sms.next.performClick();
		assertTrue(sms.interstitialAds.isLoaded());
		// k runs 2 to 14, so 13 Previous clicks plus the first Next make 14, because both buttons
		// count toward the same total.
		for (int k = 2; k < 15; k++)
			sms.previous.performClick();
		// The fifteenth click shows the interstitial, clearing isLoaded; the sixteenth loads a new
		// one.
		sms.next.performClick();
		assertEquals("Ads comes", ShadowToast.getTextOfLatestToast());
		assertFalse(sms.interstitialAds.isLoaded());
		sms.next.performClick();
		assertTrue(sms.interstitialAds.isLoaded());
	}
}
