/*
 * Wraps the audio an event concerns; the player builds a new one for every callback it fires.
 */
package com.dalvotix.jean.jcplayer.general;

import com.dalvotix.jean.jcplayer.model.JcAudio;

public class JcStatus {
    private final JcAudio jcAudio;

    public JcStatus(JcAudio jcAudio) {
        this.jcAudio = jcAudio;
    }

    public JcAudio getJcAudio() {
        return jcAudio;
    }
}
