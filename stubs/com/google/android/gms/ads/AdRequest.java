// Google Mobile Ads SDK yerine geçen düz bir stand-in: reklam göstermez.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
