/*
 * Robolectric tests that walk the resource centre, reward redemption, the digital ID, the wallet
 * and the bill payment forms. They check screen contents against a local test server whose points,
 * wallet balances and recorded bills they read and set directly. Screens are reached by real
 * clicks: resources opens the resource centre, quickLink opens the wallet and finance tiles,
 * billerForm and billForm open a biller's form, and paid submits a form and returns what the
 * server recorded. Many tests drain started intents before a click so that nextStarted returns
 * only what that click started.
 */
package com.dorraria.gabayguro.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraria.gabayguro.AppTest;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.activity.QuickLinksActivity;
import com.dorraria.gabayguro.android.activity.ResourcesActivity;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.android.dialog.PaymayaWebViewDialog;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.android.fragment.main.HomeFragment;
import com.dorraria.gabayguro.android.fragment.main.QuickLinksFragment;
import com.dorraria.gabayguro.android.fragment.resources.ByCategoryFragment;
import com.dorraria.gabayguro.android.fragment.resources.CategoriesFragment;
import com.dorraria.gabayguro.android.fragment.resources.RedeemedFragment;
import com.dorraria.gabayguro.android.fragment.resources.ResourceDetailsFragment;
import com.dorraria.gabayguro.android.fragment.resources.ResourcesFragment;
import com.dorraria.gabayguro.android.fragment.wallet.FinanceManagementFragment;
import com.dorraria.gabayguro.android.fragment.wallet.PayBillersFragment;
import com.dorraria.gabayguro.android.fragment.wallet.PaybillsFragment;
import com.dorraria.gabayguro.android.fragment.wallet.PaymayaBillersFragment;
import com.dorraria.gabayguro.android.fragment.wallet.ViewIDFragment;
import com.dorraria.gabayguro.android.fragment.wallet.WalletFragment;

import com.google.gson.JsonObject;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The resource centre and rewards, and the ID, PayMaya wallet, finance and bill payment. */
public class RewardsWalletTest extends AppTest {

    /**
     * Clicks the row whose adapter item equals name, after waiting for the adapter to have rows.
     * Items are compared with equals, so they must be the shown strings; AssertionError is thrown
     * when no row matches.
     */
    private void pick(ListView list, String name) {
        waitUntil(name, () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (name.equals(list.getAdapter().getItem(i))) {
                // performItemClick needs a row view, so getView builds one from the adapter even
                // for a row that is off screen; the position is also passed as the id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Lets the item click's screen change run before the caller checks the next
                // fragment.
                idle();
                return;
            }
        throw new AssertionError("no row " + name);
    }

    /**
     * Opens the resource centre from the home screen's notifCon button and returns the fragment
     * once it shows.
     */
    private ResourcesFragment resources(String username) {
        MainActivity main = mainScreen(username);
        shown(main, HomeFragment.class);
        click(main, R.id.notifCon);
        return shown(main, ResourcesFragment.class);
    }

    // ---------------------------------------------------------------- K: resource centre

    @Test
    public void resourceCentreShowsCategoriesFeaturedAndRedeemed() {
        ResourcesFragment f = resources(newTeacher());
        MainActivity main = (MainActivity) f.getActivity();
        assertEquals("Resource Center", main.getTitle().toString());
        RecyclerView categories = view(main, R.id.categoryRV), featured = view(main, R.id.featuredRV);
        // Both lists fill from network replies, so the test waits for both counts of three before
        // it reads any rows.
        waitUntil("categories and featured", () -> categories.getAdapter().getItemCount() == 3 && featured.getAdapter().getItemCount() == 3);
        assertEquals("Books", text(rowAt(categories, 0), R.id.categoryTXT));
        assertEquals("Teaching Handbook", text(rowAt(featured, 0), R.id.nameTXT));
        // A new teacher has redeemed nothing, so the redeemed section's placeholder shows.
        waitUntil("no redeemed yet", () -> view(main, R.id.placeholder1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void categoriesOpenTheirResourcesAndMvpRewardsItsSite() {
        ResourcesFragment f = resources(newTeacher());
        // Clears the intents started so far, so the later nextStarted check sees only what the
        // category taps start.
        drainStarted();
        click(f.getActivity(), R.id.viewCategoriesBTN);
        ResourcesActivity res = follow(ResourcesActivity.class);
        CategoriesFragment cats = shown(res, CategoriesFragment.class);
        assertEquals("Category", res.getTitle().toString());
        RecyclerView grid = view(res, R.id.sliderRV);
        assertEquals("MVP Rewards", text(rowAt(grid, 2), R.id.categoryTXT));
        tapRow(grid, 2);
        // Row 2 opens a web dialog on the rewards site rather than a new activity, so nextStarted
        // then returns null.
        WebViewDialog site = dialog(cats, WebViewDialog.class);
        assertEquals("https://www.mvprewards.ph/", shadowOf((WebView) site.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(null, nextStarted());

        // Row 1 opens ResourcesActivity with ByCategoryFragment, titled with the category in
        // capitals and listing its two resources.
        tapRow(grid, 1);
        ResourcesActivity byCat = follow(ResourcesActivity.class);
        shown(byCat, ByCategoryFragment.class);
        RecyclerView list = view(byCat, R.id.resourcesRV);
        waitUntil("supplies", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("SUPPLIES", byCat.getTitle().toString());
        assertEquals("Whiteboard Markers", text(rowAt(list, 0), R.id.nameTXT));
    }

    @Test
    public void searchAllResourcesFromThreeLettersAndResetWhenCleared() {
        ResourcesFragment f = resources(newTeacher());
        drainStarted();
        click(f.getActivity(), R.id.searchBTN);
        ResourcesActivity res = follow(ResourcesActivity.class);
        shown(res, ByCategoryFragment.class);
        assertEquals("All Resources", res.getTitle().toString());
        RecyclerView list = view(res, R.id.resourcesRV);
        waitUntil("all", () -> list.getAdapter().getItemCount() == 3);
        // Two letters leave the full list of three because filtering starts only at three letters;
        // settle lets pending work run before the count is checked again.
        type(res, R.id.searchBTN, "La");
        settle();
        waitUntil("still all", () -> list.getAdapter().getItemCount() == 3);
        type(res, R.id.searchBTN, "Lap");
        waitUntil("one match", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Laptop Bag", text(rowAt(list, 0), R.id.nameTXT));
        // A query with no match shows the placeholder instead of rows, and clearing the text
        // brings back all three rows and hides it.
        type(res, R.id.searchBTN, "zzz");
        waitUntil("no match", () -> view(res, R.id.placeHolderTXT).getVisibility() == View.VISIBLE);
        type(res, R.id.searchBTN, "");
        waitUntil("reset to all", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, view(res, R.id.placeHolderTXT).getVisibility());
    }

    /**
     * Opens the details of the featured resource at the given index; in these tests index 0 costs
     * 200 points, 1 costs 100 and 2 costs 1,500.
     */
    private ResourcesActivity details(ResourcesFragment f, int featured) {
        RecyclerView grid = view(f.getActivity(), R.id.featuredRV);
        waitUntil("featured", () -> grid.getAdapter().getItemCount() == 3);
        drainStarted();
        tapRow(grid, featured);
        ResourcesActivity res = follow(ResourcesActivity.class);
        shown(res, ResourceDetailsFragment.class);
        return res;
    }

    @Test
    public void redeemWithPointsDeductsThemAndListsTheItem() {
        String user = newTeacher();
        int uid = server.userId(user);
        ResourcesActivity res = details(resources(user), 0);
        // The button text carries the price, so waiting on it also waits for the details to load.
        waitUntil("details", () -> text(res, R.id.redeemBTN).equals("REDEEM (200 points)"));
        assertEquals("Teaching Handbook", text(res, R.id.articleTitleTXT));
        assertEquals("A practical handbook.", text(res, R.id.articleDetails));
        int before = server.points(uid);
        click(res, R.id.redeemBTN);
        waitForToast("You redeemed Teaching Handbook.");
        // The server's points drop by exactly the price, so a balance of 500 before leaves 300.
        assertEquals(before - 200, server.points(uid));

        // A successful redeem moves on to the redeemed items list, where the new item shows as
        // Ongoing.
        ResourcesActivity redeemed = follow(ResourcesActivity.class);
        shown(redeemed, RedeemedFragment.class);
        assertEquals("Redeemed Items", redeemed.getTitle().toString());
        RecyclerView list = view(redeemed, R.id.chatRV);
        waitUntil("redeemed row", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Teaching Handbook", text(rowAt(list, 0), R.id.nameTXT));
        assertEquals("Ongoing", text(rowAt(list, 0), R.id.statusTXT));
    }

    @Test
    public void tooFewPointsAreRefusedAndNothingIsDeducted() {
        String user = newTeacher();
        ResourcesActivity res = details(resources(user), 2);
        // A price of 1,500 is more than a new teacher has, so the redeem is refused.
        waitUntil("details", () -> text(res, R.id.redeemBTN).equals("REDEEM (1,500 points)"));
        drainStarted();
        int before = server.points(server.userId(user));
        click(res, R.id.redeemBTN);
        waitForToast("You do not have enough points to redeem this item.");
        assertEquals(before, server.points(server.userId(user)));
        // No redeemed list opens after a refusal.
        assertEquals(null, nextStarted());
    }

    @Test
    public void redeemedItemsOpenFromTheResourceCentre() {
        String user = newTeacher();
        ResourcesActivity res = details(resources(user), 1);
        waitUntil("details", () -> text(res, R.id.redeemBTN).equals("REDEEM (100 points)"));
        click(res, R.id.redeemBTN);
        waitForToast("You redeemed Whiteboard Markers.");
        // Opening the resource centre again reloads it, so the recent list shows the redeemed item
        // and hides its placeholder.
        ResourcesFragment f = resources(user);
        MainActivity main = (MainActivity) f.getActivity();
        RecyclerView recent = view(main, R.id.transactionRV);
        waitUntil("recent redeemed", () -> recent.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, view(main, R.id.placeholder1).getVisibility());
        drainStarted();
        click(main, R.id.viewBTN);
        ResourcesActivity redeemed = follow(ResourcesActivity.class);
        shown(redeemed, RedeemedFragment.class);
        RecyclerView list = view(redeemed, R.id.chatRV);
        waitUntil("redeemed list", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("Whiteboard Markers", text(rowAt(list, 0), R.id.nameTXT));
        assertEquals(View.GONE, view(redeemed, R.id.noMessageTXT).getVisibility());
    }

    // ---------------------------------------------------------------- M: ID, wallet, finance, bills

    @Test
    public void qrButtonShowsMyIdAndItsQrCode() {
        String user = newTeacher();
        MainActivity main = logIn(user);
        shown(main, HomeFragment.class);
        click(main, R.id.qrBTN);
        WalletActivity wallet = follow(WalletActivity.class);
        shown(wallet, ViewIDFragment.class);
        // The account number is the user id zero-padded to six digits after a GG- prefix, so id 42
        // gives GG-000042.
        String gg = String.format("GG-%06d", server.userId(user));
        assertEquals("Ana Reyes", text(wallet, R.id.nameTXT));
        assertEquals(gg, text(wallet, R.id.accTXT));
        assertEquals(View.VISIBLE, view(wallet, R.id.idCON).getVisibility());
        // viewBTN swaps the ID card for the QR view; both show the same account number, and the QR
        // image must have a drawable.
        click(wallet, R.id.viewBTN);
        assertEquals(View.VISIBLE, view(wallet, R.id.qrCON).getVisibility());
        assertEquals(View.GONE, view(wallet, R.id.idCON).getVisibility());
        assertEquals(gg, text(wallet, R.id.qrAccTXT));
        assertNotNull(((android.widget.ImageView) view(wallet, R.id.qrIV)).getDrawable());
    }

    /**
     * Opens quick links from home, taps a tile and returns the wallet screen once the expected
     * fragment shows; in these tests tile 2 leads to the wallet and tile 1 to financial services.
     * The test waits for home's portal list before it clicks the quick links button.
     */
    private WalletActivity quickLink(String user, int tile, Class<? extends Fragment> screen) {
        MainActivity main = mainScreen(user);
        shown(main, HomeFragment.class);
        waitUntil("home portals", () -> ((RecyclerView) view(main, R.id.portalRV)).getAdapter().getItemCount() > 0);
        click(main, R.id.quickLinksBTN);
        QuickLinksActivity links = follow(QuickLinksActivity.class);
        shown(links, QuickLinksFragment.class);
        tapRow(view(links, R.id.sliderRV), tile);
        WalletActivity wallet = follow(WalletActivity.class);
        shown(wallet, screen);
        return wallet;
    }

    @Test
    public void walletShowsTheLinkedPayMayaBalance() {
        String user = newTeacher();
        // Setting the wallet on the server links it with a balance of 1250, which is shown as "PHP
        // 1,250.00".
        server.setWallet(server.userId(user), 1250);
        WalletActivity wallet = quickLink(user, 2, WalletFragment.class);
        waitUntil("balance", () -> text(wallet, R.id.balanceTXT).equals("PHP 1,250.00"));
        assertEquals("Current Balance: PHP 1,250.00", text(wallet, R.id.currentTXT));
        assertEquals("+639171234567", text(wallet, R.id.contactTXT));
        assertEquals("Wallet", wallet.getTitle().toString());
    }

    @Test
    public void unlinkedWalletOpensTheConnectPageWhichEndsAtExitme() throws Exception {
        String user = newTeacher();
        WalletActivity wallet = quickLink(user, 2, WalletFragment.class);
        // With no linked wallet, the wallet fragment opens the connect dialog over itself.
        Fragment f = current(wallet);
        PaymayaWebViewDialog connect = dialog(f, PaymayaWebViewDialog.class);
        WebView web = connect.getView().findViewById(R.id.webView);
        // The WebView's part: load the page the app named, with its header, and follow its link.
        String page = shadowOf(web).getLastLoadedUrl(), auth = shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization");
        // The connect page is fetched with the same Authorization header the app set, and its
        // first href is taken as the link a user would tap.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(body(fetch(page, auth)));
        assertTrue(link.find());
        // The link is resolved against the page URL so that a relative href works; following it
        // returns a 302 whose Location is the exit URL.
        HttpURLConnection c = fetch(new URL(new URL(page), link.group(1)).toString(), auth);
        assertEquals(302, c.getResponseCode());
        String exit = c.getHeaderField("Location");
        // The app's WebViewClient must catch the exit URL by returning true, and the dialog must
        // be closed once the main looper idles.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, exit));
        idle();
        assertFalse(connect.isAdded());

        // A fresh wallet screen now finds the account linked with a zero balance.
        WalletActivity again = quickLink(user, 2, WalletFragment.class);
        waitUntil("balance after linking", () -> text(again, R.id.balanceTXT).equals("PHP 0.00"));
    }

    @Test
    public void cashInAndSendFundsOpenPayMayaElseItsStorePage() {
        String user = newTeacher();
        // Links a wallet with a small balance so that the wallet screen shows its action buttons.
        server.setWallet(server.userId(user), 10);
        WalletActivity wallet = quickLink(user, 2, WalletFragment.class);
        drainStarted();
        click(wallet, R.id.cashinBTN);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.paymaya", store.getDataString());

        // Once a launcher activity is registered for the package, send funds starts that activity
        // directly.
        ComponentName app = new ComponentName("com.paymaya", "com.paymaya.MainActivity");
        shadowOf(wallet.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(wallet.getPackageManager()).addIntentFilterForActivity(app, launcher);
        click(wallet, R.id.sendFundsBTN);
        assertEquals(app, nextStarted().getComponent());
    }

    @Test
    public void payBillsWebLinkOpensInAWebPage() {
        String user = newTeacher();
        server.setWallet(server.userId(user), 10);
        WalletActivity wallet = quickLink(user, 2, WalletFragment.class);
        click(wallet, R.id.paybillBTN);
        WebViewDialog page = dialog(current(wallet), WebViewDialog.class);
        // Pay bills loads a page from the local test server at its port, in a web dialog titled
        // Pay Bills.
        assertEquals("http://127.0.0.1:" + server.port() + "/api/profile/paymaya/bayad",
                shadowOf((WebView) page.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Pay Bills", text(page.getView(), R.id.titleBarTxt));
    }

    @Test
    public void financialServicesMenuReachesItsServices() {
        String user = newTeacher();
        WalletActivity finance = quickLink(user, 1, FinanceManagementFragment.class);
        assertEquals("Financial Services", finance.getTitle().toString());
        drainStarted();
        click(finance, R.id.bankingBTN);
        // Banking and insurance both open the same outside link as a view intent.
        assertEquals("https://diskartech.page.link/start", nextStarted().getDataString());
        click(finance, R.id.insuranceBTN);
        assertEquals("https://diskartech.page.link/start", nextStarted().getDataString());
        // The fragment is taken before the click because the web dialog is looked up on the menu
        // fragment that shows it.
        Fragment menu = current(finance);
        click(finance, R.id.bayadExpressBTN);
        WebViewDialog page = dialog(menu, WebViewDialog.class);
        assertEquals("Pay Bills", text(page.getView(), R.id.titleBarTxt));
        page.dismiss();
        idle();
        // After the dialog closes, the wallet button switches the finance screen to
        // WalletFragment.
        click(finance, R.id.walletBTN);
        shown(finance, WalletFragment.class);
    }

    /**
     * Walks pay bills from the finance menu through the category list, then that category's
     * billers, then the chosen biller's form, checking the title becomes the category and then the
     * biller at each step.
     */
    private void billerForm(WalletActivity wallet, String category, String biller) {
        click(wallet, R.id.paybillsBTN);
        shown(wallet, PayBillersFragment.class);
        assertEquals("Pay Bills", wallet.getTitle().toString());
        pick(view(wallet, R.id.billersLV), category);
        shown(wallet, PaymayaBillersFragment.class);
        assertEquals(category, wallet.getTitle().toString());
        pick(view(wallet, R.id.billersLV), biller);
        shown(wallet, PaybillsFragment.class);
        assertEquals(biller, wallet.getTitle().toString());
    }

    @Test
    public void payABillInAppIsRecordedAndTheBalanceReloaded() {
        String user = newTeacher();
        int uid = server.userId(user);
        server.setWallet(uid, 5000);
        WalletActivity wallet = quickLink(user, 1, FinanceManagementFragment.class);
        billerForm(wallet, "Airlines", "Cebu Pacific");
        // Forms differ by biller: this airline's form shows the payor and departure fields and
        // hides the name, sex and other fields.
        waitUntil("Cebu Pacific form", () -> view(wallet, R.id.payorLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(wallet, R.id.departureLayout).getVisibility());
        assertEquals(View.GONE, view(wallet, R.id.firstNameLayout).getVisibility());
        assertFalse(view(wallet, R.id.sexSPR).isShown() || view(wallet, R.id.winET).isShown());
        type(wallet, R.id.payorNameET, "Ana Reyes");
        type(wallet, R.id.amountET, "1200.50");
        // The month is zero-based as in DatePicker, so 0 is January and the field reads
        // 2030-01-15.
        pickDate(wallet, R.id.departureTXT, 2030, 0, 15);
        assertEquals("2030-01-15", text(wallet, R.id.departureTXT));
        type(wallet, R.id.accountNumET, "BK12345");
        click(wallet, R.id.createBTN);
        waitForToast("Paid Successfully");
        shown(wallet, WalletFragment.class);
        // 5,000 less 1,200.50 leaves 3,799.50, which the screen shows once the balance reloads and
        // which the server holds to within 0.001.
        waitUntil("new balance", () -> text(wallet, R.id.balanceTXT).equals("PHP 3,799.50"));
        assertEquals(3799.5, server.walletBalance(uid), 0.001);
    }

    @Test
    public void cignalFormRefusesAShortBalanceThenPays() {
        String user = newTeacher();
        int uid = server.userId(user);
        server.setWallet(uid, 300);
        WalletActivity wallet = quickLink(user, 1, FinanceManagementFragment.class);
        billerForm(wallet, "Cable and Internet", "Cignal");
        waitUntil("Cignal form", () -> view(wallet, R.id.middleNameLayout).getVisibility() == View.VISIBLE);
        assertEquals("Middle Initial", text(wallet, R.id.middlenameTXT));
        type(wallet, R.id.firstNameET, "Ana");
        type(wallet, R.id.lastNameET, "Reyes");
        type(wallet, R.id.middleNameET, "S");
        type(wallet, R.id.accountNumET, "CG998877");
        type(wallet, R.id.amountET, "450");
        click(wallet, R.id.createBTN);
        // An amount of 450 against a balance of 300 is refused with nothing taken; 250 then goes
        // through and leaves 50.
        waitForToast("Insufficient balance.");
        assertEquals(300, server.walletBalance(uid), 0.001);
        type(wallet, R.id.amountET, "250");
        click(wallet, R.id.createBTN);
        waitForToast("Paid Successfully");
        assertEquals(50, server.walletBalance(uid), 0.001);
    }

    @Test
    public void payingWithoutALinkedWalletIsRefused() {
        String user = newTeacher();
        WalletActivity wallet = quickLink(user, 1, FinanceManagementFragment.class);
        billerForm(wallet, "Electricity", "MERALCO");
        waitUntil("MERALCO form", () -> view(wallet, R.id.accountNumLayout).getVisibility() == View.VISIBLE);
        type(wallet, R.id.accountNumET, "1234567890");
        type(wallet, R.id.amountET, "100");
        click(wallet, R.id.createBTN);
        // With no linked wallet, the payment is refused and the form stays open.
        waitForToast("Please link your PayMaya account.");
        assertTrue(current(wallet) instanceof PaybillsFragment);
    }

    /** A biller's form on a new wallet screen, once the given row shows. */
    private WalletActivity billForm(String user, String category, String biller, int shownRow) {
        // Each call opens a new wallet screen from home, so one test can fill several biller forms
        // one after another.
        WalletActivity wallet = quickLink(user, 1, FinanceManagementFragment.class);
        billerForm(wallet, category, biller);
        // shownRow is a view id, not a position; the wait ends once that biller's own field is
        // visible.
        waitUntil(biller + " form", () -> view(wallet, shownRow).getVisibility() == View.VISIBLE);
        return wallet;
    }

    private void pickDate(WalletActivity wallet, int field, int year, int month, int day) {
        // Tapping the date field opens a date picker dialog on the current fragment.
        click(wallet, field);
        DialogFragment calendar = dialog(current(wallet), DialogFragment.class);
        ((DatePicker) calendar.getView().findViewById(R.id.birthdayDP)).updateDate(year, month, day);
        // The positive button writes the picked date into the field.
        calendar.getView().findViewById(R.id.positiveBTN).performClick();
        // Advances the main looper by 200 ms of clock time so delayed work from the dialog runs
        // before the field is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    /** Pays the form with an account number and amount, and gives the fields the server recorded under these keys. */
    private String paid(WalletActivity wallet, int uid, int... keys) {
        // Every form gets the same account number and amount, so tests only fill each biller's own
        // fields.
        type(wallet, R.id.accountNumET, "AC12345");
        type(wallet, R.id.amountET, "100");
        click(wallet, R.id.createBTN);
        waitForToast("Paid Successfully");
        // The server's last recorded bill for the user holds the sent fields, keyed by the strings
        // the app sends.
        JsonObject fields = server.lastBill(uid);
        StringBuilder out = new StringBuilder();
        // Each resource id becomes its string and is looked up in the recorded fields, and values
        // are joined with "|", so two keys give "name|number". A key that is not present makes get
        // return null, and getAsString then throws.
        for (int key : keys) out.append(out.length() == 0 ? "" : "|").append(fields.get(wallet.getString(key)).getAsString());
        return out.toString();
    }

    @Test
    public void billerFormsSendTheFieldsTheyShow() {
        String user = newTeacher();
        int uid = server.userId(user);
        server.setWallet(uid, 5000);

        // Each biller's form is opened fresh, filled and paid, and the recorded values under that
        // biller's keys are compared.
        WalletActivity wallet = billForm(user, "Credit Cards", "AUB Credit Cards", R.id.accountNameLayout);
        type(wallet, R.id.accountNameET, "Ana Reyes");
        assertEquals("Ana Reyes", paid(wallet, uid, R.string.keys_account_name));

        WalletActivity dageco = billForm(user, "Electricity", "DAGECO", R.id.consumerNameLayout);
        type(dageco, R.id.consumerNameET, "Ana Reyes");
        type(dageco, R.id.contactNumET, "09171234567");
        assertEquals("Ana Reyes|09171234567", paid(dageco, uid, R.string.keys_name, R.string.keys_contact_no));

        WalletActivity batelec = billForm(user, "Electricity", "BATELEC II", R.id.accountNameLayout);
        type(batelec, R.id.accountNameET, "Ana Reyes");
        pickDate(batelec, R.id.billDateTXT, 2030, 0, 1);
        pickDate(batelec, R.id.dueDateTXT, 2030, 0, 20);
        // The bill date and due date are sent as picked, in yyyy-MM-dd form.
        assertEquals("Ana Reyes|2030-01-01|2030-01-20", paid(batelec, uid, R.string.account_name, R.string.bill_month, R.string.keys_due_date_s));

        WalletActivity apec = billForm(user, "Electricity", "APEC", R.id.albayLayout);
        pickDate(apec, R.id.billDateTXT, 2030, 0, 5);
        pickDate(apec, R.id.dueDateTXT, 2030, 1, 1);
        // This biller sends the bill date under the delivery key and the due date under both the
        // bill month and bill year keys, so three values are checked.
        assertEquals("2030-01-05|2030-02-01|2030-02-01", paid(apec, uid, R.string.keys_DeliveryDate, R.string.keys_bill_month, R.string.keys_BillYear));

        WalletActivity insular = billForm(user, "Insurance", "Insular Life", R.id.medreimLayout);
        ((Spinner) view(insular, R.id.medReimSPR)).setSelection(1);
        // Lets the spinner's selection take effect; position 1 is recorded as "0".
        idle();
        assertEquals("0", paid(insular, uid, R.string.MedReim));

        WalletActivity globe = billForm(user, "Telecoms", "Globe", R.id.telephoneLayout);
        type(globe, R.id.telephoneET, "0281234567");
        assertEquals("0281234567", paid(globe, uid, R.string.Telephone_Number));

        WalletActivity edm = billForm(user, "Electricity", "EDM", R.id.contactNumberLayout);
        // A contact number left empty is still sent, as an empty string.
        assertEquals("", paid(edm, uid, R.string.keys_contact_number_small));

        WalletActivity leisure = billForm(user, "Cable and Internet", "LEISUREBC", R.id.atmRefLayout);
        type(leisure, R.id.accountNameET, "Ana Reyes");
        // The account number that paid types in is also sent under the account number key.
        assertEquals("Ana Reyes|AC12345", paid(leisure, uid, R.string.keys_account_name, R.string.keys_account_number));
    }
}
