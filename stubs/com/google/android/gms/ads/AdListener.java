// Google Mobile Ads SDK yerine geçen düz bir stand-in: reklam göstermez.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
