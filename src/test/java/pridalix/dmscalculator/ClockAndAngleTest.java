/*
 * Drives the hours-minutes-seconds screen and the longitude screen through their Add, Subtract,
 * Multiply, Divide and Clear buttons, each test typing two rows of three boxes and reading the
 * result row. Seconds and minutes carry or borrow at 60. Clock results wrap into a 24-hour day,
 * and longitude results wrap at 180 degrees. A rejected entry leaves the last good result in place
 * and shows a message naming the bad parts.
 */
package pridalix.dmscalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockAndAngleTest {

    @Test
    public void hmsAddCarriesAndWrapsPastMidnight() {
        // Seconds 45+30 = 75 gives 15 and carries 1, minutes 30+45+1 = 76 gives 16 and carries 1,
        // and hours 23+2+1 = 26 less 24 gives 2.
        Screen hms = new Screen(hms.class).enter("23", "30", "45", "2", "45", "30").press("Add");
        assertEquals("2 16 15", hms.result());
    }

    @Test
    public void hmsSubtractBorrowsAndWrapsAcrossMidnight() {
        Screen hms = new Screen(hms.class);
        // Seconds 30−50 borrows to 40, minutes 20−40−1 borrows to 39, and hours 10−3−1 leaves 6.
        assertEquals("6 39 40", hms.enter("10", "20", "30", "3", "40", "50").press("Subtract").result());
        // 1:00:00 less 2:30:00 is −1:30:00, and adding 24 hours gives 22:30:00.
        assertEquals("22 30 0", hms.enter("1", "0", "0", "2", "30", "0").press("Subtract").result());
    }

    @Test
    public void hmsMultiply() {
        // 1.5 hours times the 3 in the second row is 4.5 hours.
        Screen hms = new Screen(hms.class).enter("1", "30", "0", "3", "0", "0").press("Multiply");
        assertEquals("4 30 0", hms.result());
    }

    @Test
    public void hmsDivide() {
        Screen hms = new Screen(hms.class).enter("3", "0", "0", "2", "0", "0").press("Divide");
        assertEquals("1 30 0", hms.result());
    }

    @Test
    public void hmsClearEmptiesTheNineBoxes() {
        new Screen(hms.class).enter("1", "2", "3", "4", "5", "6").press("Add").press("Clear")
                .assertCleared();
    }

    @Test
    public void hmsOutOfRangeNamesEveryBadUnitUntilAValidPress() {
        Screen hms = new Screen(hms.class).enter("1", "0", "0", "1", "0", "0").press("Add");
        // 25 hours and 61 minutes are both out of range, so the message lists both units and the
        // result keeps the 2 0 0 of the last valid Add.
        hms.enter("25", "61", "0", "1", "0", "0").press("Add");
        assertEquals("Check the  Hours  minutes ", hms.message());
        assertEquals("2 0 0", hms.result());
        // A lone dot is not a number, so the message is the generic one and names no unit.
        hms.enter(".", "0", "0", "1", "0", "0").press("Add");
        assertEquals("Check the  numbers ", hms.message());
        assertEquals("2 0 0", hms.result());

        // A valid press empties the message again.
        hms.enter("1", "0", "0", "2", "0", "0").press("Add");
        assertEquals("", hms.message());
        assertEquals("3 0 0", hms.result());
    }

    @Test
    public void longitudeAddCarriesAndWrapsAt180() {
        Screen dms = new Screen(longitude.class).enter("170", "40", "50", "20", "30", "20").press("Add");
        // Seconds 50+20 = 70 gives 10 and carries, minutes 40+30+1 = 71 gives 11 and carries, and
        // degrees 170+20+1 = 191 less 180 gives 11.
        assertEquals("11 11 10", dms.result());
    }

    @Test
    public void longitudeSubtractBorrowsAndWrapsAt180() {
        Screen dms = new Screen(longitude.class);
        assertEquals("6 55 0", dms.enter("10", "05", "00", "3", "10", "00").press("Subtract").result());
        // Swapping the operands gives −6°55′, and adding 180 gives 173°05′.
        assertEquals("173 5 0", dms.enter("3", "10", "00", "10", "05", "00").press("Subtract").result());
    }

    @Test
    public void longitudeMultiply() {
        Screen dms = new Screen(longitude.class).enter("10", "30", "0", "2", "0", "0").press("Multiply");
        assertEquals("21 0 0", dms.result());
    }

    @Test
    public void longitudeDivide() {
        Screen dms = new Screen(longitude.class).enter("90", "0", "0", "4", "0", "0").press("Divide");
        assertEquals("22 30 0", dms.result());
    }

    @Test
    public void longitudeClearEmptiesTheNineBoxes() {
        new Screen(longitude.class).enter("1", "2", "3", "4", "5", "6").press("Add").press("Clear")
                .assertCleared();
    }

    @Test
    public void longitudeOutOfRangeNamesTheBadUnit() {
        Screen dms = new Screen(longitude.class).enter("1", "0", "0", "1", "0", "0").press("Add");
        // 180 degrees itself is rejected, so a valid degree entry stays below 180.
        dms.enter("180", "0", "0", "1", "0", "0").press("Add");
        assertEquals("Check the  Degrees ", dms.message());
        assertEquals("2 0 0", dms.result());
        // Subtract meets a dot in the second row's seconds with the same generic message as Add.
        dms.enter("1", "0", "0", "1", "0", ".").press("Subtract");
        assertEquals("Check the  numbers ", dms.message());
        assertEquals("2 0 0", dms.result());
    }
}
