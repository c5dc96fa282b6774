/*
 * Robolectric tests that drive the sample from its launcher intent through AzzahirActivity,
 * tapping rows and the player's button and checking titles, toasts and the player's event order.
 * start must run first in each test: it sets the fake media, launches both activities and swaps
 * the player's listener for a proxy that records each callback's method name into events. row
 * idles the main looper before each lookup so that pending layout has bound the view holders.
 */
package com.dalvotix.jean.jcplayersample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.jean.jcplayer.JcPlayerManagerListener;
import com.dalvotix.jean.jcplayer.model.JcAudio;
import com.dalvotix.jean.jcplayer.view.JcPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AzzahirActivityTest {
    private final List<String> events = new ArrayList<>();
    private AzzahirActivity activity;
    private RecyclerView recyclerView;
    private JcPlayerView player;
    private Intent launch;

    @Test
    public void launcherOpensAzzahirScreen() {
        start();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(AzzahirActivity.class.getName(), activity.getIntent().getComponent().getClassName());
    }

    @Test
    public void screenShowsBannerSongsAndPlayer() {
        start();
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adsView1)).getText());
        assertEquals(34, recyclerView.getAdapter().getItemCount());
        assertEquals("SHOLLALLOHU ALA MUHAMMAD", ((TextView) row(1).findViewById(R.id.txtTitle)).getText());
        assertTrue(player.isShown());
    }

    @Test
    public void tappedRowPlaysAndClosedAdThanks() {
        start();
        row(2).performClick();
        assertEquals("SUBHANA MAN DZIKRUHU", shownTitle());
        row(3).performClick();
        assertEquals("YA ALA BAITIN NABI", shownTitle());
        // Two seconds covers the stub interstitial's 2000 ms load delay, after which the toast
        // checked next is expected, and the 1000 ms media set in start, so its completion fires.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("terimakasih sudah ikut mensupport 🙏💖\n Jangan lupa klik iklan 🙏", ShadowToast.getTextOfLatestToast());
        // Only one completion appears because the first player was released when row 3 started.
        assertEquals(List.of("onPreparedAudio", "onPlaying", "onPreparedAudio", "onPlaying", "onCompletedAudio"), events);
    }

    @Test
    public void deleteRemovesSongAndRowsStayAligned() {
        start();
        row(0).findViewById(R.id.btnDelete).performClick();
        assertEquals("Delete song at position 0", ShadowToast.getTextOfLatestToast());
        assertEquals(33, recyclerView.getAdapter().getItemCount());
        // With position 0 deleted, the former row 1 now sits at position 0, so tapping it plays
        // that song.
        row(0).performClick();
        assertEquals("SHOLLALLOHU ALA MUHAMMAD", shownTitle());
    }

    @Test
    public void playerButtonPausesAndContinuesAndRemovalStops() {
        start();
        row(1).performClick();
        // Child 1 is the Play/Pause button added in JcPlayerView's constructor; the two taps pause
        // and then resume.
        player.getChildAt(1).performClick();
        player.getChildAt(1).performClick();
        // Deleting a song that is not playing fires nothing; row 1 keeps its position and, being
        // the one playing, fires onStopped.
        row(2).findViewById(R.id.btnDelete).performClick();
        row(1).findViewById(R.id.btnDelete).performClick();
        assertEquals(List.of("onPreparedAudio", "onPlaying", "onPaused", "onContinueAudio", "onStopped"), events);
    }

    @Test
    public void failuresAreReportedWithoutCrash() {
        start();
        // Media of 1000 ms with an error at 500 ms; the two numbers only pass through into the
        // error message.
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(1000, 0);
        failing.scheduleErrorAtOffset(500, 1, -1004);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> failing);
        // The path is absent from assets, so openFd throws FileNotFoundException and gives
        // onPathError.
        player.playAudio(JcAudio.createFromAssets("MISSING", "missing.mp3"));
        row(0).performClick();
        // One second passes the 500 ms error, whose handler releases the player and reports the
        // first onJcpError.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no media info the next play fails before preparing, so the second onJcpError comes
        // from the catch in playAudio with no onPreparedAudio before it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> null);
        row(0).performClick();
        assertEquals(List.of("onPathError", "onPreparedAudio", "onPlaying", "onJcpError", "onJcpError"), events);
    }

    private void start() {
        // Every data source reports 1000 ms of media with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalvotix.jean.jcplayersample");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // MainActivity only starts the next activity, so its recorded intent is replayed to build
        // AzzahirActivity.
        activity = Robolectric.buildActivity(AzzahirActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        recyclerView = activity.findViewById(R.id.recyclerView);
        player = activity.findViewById(R.id.jcplayer);
        // The activity's own callbacks leave no trace, so the player's events are recorded by name.
        player.initPlaylist(player.getMyPlaylist(), (JcPlayerManagerListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {JcPlayerManagerListener.class},
                (proxy, method, args) -> events.add(method.getName())));
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, so the looper is
        // idled first.
        ShadowLooper.idleMainLooper();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String shownTitle() {
        // Child 0 is the title TextView.
        return ((TextView) player.getChildAt(0)).getText().toString();
    }
}
