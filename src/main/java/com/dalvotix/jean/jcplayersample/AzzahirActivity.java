/*
 * Shows a list of audio files bundled in the app's assets, plays the one the user taps in a
 * JcPlayerView, and shows a banner ad and an interstitial ad. onCreate builds the playlist, hands
 * it to the player, then calls adapterSetup, which builds the RecyclerView's adapter from the
 * player's own playlist so that list positions are used as playlist indices. A tap starts playback
 * and attaches an ad listener to the interstitial that onCreate already requested. A delete tap
 * removes the track from the player and from the list. The player callbacks this activity
 * implements are all empty.
 */
package com.dalvotix.jean.jcplayersample;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dalvotix.jean.jcplayer.JcPlayerManagerListener;
import com.dalvotix.jean.jcplayer.general.JcStatus;
import com.dalvotix.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.dalvotix.jean.jcplayer.model.JcAudio;
import com.dalvotix.jean.jcplayer.view.JcPlayerView;
import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;

public class AzzahirActivity extends AppCompatActivity implements OnInvalidPathListener, JcPlayerManagerListener{
    private static final String TAG = MainActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private JcPlayerView player;
    private AudioAdapter audioAdapter;
    private static final String APP_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final long GAME_LENGTH_MILLISECONDS = 3000;

    /**
     * Created and loaded in onCreate and read by adapterSetup's click handler. Taps can only
     * arrive after onCreate has run, so the handler sees a created instance.
     */
    private InterstitialAd interstitialAd;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azzahir);
        // The banner goes into the layout's adsView1 view with a default request and no listener,
        // so load failures are not handled here.
        MobileAds.initialize(this,APP_UNIT_ID);
        AdView adView=findViewById(R.id.adsView1);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclerView);
        player = findViewById(R.id.jcplayer);

        // Each entry pairs a display title with an asset file name. The order of these calls is
        // the playlist order, so the first track added is position 0 in the list.
        ArrayList<JcAudio> jcAudios = new ArrayList<>();
        jcAudios.add(JcAudio.createFromAssets("SA'DUNA FI DUNYA","saduna.mp3"));
        jcAudios.add(JcAudio.createFromAssets("SHOLLALLOHU ALA MUHAMMAD","Shollallah Ala Muham_audio.mp3"));
        jcAudios.add(JcAudio.createFromAssets("SUBHANA MAN DZIKRUHU","subhanaman dzikruhu.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YA ALA BAITIN NABI","ya ala baitin nabi.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YA AYUHAN NABIYU","ya ayuhannabi.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YA IMAMARUSLI","ya imama rusli.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YA SYAHIDAN","yasyahidan.mp3"));
        jcAudios.add(JcAudio.createFromAssets("ADDINU LANA","Addinu Lana - Az Zahir - YouTube.mp3"));
        jcAudios.add(JcAudio.createFromAssets("KHOIROL BARIYAH","khoirol bariyah.mp3"));
        jcAudios.add(JcAudio.createFromAssets("LAA ILAHA ILLALLOH","la ilaha illa lloh.mp3"));
        jcAudios.add(JcAudio.createFromAssets("NUSANTARA","NUSANTARA (Oh Tanah Airku Indonesia Raya) Lirik - YouTube.mp3"));
        jcAudios.add(JcAudio.createFromAssets("MABRUK ALFA MABRUK","mabruk alfamabruk.mp3"));
        jcAudios.add(JcAudio.createFromAssets("MAHALUL QIYAM","mahalul qiyam.mp3"));
        jcAudios.add(JcAudio.createFromAssets("MARS BANSER","mars banser.mp3"));
        jcAudios.add(JcAudio.createFromAssets("AHLAN WASAHLAN","ahlanwasahlan.mp3"));
        jcAudios.add(JcAudio.createFromAssets("AJI AJI LIMO","ajiajilimo.mp3"));
        jcAudios.add(JcAudio.createFromAssets("ALLOHUL KAFI","allohul kafi.mp3"));
        jcAudios.add(JcAudio.createFromAssets("AL MADAD","almadad.mp3"));
        jcAudios.add(JcAudio.createFromAssets("ASSUBHU BADA","Assubhu Bada.mp3"));
        jcAudios.add(JcAudio.createFromAssets("BIL AZMI","Bil Azmi.mp3"));
        jcAudios.add(JcAudio.createFromAssets("BIMADHIKA","bimadhihika.mp3"));
        jcAudios.add(JcAudio.createFromAssets("HADZAL QUR'AN","hadzal quran.mp3"));
        jcAudios.add(JcAudio.createFromAssets("HALLAROBBI","hallarobi.mp3"));
        jcAudios.add(JcAudio.createFromAssets("ILLAHANA","illahana.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PADANG BULAN","Padang Bulan Cinta Tanah AIr Az Zahir at UNNES BERSHOLAWAT 2017 - YouTube.mp3"));
        jcAudios.add(JcAudio.createFromAssets("OBAT GALAU","obat galau.mp3"));
        jcAudios.add(JcAudio.createFromAssets("ROHMAKA","rohmaka.mp3"));
        jcAudios.add(JcAudio.createFromAssets("ROUHI FIDAK","rouhi fidak.mp3"));
        jcAudios.add(JcAudio.createFromAssets("SLUKU BATOK","sluku batok.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YA HAYATI RUH","ya hayatirruh.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YALAL WATHON","ya lal waton.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YA ROSULALLOH","ya rosulalloh.mp3"));
        jcAudios.add(JcAudio.createFromAssets("YA TAWABTUB","ya tawabtub.mp3"));
        jcAudios.add(JcAudio.createFromAssets("ANTA NURUN","anta nurun.mp3"));
        // This must run before adapterSetup, because the adapter is built from
        // player.getMyPlaylist().
        player.initPlaylist(jcAudios, this);


        adapterSetup();
        MobileAds.initialize(this,APP_UNIT_ID);//The initialize method accepts two arguments – the current Context and the AdMob app ID.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);//Set the ad unit ID.
        // The interstitial request starts here with no listener attached. What happens when
        // loading finishes depends on the listener that a later tap installs.
        interstitialAd.loadAd(new AdRequest.Builder().build());


    }


    /**
     * This callback and every other JcPlayerManagerListener and OnInvalidPathListener callback
     * below has an empty body, so player events and path errors produce no reaction in this
     * activity.
     */
    @Override
    public void onCompletedAudio() {

    }

    @Override
    public void onContinueAudio(JcStatus jcStatus) {

    }

    @Override
    public void onJcpError(Throwable throwable) {

    }

    @Override
    public void onPaused(JcStatus jcStatus) {

    }

    @Override
    public void onPathError(JcAudio jcAudio) {

    }

    @Override
    public void onPlaying(JcStatus jcStatus) {

    }

    @Override
    public void onPreparedAudio(JcStatus jcStatus) {

    }

    @Override
    public void onStopped(JcStatus jcStatus) {

    }

    @Override
    public void onTimeChanged(JcStatus jcStatus) {

    }

    protected void adapterSetup()
    {
        // The adapter gets the player's playlist, and click positions are then used as indices
        // into getMyPlaylist() for both playAudio and removeAudio.
        audioAdapter =new AudioAdapter(player.getMyPlaylist());
        audioAdapter.setOnItemClickListener(new AudioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the third row, position 2, plays getMyPlaylist().get(2). Playback starts
                // before any ad handling.
                player.playAudio(player.getMyPlaylist().get(position));
                // Each tap replaces the previous listener with a new one. The ad is shown only
                // from onAdLoaded, so it appears only if loading completes while this listener is
                // attached.
                interstitialAd.setAdListener(new AdListener(){
                    //set interstitial ad listener to listen to the ad events.
                    //Once the ad is closed, thank the user.
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        interstitialAd.show();//Show the interstitial ad once it has loaded
                    }
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // parseToUnicode replaces the colon-delimited aliases with their emoji
                        // characters before the text is put into the toast.
                        String s= EmojiParser.parseToUnicode("terimakasih sudah ikut mensupport "+":pray:"+":sparkling_heart:"+"\n Jangan lupa klik iklan "+":pray:");
                        Toast.makeText(AzzahirActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSongItemDeleteClicked(int position) {
                Toast.makeText(AzzahirActivity.this, "Delete song at position " + position, Toast.LENGTH_SHORT).show();
                // The toast is shown first and the removal follows, so the message reports the
                // position as it was before the list shifted.
                removeItem(position);
            }
        });
        // Set layout manager to position the items
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Set AudioAdapter as the adapter for RecyclerView.
        recyclerView.setAdapter(audioAdapter);

        // Set disable animation
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


    }

    /**
     * Change animations are enabled only for the length of this method and then turned off again,
     * leaving the setting adapterSetup chose.
     */
    private void removeItem(int position){
        // Set enable animation
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);

        // The track is looked up by the row's position and removed from the player. The adapter is
        // then told only that one position was removed, so just that row animates out and the rows
        // below shift up instead of the whole list being rebound.
        player.removeAudio(player.getMyPlaylist().get(position));
        audioAdapter.notifyItemRemoved(position);

        // Set disable animation
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }


}
