/*
 * Maps animation time t to 1 − e^(−t/genlik)·cos(frekans·t), which gives 0 at t=0 and then
 * oscillates toward 1 as the exponential decays.
 */
package privavio.hergunbirayet;

import android.view.animation.Interpolator;

// Sönümlenen zıplama: 0'dan başlar, salınarak 1'e oturur
public class MyBounceInterpolator implements Interpolator {
	private double genlik;
	private double frekans;

	MyBounceInterpolator(double genlik, double frekans) {
		this.genlik = genlik;
		this.frekans = frekans;
	}

	public float getInterpolation(float zaman) {
		return (float) (-1 * Math.pow(Math.E, -zaman / genlik) * Math.cos(frekans * zaman) + 1);
	}
}
