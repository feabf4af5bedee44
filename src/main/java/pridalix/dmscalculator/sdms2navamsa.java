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

/**
 * Converts a position given as rasi, degrees and minutes into its star, the star's pada and the
 * navamsa rasi.
 */
public class sdms2navamsa extends ActionBarActivity {

    boolean berr;
    /**
     * 800 minutes is 1/27 of 360 degrees; 200 minutes is a quarter of a star and 1/9 of a
     * 30-degree rasi.
     */
    int star_len_minutes; //fixed each star length in minutes 13deg20 min = 800 minutes
    int pada_len_minutes; // fixed each pada length is 3deg20 = 200 minutes
    String[] rasiName;
    String[] starName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdms2navamsa);


        AdView adview1 = (AdView)findViewById(R.id.adView1);
        AdRequest adreq = new AdRequest.Builder().build();
        adview1.loadAd(adreq);

        berr = false;
        star_len_minutes = (13*60)+(20); //fixed each star length in minutes 13deg20 min = 800 minutes
        pada_len_minutes = (3*60)+(20); // fixed each pada length is 3deg20 = 200 minutes

        // Array order matters: the rasi index is used directly as a position counted from 0, and
        // the star index as a count of 800-minute spans from 0.
        rasiName = new String[12];
        starName = new String[27];

        rasiName[0] = "Mesham";
        rasiName[1] = "Vrushabham";
        rasiName[2] = "Midhunam";
        rasiName[3] = "Karkatakam";
        rasiName[4] = "Simham";
        rasiName[5] = "Kanya";
        rasiName[6] = "Tula";
        rasiName[7] = "Vruschikam";
        rasiName[8] = "Dhanussu"; // Dhanussu
        rasiName[9] = "Makaram";
        rasiName[10] = "Kumbham";
        rasiName[11] = "Meenam";

        starName[0] = "Aswani";
        starName[1] = "Bharani";
        starName[2] = "Kruttika";
        starName[3] = "Rohini";
        starName[4] = "Mrugasira";
        starName[5] = "Arudra";
        starName[6] = "Punarvasu";
        starName[7] = "Pushyami";
        starName[8] = "Aslesha";
        starName[9] = "Makbha";
        starName[10] = "Pubba";
        starName[11] = "Uttara";
        starName[12] = "Hasta";
        starName[13] = "Chitta";
        starName[14] = "Swathi";// Swathi
        starName[15] = "Visakha";
        starName[16] = "Anuradha";
        starName[17] = "Jyesta";
        starName[18] = "Moola";
        starName[19] = "Poorvashada";
        starName[20] = "Uttarashada";
        starName[21] = "Sravanam"; //Sravanam
        starName[22] = "Dhanista";
        starName[23] = "Satabhisham";
        starName[24] = "Poorvabhadra";
        starName[25] = "Uttarabhadra";
        starName[26] = "Revathi";//Revathi
    }

    /**
     * All four boxes must hold integers. Unlike the other calculators, an empty box is not read as
     * 0 but shows a message, as does a position past rasi 11 or 360 degrees.
     */
    public void calculatePos(View view)
    {
        TextView tv = (TextView)findViewById(R.id.tvIntermediateRes);
        tv.setText("");
        berr = false;

        int sign, d, m;
        try {
            EditText editText = (EditText) findViewById(R.id.editTextSign);
            sign = Integer.parseInt(editText.getText().toString());

            EditText editText1 = (EditText) findViewById(R.id.editTextDeg);
            d = Integer.parseInt(editText1.getText().toString());

            EditText editText2 = (EditText) findViewById(R.id.editTextMin);
            m = Integer.parseInt(editText2.getText().toString());

            // seconds are parsed but not used in the calculation
            EditText editText3 = (EditText) findViewById(R.id.editTextSec);
            Integer.parseInt(editText3.getText().toString());
        } catch (NumberFormatException e) {
            tv.setText("Check the  numbers ");
            berr = true;
            return;
        }

        // if user entered 30 degree as 1 rasi and 0 lagna
        // since rasi count starts zero and degree count also zero
        // make the degree less than 30 and increase rasi
        if(sign == 0 && d >= 30){
            // For example, rasi 0 with 45° becomes rasi 1 with 15°. This only applies when rasi is
            // 0; a nonzero rasi keeps its degrees as entered.
            sign = d/30;
            d=d%30;
        }

        //
        // calculate the lagna or star
        // convert the deg/min to tot minutes and divide by star length to find the star
        //
        int tot_min = sign*30 + d;
        tot_min = tot_min*60 + m;
        // Past rasi 11 or 360 degrees the rasi and star names below have no entry.
        if(sign < 0 || sign > 11 || tot_min >= 360*60)
        {
            tv.setText("Check the  Rasi  degrees ");
            berr = true;
            return;
        }
        // For example, rasi 1 at 10°00' is 40° = 2400 minutes, giving star index 3 with 0 minutes
        // into it, which is pada 1.
        int staridx = tot_min/star_len_minutes; // total minutes of longitude from 0 deg of aries
        int reminder4pada = tot_min % star_len_minutes ; // remaining min used to calculate the pada of star


        // The pada within the rasi counts from the rasi start, not the star start. For d below 30
        // and m below 60 it runs from 1 to 9; at 10°00' it is 600/200 + 1 = 4.
        int total_minutes_4_pada_calc = d*60 + m ; // longitude minutes in its rasi

        int pada_in_rasi = total_minutes_4_pada_calc/pada_len_minutes + 1 ; // calculate the pada of rasi

        // The example above gives rasi 1, pada 4: the count begins at 9, so (9 + 4 - 1) % 12 = 0.
        int navamsasign = getNavamsaBoxIdx(sign,pada_in_rasi);

        EditText editText4 = (EditText) findViewById(R.id.editTextRes);
        String str = " Rasi " + " " + rasiName[sign];
        str = str + ".   " + starName[staridx] + "  " + ( (reminder4pada/pada_len_minutes)+1 ) + " padam ";
        editText4.setText(str);

        str = " Navamsa = " + rasiName[navamsasign];
        EditText editText5 = (EditText) findViewById(R.id.editTextResLine2);
        editText5.setText(str);

    }

    // returns the rasi index (0 to 11) of the navamsa for the given 1-based pada of a rasi
    private int getNavamsaBoxIdx(int rasisign, int pada_in_rasi)
    {
        // Rasis 0 to 11 each match one group below; any other value keeps this start of 0.
        int count_begin = 0;
        // for aries, leo and saggi the navamsa count begins with 0 (aries)
        if(rasisign == 0 || rasisign == 4 || rasisign == 8)
        {
            count_begin = 0;

        }
        else // for taurus, virgo, cap the navamsa count begins with 9 (capricorn)
        if(rasisign == 1 || rasisign == 5 || rasisign == 9)
        {
            count_begin = 9;
        }
        else // for geminai, libra, aquarius the navamsa count begins with 6 (libra)
        if(rasisign == 2 || rasisign == 6 || rasisign == 10)
        {
            count_begin = 6;
        }
        else // for cancer, scorpio, pisces the navamsa count begins with 3 (cancer)
        if( rasisign == 3  || rasisign == 7 || rasisign == 11)
        {
            count_begin = 3;
        }
        // minus one from the equation since navamsa idx begins with zero to 11
        int navamsaidx = (count_begin + pada_in_rasi - 1) % 12;


        // The modulo wraps past the last rasi, e.g. rasi 3, pada 9: (3 + 9 - 1) % 12 = 11.
        return navamsaidx;
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sdms2navamsa, menu);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
