/*
 * Groups fifteen string lists and a Context into one object. Each field is set only through the
 * sixteen-argument constructor or its own setter, and each getter returns the stored reference, so
 * the lists stay shared with whoever created them. Nothing in the class reads the lists, checks
 * their lengths or relates one list to another.
 */
package com.torleza.crictracker.models;

import android.content.Context;

import java.util.ArrayList;

public class HistoryRVModel {

    /**
     * Kept for getContext only; no code in this class reads it.
     */
    Context context;
    ArrayList<String> mIDs;
    /**
     * The fpt group here and the spt group below each have five lists whose names end the same
     * way: bare, then s, w, o and b, in the same order.
     */
    ArrayList<String> fpt;
    ArrayList<String> fpts;
    ArrayList<String> fptw;
    ArrayList<String> fpto;
    ArrayList<String> fptb;
    ArrayList<String> spt;
    ArrayList<String> spts;
    ArrayList<String> sptw;
    ArrayList<String> spto;
    ArrayList<String> sptb;
    ArrayList<String> twt;
    ArrayList<String> cto;
    ArrayList<String> to;
    ArrayList<String> tp;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The accessor names follow the field names as they stand, so this pair is getmIDs and setmIDs
     * rather than a capitalised form; callers must use these exact names.
     */
    public ArrayList<String> getmIDs() {
        return mIDs;
    }

    public void setmIDs(ArrayList<String> mIDs) {
        this.mIDs = mIDs;
    }

    public ArrayList<String> getFpt() {
        return fpt;
    }

    public void setFpt(ArrayList<String> fpt) {
        this.fpt = fpt;
    }

    public ArrayList<String> getFpts() {
        return fpts;
    }

    public void setFpts(ArrayList<String> fpts) {
        this.fpts = fpts;
    }

    public ArrayList<String> getFptw() {
        return fptw;
    }

    public void setFptw(ArrayList<String> fptw) {
        this.fptw = fptw;
    }

    public ArrayList<String> getFpto() {
        return fpto;
    }

    public void setFpto(ArrayList<String> fpto) {
        this.fpto = fpto;
    }

    public ArrayList<String> getFptb() {
        return fptb;
    }

    public void setFptb(ArrayList<String> fptb) {
        this.fptb = fptb;
    }

    public ArrayList<String> getSpt() {
        return spt;
    }

    public void setSpt(ArrayList<String> spt) {
        this.spt = spt;
    }

    public ArrayList<String> getSpts() {
        return spts;
    }

    public void setSpts(ArrayList<String> spts) {
        this.spts = spts;
    }

    public ArrayList<String> getSptw() {
        return sptw;
    }

    public void setSptw(ArrayList<String> sptw) {
        this.sptw = sptw;
    }

    public ArrayList<String> getSpto() {
        return spto;
    }

    public void setSpto(ArrayList<String> spto) {
        this.spto = spto;
    }

    public ArrayList<String> getSptb() {
        return sptb;
    }

    public void setSptb(ArrayList<String> sptb) {
        this.sptb = sptb;
    }

    public ArrayList<String> getTwt() {
        return twt;
    }

    public void setTwt(ArrayList<String> twt) {
        this.twt = twt;
    }

    public ArrayList<String> getCto() {
        return cto;
    }

    public void setCto(ArrayList<String> cto) {
        this.cto = cto;
    }

    public ArrayList<String> getTo() {
        return to;
    }

    /**
     * Like every setter here, this replaces the reference rather than copying it, so later changes
     * the caller makes to the list show through getTo.
     */
    public void setTo(ArrayList<String> to) {
        this.to = to;
    }

    public ArrayList<String> getTp() {
        return tp;
    }

    public void setTp(ArrayList<String> tp) {
        this.tp = tp;
    }

    /**
     * Placed after the accessors, the constructor takes its sixteen arguments in field declaration
     * order. Because all fifteen lists share one type, an argument in the wrong position is not
     * caught at compile time and simply lands in the neighbouring field.
     */
    public HistoryRVModel(Context context, ArrayList<String> mIDs, ArrayList<String> fpt, ArrayList<String> fpts, ArrayList<String> fptw, ArrayList<String> fpto, ArrayList<String> fptb, ArrayList<String> spt, ArrayList<String> spts, ArrayList<String> sptw, ArrayList<String> spto, ArrayList<String> sptb, ArrayList<String> twt, ArrayList<String> cto, ArrayList<String> to, ArrayList<String> tp) {
        this.context = context;
        this.mIDs = mIDs;
        this.fpt = fpt;
        this.fpts = fpts;
        this.fptw = fptw;
        this.fpto = fpto;
        this.fptb = fptb;
        this.spt = spt;
        this.spts = spts;
        this.sptw = sptw;
        this.spto = spto;
        this.sptb = sptb;
        this.twt = twt;
        this.cto = cto;
        this.to = to;
        this.tp = tp;
    }
}
