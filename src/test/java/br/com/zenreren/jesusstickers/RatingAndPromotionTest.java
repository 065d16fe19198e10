/*
 * Checks the rating notice, the sticker-app ad dialog and the date-dependent promotion on the main
 * page through the preference value, the analytics events and the store Intent each answer leaves.
 * events() drains the recorded FirebaseAnalyticsWrapper events into strings and clears the list,
 * so each call returns only what happened since the one before; tests call it once before acting
 * to drop the events from startup. started() takes the next started activity from the application
 * shadow, or null when there is none.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rating notice, the sticker-ad panel and the season promotion. */
public class RatingAndPromotionTest extends AppTestBase {
    private static List<String> events() {
        ArrayList<String> l = new ArrayList<>();
        // Each string is the event name followed by its params' toString, e.g.
        // stkjesus_avaliar_sim{} for no params and stkjesus_Sticker_Show{app=bibliastickers} for
        // one.
        for (FirebaseAnalyticsWrapper.Event e : FirebaseAnalyticsWrapper.events) l.add(e.name + e.params);
        FirebaseAnalyticsWrapper.events.clear();
        return l;
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String rankPref() {
        // The avisorank2 preference is "1" on a fresh start and "0" once the user chose to rate or
        // refused.
        return starter._prefmanager.GetString("avisorank2");
    }

    private static final String STORE = "market://details?id=br.com.zenreren.jesusstickers";

    @Test
    public void ratingNoticeAnswersLeaveTheirPrefsAndEvents() throws Exception {
        start();
        b4xmainpage page = mainPage();
        assertEquals("1", rankPref());
        events();
        page._lbavaliar.getObject().performClick();
        idle();
        assertEquals("0", rankPref());
        assertEquals(List.of("stkjesus_avaliar_sim{}"), events());
        assertEquals(STORE, started().getDataString());

        // Three answers run in parallel arrays: negative leaves "1" and logs depois, neutral
        // leaves "0" and logs nao, positive leaves "0", logs sim and opens the store.
        int[] answers = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE};
        String[] prefs = {"1", "0", "0"};
        String[] names = {"stkjesus_avaliar_depois{}", "stkjesus_avaliar_nao{}", "stkjesus_avaliar_sim{}"};
        // Child 3 of the rating label's parent is the view the test taps to open the answer
        // dialog.
        View naoAvaliar = ((android.view.ViewGroup) page._lbavaliar.getObject().getParent()).getChildAt(3);
        for (int i = 0; i < 3; i++) {
            // Reset to "x" before each round so the assertion sees only the value written by that
            // answer.
            starter._prefmanager.SetString("avisorank2", "x");
            naoAvaliar.performClick();
            idle();
            answer(answers[i]);
            assertEquals(prefs[i], rankPref());
            assertEquals(List.of(names[i]), events());
            Intent store = started();
            // Only the positive answer may start an activity; for the other two started() must
            // give null.
            assertEquals(i == 2 ? STORE : null, store == null ? null : store.getDataString());
        }
        // the "0" stays on the next start, and the notice is no longer shown
        newProcess();
        start();
        assertEquals("0", rankPref());
        // With "0" stored, the rating label is never initialized on the next start.
        assertFalse(mainPage()._lbavaliar.IsInitialized());
    }

    @Test
    public void stickerAdDialogConfirmedOpensTheStoreAndCancelledDoesNot() throws Exception {
        start();
        b4xmainpage page = mainPage();
        events();
        page._ivstickad1.getObject().performClick();
        idle();
        answer(DialogInterface.BUTTON_NEGATIVE); // Fechar
        // Closing logs only the show event, with the first app's param, and starts no activity.
        assertEquals(List.of("stkjesus_Sticker_Show{stickersamor=1}"), events());
        assertNull(started());

        page._ivstickad2.getObject().performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE); // Instalar App
        // Installing logs the show and the install events in that order and opens the second app's
        // store page.
        assertEquals(List.of("stkjesus_Sticker_Show{app=bibliastickers}", "stkjesus_Sticker_Install{app=bibliastickers}"), events());
        assertEquals("market://details?id=br.com.zenreren.bibliastickers", started().getDataString());
    }

    /**
     * Months are 0-based, so callers pass Calendar constants; the time is fixed at noon after
     * clear() so the instant sits well inside the given day.
     */
    private static long at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, 12, 0);
        return c.getTimeInMillis();
    }

    @Test
    @Config(instrumentedPackages = {"anywheresoftware.b4a.keywords"})
    public void promotionFollowsTheSeasonAndAFailedStartIsOnlyLogged() throws Exception {
        // The keywords package is instrumented so DateTime.getNow follows the clock set here,
        // which the next assert confirms within one second.
        SystemClock.setCurrentTimeMillis(at(2026, Calendar.AUGUST, 15));
        assertEquals(at(2026, Calendar.AUGUST, 15), DateTime.getNow(), 1000);
        start();
        View block = (View) mainPage()._lbtxtanuncio.getObject().getParent();
        events();
        block.performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Mid-August selects the app_fig_gratidao promotion, whose store Intent ends with its
        // package name.
        assertEquals(List.of("Anuncio_Show{app=app_fig_gratidao}", "Anuncio_Install{app=app_fig_gratidao}"), events());
        assertTrue(started().getDataString().endsWith("com.example.stickers.gratitude"));

        SystemClock.setCurrentTimeMillis(at(2026, Calendar.DECEMBER, 20));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no store app: the start fails
        block.performClick();
        idle();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Mid-December selects app_fig_natal; because the start fails, only the show event is
        // logged, the exception goes to starter's log and the activity keeps running.
        assertEquals(List.of("Anuncio_Show{app=app_fig_natal}"), events());
        assertTrue(starter._intglogcat.ToString().contains("ActivityNotFoundException"));
        assertFalse(controller.get().isFinishing());
    }
}
