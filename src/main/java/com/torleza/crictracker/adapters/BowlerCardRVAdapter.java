/*
 * Fills a RecyclerView with one bowling scorecard row per bowler, taking each column from parallel
 * lists in one BowlerCardRVModel. Holders keep the inflated row binding, and binding copies the
 * entries at the row's position into it. Only the names list sets the row count, so the other
 * lists should hold at least as many entries, in the same bowler order.
 */
package com.torleza.crictracker.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torleza.crictracker.databinding.HostTeamScorecardBowlerBinding;
import com.torleza.crictracker.models.BowlerCardRVModel;

public class BowlerCardRVAdapter extends RecyclerView.Adapter<BowlerCardRVAdapter.MyViewHolder> {

    BowlerCardRVModel bowlerRVModel;

    public BowlerCardRVAdapter(BowlerCardRVModel bowlerRVModel) {
        this.bowlerRVModel = bowlerRVModel;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HostTeamScorecardBowlerBinding hostTeamScorecardBowlerBinding = HostTeamScorecardBowlerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(hostTeamScorecardBowlerBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Any exception, for example one from a list shorter than the names list, is only printed,
        // and the later fields keep the recycled row's old text.
        try {
            holder.binding.bowlerName.setText(bowlerRVModel.getBowlerNames().get(position));
            // Overs and balls are joined with a dot, so 3 overs and 4 balls show as 3.4.
            holder.binding.bowlerOvers.setText(bowlerRVModel.getBowlerOvers().get(position) + "." + bowlerRVModel.getBowlerBalls().get(position));
            holder.binding.bowlerMaidens.setText(bowlerRVModel.getBowlerMaidens().get(position));
            holder.binding.bowlerRuns.setText(bowlerRVModel.getBowlerRuns().get(position));
            holder.binding.bowlerWickets.setText(bowlerRVModel.getBowlerWickets().get(position));
            holder.binding.bowlerEconomy.setText(bowlerRVModel.getBowlerEconomy().get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return bowlerRVModel.getBowlerNames().size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        HostTeamScorecardBowlerBinding binding;

        public MyViewHolder(HostTeamScorecardBowlerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
