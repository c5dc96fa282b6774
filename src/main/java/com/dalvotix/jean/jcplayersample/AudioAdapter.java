/*
 * Binds each JcAudio's title into an audio_item row and forwards taps on a row or its delete
 * button to one OnItemClickListener, passing the adapter position. The adapter keeps the caller's
 * list object itself, so changes to that list show up in getItemCount and binding.
 */
package com.dalvotix.jean.jcplayersample;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.jean.jcplayer.model.JcAudio;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {
    private final List<JcAudio> jcAudioList;
    /**
     * Must be set before any row is tapped; both click handlers call it without a null check.
     */
    private OnItemClickListener listener;

    public AudioAdapter(List<JcAudio> jcAudioList) {
        this.jcAudioList = jcAudioList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AudioViewHolder holder, int position) {
        holder.txtTitle.setText(jcAudioList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return jcAudioList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSongItemDeleteClicked(int position);
    }

    class AudioViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;

        AudioViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            // The position is read at tap time, so a row that shifted after a delete reports where
            // it is now, not where it was bound.
            itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition()));
            itemView.findViewById(R.id.btnDelete).setOnClickListener(view -> listener.onSongItemDeleteClicked(getAdapterPosition()));
        }
    }
}
