/*
 * Drives the ID-Vagt screens on a Robolectric device and checks each action twice: once on screen,
 * and once in the asset list that SecurityDrive.assets returns from BackendStub. Every test opens
 * ID-Vagt main through SecurityDrive.idVagtMain, then taps through to the add, details, sorting,
 * removal or breach screens. Some tests edit BackendStub.data() or an asset first, and they do it
 * before idVagtMain so the app loads the changed data. The helpers addAsset and details wrap the
 * two common entry taps. isRead reads a breach's read flag out of the same asset list.
 */
package com.talrimex.self_service.ui.idvagt

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.home.safety.SecurityDrive
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailFragment
import com.talrimex.self_service.ui.idvagt.asset_details.email_details.IdVagtEmailDetailsFragment
import com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details.IdVagtPaymentCardDetailsFragment
import com.talrimex.self_service.ui.idvagt.main.NetSikkerIdVagtMainFragment
import com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetFragment
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.netsikker.breach.SecurityBreachFragment
import com.talrimex.self_service.ui.view.add_idvagt_asset_dialog.AddIdVagtAssetDialog
import com.talrimex.self_service.ui.view.choose_option_dialog.ChooseOptionDialog
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.WebPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** ID-Vagt, the NetSikker+ part that watches e-mails and payment cards. */
@RunWith(RobolectricTestRunner::class)
class IdVagtTest {

    /**
     * True when the text is among what Seen.screen collects from the current screen. It is a plain
     * membership check that never waits, so tests that need the screen to catch up wrap it in
     * Drive.until.
     */
    private fun shows(main: MainActivity, text: String) = text in Seen.screen(main)

    /** Taps "Add" on ID-Vagt main and picks the chooser's item [position] (0 e-mail, 1 card). */
    private fun addAsset(main: MainActivity, position: Int) {
        // The chooser is a dialog fragment, so it is awaited before its view is read. The position
        // indexes the chooser's assets RecyclerView, so it must follow the order in which the
        // dialog lists its items.
        Drive.click(main, R.id.add_new)
        val chooser = SecurityDrive.awaitDialog(main, AddIdVagtAssetDialog::class.java)
        assertTrue("Add to ID-Vagt" in Seen.texts(chooser.requireView()))
        SecurityDrive.item(chooser.requireView().findViewById<RecyclerView>(R.id.assets), position).performClick()
        // Settling after the click lets the screen opened by the item come up before the caller
        // awaits its fragment.
        Drive.settle()
    }

    /**
     * findViewById returns the first item_container in the list's view tree, so this always opens
     * the list's first entry. The list id is R.id.recycler_view_emails or
     * R.id.recycler_view_cards.
     */
    private fun details(main: MainActivity, list: Int) {
        main.findViewById<View>(list).findViewById<View>(R.id.item_container).performClick()
        Drive.settle()
    }

    /**
     * The watched e-mail shows only masked (first letter, stars, then the domain) and the card
     * only by its last four digits. The contact e-mail shows in full with Edit, and its add button
     * is hidden because one exists. The read-more link must open the IdVagtReadMore page.
     */
    @Test
    fun mainListsTheWatchedEmailsAndCards() {
        val main = SecurityDrive.idVagtMain()
        assertTrue(shows(main, "m***@example.dk"))
        assertTrue(shows(main, "**** 4321"))
        val seen = Seen.screen(main)
        assertTrue(seen.containsAll(listOf("Email addresses", "Payment cards", "Contact email", "mads.jensen@example.dk", "Edit")))
        assertFalse("Add contact e-mail" in seen)
        Seen.tap(main.window.decorView, "Read more about ID-Vagt")
        assertTrue(SecurityDrive.webOpened(main, WebPage.IdVagtReadMore))
    }

    @Test
    fun withoutContactEmailOnlyItsAddButtonShows() {
        // Drops every contact entry whose mediumType is EMAIL before the screen loads, so the
        // customer has no contact e-mail at all.
        BackendStub.data().getAsJsonObject("customerInfo").getAsJsonArray("contactInfo")
            .removeAll { it.asJsonObject.get("mediumType").asString == "EMAIL" }
        val seen = Seen.screen(SecurityDrive.idVagtMain())
        assertTrue("Add contact e-mail" in seen)
        assertFalse("Edit" in seen)
    }

    @Test
    fun addedEmailReachesTheBackend() {
        val main = SecurityDrive.idVagtMain()
        addAsset(main, 0)
        SecurityDrive.await(main, NetSikkerAddEmailFragment::class.java)
        Drive.type(main, R.id.email_edit_text, "new.person@example.dk")
        Drive.click(main, R.id.add_email_button)
        assertTrue(Drive.until { SecurityDrive.assets().any { SecurityDrive.masked(it) == "n***@example.dk" } })
        // Back on ID-Vagt main the list holds the new address without a pull-to-refresh.
        SecurityDrive.await(main, NetSikkerIdVagtMainFragment::class.java)
        assertTrue(Seen.screen(main).toString(), Drive.until { "n***@example.dk" in Seen.screen(main) })
    }

    /** Resend: the address is added again under a new id, so the app goes back to ID-Vagt main, which lists it. */
    @Test
    fun resentVerificationLeadsBackToIdVagtMain() {
        // Sets isVerified to false in the first asset's first characteristic before the screen
        // opens, so the e-mail details offer "Send new verification".
        SecurityDrive.assets()[0].getAsJsonArray("serviceCharacteristic")[0].asJsonObject.getAsJsonObject("value").addProperty("isVerified", false)
        val main = SecurityDrive.idVagtMain()
        details(main, R.id.recycler_view_emails)
        SecurityDrive.await(main, IdVagtEmailDetailsFragment::class.java)
        Seen.tap(main.window.decorView, "Send new verification")
        SecurityDrive.await(main, NetSikkerAddEmailFragment::class.java)
        Drive.type(main, R.id.email_edit_text, "mads@example.dk")
        Drive.click(main, R.id.add_email_button)
        assertTrue(Drive.until { SecurityDrive.assets().none { it.get("id").asString == "ae-1" } })
        SecurityDrive.await(main, NetSikkerIdVagtMainFragment::class.java)
        assertTrue(Seen.screen(main).toString(), Drive.until { "m***@example.dk" in Seen.screen(main) })
    }

    @Test
    fun malformedEmailIsRefused() {
        val main = SecurityDrive.idVagtMain()
        addAsset(main, 0)
        SecurityDrive.await(main, NetSikkerAddEmailFragment::class.java)
        // An address with nothing after the @ must fail the app's format check and show its error
        // text. The asset count stays at the 2 the data starts with.
        Drive.type(main, R.id.email_edit_text, "new.person@")
        Drive.click(main, R.id.add_email_button)
        assertTrue(shows(main, main.getString(R.string.settings_profile_edit_email_invalid_format_error)))
        assertEquals(2, SecurityDrive.assets().size)
    }

    @Test
    fun emailAlreadyWatchedShowsTheFailedRequestPopup() {
        val main = SecurityDrive.idVagtMain()
        addAsset(main, 0)
        SecurityDrive.await(main, NetSikkerAddEmailFragment::class.java)
        // The stand-in already watches m***@example.dk, so it refuses the address as a duplicate.
        Drive.type(main, R.id.email_edit_text, "mads@example.dk")
        Drive.click(main, R.id.add_email_button)
        // A refused add shows the failed-request title in a popup, and the asset list keeps its
        // two entries.
        assertTrue(SecurityDrive.untilTimed { main.getString(R.string.error_failed_request_title) in Seen.popup() })
        assertEquals(2, SecurityDrive.assets().size)
    }

    @Test
    fun cardAddedOnTheWebIsStoredByItsToken() {
        val main = SecurityDrive.idVagtMain()
        addAsset(main, 1)
        // Adding a card opens a web page rather than a form, so the URL given to the web fragment
        // is checked first.
        assertTrue(SecurityDrive.webUrl(main).startsWith("https://card-asset.example/"))
        val web = SecurityDrive.await(main, WebFragment::class.java).requireView()
        val view = findWebView(web)
        // The card page ends on its callback link, carrying the token of the added card.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://www.provider.example/id-guard-callback/AssetAddedResult?token=ref-7788")
        // The callback's token ref-7788 must become a stored card masked as **** 7788. This ties
        // the token in the link to the last four digits shown for the card.
        assertTrue(Drive.until { SecurityDrive.assets().any { SecurityDrive.masked(it) == "**** 7788" } })
    }

    /**
     * Searches the view tree depth first for the WebView. A child that is neither a WebView nor a
     * ViewGroup makes the cast throw, and runCatching turns that into null so the search moves on.
     * If no branch holds one, firstNotNullOf throws NoSuchElementException.
     */
    private fun findWebView(v: View): WebView = v as? WebView
        ?: (v as android.view.ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { findWebView(g.getChildAt(it)) }.getOrNull() } }

    @Test
    fun emailDetailsShowTheWarningsAndSortByRisk() {
        val main = SecurityDrive.idVagtMain()
        details(main, R.id.recycler_view_emails)
        SecurityDrive.await(main, IdVagtEmailDetailsFragment::class.java)
        assertTrue(shows(main, "m***@example.dk"))
        assertTrue(Drive.until { shows(main, "Webshoppen") })
        // Both tabs hold warnings, so neither shows its empty text.
        assertFalse(Seen.screen(main).any { it.startsWith("You have no") })

        // The sorting control is looked up under the pager, since the tabs live inside it. Once
        // the risk option is picked, its title must show on screen as the active sort.
        main.findViewById<ViewPager2>(R.id.pager).findViewById<View>(R.id.sorting).performClick()
        val risk = main.getString(R.string.id_vagt_asset_details_warning_sorting_by_risk_title)
        Seen.tap(SecurityDrive.awaitDialog(main, ChooseOptionDialog::class.java).requireView(), risk)
        assertTrue(Drive.until { shows(main, risk) })
    }

    /** Turned while the sorting choice or the add sheet is open, ID-Vagt stays and the open choice, which lost its caller, closes. */
    @Test
    fun turningClosesTheOpenChoiceAndKeepsTheScreen() {
        val main = SecurityDrive.idVagtMain()
        details(main, R.id.recycler_view_emails)
        SecurityDrive.await(main, IdVagtEmailDetailsFragment::class.java)
        assertTrue(Drive.until { shows(main, "Webshoppen") })
        main.findViewById<ViewPager2>(R.id.pager).findViewById<View>(R.id.sorting).performClick()
        SecurityDrive.awaitDialog(main, ChooseOptionDialog::class.java)
        // Drive.recreate hands back the new activity, and every later step uses it. Reopening the
        // sorting dialog and dismissing it shows the control still works after the turn.
        val turned = Drive.recreate(main) as MainActivity
        SecurityDrive.await(turned, IdVagtEmailDetailsFragment::class.java)
        assertTrue(Seen.screen(turned).toString(), Drive.until { shows(turned, "Webshoppen") })
        assertTrue(SecurityDrive.allFragments(turned).none { it is ChooseOptionDialog })
        turned.findViewById<ViewPager2>(R.id.pager).findViewById<View>(R.id.sorting).performClick()
        SecurityDrive.awaitDialog(turned, ChooseOptionDialog::class.java).dismiss()

        // The second half repeats the check for the add sheet on ID-Vagt main: after a second
        // recreate the sheet must be gone while main stays.
        turned.onBackPressedDispatcher.onBackPressed()
        SecurityDrive.await(turned, NetSikkerIdVagtMainFragment::class.java)
        Drive.click(turned, R.id.add_new)
        SecurityDrive.awaitDialog(turned, AddIdVagtAssetDialog::class.java)
        val again = Drive.recreate(turned) as MainActivity
        SecurityDrive.await(again, NetSikkerIdVagtMainFragment::class.java)
        assertTrue(SecurityDrive.allFragments(again).none { it is AddIdVagtAssetDialog })
    }

    @Test
    fun removedCardLeavesTheBackend() {
        val main = SecurityDrive.idVagtMain()
        details(main, R.id.recycler_view_cards)
        SecurityDrive.await(main, IdVagtPaymentCardDetailsFragment::class.java)
        // The card has no warnings: its page shows the empty text and no sorting.
        assertTrue(Seen.screen(main).containsAll(listOf("You have no unread warnings", "You have no read warnings")))
        assertFalse("Newest first" in Seen.screen(main))
        // additional_btn opens the remove dialog. Its remove button must drop the card with id
        // ac-1 from the assets.
        main.findViewById<View>(R.id.additional_btn).performClick()
        SecurityDrive.awaitDialog(main, IdVagtRemoveAssetFragment::class.java).requireView().findViewById<View>(R.id.remove).performClick()
        assertTrue(Drive.until { SecurityDrive.assets().none { it.get("id").asString == "ac-1" } })
    }

    @Test
    fun failedRemovalShowsItsPopup() {
        val main = SecurityDrive.idVagtMain()
        details(main, R.id.recycler_view_cards)
        SecurityDrive.await(main, IdVagtPaymentCardDetailsFragment::class.java)
        main.findViewById<View>(R.id.additional_btn).performClick()
        val dialog = SecurityDrive.awaitDialog(main, IdVagtRemoveAssetFragment::class.java)
        // The backend is stopped only after the dialog is open, so the screens still load and the
        // removal request itself fails. That failure raises the remove-card failure popup.
        BackendStub.stop()
        dialog.requireView().findViewById<View>(R.id.remove).performClick()
        assertTrue(SecurityDrive.untilTimed { main.getString(R.string.error_id_vagt_remove_payment_card_failure_title) in Seen.popup() })
    }

    @Test
    fun breachReadIsMarkedAtTheBackend() {
        val main = SecurityDrive.idVagtMain()
        details(main, R.id.recycler_view_emails)
        SecurityDrive.await(main, IdVagtEmailDetailsFragment::class.java)
        Drive.until { shows(main, "Webshoppen") }
        // Opens the Webshoppen warning, whose breach page must show the leak text and the two
        // section headings.
        SecurityDrive.clickItem(main.window.decorView, "Webshoppen")
        SecurityDrive.await(main, SecurityBreachFragment::class.java)
        assertTrue(Drive.until { shows(main, "E-mailadresser og adgangskoder fra en webshop er lækket.") })
        assertTrue(Seen.screen(main).containsAll(listOf("Affected accounts", "What should I do?")))
        main.findViewById<View>(R.id.btn_read_understood).performClick()
        // The read button must set isRead on the breach with id m-1 at the backend.
        assertTrue(Drive.until { isRead("m-1") })
        // Back on ID-Vagt main both assets show as secure without a pull-to-refresh.
        SecurityDrive.await(main, IdVagtEmailDetailsFragment::class.java)
        main.onBackPressedDispatcher.onBackPressed()
        SecurityDrive.await(main, NetSikkerIdVagtMainFragment::class.java)
        val secure = main.getString(R.string.netsikker_id_vagt_information_secure)
        // Counts the screen texts equal to the secure string. Exactly 2 means neither the e-mail
        // nor the card is still flagged by the breach that is now read.
        assertTrue(Seen.screen(main).toString(), Drive.until { Seen.screen(main).count { it == secure } == 2 })
    }

    /**
     * Flattens the supportingService entries of every asset into one list and takes the first with
     * the given id. first throws if none matches. The flag is read from the first characteristic's
     * value object.
     */
    private fun isRead(match: String) = SecurityDrive.assets().flatMap { it.getAsJsonArray("supportingService").map { m -> m.asJsonObject } }
        .first { it.get("id").asString == match }
        .getAsJsonArray("serviceCharacteristic")[0].asJsonObject.getAsJsonObject("value").get("isRead").asBoolean
}
