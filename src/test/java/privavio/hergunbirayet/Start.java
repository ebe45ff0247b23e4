/*
 * Launches MainActivity in Robolectric and prints the day header, verse text and author text; it
 * asserts nothing, so it fails only if setup or a view lookup throws.
 */
package privavio.hergunbirayet;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Uygulamayı Robolectric içinde açar ve ekranda görüneni yazar
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void baslat() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		for (int id : new int[] {R.id.gun_sayisi, R.id.tv, R.id.tv_yazar})
			System.out.println(((TextView) activity.findViewById(id)).getText());
	}
}
