package com.renberel.long_distance_relationship_quotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SMS extends Activity implements View.OnClickListener {
	TextView screen;
	Button previous, next, share, copy, more;
	int i = 0;
	int current = 0;

	 AdRequest interstitialRequest;
	int clicks = 0;
	int loadStarted = 0;
	InterstitialAd interstitialAds;

	String messages[];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// getting our AdView layout
		AdView adView = findViewById(R.id.adView);

		// loading ads
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("6E38BE67FAFFE55C5C3681E8E21BECB7").build();
		adView.loadAd(adRequest);

		// initializing object of interstitialAds
		interstitialAds = new InterstitialAd(this);

		// setting AdUnitId
		interstitialAds.setAdUnitId(getResources().getString(
				R.string.Admob_interstial_id));

		previous = findViewById(R.id.button1);
		next = findViewById(R.id.button2);
		share = findViewById(R.id.button3);
		copy = findViewById(R.id.button4);
		more = findViewById(R.id.button5);
		messages = getResources().getStringArray(R.array.message);
		for (String s : messages) {
			Log.i("--: VALUE :--", "string = " + s);
		}
		screen = findViewById(R.id.textView1);
		// The message array must hold at least one entry, or this index throws.
		screen.setText(messages[0]);
		next.setOnClickListener(this);
		copy.setOnClickListener(this);
		previous.setOnClickListener(this);
		share.setOnClickListener(this);
		more.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			clicks += 1;
			// Clamped at the first message, so Previous there shows the same text but still counts
			// toward the ad.
			if (current > 0)
				current--;
			screen.setText(messages[current]);
			getads();
			break;
		case R.id.button2:
			clicks += 1;
			// Clamped at the last index, messages.length - 1, in the same way.
			if (current < messages.length - 1)
				current++;
			screen.setText(messages[current]);
			getads();

			break;
		case R.id.button3:
			clicks += 1;
			// Shares the text currently shown, which matches messages[current] after navigation.
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, screen.getText().toString());
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
			getads();
			break;
		case R.id.button4:
			clicks += 1;
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(screen.getText());
			Toast.makeText(SMS.this, "SMS Copied", Toast.LENGTH_SHORT).show();
			getads();
			break;
		case R.id.button5:
			clicks += 1;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));

			startActivity(i);

			getads();
			break;
		default:
			break;
		}
	}

	// shows the interstitial after every 15 clicks, loading it on the first click of each round
	private void getads() {
		// Every button adds one to clicks before calling here, so the fifteenth click of a round
		// lands in this branch and restarts both counters.
		if (clicks == 15) {

			Toast.makeText(SMS.this, "Ads comes", Toast.LENGTH_SHORT).show();
			clicks = 0;
			loadStarted = 0;
			// If the load started on the round's first click has not finished, the ad is skipped
			// for this round rather than waited on.
			if (interstitialAds.isLoaded()) {

				interstitialAds.show();

			}
		} else {
			if (loadStarted == 0) {
				Log.d("tag1", loadStarted + "");

				interstitialRequest = new AdRequest.Builder()
						.addTestDevice("6E38BE67FAFFE55C5C3681E8E21BECB7")
						.build();
				interstitialAds.loadAd(interstitialRequest);
			}
			// Setting loadStarted after the first call stops later clicks in the round from issuing
			// another load; resetting it above makes the next click load again.
			loadStarted = 1;
			Log.d("tag", clicks + "");
		}
	
	
	}
}
