/*
 * Fills a RecyclerView with one batting scorecard row per player, taking every column from
 * parallel lists in a single BatsmanCardRVModel. onCreateViewHolder inflates the row layout into a
 * holder that keeps the binding. onBindViewHolder copies the entries at the row's position from
 * each list into that binding. Only the names list sets the row count, so the other lists should
 * hold at least as many entries, in the same player order.
 */
package com.torleza.crictracker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torleza.crictracker.databinding.HostTeamScorecardBatsmanBinding;
import com.torleza.crictracker.models.BatsmanCardRVModel;

public class BatsmanCardRVAdapter extends RecyclerView.Adapter<BatsmanCardRVAdapter.MyViewHolder> {

    BatsmanCardRVModel batsmanRVModel;
    Context context;

    /**
     * Also caches the model's context, so the model must not be null because its getter is called
     * here.
     */
    public BatsmanCardRVAdapter(BatsmanCardRVModel batsmanRVModel) {
        this.batsmanRVModel = batsmanRVModel;
        context = batsmanRVModel.getContext();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HostTeamScorecardBatsmanBinding hostTeamScorecardBatsmanBinding = HostTeamScorecardBatsmanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(hostTeamScorecardBatsmanBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any exception, such as one from a list shorter than the names list, is only printed.
        // Fields set before it show the new values, and the rest keep whatever the recycled row
        // showed before.
        try {
            holder.binding.batsmanName.setText(batsmanRVModel.getPlayerNames().get(position));
            holder.binding.batsmanRuns.setText(batsmanRVModel.getPlayerScores().get(position));
            holder.binding.batsmanBalls.setText(batsmanRVModel.getPlayerBalls().get(position));
            holder.binding.batsmanFours.setText(batsmanRVModel.getPlayerFours().get(position));
            holder.binding.batsmanSixes.setText(batsmanRVModel.getPlayerSixes().get(position));
            holder.binding.batsmanStrikeRate.setText(batsmanRVModel.getPlayerStrikeRates().get(position));
            holder.binding.modeOfWicket.setText(batsmanRVModel.getPlayerStatus().get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return batsmanRVModel.getPlayerNames().size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        HostTeamScorecardBatsmanBinding binding;

        public MyViewHolder(HostTeamScorecardBatsmanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
