// Stand-in for B4A's billing library wrapper: it answers unpaid. Connecting succeeds; the store holds no
// product and no purchase except those a test adds (addTestProduct/addTestPurchase). Results arrive as events.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;

public class BillingClientWrapper {
    static final int OK = 0, USER_CANCELED = 1, SERVICE_DISCONNECTED = -1, ITEM_UNAVAILABLE = 4, ITEM_NOT_OWNED = 8;
    private static final ArrayList<Object[]> purchases = new ArrayList<>(); // {type, Purchase}
    private static final ArrayList<ProductDetails> products = new ArrayList<>();
    private static final HashSet<String> acknowledged = new HashSet<>();
    private BA ba;
    private String eventName;
    private boolean connected;

    /** Test hook: the account owns this purchase (it also arrives from a billing flow for its product). */
    public static Purchase addTestPurchase(String type, String originalJson, String signature) throws Exception {
        Purchase p = new Purchase(originalJson, signature);
        purchases.add(new Object[]{type, p});
        return p;
    }

    /** Test hook: the store sells this product. */
    public static ProductDetails addTestProduct(String type, String productId, String formattedPrice) {
        ProductDetails d = new ProductDetails(productId, type, formattedPrice);
        products.add(d);
        return d;
    }

    /** Test hook: empties the store and the account. */
    public static void clearTestData() {
        purchases.clear();
        products.clear();
        acknowledged.clear();
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    /** Raises `<event>_connected` on ba; returns the sender to wait for. */
    public Object ConnectIfNeeded(BA ba) {
        connected = true;
        return post(ba, "_connected", new BillingResultWrapper(OK));
    }

    /** Raises `<event>_purchasesquerycompleted(result, List of Purchase)`. */
    public Object QueryPurchases(BA ba, String type) {
        List l = newList();
        if (connected) for (Object[] e : purchases) if (e[0].equals(type)) l.Add(e[1]);
        return post(ba, "_purchasesquerycompleted", new BillingResultWrapper(connected ? OK : SERVICE_DISCONNECTED), l);
    }

    /** Raises `<event>_skuquerycompleted(result, List of ProductDetails)` for the listed ids. */
    public Object QuerySkuDetails(BA ba, String type, List skus) {
        List l = newList();
        if (connected)
            for (ProductDetails d : products)
                if (d.getProductType().equals(type) && skus.getObject().contains(d.getProductId())) l.Add(d);
        return post(ba, "_skuquerycompleted", new BillingResultWrapper(connected ? OK : SERVICE_DISCONNECTED), l);
    }

    /** Starts a purchase. The outcome comes through `<event>_purchasesupdated` on the Initialize BA:
     * the test purchases of that product, else the user cancels; an unknown product fails at once. */
    public BillingResultWrapper LaunchBillingFlow(BA ba, SkuDetailsWrapper sku) {
        ProductDetails d = sku.getObjectOrNull();
        List l = newList();
        if (!connected || d == null || !products.contains(d)) {
            BillingResultWrapper r = new BillingResultWrapper(connected ? ITEM_UNAVAILABLE : SERVICE_DISCONNECTED);
            post(this.ba, "_purchasesupdated", r, l);
            return r;
        }
        // Unlike Google Play billing, which shows its purchase screen and waits for the user, this
        // stub answers at once from the test purchases.
        for (Object[] e : purchases)
            if (((Purchase) e[1]).getProducts().contains(d.getProductId())) l.Add(e[1]);
        post(this.ba, "_purchasesupdated", new BillingResultWrapper(l.getSize() > 0 ? OK : USER_CANCELED), l);
        return new BillingResultWrapper(OK);
    }

    /** Removes the owned purchase; raises `<event>_consumecompleted(result)`. */
    public Object Consume(BA ba, String token, String developerPayload) {
        Object[] e = find(token);
        if (e != null) purchases.remove(e);
        return post(ba, "_consumecompleted", new BillingResultWrapper(e != null ? OK : ITEM_NOT_OWNED));
    }

    /** Marks the owned purchase acknowledged; raises `<event>_acknowledgecompleted(result)`. */
    public Object AcknowledgePurchase(BA ba, String token, String developerPayload) {
        Object[] e = find(token);
        if (e != null) acknowledged.add(token);
        return post(ba, "_acknowledgecompleted", new BillingResultWrapper(e != null ? OK : ITEM_NOT_OWNED));
    }

    /** True only when the purchase's JSON carries a valid SHA1withRSA signature by the base64 X.509 key. */
    public boolean VerifyPurchase(PurchaseWrapper p, String base64PublicKey) {
        try {
            if (base64PublicKey == null || base64PublicKey.length() == 0) return false;
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64PublicKey)));
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(key);
            s.update(p.getObject().getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getMimeDecoder().decode(p.getObject().getSignature()));
        } catch (Exception e) {
            return false;
        }
    }

    private static Object[] find(String token) {
        for (Object[] e : purchases) if (((Purchase) e[1]).getPurchaseToken().equals(token)) return e;
        return null;
    }

    private static List newList() {
        List l = new List();
        l.Initialize();
        return l;
    }

    /** Posts the event on target with a fresh sender, which it returns for WaitFor. */
    private Object post(BA target, String event, Object... params) {
        Object sender = new Object();
        BA.handler().post(() -> target.raiseEvent2(sender, true, eventName + event, false, params));
        return sender;
    }

    public static class BillingResultWrapper {
        private final int responseCode;

        public BillingResultWrapper(int responseCode) {
            this.responseCode = responseCode;
        }

        public boolean getIsSuccess() {
            return responseCode == OK;
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public String getSku() {
            return getObject().getProducts().get(0);
        }

        public String getPurchaseToken() {
            return getObject().getPurchaseToken();
        }

        public int getPurchaseState() {
            return getObject().getPurchaseState();
        }

        public boolean getIsAcknowledged() {
            // In Play Billing a Purchase keeps the acknowledged flag from its JSON until purchases
            // are queried again. This stub also reports true at once for tokens acknowledged here.
            return getObject().isAcknowledged() || acknowledged.contains(getPurchaseToken());
        }

        public String getOrderId() {
            return getObject().getOrderId();
        }

        public String getOriginalJson() {
            return getObject().getOriginalJson();
        }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getPrice() {
            return getObject().getFormattedPrice();
        }
    }
}
