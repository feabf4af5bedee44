/*
 * Does addition, subtraction, multiplication and division on two times given as hours, minutes and
 * seconds, and shows the result as whole hours, minutes and seconds with the hours taken modulo
 * 24. Each button handler first calls readInput. readInput parses the six input boxes into the
 * d1..s2 fields, and on bad or out-of-range entries it sets berr and a message. The handler stops
 * when berr is set. Addition and subtraction work unit by unit with one carry or borrow, while
 * multiplication and division convert both times to decimal hours and split the result back into
 * units.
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

public class hms extends ActionBarActivity{

    /**
     * Set from the first row of boxes by readInput on every button press, and read right after by
     * the arithmetic handler.
     */
    protected double d1;  // hours
    protected double m1; // minutes
    protected double s1; // seconds

    /**
     * Set the same way from the second row of boxes.
     */
    protected double d2;  // hours
    protected double m2; // minutes
    protected double s2; // seconds

    /**
     * Set by readInput when a box fails to parse or is out of range. Each handler checks it and
     * returns before computing.
     */
    boolean berr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hms);

        // findViewById only finds the banner after setContentView has inflated the layout, so
        // these steps must keep this order.
        AdView adview1 = (AdView)findViewById(R.id.adView1);
        AdRequest adreq = new AdRequest.Builder().build();
        adview1.loadAd(adreq);
    }

    /**
     * An empty box counts as 0, and any other non-numeric text shows a message and sets berr. The
     * message line and berr are cleared first, so an earlier error never blocks a later valid
     * entry.
     */
    private void readInput()
    {
        // The message line is shared: readInput clears and fills it, and divideHMS writes its
        // zero-divisor text there.
        TextView tv = (TextView)findViewById(R.id.tvIntermediateRes);
        tv.setText("");
        berr = false;

        try {
            EditText editText = (EditText) findViewById(R.id.editTextDeg1);
            // parseDouble would throw on an empty string, so a blank box is caught here and read
            // as 0. The same pattern repeats for all six boxes.
            if( editText.getText().toString().length() == 0 ) {
                d1 = 0;
            } else {
                // parseDouble also accepts a leading minus sign or fractional text such as 1.5,
                // and these values pass on to the range checks below.
                d1 = Double.parseDouble(editText.getText().toString());
            }

            editText = (EditText) findViewById(R.id.editTextMin1);
            if( editText.getText().toString().length() == 0 ) {
                m1 = 0;
            } else {
                m1 = Double.parseDouble(editText.getText().toString());
            }

            editText = (EditText) findViewById(R.id.editTextSec1);
            if( editText.getText().toString().length() == 0 ) {
                s1 = 0;
            } else {
                s1 = Double.parseDouble(editText.getText().toString());
            }


            editText = (EditText) findViewById(R.id.editTextDeg2);
            if( editText.getText().toString().length() == 0 ) {
                d2 = 0;
            } else {
                d2 = Double.parseDouble(editText.getText().toString());
            }

            editText = (EditText) findViewById(R.id.editTextMin2);
            if( editText.getText().toString().length() == 0 ) {
                m2 = 0;
            } else {
                m2 = Double.parseDouble(editText.getText().toString());
            }

            editText = (EditText) findViewById(R.id.editTextSec2);
            if( editText.getText().toString().length() == 0 ) {
                s2 = 0;
            } else {
                s2 = Double.parseDouble(editText.getText().toString());
            }
        } catch (NumberFormatException e) {
            // a box holding no number, such as a lone decimal point
            tv.setText("Check the  numbers ");
            berr = true;
            // Returning here skips the range checks. Fields parsed before the bad box keep their
            // new values, but berr stops every handler from using them.
            return;
        }

        // Each failing unit appends its name, so hours 25 with seconds 70 gives the text Check the
        // Hours  seconds.
        String msg = "Check the ";

        // A value at or above the limit is rejected, so 24 hours, 60 minutes or 60 seconds all
        // fail.
        if(d1>=24 || d2 >= 24)
        {
            msg = msg + " Hours ";
            berr = true;
        }

        if(m1>=60 || m2 >= 60)
        {
            msg = msg + " minutes ";
            berr = true;
        }

        if(s1>=60 || s2 >= 60)
        {
            msg = msg + " seconds ";
            berr = true;
        }

        // With no failures the message line stays blank, since it was cleared at the start.
        if(berr == true)
        {
            tv.setText(msg);
        }

    }

    /**
     * Adds the times unit by unit, then carries. For example, 10:45:50 + 15:20:30 gives s 80 to 20
     * with m 65+1 to 6, and d 25+1 = 26, shown as 2:06:20 after the modulo 24.
     */
    public void addHMS(View view)
    {
        readInput();
        if(berr==true)
        {
            // readInput has already shown the message
            return;
        }


        double s = s1+s2;
        double m = m1+m2;
        double d = d1+d2;

        // For whole-number input each sum is at most 59+59, plus 1 carried into the minutes, so
        // one subtraction of 60 is enough.
        if(s>=60)
        {
            s = s -60;
            m = m + 1;
        }

        if(m>=60)
        {
            m = m - 60;
            d = d + 1;
        }

        // Wraps past midnight. The remainder keeps any fractional hour, which the int cast below
        // drops.
        d = d%24;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        // The int casts drop fractions toward zero, so only whole units reach the three result
        // boxes.
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);


    }

    /**
     * Subtracts unit by unit with borrowing. For example, 3:10:05 - 5:20:10 gives s -5 to 55 with
     * m -11 to 49, and d -3 to 21, shown as 21:49:55.
     */
    public void subtractHMS(View view)
    {
        readInput();
        if(berr==true)
        {
            // readInput has already shown the message
            return;
        }


        double s = s1-s2;
        double m = m1-m2;
        double d = d1-d2;

        if(s<0)
        {
            s = 60 + s;
            m = m- 1;
        }

        if(m<0)
        {
            m = 60 + m;
            d = d -1;
        }

        // A negative hour means the second time is later, so 24 is added to wrap back across
        // midnight.
        if(d<0)
        {
            d = 24 + d;
        }

        // The cast binds before %, so the hour is truncated first and then reduced modulo 24.
        d = (int)d%24;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);


    }

    /**
     * Multiplies the times as decimal hours and splits the product back into units. For example,
     * 2:30:00 × 3:00:00 gives 2.5 × 3 = 7.5, shown as 7:30:00.
     */
    public void multiplyHMS(View view)
    {

        readInput();
        if(berr==true)
        {
            // readInput has already shown the message
            return;
        }

        // Converts each time to decimal hours, so 1:30:36 becomes 1 + 0.5 + 0.01 = 1.51.
        double val1 = d1 + m1/60 + s1/3600;
        double val2 = d2 + m2/60 + s2/3600;

        double product = val1*val2;

        double d = (int)product;

        // Minutes come from the fractional hour times 60, and seconds from the fraction left after
        // the whole minutes, times 60. Both are truncated, not rounded.
        double m = (product - d)*60;
        m = (int)m;

        double s = ((product-d)*60 - m)*60;
        s = (int)s;

        // Only the whole hours wrap, so 10 × 3 = 30 shows as 6:00:00.
        d = (int)d%24;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);
    }

    /**
     * Divides the times as decimal hours in the same way. For example, 5:00:00 / 2:00:00 gives
     * 2.5, shown as 2:30:00.
     */
    public void divideHMS(View view)
    {
        readInput();
        if(berr==true)
        {
            // readInput has already shown the message
            return;
        }

        double val1 = d1 + m1/60 + s1/3600;
        double val2 = d2 + m2/60 + s2/3600;

        // Catches a zero divisor, for example when all three boxes of the second time are empty or
        // zero, before a division that would give infinity or NaN.
        if(val2 == 0)
        {
            // no quotient to show
            ((TextView)findViewById(R.id.tvIntermediateRes)).setText("Cannot divide by zero");
            return;
        }

        double div = val1/val2;

        double d = (int)div;

        double m = (div - d)*60;
        m = (int)m;

        double s = ((div-d)*60 - m)*60;
        s = (int)s;

        d = (int)d%24;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);

    }

    /**
     * Button handler that empties the six input boxes and the three result boxes. The message line
     * stays as it is until the next readInput clears it.
     */
    public void clearData(View view) {
        resetData();
    }

    private void resetData()
    {
        EditText editText1 = (EditText) findViewById(R.id.editTextMin1);
        editText1.setText("");

        EditText editText = (EditText) findViewById(R.id.editTextDeg1);
        editText.setText("");

        EditText editText2 = (EditText) findViewById(R.id.editTextSec1);
        editText2.setText("");


        EditText editText3 = (EditText) findViewById(R.id.editTextMin2);
        editText3.setText("");

        EditText editText4 = (EditText) findViewById(R.id.editTextDeg2);
        editText4.setText("");

        EditText editText5 = (EditText) findViewById(R.id.editTextSec2);
        editText5.setText("");

        EditText editText6 = (EditText) findViewById(R.id.editTextMinRes);
        editText6.setText("");

        EditText editText7 = (EditText) findViewById(R.id.editTextDegRes);
        editText7.setText("");

        EditText editText8 = (EditText) findViewById(R.id.editTextSecRes);
        editText8.setText("");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_hms, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
