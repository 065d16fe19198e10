/*
 * Drives the assinatura activity opened from the main menu through its price dialog, its purchase
 * terms dialog and the billing calls, with products and purchases registered on
 * BillingClientWrapper beforehand. openAssinatura opens the menu, taps its first row and builds
 * the activity from the Intent that tap started, since Robolectric records started activities
 * without launching them. tap clicks a child of the activity's root by index and then idles. The
 * registered purchase does not pass verification, so each path checks that _fl_v stays false.
 */
package br.com.zenreren.jesusstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.streams.File;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The assinatura page, the purchase terms, the billing flow through the stand-in, restore; an unverifiable purchase is refused. */
public class PurchaseTest extends AppTestBase {
    /**
     * Purchase JSON with an empty productId, matching the empty product id registered in the first
     * test, purchase state 1 and fixed token and order ids; with the signature string passed
     * beside it, the app must reject it.
     */
    private static final String PURCHASE = "{\"productId\":\"\",\"purchaseToken\":\"t1\",\"purchaseState\":1,\"orderId\":\"o1\"}";

    /** Opens assinatura from the menu as the user does. */
    private assinatura openAssinatura() throws Exception {
        start();
        b4xmainpage page = mainPage();
        // The menu opens from the action bar button first, and row 0 of the menu then starts the
        // activity.
        page.actionBarButton.getObject().performClick();
        idle();
        page._clvmenu._getrawlistitem(0).Panel.getObject().performClick();
        idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assinatura a = Robolectric.buildActivity(assinatura.class, i).setup().get();
        idle();
        return a;
    }

    private static String dialogTitle() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /** Taps the layout's button (0 lbinfo, 1 btncomprar, 2 btnvoltar) and lets its work run. */
    private static void tap(assinatura a, int index) {
        a._activity.getObject().getChildAt(index).performClick();
        idle();
    }

    @Test
    public void priceThenTermsAcceptedLaunchesTheFlowAndAnUnverifiablePurchaseIsRefused() throws Exception {
        // Registered before opening, so the price query made on start finds it and shows it in the
        // first dialog.
        BillingClientWrapper.addTestProduct("inapp", "", "R$ 4,99");
        assinatura a = openAssinatura();
        assertEquals("Valor do produto", dialogTitle());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("R$ 4,99"));
        answer(DialogInterface.BUTTON_POSITIVE);

        BillingClientWrapper.addTestPurchase("inapp", PURCHASE, "c2ln");
        tap(a, 1);
        assertEquals("TERMOS DE COMPRA", dialogTitle());
        answer(DialogInterface.BUTTON_POSITIVE);
        // The rejection shows only in starter's log: no flag, _purchaseflag still 0, no file named
        // by the device id, and no toast.
        assertTrue(starter._intglogcat.ToString().contains("Invalid purchase"));
        assertFalse(starter._fl_v);
        assertEquals(0, starter._purchaseflag);
        assertFalse(File.Exists(File.getDirInternal(), starter._deviceid));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachAnswerOfTheTermsAndTheRestorePath() throws Exception {
        assinatura a = openAssinatura(); // no product in the store: no price arrives
        android.app.Dialog progress = ShadowAlertDialog.getLatestDialog();
        // The progress dialog was created and has already been dismissed even though no price
        // arrived.
        assertTrue(progress instanceof android.app.ProgressDialog && !progress.isShowing());
        tap(a, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        // With no product registered, accepting the terms fails to start billing.
        assertEquals("Error starting billing process", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        tap(a, 1);
        android.app.Dialog termsDialog = ShadowAlertDialog.getLatestDialog();
        answer(DialogInterface.BUTTON_NEUTRAL); // Cancelar
        // Cancelar opens no further dialog and shows no toast, so the latest dialog is still the
        // terms dialog.
        assertEquals(termsDialog, ShadowAlertDialog.getLatestDialog());
        assertEquals(0, ShadowToast.shownToastCount());

        BillingClientWrapper.addTestPurchase("inapp", PURCHASE, "c2ln");
        tap(a, 1);
        answer(DialogInterface.BUTTON_NEGATIVE); // Reativar
        assertEquals("Reativar Compra", dialogTitle());
        // Counts RestorePurchases in the log by splitting with limit -1, which keeps trailing
        // empty pieces: n occurrences give n+1 pieces, so one more restore call adds exactly one
        // piece.
        int restores = starter._intglogcat.ToString().split("RestorePurchases", -1).length;
        answer(DialogInterface.BUTTON_POSITIVE);
        String log = starter._intglogcat.ToString();
        assertEquals(restores + 1, log.split("RestorePurchases", -1).length);
        assertTrue(log.contains("Invalid purchase"));
        assertFalse(starter._fl_v);
        // The restore path still toasts a notice starting REINICIE, even though the purchase is
        // refused.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("REINICIE"));

        // Offline, accepting the terms gives the connection notice instead of starting billing.
        setOnline(false);
        tap(a, 1);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Conexão de dados/wi-fi não disponível!", ShadowToast.getTextOfLatestToast());
    }
}
