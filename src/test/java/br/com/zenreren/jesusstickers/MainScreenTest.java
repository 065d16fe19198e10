/*
 * Robolectric tests of the main screen's list and of the date rules that choose seasonal content.
 * setDate fixes the clock at noon on a given day before start builds the screen. Helpers read back
 * each row's pack value, its visible texts and its card background. The tests check the fixed row
 * order outside every season, the extra pack and promotion around Christmas, and both edges of
 * each season rule.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The main screen as StartMainScreen builds it, and the season rules it rests on. */
@Config(instrumentedPackages = {"anywheresoftware.b4a.keywords"})
public class MainScreenTest extends AppTestBase {
    // the fixed packs, their separators and, after pack 33's, the sticker-ad panel
    static final Integer[] FIXED = {40, 39, -1, 36, 35, -1, 34, 33, -1, -1, 32, -1, 30, 1, -1, 29, 11, -1, 31, 2, -1,
            7, 8, -1, 22, 3, -1, 25, 6, -1, 24, 14, -1, 4, 12};

    static void setDate(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Months are 1-based here and converted to Calendar's 0-based months. Noon keeps the same
        // calendar day under any offset of less than twelve hours.
        c.set(y, m - 1, d, 12, 0);
        SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
    }

    // Converts each row's value to an int. In the expected lists, -1 marks a row that is not a
    // pack.
    static ArrayList<Integer> rowValues(b4xmainpage page) throws Exception {
        ArrayList<Integer> values = new ArrayList<>();
        for (int i = 0; i < page._clvsticker._getsize(); i++)
            values.add((int) BA.ObjectToNumber(page._clvsticker._getvalue(i)));
        return values;
    }

    // Collects texts depth-first, each followed by '|', which the row assertions use as a field
    // separator.
    static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static String rowText(b4xmainpage page, int row) throws Exception {
        StringBuilder sb = new StringBuilder();
        texts((View) page._clvsticker._getrawlistitem(row).Panel.getObject(), sb);
        return sb.toString();
    }

    static int rowColor(b4xmainpage page, int row) throws Exception {
        View v = (View) page._clvsticker._getrawlistitem(row).Panel.getObject();
        for (int i = 0; i < 3; i++) v = ((ViewGroup) v).getChildAt(0); // the row, pstickersback, pstickers
        android.graphics.drawable.Drawable d = v.getBackground();
        // A plain color background is a ColorDrawable; any other is taken to be a GradientDrawable
        // and read through its default color.
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                : ((android.graphics.drawable.GradientDrawable) d).getColor().getDefaultColor();
    }

    @Test
    public void outsideEverySeasonTheFixedPacksFollowTheFixedRows() throws Exception {
        // Mid-August falls outside each of the four seasons checked in seasonRulesAtTheirEdges.
        setDate(2026, 8, 15);
        start();
        b4xmainpage page = mainPage();
        // figure of the day, banner row, week row, promotion block
        ArrayList<Integer> expected = new ArrayList<>(Arrays.asList(-1, -1, -1, -1));
        // The expected list is four leading -1 rows, then FIXED, then two trailing rows.
        expected.addAll(Arrays.asList(FIXED));
        expected.addAll(Arrays.asList(-1, -1)); // rating notice and its blank row
        assertEquals(expected, rowValues(page));
        assertEquals(23, page._clvcartoes._getsize());
        for (int i = 0; i < page._clvsticker._getsize(); i++) {
            int pack = rowValues(page).get(i);
            if (pack > 0) {
                // cardMap must give each pack id the row index where that pack appears in the
                // sticker list.
                assertEquals(i, (int) BA.ObjectToNumber(page.cardMap._get(pack)));
            }
        }
        // a pack row: name, "<size>  -  <n> figurinhas", count number and badge; odd counts are tinted
        String row40 = rowText(page, 4);
        // Row 4 is FIXED[0], pack 40, coming right after the four leading rows.
        assertTrue(row40, row40.startsWith("Deus está Comigo|4 KB  -  9 figurinhas|1|") && row40.contains(" NOVO "));
        // Row 17 is FIXED[13], which is pack 1: 17 minus the 4 leading rows gives 13.
        String row1 = rowText(page, 17);
        assertTrue(row1, row1.startsWith("Mensagens de Jesus|") && row1.contains("|9|") && row1.contains(" ATUALIZADO "));
        // Rows 4 and 5 hold packs 40 and 39, whose backgrounds differ: tinted for the first and
        // white for the second.
        assertEquals(0xFFFFFAF0, rowColor(page, 4));
        assertEquals(0xFFFFFFFF, rowColor(page, 5));
        assertTrue(page._lbtxtanuncio.getText().startsWith("Quer lindas figurinhas de Gratid"));
        // Building the screen leaves the preference avisorank2 set to "1".
        assertEquals("1", starter._prefmanager.GetString("avisorank2"));
        // free: the bottom banner takes the ad size's height
        assertTrue(page._pbanner.getVisible());
        // While ads show, the banner is the ad size's height plus 3 dip.
        assertEquals(page.adSize.Height + Common.DipToCurrent(3), page._pbanner.getHeight());
    }

    @Test
    public void christmasAddsItsPackAndPromotion() throws Exception {
        setDate(2026, 12, 20);
        start();
        b4xmainpage page = mainPage();
        // On 20 December the fourth row holds pack 17 instead of a -1, and a separator follows it
        // before pack 40.
        assertEquals(Arrays.asList(-1, -1, -1, 17, -1, 40), rowValues(page).subList(0, 6));
        assertTrue(page._lbtxtanuncio.getText().contains("Natal e Ano Novo"));
    }

    @Test
    public void seasonRulesAtTheirEdges() throws Exception {
        start();
        BA ba = main.processBA;
        // Each case holds year, month and day, then the expected Mother's Day, Easter, Christmas
        // and New Year results. For 2026, Easter runs from 15 March to 5 April, Mother's Day from
        // 26 April to 10 May, and Christmas from 1 December. New Year runs from 26 December to 6
        // January.
        Object[][] cases = {
                // Easter 2026 is on April 5: its period is the three weeks up to it
                {2026, 3, 14, false, false, false, false}, {2026, 3, 15, false, true, false, false},
                {2026, 4, 5, false, true, false, false}, {2026, 4, 6, false, false, false, false},
                // Mother's Day 2026 is on May 10
                {2026, 4, 25, false, false, false, false}, {2026, 4, 26, true, false, false, false},
                {2026, 5, 10, true, false, false, false}, {2026, 5, 11, false, false, false, false},
                {2026, 11, 30, false, false, false, false}, {2026, 12, 1, false, false, true, false},
                {2026, 12, 25, false, false, true, false}, {2026, 12, 26, false, false, true, true},
                {2027, 1, 6, false, false, false, true}, {2027, 1, 7, false, false, false, false},
                // Easter 2027 is on March 28
                {2027, 3, 28, false, true, false, false}, {2027, 3, 29, false, false, false, false}};
        // Every case checks all four rules, so overlaps are covered too, such as 26 December,
        // which is both Christmas and New Year.
        for (Object[] c : cases) {
            setDate((int) c[0], (int) c[1], (int) c[2]);
            // The date string labels whichever assertion fails.
            String day = c[0] + "-" + c[1] + "-" + c[2];
            assertEquals(day, c[3], funcoes._is_mothers_day_period(ba));
            assertEquals(day, c[4], funcoes._is_easter_period(ba));
            assertEquals(day, c[5], funcoes._is_christmas_period(ba));
            assertEquals(day, c[6], funcoes._is_new_year_period(ba));
        }
    }
}
