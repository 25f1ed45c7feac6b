/*
 * Bundles the seven bowling-card columns with a Context so one object can feed an adapter. Lists
 * are kept by reference: the constructor assigns each parameter directly, getters hand back the
 * same object and setters replace it whole. No method compares list sizes, so keeping rows aligned
 * across the seven lists is left to the code that fills them.
 */
package com.torleza.crictracker.models;

import android.content.Context;

import java.util.ArrayList;

public class BowlerCardRVModel {

    Context context;
    /**
     * Names come from the database keys under AllBowlers, and sibling keys are unique, so a name
     * here is unique within one innings.
     */
    ArrayList<String> bowlerNames;
    ArrayList<String> bowlerOvers;
    ArrayList<String> bowlerBalls;
    ArrayList<String> bowlerMaidens;
    ArrayList<String> bowlerRuns;
    ArrayList<String> bowlerWickets;
    ArrayList<String> bowlerEconomy;

    /**
     * The parameter order is names, overs, balls, maidens, runs, wickets, economy. Every argument
     * is a String list, so a caller that swaps two of them still compiles.
     */
    public BowlerCardRVModel(Context context, ArrayList<String> bowlerNames, ArrayList<String> bowlerOvers, ArrayList<String> bowlerBalls, ArrayList<String> bowlerMaidens, ArrayList<String> bowlerRuns, ArrayList<String> bowlerWickets, ArrayList<String> bowlerEconomy) {
        this.context = context;
        this.bowlerNames = bowlerNames;
        this.bowlerOvers = bowlerOvers;
        this.bowlerBalls = bowlerBalls;
        this.bowlerMaidens = bowlerMaidens;
        this.bowlerRuns = bowlerRuns;
        this.bowlerWickets = bowlerWickets;
        this.bowlerEconomy = bowlerEconomy;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ArrayList<String> getBowlerNames() {
        return bowlerNames;
    }

    public void setBowlerNames(ArrayList<String> bowlerNames) {
        this.bowlerNames = bowlerNames;
    }

    public ArrayList<String> getBowlerOvers() {
        return bowlerOvers;
    }

    public void setBowlerOvers(ArrayList<String> bowlerOvers) {
        this.bowlerOvers = bowlerOvers;
    }

    public ArrayList<String> getBowlerBalls() {
        return bowlerBalls;
    }

    public void setBowlerBalls(ArrayList<String> bowlerBalls) {
        this.bowlerBalls = bowlerBalls;
    }

    public ArrayList<String> getBowlerMaidens() {
        return bowlerMaidens;
    }

    public void setBowlerMaidens(ArrayList<String> bowlerMaidens) {
        this.bowlerMaidens = bowlerMaidens;
    }

    public ArrayList<String> getBowlerRuns() {
        return bowlerRuns;
    }

    public void setBowlerRuns(ArrayList<String> bowlerRuns) {
        this.bowlerRuns = bowlerRuns;
    }

    public ArrayList<String> getBowlerWickets() {
        return bowlerWickets;
    }

    public void setBowlerWickets(ArrayList<String> bowlerWickets) {
        this.bowlerWickets = bowlerWickets;
    }

    public ArrayList<String> getBowlerEconomy() {
        return bowlerEconomy;
    }

    public void setBowlerEconomy(ArrayList<String> bowlerEconomy) {
        this.bowlerEconomy = bowlerEconomy;
    }
}
