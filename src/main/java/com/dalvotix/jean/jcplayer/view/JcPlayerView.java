/*
 * A row holding a title TextView and one Play/Pause button that plays assets through a
 * MediaPlayer. Each playAudio call discards the previous MediaPlayer and builds a fresh one, so at
 * most one exists at a time. initPlaylist must run before any audio plays, since every callback
 * goes to the listener it stores. The playlist is the caller's own list object, so removeAudio
 * shrinks the caller's list too.
 */
package com.dalvotix.jean.jcplayer.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.jean.jcplayer.JcPlayerManagerListener;
import com.dalvotix.jean.jcplayer.general.JcStatus;
import com.dalvotix.jean.jcplayer.model.JcAudio;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Plays audios from the app's assets, shows the title playing and reports its events.
 */
public class JcPlayerView extends LinearLayout {
    private final TextView txtTitle;
    private List<JcAudio> playlist;
    private JcPlayerManagerListener managerListener;
    /**
     * Null before the first playAudio, after any failure, and after the playing audio is removed.
     */
    private MediaPlayer mediaPlayer;
    private JcAudio currentAudio;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        txtTitle = new TextView(context);
        // Zero width with weight 1 lets the title take all space the button leaves.
        addView(txtTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button btnPlay = new Button(context);
        btnPlay.setText("Play/Pause");
        btnPlay.setOnClickListener(view -> playOrPause());
        addView(btnPlay);
    }

    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener managerListener) {
        this.playlist = playlist;
        this.managerListener = managerListener;
    }

    public List<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public void playAudio(JcAudio jcAudio) {
        // The earlier player is released first, so switching audio never leaves two playing.
        release();
        currentAudio = jcAudio;
        txtTitle.setText(jcAudio.getTitle());
        // The descriptor closes when the block ends; offset and length are passed because an asset
        // is a slice of the APK file, not a whole file.
        try (AssetFileDescriptor fd = getContext().getAssets().openFd(jcAudio.getPath())) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> managerListener.onCompletedAudio());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error handled, so the completion listener does not also
                // fire.
                release();
                managerListener.onJcpError(new IllegalStateException("MediaPlayer error " + what + ", " + extra));
                return true;
            });
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
            managerListener.onPreparedAudio(new JcStatus(jcAudio));
            mediaPlayer.start();
            managerListener.onPlaying(new JcStatus(jcAudio));
        } catch (FileNotFoundException e) {
            managerListener.onPathError(jcAudio);
        } catch (Exception e) {
            release();
            managerListener.onJcpError(e);
        }
    }

    public void removeAudio(JcAudio jcAudio) {
        playlist.remove(jcAudio);
        // Compared by identity, so only the instance being played stops playback; the shown title
        // is left as it was.
        if (jcAudio == currentAudio && mediaPlayer != null) {
            release();
            managerListener.onStopped(new JcStatus(jcAudio));
        }
    }

    private void playOrPause() {
        // Before any audio has loaded, the button does nothing.
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            managerListener.onPaused(new JcStatus(currentAudio));
        } else {
            mediaPlayer.start();
            managerListener.onContinueAudio(new JcStatus(currentAudio));
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
