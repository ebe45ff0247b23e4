/*
 * Shows one entry per day from a string-array resource, indexed by the zero-based day of the year,
 * with left and right buttons to move between the first entry and today's. The field yilin_gunu is
 * the shared cursor: onCreate sets it to today, the arrow handlers step it, and Getir reads it to
 * fill the text views, set soz and pick the background. Share and copy send soz, so they always
 * reflect whatever Getir last loaded. A banner ad is requested once at startup, and several views
 * get rotate or bounce animations on tap.
 */
package privavio.hergunbirayet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
	TextView tv, tv_yazar, gun_sayisi;
	/**
	 * Zero-based index into the ayetler array. It stays between 0 and today's index, because each
	 * arrow handler undoes its step when the bound is crossed.
	 */
	int yilin_gunu;
	LinearLayout iv;
	/**
	 * Full, unsplit text of the current entry, including the part after the first period. Share
	 * and copy send exactly this string, not only what tv shows.
	 */
	String soz;
	Animation rotate;
	ImageView ivlogo, ivlogo2, yazi;
	// ADS
	AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// ADS
		iv = (LinearLayout) findViewById(R.id.iv);
		getSupportActionBar().hide();
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest2);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
		});

		// DAY_OF_YEAR starts at 1, so subtracting one gives an array index. For example, February
		// 1 is day 32, which gives index 31 and the label "32. Ayet".
		yilin_gunu = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1;

		tv = (TextView) findViewById(R.id.tv);
		gun_sayisi = (TextView) findViewById(R.id.gun_sayisi);
		tv_yazar = (TextView) findViewById(R.id.tv_yazar);

		// Today's index is captured once when the activity is created. It is final so the
		// right-arrow listener can read it as its upper bound.
		final int bugun = yilin_gunu;

		// This must run after tv, tv_yazar and iv are looked up above, since Getir writes to all
		// three. It also sets soz before any share or copy tap can read it.
		Getir();

		ImageButton ibpaylas = (ImageButton) findViewById(R.id.paylas);
		ImageButton ibcopy = (ImageButton) findViewById(R.id.kopya);

		// The label is one-based, so index 0 shows "1. Ayet".
		gun_sayisi.setText((yilin_gunu + 1) + ". Ayet"); // bu gun sayisini gösteriyor

		// Animasyon
		ivlogo = (ImageView) findViewById(R.id.ivlogo);
		ivlogo2 = (ImageView) findViewById(R.id.ivlogo2);
		yazi = (ImageView) findViewById(R.id.yazi);
		rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
		ivlogo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ivlogo.startAnimation(rotate);
			}
		});
		ivlogo2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ivlogo2.startAnimation(rotate);
			}
		});

		// Zıplama anilasyonu yaptirma islemi
		gun_sayisi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Animation myAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
				// This uses the same bounce settings as the yazi handler below, but with a
				// stronger second argument than the 15.0 used for tv in Getir.
				MyBounceInterpolator interpolator = new MyBounceInterpolator(0.15, 20.0);
				myAnim.setInterpolator(interpolator);
				gun_sayisi.startAnimation(myAnim);
			}
		});
		yazi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Animation myAnim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
				MyBounceInterpolator interpolator = new MyBounceInterpolator(0.15, 20.0);
				myAnim.setInterpolator(interpolator);
				yazi.startAnimation(myAnim);
			}
		});

		// PAYLAŞ butonuna basıldığında
		ibpaylas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent paylas = new Intent(Intent.ACTION_SEND);
				paylas.setType("text/plain");
				paylas.putExtra(Intent.EXTRA_SUBJECT, "Her Gün Bir Ayet");
				// soz includes the attribution segment, so the shared text is the whole resource
				// entry.
				paylas.putExtra(Intent.EXTRA_TEXT, soz);
				startActivity(Intent.createChooser(paylas, "Paylaşmak İçin Seçiniz"));
			}
		});

		// KOPYALA butonuna basıldığında
		ibcopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Copied Text", soz);
				clipboard.setPrimaryClip(clip);

				// Hoop up mesaj gösterme işlemi
				Context context = getApplicationContext();
				CharSequence text = "Ayet Panoya Kopyalandı";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(context, text, duration);
				toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
				toast.show();
			}
		});

		ImageButton ibsag = (ImageButton) findViewById(R.id.sag);
		ibsag.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The index is stepped first and then validated, so an out-of-range step must be
				// undone in the else branch.
				yilin_gunu++;
				// DAY_OF_YEAR is at most 366, so bugun is at most 365, and the bugun test is the
				// one that actually limits. For example, if today is index 40, pressing right at
				// 40 gives 41, which fails, so the index is reset to 40 and the dialog appears.
				if ((yilin_gunu <= 365) && (yilin_gunu <= bugun))         // Aralik son günü veya içinde bulunmakta olduğumuz günü geçmemesi gerekiyor.
				{
					Getir();
					gun_sayisi.setText((yilin_gunu + 1) + ". Ayet");
					ivlogo.startAnimation(rotate);
					ivlogo2.startAnimation(rotate);
				} else {
					// Restoring the index without calling Getir leaves the screen and soz exactly
					// as they were.
					yilin_gunu--;
					// AlertDialog oluşturma işlemi
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
					alertDialogBuilder.setTitle("Bugün İzin Verilen Son Ayet");
					alertDialogBuilder.setMessage("Yaşamak elindeyken bugüne bugün,\nNe diye bırakır, yarını düşünürsün?\nÖmer Hayyam") // Mesajı
							.setCancelable(true)
							.setIcon(R.mipmap.lg)
							.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
					AlertDialog alertDialog = alertDialogBuilder.create(); // Alert dialogu oluşturuyor.
					alertDialog.show(); // Alert dialog göster.
				}
			}
		});

		ImageButton ibsol = (ImageButton) findViewById(R.id.sol);
		ibsol.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The index is decremented before the check. The only failing case is moving from
				// 0 to -1.
				yilin_gunu--;
				if (yilin_gunu < 0) {
					// AlertDialog oluşturma işlemi
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
					alertDialogBuilder.setTitle("İlk Ayete Geldiniz");
					alertDialogBuilder.setMessage("Asla Geçmişte Yaşama\nDaima Gelecekten Ders Al.\nHz. Mevlana") // Mesajı
							.setCancelable(true)
							.setIcon(R.mipmap.lg)
							.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
					AlertDialog alertDialog = alertDialogBuilder.create(); // Alert dialogu oluşturuyor.
					alertDialog.show();
					yilin_gunu++; // Bu işlem yapılmaz ise -1 değeri direk gözüküyor.
				} else {
					// Here the index is between 0 and bugun minus 1, so it is always a valid array
					// position.
					Getir();
					gun_sayisi.setText((yilin_gunu + 1) + ". Ayet");
					ivlogo.startAnimation(rotate);
					ivlogo2.startAnimation(rotate);
				}
			}
		});
	}

	/**
	 * Loads the entry at yilin_gunu, shows its first period-separated piece in tv and the second
	 * in tv_yazar, then bounces tv. It also cycles the iv background through r1 to r22 by index
	 * modulo 22. For example, index 23 gives 23 % 22 = 1, which selects r2.
	 */
	public void Getir()              // Dosyaları okuma ve set etme işlemi yapılıyor
	{
		// Font olusturma işlemi
		Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/z.ttf");

		// Sözleri dizi halinde aktar ve sonra parçala
		String[] gunler = getResources().getStringArray(R.array.ayetler);
		// The array needs at least bugun + 1 entries. On the last day of a leap year the index is
		// 365, so 366 entries are needed.
		soz = gunler[yilin_gunu];
		// The period is escaped because split takes a regex. Trailing empty pieces are dropped.
		String[] sozler = soz.split("\\.");

		// Sözleri okuma ve ayır
		String ana_soz = sozler[0];
		// Each entry must contain a period followed by non-empty text, or this index is out of
		// bounds. Any text after a second period is not shown, although it remains in soz.
		String yazar = sozler[1];

		tv.setText(ana_soz); // Gunun Sözünün Metin

		tv_yazar.setText(yazar);
		// The typeface is created from the asset on every call, so each navigation step reloads
		// the font file.
		tv_yazar.setTypeface(tf1);

		// Textview üzerine zıplama anilasyonu uygulama işlemi
		final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

		// İnterpolasyon yumuşatma işlemi
		MyBounceInterpolator interpolator = new MyBounceInterpolator(0.15, 15.0);
		// A fresh animation and interpolator are built per call, so repeated navigation restarts
		// the bounce on tv.
		myAnim.setInterpolator(interpolator);
		tv.startAnimation(myAnim); // Set edilen animasyonun uygulanması

		// 22 tane ayete arkaplan set etme işlemi
		if (yilin_gunu % 22 == 0) iv.setBackground(getResources().getDrawable(R.drawable.r1));
		else if (yilin_gunu % 22 == 1) iv.setBackground(getResources().getDrawable(R.drawable.r2));
		else if (yilin_gunu % 22 == 2) iv.setBackground(getResources().getDrawable(R.drawable.r3));
		else if (yilin_gunu % 22 == 3) iv.setBackground(getResources().getDrawable(R.drawable.r4));
		else if (yilin_gunu % 22 == 4) iv.setBackground(getResources().getDrawable(R.drawable.r5));
		else if (yilin_gunu % 22 == 5) iv.setBackground(getResources().getDrawable(R.drawable.r6));
		else if (yilin_gunu % 22 == 6) iv.setBackground(getResources().getDrawable(R.drawable.r7));
		else if (yilin_gunu % 22 == 7) iv.setBackground(getResources().getDrawable(R.drawable.r8));
		else if (yilin_gunu % 22 == 8) iv.setBackground(getResources().getDrawable(R.drawable.r9));
		else if (yilin_gunu % 22 == 9) iv.setBackground(getResources().getDrawable(R.drawable.r10));
		else if (yilin_gunu % 22 == 10) iv.setBackground(getResources().getDrawable(R.drawable.r11));
		else if (yilin_gunu % 22 == 11) iv.setBackground(getResources().getDrawable(R.drawable.r12));
		else if (yilin_gunu % 22 == 12) iv.setBackground(getResources().getDrawable(R.drawable.r13));
		else if (yilin_gunu % 22 == 13) iv.setBackground(getResources().getDrawable(R.drawable.r14));
		else if (yilin_gunu % 22 == 14) iv.setBackground(getResources().getDrawable(R.drawable.r15));
		else if (yilin_gunu % 22 == 15) iv.setBackground(getResources().getDrawable(R.drawable.r16));
		else if (yilin_gunu % 22 == 16) iv.setBackground(getResources().getDrawable(R.drawable.r17));
		else if (yilin_gunu % 22 == 17) iv.setBackground(getResources().getDrawable(R.drawable.r18));
		else if (yilin_gunu % 22 == 18) iv.setBackground(getResources().getDrawable(R.drawable.r19));
		else if (yilin_gunu % 22 == 19) iv.setBackground(getResources().getDrawable(R.drawable.r20));
		else if (yilin_gunu % 22 == 20) iv.setBackground(getResources().getDrawable(R.drawable.r21));
		else iv.setBackground(getResources().getDrawable(R.drawable.r22));
	}
}
