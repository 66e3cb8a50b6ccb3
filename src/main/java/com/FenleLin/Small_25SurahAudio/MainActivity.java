/*
 * Shows the home list of 25 surahs and opens one when its row is tapped. onCreate first starts
 * loading an interstitial ad, then fills the list through MainAdapter from three parallel string
 * arrays. A tap stores the row position in the static check field and passes it as the "check"
 * extra to All_surah. Back does not leave the screen directly. It opens a dialog with Rate, More
 * and Exit. The static interstitialAd object is created here and reused by All_surah.
 */
package com.FenleLin.Small_25SurahAudio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity {
/**
 * Index of the last tapped row, shared with All_surah through this static field and the intent's
 * "check" extra. All_surah sets it from the extra in onCreate and reads it on each Play press.
 */
public static int check = 0;
    ListView MainLV;
    MainAdapter adapter;
    /**
     * Row i takes entry i from SurahEng, SurahUrdu and SurahDes. That same position becomes the
     * index All_surah uses for its picture and audio, so the order must match there.
     */
    String SurahEng [] = {"Al-Balad","Ash-Shams","Al-Layl","Adh-Dhuha","Al-Inshirah","At-Tin",
    		"Al-Alaq","Al-Qadar","Al-Bayinah","Az-Zalzalah","Al-Adiyah","Al-Qari’ah","At-Takathur",
    		"Al-Asr","Al-Humazah","Al_Fil","Al-Quraish","Al-Maun","Al-Kauthar","Al-Kafirun","Al-Nasr",
    		"Al-Masad","Al-Ikhlas","Al-Falak","An-Nas"};
    String SurahUrdu [] = {"سورة البلد","سورة الشمس","سورة الليل","سورة الضحى","سورة الشرح","سورة التين",
    		"سورة العلق","سورة القدر","سورة البينة","سورة الزلزلة","سورة العاديات","سورة القارعة","سورة التكاثر",
    		"سورة العصر","سورة الهمزة","سورة الفيل","سورة قريش","سورة الماعون","سورة الكوثر","سورة الكافرون","سورة النصر"     ,
    		"سورة المسد","سورة الإخلاص","سورة الفلق","سورة الـناس"};
    String SurahDes [] = {"01","02","03","04","05","06","07","08","09","10","11","12","13","14","15",
    		"16","17","18","19","20","21","22","23","24","25"};
    
    /**
     * Is null until MainActivity.onCreate runs, and All_surah checks for that. Each onCreate
     * replaces it with a new object.
     */
    public static PublisherInterstitialAd interstitialAd;
	@Override
 	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		InterstitialAdmob();
		MainLV = findViewById(R.id.MainLv);
		adapter = new MainAdapter(MainActivity.this, SurahEng, SurahUrdu, SurahDes);
		MainLV.setAdapter(adapter);
	    MainLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// All_surah takes the row from the intent's "check" extra in its onCreate.
				check = position;
	    		// The explicit class name targets All_surah. The extra carries the index so a
	    		// recreated All_surah still finds it.
	    		Intent intent = new Intent(getApplicationContext(),All_surah.class);
	    		intent.putExtra("check", position);
				startActivity(intent);
			}
		});
		
	}
	   
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed here with no action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		
		// super is not called, so back never closes this screen on its own. The dialog decides
		// what happens.
		rate_dlg();
	}
	public void rate_dlg() {
		AlertDialog.Builder dlg_Rate = new AlertDialog.Builder(this);
		dlg_Rate.setTitle(" Rate App " + getString(R.string.app_name));
		dlg_Rate.setIcon(R.drawable.ic_launcher);
		dlg_Rate.setMessage("If you like " + getString(R.string.app_name)
				+ " .Thanks for Your Support !");
		dlg_Rate.setNegativeButton("Rate",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The market: link is tried first. If no app handles it, startActivity
						// throws ActivityNotFoundException and the web store address is used
						// instead.
						Uri uri = Uri
								.parse("market://details?id="
										+ getApplicationContext()
												.getPackageName());
						Intent i = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(i);
						} catch (ActivityNotFoundException e) {
							uri = Uri
									.parse("https://play.google.com/store/apps/details?id="
											+ getApplicationContext()
													.getPackageName());
							i = new Intent(Intent.ACTION_VIEW, uri);
							// This second attempt is not wrapped in a try.
							startActivity(i);
						}
					}
				});
		dlg_Rate.setPositiveButton("More", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Like Rate, falls back to the web store page when no store app takes market:.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Studio")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Sample Studio")));
                }

            }
        });
		dlg_Rate.setNeutralButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // System.exit(0) ends the whole process, not just this activity.
                System.exit(0);
            }
        });

		dlg_Rate.show();
		
		}
	 public void InterstitialAdmob(){
 	       // A new ad object is built on each onCreate, replacing the static reference All_surah
 	       // reads.
 	       interstitialAd=new PublisherInterstitialAd(this);
 	       interstitialAd.setAdUnitId(getString(R.string.Wall));
 	       interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
 	       // Ad callbacks arrive later on the main thread, so setting the listener just after
 	       // loadAd still catches this load.
 	       interstitialAd.setAdListener(new AdListener() {
 	           @Override
 	           public void onAdLoaded() {
 	               // Shows the ad as soon as any load on this object finishes, including loads
 	               // started by All_surah.
 	               if(interstitialAd.isLoaded())
 	                   interstitialAd.show();
 	           }
 	       });
 	   }
}
