/*
 * Checks the navamsa screen, which turns a rasi index and degrees, minutes and seconds into a
 * rasi, star and pada line and a navamsa line. It also checks the date screen, which adds or
 * subtracts years, months and days on a year, zero-based month and day. Every test drives a Screen
 * and compares the text in its boxes.
 */
package pridalix.dmscalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavamsaAndDateTest {

    /**
     * Fills the four position boxes and presses Calculate, so callers read both result lines from
     * the returned Screen.
     */
    private static Screen position(String rasi, String deg, String min, String sec) {
        return new Screen(sdms2navamsa.class).type(R.id.editTextSign, rasi).type(R.id.editTextDeg, deg)
                .type(R.id.editTextMin, min).type(R.id.editTextSec, sec).press("Calculate");
    }

    private static void assertPosition(String line1, String line2, Screen screen) {
        assertEquals(line1, screen.text(R.id.editTextRes));
        assertEquals(line2, screen.text(R.id.editTextResLine2));
    }

    @Test
    public void navamsaGivesRasiStarPadaAndNavamsa() {
        assertPosition(" Rasi  Vrushabham.   Rohini  1 padam ", " Navamsa = Mesham",
                position("1", "10", "0", "0"));
    }

    @Test
    public void navamsaFoldsRasi0DegreesPast30IntoTheirRasi() {
        // Rasi 0 at 45 degrees counts as 15 degrees into rasi 1, which is the 14th step of 3°20′
        // from Mesham and lands on Vrushabham.
        assertPosition(" Rasi  Vrushabham.   Rohini  2 padam ", " Navamsa = Vrushabham",
                position("0", "45", "0", "0"));
    }

    @Test
    public void navamsaCountWrapsPastMeenam() {
        // 119°59′ is the 36th step of 3°20′, which ends on Meenam, the twelfth name, before the
        // count starts again.
        assertPosition(" Rasi  Karkatakam.   Aslesha  4 padam ", " Navamsa = Meenam",
                position("3", "29", "59", "0"));
    }

    @Test
    public void navamsaCountStartsFromEachGroupsRasi() {
        String[] firstNavamsa = {"Mesham", "Makaram", "Tula", "Karkatakam"};
        // Rasis 4 to 7 at 0 degrees begin at 120, 150, 180 and 210 degrees, the 37th, 46th, 55th
        // and 64th steps, which fall on Mesham, Makaram, Tula and Karkatakam.
        for (int rasi = 4; rasi < 8; rasi++) {
            assertEquals(" Navamsa = " + firstNavamsa[rasi - 4],
                    position("" + rasi, "0", "0", "0").text(R.id.editTextResLine2));
        }
    }

    @Test
    public void navamsaOutsideTheZodiacOrAnEmptyBoxShowsAMessage() {
        // Rasi 12 is 360 degrees, past the last rasi, so both result lines stay empty.
        Screen past360 = position("12", "0", "0", "0");
        assertEquals("Check the  Rasi  degrees ", past360.message());
        assertPosition("", "", past360);
        // Rasi 11 plus 45 degrees is 375 degrees, which is rejected even though each box alone is
        // small.
        assertEquals("Check the  Rasi  degrees ", position("11", "45", "0", "0").message());
        // An empty seconds box counts as not a number.
        assertEquals("Check the  numbers ", position("1", "10", "0", "").message());
    }

    @Test
    public void dateAddGoesDayThenMonthThenYear() {
        Screen date = new Screen(yearmonday.class);
        // The second row holds years, months and days. 30 Jan 2020 plus one day is 31 Jan, and one
        // more month pins to 29 Feb, the last day of that leap February.
        assertEquals("2020 1 29", date.enter("2020", "0", "30", "0", "1", "1").press("Add").result());
        // 29 Feb 2020 plus a month is 29 Mar, and plus a year is 29 Mar 2021. Taking the year
        // first would have pinned to 28 Feb.
        assertEquals("2021 2 29", date.enter("2020", "1", "29", "1", "1", "0").press("Add").result());
        assertEquals("2021 1 1", date.enter("2021", "0", "31", "0", "0", "1").press("Add").result());
    }

    @Test
    public void dateSubtractGoesDayThenMonthThenYear() {
        Screen date = new Screen(yearmonday.class);
        // 15 Jan 2000 less a month is 15 Dec 1999, and less a year is 15 Dec 1998.
        assertEquals("1998 11 15", date.enter("2000", "0", "15", "1", "1", "0").press("Subtract").result());
        assertEquals("2021 1 28", date.enter("2021", "2", "1", "0", "0", "1").press("Subtract").result());
        // 30 Mar 2021 less a day is 29 Mar, and less a month pins to 28 Feb. Taking the month
        // first would end on 27 Feb.
        assertEquals("2021 1 28", date.enter("2021", "2", "30", "0", "1", "1").press("Subtract").result());
    }

    @Test
    public void dateClearEmptiesTheNineBoxes() {
        new Screen(yearmonday.class).enter("2020", "1", "2", "1", "1", "1").press("Add").press("Clear")
                .assertCleared();
    }

    @Test
    public void dateOutOfRangeNamesEveryBadPart() {
        Screen date = new Screen(yearmonday.class).enter("2020", "0", "1", "0", "0", "1").press("Add");
        // Year 2050 and month 12 are both rejected, so the result keeps 2020 0 2, which is 1 Jan
        // plus one day from the first Add.
        date.enter("2050", "12", "1", "0", "0", "1").press("Add");
        assertEquals("Check the  Year  month ", date.message());
        assertEquals("2020 0 2", date.result());
        date.enter("2020", ".", "1", "0", "0", "1").press("Add");
        assertEquals("Check the  numbers ", date.message());
        assertEquals("2020 0 2", date.result());
    }
}
