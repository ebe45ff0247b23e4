/*
 * Robolectric tests that start a fresh MainActivity before each test, click its views by id, and
 * then check the shown text, dialogs, started intents, clipboard, toast and animations. The
 * helpers use bugun as a zero-based index into the ayetler array, and gosterir checks how the
 * screen splits a verse.
 */
package privavio.hergunbirayet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;
	/**
	 * DAY_OF_YEAR is 1-based, so January 1 becomes index 0, which matches the array position of
	 * that day's verse.
	 */
	int bugun = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1;

	@Before
	public void ac() {
		// setupActivity runs create, start and resume, so the views hold their values before any
		// assertion.
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	String ayet(int gun) {
		return activity.getResources().getStringArray(R.array.ayetler)[gun];
	}

	String yazi(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	void gosterir(int gun) {
		String ayet = ayet(gun);
		// Index 0 is shown as "1. Ayet".
		assertEquals((gun + 1) + ". Ayet", yazi(R.id.gun_sayisi));
		// The text before the first '.' goes to tv and the rest after it goes to tv_yazar; a verse
		// with no '.' makes indexOf return −1, and substring then throws.
		assertEquals(ayet.substring(0, ayet.indexOf('.')), yazi(R.id.tv));
		assertEquals(ayet.substring(ayet.indexOf('.') + 1), yazi(R.id.tv_yazar));
	}

	void tikla(int id) {
		activity.findViewById(id).performClick();
	}

	void uyarir(String baslik) {
		// Only the most recent dialog is checked, and its title is read through the AppCompat
		// alertTitle id.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(baslik, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
	}

	@Test
	public void acilistaBugununAyeti() {
		gosterir(bugun);
	}

	@Test
	public void sagSonrakiAyet() {
		// Starting from −1, one right click should land on index 0.
		activity.yilin_gunu = -1;
		tikla(R.id.sag);
		gosterir(0);
	}

	@Test
	public void sagBugundenIleriGitmez() {
		// The activity starts on today's verse, so moving right is refused with a dialog and the
		// display stays on today.
		tikla(R.id.sag);
		uyarir("Bugün İzin Verilen Son Ayet");
		gosterir(bugun);
	}

	@Test
	public void solOncekiAyetIlkAyetteDurur() {
		// From index 1, the first left click reaches 0 and the second is refused.
		activity.yilin_gunu = 1;
		tikla(R.id.sol);
		gosterir(0);
		tikla(R.id.sol);
		uyarir("İlk Ayete Geldiniz");
		gosterir(0);
	}

	@Test
	public void paylas() {
		tikla(R.id.paylas);
		// The started intent is the chooser; the real ACTION_SEND intent is nested inside it under
		// EXTRA_INTENT.
		Intent secici = shadowOf(activity).getNextStartedActivity();
		assertEquals("Paylaşmak İçin Seçiniz", secici.getStringExtra(Intent.EXTRA_TITLE));
		Intent paylas = secici.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, paylas.getAction());
		assertEquals("text/plain", paylas.getType());
		assertEquals("Her Gün Bir Ayet", paylas.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(ayet(bugun), paylas.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void kopyala() {
		tikla(R.id.kopya);
		ClipboardManager pano = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip holds the whole verse string, author part included.
		assertEquals(ayet(bugun), pano.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Ayet Panoya Kopyalandı", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dokunmalarAnimasyonBaslatir() {
		for (int id : new int[] {R.id.ivlogo, R.id.ivlogo2}) {
			tikla(id);
			// assertSame requires the activity's shared rotate instance itself, not an equal copy.
			assertSame(activity.rotate, activity.findViewById(id).getAnimation());
		}
		for (int id : new int[] {R.id.gun_sayisi, R.id.yazi}) {
			tikla(id);
			Animation animasyon = activity.findViewById(id).getAnimation();
			assertTrue(animasyon instanceof ScaleAnimation);
			MyBounceInterpolator ziplama = (MyBounceInterpolator) animasyon.getInterpolator();
			// At t=1 the value must be within 0.01 of 1, so the activity's amplitude and frequency
			// must have damped enough by then.
			assertEquals(0, ziplama.getInterpolation(0), 0.001);
			assertEquals(1, ziplama.getInterpolation(1), 0.01);
		}
	}
}
