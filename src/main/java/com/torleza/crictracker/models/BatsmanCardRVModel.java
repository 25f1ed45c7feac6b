/*
 * Holds the seven batting-card columns and a Context for one innings, so an adapter can be built
 * from a single object. The constructor stores each list reference as given and every getter
 * returns that same object, so changes made to a list by its creator show through the model.
 * Setters swap a whole list for another. Nothing here checks that the seven lists stay the same
 * length.
 */
package com.torleza.crictracker.models;

import android.content.Context;

import java.util.ArrayList;

public class BatsmanCardRVModel {

    /**
     * Stored for callers of getContext; nothing in this class uses it.
     */
    Context context;
    ArrayList<String> playerNames;
    ArrayList<String> playerScores;
    ArrayList<String> playerBalls;
    ArrayList<String> playerFours;
    ArrayList<String> playerSixes;
    ArrayList<String> playerStrikeRates;
    ArrayList<String> playerStatus;

    /**
     * No copies are made. The fragment passes its own reused lists, which it clears and refills on
     * the next database change, so this model's contents change with them.
     */
    public BatsmanCardRVModel(Context context, ArrayList<String> playerNames,
                              ArrayList<String> playerScores, ArrayList<String> playerBalls,
                              ArrayList<String> playerFours, ArrayList<String> playerSixes,
                              ArrayList<String> playerStrikeRates, ArrayList<String> playerStatus) {
        this.context = context;
        this.playerNames = playerNames;
        this.playerScores = playerScores;
        this.playerBalls = playerBalls;
        this.playerFours = playerFours;
        this.playerSixes = playerSixes;
        this.playerStrikeRates = playerStrikeRates;
        this.playerStatus = playerStatus;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Index i here matches index i in every other list, because the fragment appends one value to
     * each list per batsman.
     */
    public ArrayList<String> getPlayerNames() {
        return playerNames;
    }

    public void setPlayerNames(ArrayList<String> playerNames) {
        this.playerNames = playerNames;
    }

    public ArrayList<String> getPlayerScores() {
        return playerScores;
    }

    public void setPlayerScores(ArrayList<String> playerScores) {
        this.playerScores = playerScores;
    }

    public ArrayList<String> getPlayerBalls() {
        return playerBalls;
    }

    public void setPlayerBalls(ArrayList<String> playerBalls) {
        this.playerBalls = playerBalls;
    }

    public ArrayList<String> getPlayerFours() {
        return playerFours;
    }

    public void setPlayerFours(ArrayList<String> playerFours) {
        this.playerFours = playerFours;
    }

    public ArrayList<String> getPlayerSixes() {
        return playerSixes;
    }

    public void setPlayerSixes(ArrayList<String> playerSixes) {
        this.playerSixes = playerSixes;
    }

    public ArrayList<String> getPlayerStrikeRates() {
        return playerStrikeRates;
    }

    public void setPlayerStrikeRates(ArrayList<String> playerStrikeRates) {
        this.playerStrikeRates = playerStrikeRates;
    }

    public ArrayList<String> getPlayerStatus() {
        return playerStatus;
    }

    public void setPlayerStatus(ArrayList<String> playerStatus) {
        this.playerStatus = playerStatus;
    }
}
