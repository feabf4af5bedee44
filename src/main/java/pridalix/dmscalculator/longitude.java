/*
 * Does the same four operations on two angles given as degrees, minutes and seconds, with the
 * degree result taken modulo 180. Each button handler calls readInput, which parses the six boxes
 * into the d1..s2 fields and sets berr and a message on bad or out-of-range entries. The handler
 * returns early when berr is set. Addition and subtraction carry or borrow once per unit.
 * Multiplication and division work on decimal degrees and split the result back into whole
 * degrees, minutes and seconds.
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

public class longitude extends ActionBarActivity {

    /**
     * Set from the first row of boxes by readInput on each button press, then read by the handler
     * that called it.
     */
    protected double d1;  // degrees
    protected double m1; // minutes
    protected double s1; // seconds

    /**
     * Set the same way from the second row of boxes.
     */
    protected double d2;  // degrees
    protected double m2; // minutes
    protected double s2; // seconds

    /**
     * Raised by readInput on a parse or range failure. Every arithmetic handler returns when it is
     * true.
     */
    boolean berr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longitude);

        // The banner lookup only works after setContentView has inflated the layout, so this order
        // must stay.
        AdView adview1 = (AdView)findViewById(R.id.adView1);
        AdRequest adreq = new AdRequest.Builder().build();
        adview1.loadAd(adreq);
    }


    /**
     * Empty boxes count as 0, and any other non-numeric text shows a message and sets berr. The
     * message and berr are reset first, so each press is judged on its own inputs.
     */
    private void readInput()
    {
        // Shared message line: readInput clears and fills it, and divideDMS writes its
        // zero-divisor text there.
        TextView tv = (TextView)findViewById(R.id.tvIntermediateRes);
        tv.setText("");
        berr = false;

        try {
            EditText editText = (EditText) findViewById(R.id.editTextDeg1);
            // A blank box would make parseDouble throw, so it is read as 0 before parsing. The
            // same check repeats for each box.
            if( editText.getText().toString().length() == 0 ) {
                d1 = 0;
            } else {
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
            // Skips the range checks. The fields may hold a mix of new and old values, but berr
            // keeps the handlers from using them.
            return;
        }

        // Each failing unit adds its name, so degrees 200 with minutes 75 gives Check the  Degrees
        // minutes.
        String msg = "Check the ";

        // Degrees of 180 or more are rejected here, while minutes and seconds must stay below 60.
        if(d1>=180 || d2 >= 180)
        {
            msg = msg + " Degrees ";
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

        // On success the message line stays empty, as it was cleared above.
        if(berr == true)
        {
            tv.setText(msg);
        }




    }

    /**
     * Adds unit by unit with carries. For example, 100°30'40" + 90°40'30" gives s 70 to 10, m 70+1
     * to 11, and d 190+1 = 191, shown as 11°11'10" after the modulo 180.
     */
    public void addDMS(View view)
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

        // For whole-number input each sum stays below 120, so a single subtraction of 60 brings it
        // under 60.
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

        // Keeps the degrees below 180, with any fraction later dropped by the int cast.
        d = d%180;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        // The int casts truncate toward zero, so the three result boxes show whole units only.
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);


    }

    /**
     * Subtracts with borrowing. For example, 50°20'10" - 20°30'40" gives s -30 to 30, m -11 to 49
     * and d 29, shown as 29°49'30".
     */
    public void subtractDMS(View view)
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

        // A negative degree means the second angle is larger; adding 180 wraps it like the sum,
        // e.g. 3°10' - 10°05' gives 173°05'.
        if(d<0)
        {
            d = 180 + d;
        }

        // The cast applies before %, so the degree is truncated and then reduced modulo 180.
        d = (int)d%180;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);


    }

    /**
     * Multiplies the angles as decimal degrees. For example, 45°30'00" × 4 gives 45.5 × 4 = 182,
     * shown as 2°0'0" after the modulo 180.
     */
    public void multiplyDMS(View view)
    {

        readInput();
        if(berr==true)
        {
            // readInput has already shown the message
            return;
        }

        // Converts to decimal degrees, so 10°15'18" becomes 10 + 0.25 + 0.005 = 10.255.
        double val1 = d1 + m1/60 + s1/3600;
        double val2 = d2 + m2/60 + s2/3600;

        double product = val1*val2;

        double d = (int)product;

        // Minutes come from the fractional degree times 60, and seconds from the fraction left
        // after the whole minutes, times 60. Both are truncated rather than rounded.
        double m = (product - d)*60;
        m = (int)m;

        double s = ((product-d)*60 - m)*60;
        s = (int)s;

        d = (int)d%180;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);
    }

    /**
     * Divides as decimal degrees in the same way. For example, 90°30'00" / 2 gives 45.25, shown as
     * 45°15'0".
     */
    public void divideDMS(View view)
    {
        readInput();
        if(berr==true)
        {
            // readInput has already shown the message
            return;
        }

        double val1 = d1 + m1/60 + s1/3600;
        double val2 = d2 + m2/60 + s2/3600;

        // Stops on a zero divisor, for example when the second angle's boxes are all empty or
        // zero, since the division would give infinity or NaN.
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

        d = (int)d%180;

        EditText editText = (EditText) findViewById(R.id.editTextDegRes);
        editText.setText(""+(int)d);

        EditText editText1 = (EditText) findViewById(R.id.editTextMinRes);
        editText1.setText(""+(int)m);

        EditText editText2 = (EditText) findViewById(R.id.editTextSecRes);
        editText2.setText(""+(int)s);

    }

    /**
     * Button handler that empties every input and result box. The message line is cleared by the
     * next readInput.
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
        getMenuInflater().inflate(R.menu.menu_longitude, menu);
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
