/*
 * Shows a list of short score codes as rows in a RecyclerView, one row per string. Each row gets a
 * main value, an optional small label and sometimes a coloured circle behind the value. The caller
 * passes the list and a Context to the constructor. RecyclerView then calls getItemCount to size
 * the list, onCreateViewHolder to inflate a BallscoreBinding row when it has no spare holder, and
 * onBindViewHolder to style a holder for one position. The binding kept in MyViewHolder links
 * inflation to binding, and the Context is used only to load circle drawables. Codes are matched
 * by exact string equality against a fixed chain of literals, with no parsing of digits or
 * suffixes.
 */
package com.torleza.crictracker.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torleza.crictracker.R;
import com.torleza.crictracker.databinding.BallscoreBinding;

import java.util.ArrayList;

/**
 * Has a single view type: every row uses the same BallscoreBinding layout, and the adapter keeps
 * no selection or click state. A row's whole appearance therefore comes from its string at bind
 * time, and a rebind of the same position gives the same result.
 */
public class OverRecyclerViewAdapter extends RecyclerView.Adapter<OverRecyclerViewAdapter.MyViewHolder>
{

    /**
     * The empty list created here is replaced in the constructor, so once an instance exists this
     * field points at the caller's own list, not a copy. Items the caller adds to or removes from
     * that list are what getItemCount and onBindViewHolder read next. A null list passed in would
     * make getItemCount throw NullPointerException.
     */
    private ArrayList<String> scores=new ArrayList<>();
    /**
     * Read only through getResources() in branches that set a circle drawable; rows that keep the
     * plain style never use it. The adapter keeps this Context reachable for as long as the
     * adapter itself is reachable.
     */
    private Context context;


    /**
     * Stores both arguments without checks. The row at position p shows scores.get(p), so the
     * list's order is the order of the rows on screen.
     */
    public OverRecyclerViewAdapter(Context context, ArrayList<String> scores)
    {
        // Assigning the reference shares the list with the caller; later edits to it are seen
        // here, not frozen at construction.
        this.scores = scores;
        this.context=context;
    }


    /**
     * RecyclerView calls this only when it needs a new holder. No styling is done here, because
     * every holder is bound through onBindViewHolder before it is shown.
     */
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

       // The parent is passed so the row root's layout parameters are resolved against it, but
       // attachToParent is false: RecyclerView adds the returned itemView itself and requires that
       // the view has no parent yet. viewType is not read, since every row uses the one layout.
       return new MyViewHolder(BallscoreBinding.inflate(LayoutInflater.from(parent.getContext())
               ,parent,false));

    }

    /**
     * Turns the code at position into the row's text, label and style. Each bind starts from the
     * plain style, and a branch sets only the properties it names for that code.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {

        // One try covers the whole decode, so a failure at any step stops only the remaining steps
        // for this row. RecyclerView goes on laying out the other rows.
        try {
            // A position outside 0 to size minus one makes get throw IndexOutOfBoundsException
            // before any view is touched. The holder then keeps whatever an earlier bind set on
            // it.
            String score = scores.get(position);
            // The raw code is shown first as the default, and any branch that sets text afterwards
            // overwrites it. A code that matches no branch, such as "1" or "2", keeps this raw
            // text in the layout's plain style, set here because a recycled row may still carry an
            // earlier code's circle, colour and label. For a null code, the first equals below
            // throws after these lines have run.
            holder.binding.ballScore.setText(score);
            holder.binding.ballScore.setBackground(null);
            holder.binding.ballScore.setTextColor(Color.parseColor("#212121"));
            holder.binding.extraScoreType.setVisibility(View.GONE);
            // At most one branch runs per bind. Each test compares the whole string, so the order
            // of the branches does not change which one matches; "6" never matches "6NB". The
            // plain values 6, 4 and 5 keep their raw text and gain only a circle and white text,
            // and the label stays hidden.
            if (score.equals("6")) {
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4")) {
                // Same treatment as "6" but with four_circle. The text is still the raw "4" from
                // the default.
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5"))
            {
                // "5" is the only code that uses five_circle. Every other circled code uses
                // four_circle, six_circle or wicket_circle.
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.five_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0WD")) {
                // In the WD family the main value is always "0", and the label carries the figure.
                // For 0WD the label is the bare "WD"; for the other digits it is the code's digit
                // plus one. Example: "2WD" gives value "0", label "3WD", and no circle, because
                // 0WD to 2WD keep the plain style.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("WD");
            } else if (score.equals("1WD")) {
                // 1WD is the first WD code whose label gains a number: 1 plus one gives "2WD". The
                // same rule gives "7WD" for 6WD at the end of this family.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2WD");
            } else if (score.equals("2WD")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3WD");
            } else if (score.equals("3WD")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4WD");
                // 3WD and 4WD put four_circle behind the "0" value with white text. 5WD and 6WD,
                // further down, use six_circle instead.
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4WD")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5WD")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6WD");
                // 5WD and 6WD switch to six_circle while the value text stays "0". Only the label,
                // "6WD" or "7WD", shows the figure.
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6WD")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("7WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0NB")) {
                // Unlike WD, the NB family shows the code's own leading digit as the main value,
                // and the label is always just "NB". Example: "2NB" gives value "2", label "NB",
                // plain style.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
            } else if (score.equals("1NB")) {
                holder.binding.ballScore.setText("1");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
            } else if (score.equals("2NB")) {
                holder.binding.ballScore.setText("2");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
            } else if (score.equals("3NB")) {
                holder.binding.ballScore.setText("3");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                // 3NB and 4NB take four_circle, and 5NB and 6NB take six_circle. This is the same
                // digit split as the WD family; 0NB to 2NB stay plain.
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4NB")) {
                holder.binding.ballScore.setText("4");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5NB")) {
                holder.binding.ballScore.setText("5");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6NB")) {
                holder.binding.ballScore.setText("6");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0LB")) {
                // LB codes show "0" as the value and repeat the whole code as the label, so "3LB"
                // gives value "0", label "3LB". Circles start later than in WD and NB: only 4LB
                // and 5LB get four_circle, and 6LB gets six_circle.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("0LB");
            } else if (score.equals("1LB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("1LB");
            } else if (score.equals("2LB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2LB");
            } else if (score.equals("3LB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3LB");
            } else if (score.equals("4LB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4LB");
                // A 4LB row looks like a 4NB row apart from the value ("0" here, "4" there) and
                // the label text. Both use four_circle with white text.
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5LB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6LB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0B")) {
                // B codes follow the LB pattern exactly: value "0", the label equals the code,
                // four_circle for 4B and 5B, and six_circle for 6B. Because equals is exact, "1B"
                // here never matches "1NBB" or "1WB" further down.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("0B");
            } else if (score.equals("1B")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("1B");
            } else if (score.equals("2B")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2B");
            } else if (score.equals("3B")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3B");
            } else if (score.equals("4B")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5B")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6B")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0NBLB")) {
                // NBLB codes show value "0" and a label of the digit plus one followed by "LB&NB",
                // including the zero case: "0NBLB" gives "1LB&NB" and "4NBLB" gives "5LB&NB". The
                // label puts LB before NB, the reverse of the order inside the code.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("1LB&NB");
            } else if (score.equals("1NBLB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2LB&NB");
            } else if (score.equals("2NBLB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3LB&NB");
            } else if (score.equals("3NBLB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4LB&NB");
                // NBLB circles follow the WD and NB split: digits 3 and 4 get four_circle, 5 and 6
                // get six_circle, and 0 to 2 keep the plain style.
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4NBLB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5NBLB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6NBLB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("7LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6NBB")) {
                // The NBB branches are written from 6 down to 0; since every match is exact, that
                // order changes nothing. The label is the digit plus one followed by "B&NB", so
                // "6NBB" gives "7B&NB". Digits 3 and 4 take four_circle, 5 and 6 take six_circle,
                // and 0 to 2 stay plain.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("7B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5NBB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.six_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4NBB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("3NBB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.four_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("2NBB")) {
                // 2NBB, 1NBB and 0NBB set no background or colour. They rely on the plain style
                // set before the chain, so a recycled circled row loses its circle here.
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3B&NB");
            } else if (score.equals("1NBB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2B&NB");
            } else if (score.equals("0NBB")) {
                holder.binding.ballScore.setText("0");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("1B&NB");
            } else if (score.equals("W")) {
                // The setText repeats the text the default already showed. What this branch adds
                // is wicket_circle and white text; the label stays hidden.
                holder.binding.ballScore.setText("W");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));

            } else if (score.equals("0WWD")) {
                // Every code with W after its leading digit shows "W" as the value on
                // wicket_circle with white text, whatever the digit. These rows never use
                // four_circle or six_circle, and only the label carries the digit. Each digit from
                // 0 to 6 has six suffixes in this order: WD, LBNB, BNB, NB, LB and B.
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0WLBNB")) {
                // With digit 0, WLBNB and WBNB show the bare "LB&NB" or "B&NB"; nonzero digits add
                // one, so "3WLBNB" gives "4LB&NB". The NBLB rows add one even at zero, so "0NBLB"
                // and "0WLBNB" show different labels.
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0WBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0WNB")) {
                // WNB labels leave out the digit: every code from 0WNB to 6WNB shows "NB", so
                // those seven codes produce rows that look the same.
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0WLB")) {
                // WLB and WB labels keep the digit as it is, with no plus one: "0WLB" gives "0LB"
                // and "5WB" gives "5B". These match the labels of the non-wicket LB and B rows
                // with the same digit.
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("0LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("0WB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("0B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("1WWD")) {
                // From digit 1 on, the WD label is the digit plus one: "1WWD" gives "2WD", up to
                // "6WWD" giving "7WD". These are the same labels the non-wicket WD rows show.
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("1WLBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("1WBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("1WNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("1WLB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("1LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("1WB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("1B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("2WWD")) {
                // Each digit block from 2 to 6 repeats the six suffixes in the same order with the
                // same label rules. Because no code is parsed, supporting another digit means
                // adding all six literal branches.
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("2WLBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("2WBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("2WNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("2WLB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("2WB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("2B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("3WWD")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("3WLBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("3WBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("3WNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("3WLB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("3WB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("3B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4WWD")) {
                // Worked through: "4WWD" fails every earlier equals test, then matches here and
                // gives value "W", label "5WD", wicket_circle and white text.
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4WLBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4WBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4WNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4WLB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("4WB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("4B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5WWD")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5WLBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5WBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5WNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5WLB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("5WB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("5B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6WWD")) {
                // The 6 block is the last in the chain. The highest label any W row can show is a
                // 7 form such as "7WD" or "7LB&NB".
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("7WD");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6WLBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("7LB&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6WBNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("7B&NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6WNB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("NB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6WLB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6LB");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (score.equals("6WB")) {
                holder.binding.ballScore.setText("W");
                holder.binding.extraScoreType.setVisibility(View.VISIBLE);
                holder.binding.extraScoreType.setText("6B");
                holder.binding.ballScore.setBackground(context.getResources().getDrawable(R.drawable.wicket_circle));
                holder.binding.ballScore.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } catch (Exception e)
        {
            // Any exception from the list lookup, a null code or a drawable lookup is printed here
            // and not rethrown. Steps that ran before the throw stay applied to the row.
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount()
    {
        // Read from the list on every call rather than stored, so it tracks the current size of
        // the caller's list. RecyclerView binds positions 0 to this value minus one.
        return scores.size();
    }

    /**
     * Static, so a holder carries no reference to the adapter instance. Each holder owns one
     * inflated row, and RecyclerView reuses it for different positions, which is why binding has
     * to set every property it depends on.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Package-private so onBindViewHolder can reach ballScore and extraScoreType directly. It
         * is set once in the constructor and not reassigned.
         */
        BallscoreBinding binding;

        public MyViewHolder(BallscoreBinding binding) {
            // The binding's root becomes itemView, the view RecyclerView measures, attaches and
            // recycles for this holder.
            super(binding.getRoot());
            this.binding=binding;
        }

    }
}
