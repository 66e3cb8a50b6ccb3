/*
 * Shows one surah: a full-screen page with its picture, its title and Play and Pause buttons for
 * its audio. onCreate reads the index, loads the layout, asks for an interstitial ad through
 * MainActivity's static ad object, then fills the picture and title from that index. The first
 * Play press builds one MediaPlayer from the same index, and later presses resume it. Pause pauses
 * it, back stops it, and onDestroy releases it. The index is shared with MainActivity through its
 * static check field.
 */
package com.FenleLin.Small_25SurahAudio;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Screen for one surah. The index comes from the static MainActivity.check, which is set before
 * this activity starts and again from the intent's "check" extra, so a screen restored in a new
 * process keeps its surah. That index picks the picture, the title and the audio.
 */
public class All_surah extends Activity {
int checker;
/**
 * Shows the picture chosen from imagearray by the index.
 */
ImageView SurahLstV;
Button play ,pause;
Integer[] soundArray;
/**
 * Stays null until the first Play press. Play builds it once and reuses it, and onDestroy releases
 * it.
 */
MediaPlayer mp;
int mNext = 0;
/**
 * Holds 25 picture ids, indexed by check from 0 to 24. Index i here and index i in soundArray are
 * picked by the same check value.
 */
private int[] imagearray={R.drawable.balad,R.drawable.ash_shams,R.drawable.lail,R.drawable.ad_duha,R.drawable.ash_sharh,
		R.drawable.tin,R.drawable.alaq,R.drawable.qadr,R.drawable.bahyena,R.drawable.zalzalah,R.drawable.adiyah,
		R.drawable.qariah,R.drawable.takathur,R.drawable.asr,R.drawable.humazah,R.drawable.fil_,R.drawable.quraish_,R.drawable.maun_,
		R.drawable.kauthar_,R.drawable.kafiron_,R.drawable.nasr_,R.drawable.masad_,R.drawable.iklas_,R.drawable.falak_,R.drawable.nas_};

@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the intent has no "check" extra, getIntExtra returns the default, which is the
		// current static value, so check is left as it was. This must run before the index is read
		// below.
		MainActivity.check = getIntent().getIntExtra("check", MainActivity.check);
		
	    
	    // Android requires window features to be requested before setContentView. Called after it,
	    // this throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.al_fel);
		InterstitialAdmob();
		// Holds 25 raw audio ids in the same index order as imagearray, so one check value selects
		// a matching picture and sound.
		soundArray = new Integer[] {	
				R.raw.s_balad,R.raw.s_ash_shams,R.raw.s_lail,R.raw.s_ad_duha,R.raw.s_ash_sharh,
				R.raw.s_tin,R.raw.s_alaq,R.raw.s_qadr,R.raw.s_baiyinah,R.raw.s_zalzalah,
				R.raw.s_adiyah,R.raw.s_qariah,R.raw.s_takuthr,R.raw.s_asr,R.raw.s_humazah,
				R.raw.s_fil,R.raw.s_quraish,R.raw.s_maun,R.raw.s_kauthar,R.raw.s_kafiron,
				R.raw.s_nasr,R.raw.s_masad,R.raw.s_iklas,R.raw.s_falak,R.raw.s_nas};
	
		
		
		SurahLstV = findViewById(R.id.SurahLV);
		pause = findViewById(R.id.btnPause);
		play = findViewById(R.id.btnPlay);
		TextView t = findViewById(R.id.textView1);
		
		// Each branch uses the index directly and writes a title whose number is the index plus
		// one. For example, check 3 shows imagearray[3] and "04-Surah Adh-Dhuha". A value outside
		// 0 to 24 matches no branch, so the layout's own image and text stay.
		if(MainActivity.check==0)
		{
			SurahLstV.setImageResource(imagearray[0]);
			t.setText("01-Surah Az-Balad");
		}else if(MainActivity.check==1)
		{
			SurahLstV.setImageResource(imagearray[1]);
			t.setText("02-Surah Ash-Shams");
		}else if(MainActivity.check==2)
		{
			SurahLstV.setImageResource(imagearray[2]);
			t.setText("03-Surah Al-Layl");
		}else if(MainActivity.check==3)
		{
			SurahLstV.setImageResource(imagearray[3]);
			t.setText("04-Surah Adh-Dhuha");
		}else if(MainActivity.check==4)
		{
			SurahLstV.setImageResource(imagearray[4]);
			t.setText("05-Surah Al-Inshirah");
		}else if(MainActivity.check==5)
		{
			SurahLstV.setImageResource(imagearray[5]);
			t.setText("06-Surah At-Tin");
		}else if(MainActivity.check==6)
		{
			SurahLstV.setImageResource(imagearray[6]);
			t.setText("07-Surah Al-Alaq");
		}else if(MainActivity.check==7)
		{
			SurahLstV.setImageResource(imagearray[7]);
			t.setText("08-Surah Al-Qadar");
		}else if(MainActivity.check==8)
		{
			SurahLstV.setImageResource(imagearray[8]);
			t.setText("09-Surah Al-Bayinah");
		}else if(MainActivity.check==9)
		{
			SurahLstV.setImageResource(imagearray[9]);
			t.setText("10-Surah Az-Zalzalah");
		}else if(MainActivity.check==10)
		{
			SurahLstV.setImageResource(imagearray[10]);
			t.setText("11-Surah Al-Adiyah");
		}else if(MainActivity.check==11)
		{
			SurahLstV.setImageResource(imagearray[11]);
			t.setText("12-Surah Al-Qari'ah");
		}else if(MainActivity.check==12)
		{
			SurahLstV.setImageResource(imagearray[12]);
			t.setText("13-Surah At-Takathur");
		}else if(MainActivity.check==13)
		{
			SurahLstV.setImageResource(imagearray[13]);
			t.setText("14-Surah Al-Asr");
		}else if(MainActivity.check==14)
		{
			SurahLstV.setImageResource(imagearray[14]);
			t.setText("15-Surah Al-Humazah");
		}else if(MainActivity.check==15)
		{
			SurahLstV.setImageResource(imagearray[15]);
			t.setText("16-Surah Al-Fil");
		}else if(MainActivity.check==16)
		{
			SurahLstV.setImageResource(imagearray[16]);
			t.setText("17-Surah Al-Quraish");
		}else if(MainActivity.check==17)
		{
			SurahLstV.setImageResource(imagearray[17]);
			t.setText("18-Surah Al-Maun");
		}else if(MainActivity.check==18)
		{
			SurahLstV.setImageResource(imagearray[18]);
			t.setText("19-Surah Al-Kauthar");
		}else if(MainActivity.check==19)
		{
			SurahLstV.setImageResource(imagearray[19]);
			t.setText("20-Surah Al-Kafirun");
		}else if(MainActivity.check==20)
		{
			SurahLstV.setImageResource(imagearray[20]);
			t.setText("21-Surah Al-Nasr");
		}else if(MainActivity.check==21)
		{
			SurahLstV.setImageResource(imagearray[21]);
			t.setText("22-Surah Al-Masad");
		}else if(MainActivity.check==22)
		{
			SurahLstV.setImageResource(imagearray[22]);
			t.setText("23-Surah Al-Ikhlas");
		}else if(MainActivity.check==23)
		{
			SurahLstV.setImageResource(imagearray[23]);
			t.setText("24-Surah Al-Falak");
		}else if(MainActivity.check==24)
		{
			SurahLstV.setImageResource(imagearray[24]);
			t.setText("25-Surah An-Nas");
		}
		
		play.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A player exists only after an earlier Play press. The else branch below then
				// calls start on that same instance, which resumes it after Pause.
				// On the first press the player is built from soundArray at the same index as the
				// picture. The application context is used, not the activity.
				if(mp==null){
					// Picks soundArray[check], so check 10 plays soundArray[10]. If check is
					// outside 0 to 24, no branch assigns mp.
					if(MainActivity.check==0)
		           mp = MediaPlayer.create(getApplicationContext(), soundArray[0]);
					else if(MainActivity.check==1)
						
						mp = MediaPlayer.create(getApplicationContext(), soundArray[1]);
					else if(MainActivity.check==2)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[2]);
					else if(MainActivity.check==3)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[3]);
					else if(MainActivity.check==4)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[4]);
					else if(MainActivity.check==5)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[5]);
					else if(MainActivity.check==6)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[6]);
					else if(MainActivity.check==7)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[7]);
					else if(MainActivity.check==8)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[8]);
					else if(MainActivity.check==9)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[9]);
					else if(MainActivity.check==10)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[10]);
					else if(MainActivity.check==11)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[11]);
					else if(MainActivity.check==12)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[12]);
					else if(MainActivity.check==13)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[13]);
					else if(MainActivity.check==14)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[14]);
					else if(MainActivity.check==15)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[15]);
					else if(MainActivity.check==16)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[16]);
					else if(MainActivity.check==17)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[17]);
					else if(MainActivity.check==18)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[18]);
					else if(MainActivity.check==19)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[19]);
					else if(MainActivity.check==20)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[20]);
					else if(MainActivity.check==21)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[21]);
					else if(MainActivity.check==22)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[22]);
					else if(MainActivity.check==23)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[23]);
					else if(MainActivity.check==24)
						mp = MediaPlayer.create(getApplicationContext(), soundArray[24]);
		           // MediaPlayer.create returns a player that is already prepared, so start can be
		           // called right away with no prepare step.
		           mp.start();
		           
				}else{
		           // After a pause this continues from the paused position. After playback has
		           // completed, MediaPlayer starts again from the beginning.
		           mp.start();
			   }
			         
			}
		});
		
		pause.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // Pressing Pause before any Play press does nothing, because no player exists
				 // yet.
				 if(mp != null){
				 mp.pause(); 
				 }
				
			}
		});
	}
	@Override
	public void onBackPressed() {
		// finish only schedules the close. The player is stopped right after and released later in
		// onDestroy.
		finish();
		if(mp != null){
        mp.stop();
	}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Back, rotation or the system ending this screen releases the player.
		if(mp != null){
		// The player is released but mp keeps the reference. No button press follows once the
		// activity is destroyed.
		mp.release();
		}
	}
	 
	/**
	 * Reuses the static ad object that MainActivity creates. Without one, as when this screen is
	 * restored in a new process, no ad is loaded. No listener is set here. MainActivity's
	 * onAdLoaded listener is still attached to the same object, so it shows the ad if this load
	 * finishes later.
	 */
	public void InterstitialAdmob(){
		if(MainActivity.interstitialAd == null) return;
		MainActivity.interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		// loadAd returns before its request finishes, so this shows an ad only if the object
		// already reports one as loaded at this moment.
		if(MainActivity.interstitialAd.isLoaded()){MainActivity.interstitialAd.show();
		}
	   }
}
