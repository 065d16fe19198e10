package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launchReachesTheMainPageWithItsPackRows() throws Exception {
        start();
        b4xmainpage page = mainPage();
        ArrayList<Integer> packs = new ArrayList<>();
        for (int i = 0; i < page._clvsticker._getsize(); i++) {
            int value = (int) BA.ObjectToNumber(page._clvsticker._getvalue(i));
            if (value > 0) packs.add(value);
        }
        System.out.println("main page reached: " + page._clvsticker._getsize() + " rows, packs " + packs);
        assertTrue(packs.containsAll(java.util.Arrays.asList(40, 39, 36, 1, 12)));
        assertEquals(packs.size(), page._clvcartoes._getsize());
    }
}
