package com.torleza.crictracker.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.torleza.crictracker.R;
import com.torleza.crictracker.adapters.OverRecyclerViewAdapter;

import java.util.ArrayList;

public class MatchActivity extends AppCompatActivity {

    OverRecyclerViewAdapter adapter;
    String striker,nonStriker,bowler;
    String modeOfWicket = "",strikerStatus = "not out",status="";
    String newBatsman;
    /**
     * Every new batsman name accepted by the wicket dialog is added here, and it is used to reject
     * repeats.
     */
    ArrayList<String> allBatsman = new ArrayList<>();
    final ArrayList<String> scores = new ArrayList<>();

    /**
     * Builds and shows the wicket dialog. calledFromScore and scores are only passed through to
     * the handler chosen for the selected mode of dismissal. This scores parameter hides the field
     * of the same name.
     */
    private void showWicketDialog(int calledFromScore,ArrayList<String> scores){
        try
        {
            View view = LayoutInflater.from(this).inflate(R.layout.wicket_dialog,null);
            AlertDialog.Builder builder= new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            dialog.setView(view);
            // The dialog cannot be dismissed with back or an outside tap. It stays open until one
            // of the handlers that receives it acts on it.
            dialog.setCancelable(false);
            // getWindow() is available once create() has returned. The rounded drawable replaces
            // the default window background behind the custom view.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
            dialog.show();
            // find all the elements and use them;
            final Spinner wicketSpinner = view.findViewById(R.id.wicketSpinner);
            // This local adapter hides the field named adapter inside this method.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                    R.array.mode_of_wicket,android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            wicketSpinner.setAdapter(adapter);

            // Order matters: position 0 is the striker and position 1 the non-striker in the
            // who-got-out spinner.
            ArrayList<String> batsmen = new ArrayList<>();
            batsmen.add(striker);
            batsmen.add(nonStriker);
            final Spinner whoGotOutSPinner = view.findViewById(R.id.whoGotOutSpinner);
            ArrayAdapter whoGotOutAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,batsmen);
            whoGotOutAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            whoGotOutSPinner.setAdapter(whoGotOutAdapter);

            final TextView wicketTextView = view.findViewById(R.id.wicketTextView);
            final CheckBox didBatsmanCrossCheckBox = view.findViewById(R.id.didBatsmanCrossCheckBox);
            final TextView whoGotOutTextView = view.findViewById(R.id.whoGotOutTextView);
            final TextView whoHelpedTextView = view.findViewById(R.id.whoHelpedTextView);
            // who caught, stumped or ran the batsman out
            final EditText whoHelpedEditText = view.findViewById(R.id.whoHelpedEditText);
            final TextView newBatsmanTextView = view.findViewById(R.id.newBatsmanTextView);
            final EditText newBatsmanEditText = view.findViewById(R.id.newBatsmanEditText);
            final Button button = view.findViewById(R.id.doneButtonWicket);
            final TextInputLayout whoHelpedBox = view.findViewById(R.id.whoHelpedBox);
            wicketSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Spinner reports its initial selection once it is laid out, so modeOfWicket
                    // takes the first entry of mode_of_wicket without any tap. Each label below
                    // must match that array's text exactly, or no branch changes visibility.
                    modeOfWicket = wicketSpinner.getSelectedItem().toString();
                    // Catch out shows the crossed checkbox and the helper field. It does not
                    // change the who-got-out views.
                    if(modeOfWicket.equals("Catch out")){
                        didBatsmanCrossCheckBox.setVisibility(View.VISIBLE);
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                    }
                    else if(modeOfWicket.equals("Run out striker side")){
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.VISIBLE);
                        whoGotOutSPinner.setVisibility(View.VISIBLE);
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                    }
                    else if(modeOfWicket.equals("Run out non striker side")){
                        whoGotOutTextView.setVisibility(View.VISIBLE);
                        whoGotOutSPinner.setVisibility(View.VISIBLE);
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("Stumping")){
                        whoHelpedTextView.setVisibility(View.VISIBLE);
                        whoHelpedBox.setVisibility(View.VISIBLE);
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSPinner.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("LBW")){
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSPinner.setVisibility(View.GONE);
                        whoHelpedTextView.setVisibility(View.GONE);
                        whoHelpedBox.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("Hit Wicket")){
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSPinner.setVisibility(View.GONE);
                        whoHelpedTextView.setVisibility(View.GONE);
                        whoHelpedBox.setVisibility(View.GONE);
                    }
                    else if(modeOfWicket.equals("Bowled")){
                        didBatsmanCrossCheckBox.setVisibility(View.GONE);
                        whoGotOutTextView.setVisibility(View.GONE);
                        whoGotOutSPinner.setVisibility(View.GONE);
                        whoHelpedTextView.setVisibility(View.GONE);
                        whoHelpedBox.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isShown() is true only while the field and all its parents are visible, and
                    // it is hidden by hiding whoHelpedBox. So the helper's name is required
                    // exactly for catch, both run outs and stumping.
                    if(whoHelpedEditText.isShown()){
                        if(whoHelpedEditText.getText().toString().isEmpty()){
                            whoHelpedEditText.requestFocus();
                            whoHelpedEditText.setError("This field is mandatory");
                        }
                        else{
                            if(newBatsmanEditText.getText().toString().isEmpty()){
                                newBatsmanEditText.requestFocus();
                                newBatsmanEditText.setError("Batsman name is mandatory.");
                            }
                            else if(allBatsman.contains(newBatsmanEditText.getText().toString())){
                                newBatsmanEditText.requestFocus();
                                newBatsmanEditText.setError("There is already a batsman with this name");
                            }
                            else{
                                newBatsman = newBatsmanEditText.getText().toString();
                                // now add this new batsman to the allBatsman list
                                allBatsman.add(newBatsman);
                                // The new batsman is recorded in allBatsman before the dismissal
                                // is handled, so a later attempt with the same name is rejected as
                                // a duplicate.
                                if(modeOfWicket.equals("Catch out") || modeOfWicket.equals("Run out striker side")
                                        || modeOfWicket.equals("Run out non striker side")){
                                    // the batsman is out with the reason stored in mode of wicket
                                    if(modeOfWicket.equals("Catch out")){
                                        // A catch is credited to the striker with the fielder and
                                        // bowler, for example "c A b B".
                                        strikerStatus = "c " + whoHelpedEditText.getText().toString() + " b " + bowler;
                                        handleCatchOut(didBatsmanCrossCheckBox,calledFromScore,scores,dialog);
                                    }
                                    else if(modeOfWicket.equals("Run out striker side")){
                                        // A run out writes status instead of strikerStatus,
                                        // because either batsman may be the one out. The choice
                                        // comes from whoGotOutSPinner.
                                        status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                        handleRunOutStrikerSide(calledFromScore,scores,dialog,whoGotOutSPinner);
                                    }
                                    else if(modeOfWicket.equals("Run out non striker side")){
                                        status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                        handleRunOutNonStrikerSide(calledFromScore,scores,dialog,whoGotOutSPinner);
                                    }
                                }
                                else{
                                    // for these modes of dismissal, the striker will certainly get out
                                    if(modeOfWicket.equals("Bowled")){
                                        // Bowled, LBW, hit wicket and stumping always dismiss the
                                        // striker, so only strikerStatus is set before the shared
                                        // handler runs.
                                        strikerStatus = "b " + bowler;
                                    }
                                    else if(modeOfWicket.equals("LBW")){
                                        strikerStatus = "lbw b " + bowler;
                                    }
                                    else if(modeOfWicket.equals("Hit Wicket")){
                                        strikerStatus = "hit wicket  b " + bowler;
                                    }
                                    else if(modeOfWicket.equals("Stumping")){
                                        strikerStatus = "st " + whoHelpedEditText.getText().toString()+ " b " + bowler;
                                    }
                                    handleBowledLBWHitWicketStump(calledFromScore,scores,dialog);
                                }
                            }
                        }
                    }
                    else{
                        // The helper field is hidden for bowled, LBW and hit wicket, so only the
                        // new batsman's name is validated here. The dismissal logic is then the
                        // same as in the branch above.
                        if(newBatsmanEditText.getText().toString().isEmpty()){
                            newBatsmanEditText.requestFocus();
                            newBatsmanEditText.setError("Batsman name is mandatory.");
                        }
                        else if(allBatsman.contains(newBatsmanEditText.getText().toString())){
                            newBatsmanEditText.requestFocus();
                            newBatsmanEditText.setError("There is already a batsman with this name");
                        }
                        else{
                            newBatsman = newBatsmanEditText.getText().toString();
                            // now add this new batsman to the allBatsman list
                            allBatsman.add(newBatsman);
                            if(modeOfWicket.equals("Catch out") || modeOfWicket.equals("Run out striker side")
                                    || modeOfWicket.equals("Run out non striker side")){
                                // the batsman is out with the reason stored in mode of wicket
                                if(modeOfWicket.equals("Catch out")){
                                    strikerStatus = "c " + whoHelpedEditText.getText().toString() + " b " + bowler;
                                    handleCatchOut(didBatsmanCrossCheckBox,calledFromScore,scores,dialog);
                                }
                                else if(modeOfWicket.equals("Run out striker side")){
                                    status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                    handleRunOutStrikerSide(calledFromScore,scores,dialog,whoGotOutSPinner);
                                }
                                else if(modeOfWicket.equals("Run out non striker side")){
                                    status = "run out(" +whoHelpedEditText.getText().toString() + ")";
                                    handleRunOutNonStrikerSide(calledFromScore,scores,dialog,whoGotOutSPinner);
                                }
                            }
                            else{
                                // for these modes of dismissal, the striker will certainly get out
                                if(modeOfWicket.equals("Bowled")){
                                    strikerStatus = "b " + bowler;
                                }
                                else if(modeOfWicket.equals("LBW")){
                                    strikerStatus = "lbw b " + bowler;
                                }
                                else if(modeOfWicket.equals("Hit Wicket")){
                                    strikerStatus = "hit wicket  b " + bowler;
                                }
                                else if(modeOfWicket.equals("Stumping")){
                                    strikerStatus = "st " + whoHelpedEditText.getText().toString() + " b " + bowler;
                                }
                                handleBowledLBWHitWicketStump(calledFromScore,scores,dialog);
                            }
                        }
                    }
                }
            });
        }
        catch (Exception e){
            // Only errors raised while building and wiring the dialog land here. The listeners run
            // later, outside this try, so their exceptions are not caught by it.
            e.printStackTrace();
        }
    }

}
