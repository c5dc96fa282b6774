/*
 * Reports an audio whose asset path could not be opened.
 */
package com.dalvotix.jean.jcplayer.general.errors;

import com.dalvotix.jean.jcplayer.model.JcAudio;

public interface OnInvalidPathListener {
    void onPathError(JcAudio jcAudio);
}
