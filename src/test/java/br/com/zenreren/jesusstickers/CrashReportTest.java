/*
 * Tests the crash path from end to end. An exception on a worker thread reaches the default
 * handler that the starter installs, which writes the trace into the captured log and starts
 * msgerro. The test builds msgerro from that intent and checks that its label shows the heading
 * and the trace. It also checks that lines logged after the crash are not captured. A second test
 * checks that a long capture keeps only its most recent part.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import anywheresoftware.b4a.keywords.Common;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An uncaught error goes through starter's Application_Error to msgerro; the captured log keeps its last part. */
public class CrashReportTest extends AppTestBase {
    @Test
    public void anUncaughtErrorShowsTheLogWithItsTraceInMsgerro() throws Exception {
        start();
        // Throwing on another thread sends the exception to the default uncaught handler instead
        // of failing the test itself.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in a worker");
        });
        crashing.start();
        // join makes sure the handler has finished before the looper is drained.
        crashing.join();
        idle();
        String log = starter._intglogcat.ToString();
        assertTrue(log.contains("Time error: "));
        assertTrue(log.contains("java.lang.IllegalStateException: boom in a worker"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(msgerro.class.getName(), started.getComponent().getClassName());
        // The activity is built from the exact intent that was started, as the system would do.
        Robolectric.buildActivity(msgerro.class, started).setup();
        String shown = msgerro._lblog.getText();
        assertTrue(shown.startsWith("Ocorreu um erro inesperado."));
        assertTrue(shown.contains("java.lang.IllegalStateException: boom in a worker"));
        // the capture has stopped: later lines stay out of the report
        Common.LogImpl("", "after the crash", 0);
        idle();
        assertFalse(starter._intglogcat.ToString().contains("after the crash"));
    }

    @Test
    public void theCapturedLogKeepsItsLastPartPastFourThousandCharacters() throws Exception {
        start();
        // Initialize starts an empty capture, so only the lines below count toward the limit.
        starter._intglogcat.Initialize();
        // Each message is 62 characters: 12 for "log line NN " plus 50 x's. A hundred of them
        // exceed 4000, so the earliest lines must be dropped.
        for (int i = 0; i < 100; i++) Common.LogImpl("", String.format("log line %02d ", i) + "x".repeat(50), 0);
        idle();
        String log = starter._intglogcat.ToString();
        assertTrue(log.length() <= 4000);
        assertTrue(log.length() >= 3000);
        assertTrue(log.contains("log line 59"));
        assertFalse(log.contains("log line 10 "));
    }
}
