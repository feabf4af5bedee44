package pridalix.dmscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;

/** Drives one screen as a user does: types into its boxes and presses its buttons by their words. */
final class Screen {

    static final int[] OPERANDS = {R.id.editTextDeg1, R.id.editTextMin1, R.id.editTextSec1,
            R.id.editTextDeg2, R.id.editTextMin2, R.id.editTextSec2};
    static final int[] RESULT = {R.id.editTextDegRes, R.id.editTextMinRes, R.id.editTextSecRes};

    final Activity activity;

    Screen(Class<? extends Activity> screen) {
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    /** Fills the two operand rows of a three-box screen, first row first. */
    Screen enter(String... six) {
        for (int i = 0; i < OPERANDS.length; i++) {
            type(OPERANDS[i], six[i]);
        }
        return this;
    }

    Screen type(int box, String text) {
        ((TextView) activity.findViewById(box)).setText(text);
        return this;
    }

    Screen press(String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(android.R.id.content)
                .findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(word, 1, found.size());
        assertTrue(found.get(0).performClick());
        return this;
    }

    String text(int box) {
        return ((TextView) activity.findViewById(box)).getText().toString();
    }

    /** The result row of a three-box screen, as "degrees minutes seconds". */
    String result() {
        return text(RESULT[0]) + " " + text(RESULT[1]) + " " + text(RESULT[2]);
    }

    String message() {
        return text(R.id.tvIntermediateRes);
    }

    /** Asserts that clear emptied both operand rows and the result row. */
    void assertCleared() {
        for (int box : OPERANDS) {
            assertEquals("", text(box));
        }
        assertEquals("  ", result());
    }
}
