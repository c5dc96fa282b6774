/*
 * Callbacks that JcPlayerView fires as an audio is prepared, starts, pauses, resumes, stops,
 * completes or fails, plus the inherited onPathError for an asset that cannot be opened.
 */
package com.dalvotix.jean.jcplayer;

import com.dalvotix.jean.jcplayer.general.JcStatus;
import com.dalvotix.jean.jcplayer.general.errors.OnInvalidPathListener;

public interface JcPlayerManagerListener extends OnInvalidPathListener {
    void onCompletedAudio();

    void onContinueAudio(JcStatus jcStatus);

    void onJcpError(Throwable throwable);

    void onPaused(JcStatus jcStatus);

    void onPlaying(JcStatus jcStatus);

    void onPreparedAudio(JcStatus jcStatus);

    void onStopped(JcStatus jcStatus);

    void onTimeChanged(JcStatus jcStatus);
}
