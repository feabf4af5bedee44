/*
 * An Android screen that adds a span of years, months and days to a start date, or subtracts it.
 * Each button handler first calls readInput, which parses six boxes into fields shared with the
 * handlers and sets berr when any value fails. The handler then does the date arithmetic on a
 * Calendar, or does nothing if berr is set. It writes the resulting year, month and day into three
 * result boxes.
 */
package pridalix.dmscalculator;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class yearmonday extends ActionBarActivity {

    /**
     * Set true by readInput on a parse or range failure, and read by both handlers to skip the
     * calculation, so readInput must run first.
     */
    boolean berr;
    /**
     * The start date as typed. The fractional part is dropped later by the int casts, so 5.9 acts
     * as 5.
     */
    protected double y1,mon1,day1;
    protected double y2,mon2,day2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yearmonday);

        // Loads a banner ad into the layout's ad view when the screen is created.
        AdView adview1 = (AdView)findViewById(R.id.adView1);
        AdRequest adreq = new AdRequest.Builder().build();
        adview1.loadAd(adreq);

    }

    private void readInput(){


        TextView tv = (TextView)findViewById(R.id.tvIntermediateRes);
        tv.setText("");
        // Cleared on each call so that an earlier failure does not block a later valid input.
        berr = false;
        try {
            EditText editText = (EditText)findViewById(R.id.editTextDeg1);
            // An empty box counts as 0 rather than as an error.
            if (editText.getText().toString().length() == 0){
                y1 = 0.0;
            } else {y1 = Double.parseDouble(editText.getText().toString());
            }
            editText = (EditText)findViewById(R.id.editTextMin1);
            if (editText.getText().toString().length() == 0){
                mon1 = 0.0;
            } else {mon1 = Double.parseDouble(editText.getText().toString());}

            editText = (EditText)findViewById(R.id.editTextSec1);
            if (editText.getText().toString().length() == 0){
                day1 = 0.0;
            } else {day1 = Double.parseDouble(editText.getText().toString());}

            editText = (EditText)findViewById(R.id.editTextDeg2);
            if (editText.getText().toString().length() == 0){
                y2 = 0.0;
            } else {y2 = Double.parseDouble(editText.getText().toString());}

            editText = (EditText)findViewById(R.id.editTextMin2);
            if (editText.getText().toString().length() == 0){
                mon2 = 0.0;
            } else {mon2 = Double.parseDouble(editText.getText().toString());}

            editText = (EditText)findViewById(R.id.editTextSec2);
            if (editText.getText().toString().length() == 0){
                day2 = 0.0;
            } else {day2 = Double.parseDouble(editText.getText().toString());}
        } catch (NumberFormatException e) {
            // a box holding no number, such as a lone decimal point
            tv.setText("Check the  numbers ");
            berr = true;
            // Returning here skips the range checks. Fields parsed before the bad box keep their
            // new values, and later fields keep their old ones.
            return;
        }


        // Lists every failing part in one message. Values pass only when year < 2050, month < 12,
        // the start day (counted from 1) <= 31 and the span's days < 31.
        String msg = "Check the ";
        if (y1 >= 2050 || y2 >= 2050){
            msg = msg + " Year ";
            berr = true;
        }

        if (mon1 >= 12 || mon2 >= 12){
            msg = msg + " month ";
            berr = true;
        }

        // The start day may be 31, but the span's days stop at 30.
        if (day1 > 31 || day2 >= 31){
            msg = msg + " days ";
            berr = true;
        }

        if (berr) {
            tv.setText(msg);
        }

    }


    public void addYMD(View view){

        readInput();
        if (!berr){
        // getInstance starts from the current moment, and the three set calls replace only the
        // date fields, so the time of day is carried along.
        Calendar cDt = Calendar.getInstance();
            cDt.set(Calendar.YEAR, (int)y1);
        // The month is passed as typed, and Calendar counts January as 0. The month read back at
        // the end is also counted from 0.
        cDt.set(Calendar.MONTH, (int)mon1);
        cDt.set(Calendar.DATE, (int)day1);
        // Days are applied first, then months, then years. For example, start 2019, 0, 31 plus 1
        // day gives 2019, 1, 1. Adding 1 month to 2020, 0, 31 gives 2020, 1, 29, because add pins
        // an invalid day to the month's last day.
        cDt.add(Calendar.DATE, (int)day2);
        cDt.add(Calendar.MONTH, (int)mon2);
        cDt.add(Calendar.YEAR, (int)y2);

            int y, mon, day;
        y = cDt.get(Calendar.YEAR);
        mon = cDt.get(Calendar.MONTH);
        day = cDt.get(Calendar.DATE);

        EditText editText = (EditText)findViewById(R.id.editTextDegRes);
        editText.setText(""+y);
        EditText editText1 = (EditText)findViewById(R.id.editTextMinRes);
        editText1.setText(""+mon);
        EditText editText2 = (EditText)findViewById(R.id.editTextSecRes);
        editText2.setText(""+day);
        }

    }
        public void subtractYMD(View view){
            readInput();
            if (!berr){
            Calendar cDt = Calendar.getInstance();
            cDt.set(Calendar.YEAR, (int)y1);
            cDt.set(Calendar.MONTH, (int)mon1);
            cDt.set(Calendar.DATE, (int)day1);
            // The value is negated before the cast, so day2 = 2.5 subtracts 2 days, not 3.
            cDt.add(Calendar.DATE, (int)-day2);
            cDt.add(Calendar.MONTH, (int)-mon2);
            cDt.add(Calendar.YEAR, (int)-y2);

            int y, mon, day;
            y = cDt.get(Calendar.YEAR);
            mon = cDt.get(Calendar.MONTH);
            day = cDt.get(Calendar.DATE);

            EditText editText = (EditText)findViewById(R.id.editTextDegRes);
            editText.setText(""+y);
            EditText editText1 = (EditText)findViewById(R.id.editTextMinRes);
            editText1.setText(""+mon);
            EditText editText2 = (EditText)findViewById(R.id.editTextSecRes);
            editText2.setText(""+day);
            }

        }

    public void clearData(View view){
        // Clears all nine input and result boxes. Any message left in tvIntermediateRes stays
        // until the next readInput.
        resetData();
    }

    private void resetData(){

        ((EditText) findViewById(R.id.editTextDeg1)).setText("");
        ((EditText) findViewById(R.id.editTextMin1)).setText("");
        ((EditText) findViewById(R.id.editTextSec1)).setText("");


        ((EditText) findViewById(R.id.editTextDeg2)).setText("");
        ((EditText) findViewById(R.id.editTextMin2)).setText("");
        ((EditText) findViewById(R.id.editTextSec2)).setText("");


        ((EditText) findViewById(R.id.editTextDegRes)).setText("");
        ((EditText) findViewById(R.id.editTextMinRes)).setText("");
        ((EditText) findViewById(R.id.editTextSecRes)).setText("");
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_yearmonday, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
