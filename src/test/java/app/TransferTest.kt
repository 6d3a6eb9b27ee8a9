/*
 * Exercises the console transfer on a launched MainActivity and MediaViewActivity. It covers
 * joining the console's network from a QR code, downloading its files into FileStorage, sharing
 * and deleting them, and ConnectViewModel's error cards. Results are checked on disk, in
 * ConnectivityManager, in the intents Robolectric records and in the view model's state. Many
 * steps finish later on the main looper, so the tests poll with waitFor and idleUntil instead of
 * asserting at once.
 */
package app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.data.SETTINGS_PREFERENCES
import app.transfer.KEY_CONSOLE_URL
import app.ui.connect.ConnectViewModel
import app.ui.connect.ConnectionStatus
import app.ui.screens.CameraStandIn
import app.wifi.WifiConnector
import console.ConsoleServer
import domain.GetProgressUseCase
import cz.bramenex.switchbuddy.feature.transfer.data.NintendoApiService
import cz.bramenex.switchbuddy.feature.transfer.data.NintendoDataTo
import cz.bramenex.switchbuddy.feature.transfer.data.map
import kotlinx.coroutines.runBlocking
import model.DownloadRequest
import model.DownloadStatus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaScannerConnection
import repository.RemoteTransferRepository
import repository.TransferRepository
import kotlinx.coroutines.flow.first
import storage.FileStorage
import java.io.File
import java.util.Date

/** The console transfer as the shortcut opens it, over the console stand-in, and its rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferTest {
    /**
     * The file name that the download and delete checks expect to find saved in FileStorage.
     */
    private val first = "2026121619412300-0A1B2C3D4E5F.jpg"

    @After
    fun tearDown() {
        closeScreens()
        CameraStandIn.code.value = null
        // The camera code and the console radio are held on objects that outlive the test, so they
        // are reset for the next one.
        ConsoleRadio.on = false
        // FileProvider keeps its roots for the process, and each test has folders of its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Polls the screen's texts up to 60 times and returns the first list holding the text, or else
     * the last one read; the caller asserts on the result.
     */
    private fun Screen.waitFor(text: String): List<String> {
        repeat(60) { texts().let { if (text in it) return it } }
        return texts()
    }

    /**
     * Up to 100 rounds of running the main looper and sleeping 30 ms, about 3 s in all, skipped
     * once done() holds. It does not fail on timeout, so the next assertion must.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(30) } }

    @Test
    fun theShortcutJoinsTheConsoleByItsQrCodeListsItsFilesAndDownloadsOne() {
        useConsoleStandIn()
        val screen = Screen.launch(Intent("android.intent.action.TRANSFER").setClassName("com.example.app", MainActivity::class.java.name))
        val texts = screen.waitFor("Living room console")
        assertTrue(texts.toString(), "Download" in texts)
        // The first value the repository's flow emits must be non-null; it is the listing behind
        // the screen.
        val listing = runBlocking { koin<TransferRepository>().nintendoData.first()!! }
        // List equality needs the listing in the folder's sorted-name order.
        assertEquals(File(ConsoleServer.FOLDER, "img").list()!!.sorted(), listing.files.map { it.fileName })
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Joining the console binds the whole process to its network.
        assertNotNull(manager.boundNetworkForProcess)

        assertTrue(screen.click("Download"))
        val saved = File(FileStorage.directory, first)
        // Up to 40 idles, each only while the saved file is still missing.
        repeat(40) { if (!saved.isFile) screen.idle() }
        assertArrayEquals(File(ConsoleServer.FOLDER, "img/$first").readBytes(), saved.readBytes())
        // The saved copy must match the console's bytes and must have been handed to the media
        // scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.path))
        // The listing's files are all taken on their own: the transfer counts them and drops its network callback.
        val count = listing.files.size
        idleUntil { koin<GetProgressUseCase>()() == count }
        assertEquals(count, koin<GetProgressUseCase>()())
        assertNull(koin<WifiConnector>().binding.networkCallback)

        // The control at index 1 after the console name must start a chooser that wraps a send
        // intent.
        assertTrue(screen.clickAfter("Living room console", 1))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/jpg", share.type)
    }

    @Test
    fun aShownFileOpensTheViewerOnItWhichSharesItDeletesItAndClosesWhenNoneIsLeft() {
        useConsoleStandIn()
        val screen = Screen.launch(Intent("android.intent.action.TRANSFER").setClassName("com.example.app", MainActivity::class.java.name))
        screen.waitFor("Living room console")
        val count = File(ConsoleServer.FOLDER, "img").list()!!.size
        // Waits until every file in the console folder has been saved locally, with no tap, before
        // one is opened.
        idleUntil { FileStorage.files().size == count }
        assertTrue(screen.clickAfter("Living room console", 0))
        val show = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The recorded intent is resolved through the package manager to show it targets
        // MediaViewActivity, then launched by hand, since Robolectric only records started
        // activities.
        assertEquals(MediaViewActivity::class.java.name, screen.activity.packageManager.resolveActivity(show, 0)!!.activityInfo.name)

        val viewer = Screen.launch(show, MediaViewActivity::class.java)
        assertTrue(viewer.click("Share"))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        assertEquals(show.data, share.getParcelableExtra(Intent.EXTRA_STREAM))
        // The viewer shares the uri it was opened on, typed image/jpeg.
        assertEquals("image/jpeg", share.type)

        assertTrue(viewer.click("Delete"))
        // The first delete removes the file the viewer opened on, the one held in first.
        assertFalse(File(FileStorage.directory, first).exists())
        assertEquals(count - 1, FileStorage.files().size)
        repeat(count - 1) { viewer.click("Delete") }
        assertTrue(FileStorage.files().isEmpty())
        assertTrue(viewer.activity.isFinishing)
    }

    @Test
    fun aRefusedCameraShowsThePermissionCard() {
        useConsoleStandIn(camera = false)
        val screen = Screen.launch(Intent("android.intent.action.TRANSFER").setClassName("com.example.app", MainActivity::class.java.name))
        screen.waitFor("Scan the QR code the console shows for sending to a smart device")
        // The permission request appears as an activity started for a result and carries the
        // requested names; the test answers it with a denial.
        val asked = shadowOf(screen.activity).nextStartedActivityForResult
        assertEquals(listOf(Manifest.permission.CAMERA), asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList())
        shadowOf(screen.activity).receiveResult(
            asked.intent, Activity.RESULT_OK,
            Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)),
        )
        assertTrue(screen.waitFor("Allow").contains("The app needs access to storage to save the files"))
    }

    @Test
    fun anUnreachableNetworkShowsItsCardAndARetryCountsAnotherAttempt() {
        val connect = koin<ConnectViewModel>()
        // Scanning the console's QR text starts the Wi-Fi join; every pending JoinCallback is then
        // made to report the network unavailable.
        connect.onScanQrCode(ConsoleServer.qrText)
        ShadowLooper.idleMainLooper()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).networkCallbacks.filterIsInstance<WifiConnector.JoinCallback>().forEach { it.onUnavailable() }
        idleUntil { connect.currentState().status != null }
        assertEquals(ConnectionStatus.WIFI_UNAVAILABLE, connect.currentState().status)

        connect.onWiFiReconnect()
        ShadowLooper.idleMainLooper()
        // The scan counted as the first attempt, so one retry makes two.
        assertEquals(2, connect.currentState().connectionAttempts)
    }

    @Test
    fun aConsoleThatDoesNotAnswerGivesTheDownloadErrorAndWifiOffItsCard() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
            .edit().putString(KEY_CONSOLE_URL, "http://127.0.0.1:9/").commit()
        val connect = koin<ConnectViewModel>()
        connect.onManualConnect()
        idleUntil { connect.currentState().status != null }
        assertEquals(ConnectionStatus.DOWNLOAD_ERROR, connect.currentState().status)

        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)!!.setWifiEnabled(false)
        // onResume re-checks Wi-Fi at once: the status is asserted without idling.
        connect.onResume()
        assertEquals(ConnectionStatus.WIFI_DISABLED, connect.currentState().status)
    }

    @Test
    fun aFileNameThatLeavesTheStorageFolderIsRefusedAndAMissingFileFails() {
        useConsoleStandIn()
        val remote = koin<RemoteTransferRepository>()
        // A request for the given name in the IDLE state with no uri, the same form the listing's
        // mapping produces.
        fun request(name: String) = DownloadRequest(name, NintendoApiService.getFileUrl(name), Date(), "image/jpg", null, DownloadStatus.IDLE)
        val climbing = runBlocking { remote.downloadFile(request("../data.json")) }
        assertEquals("Invalid file name", (climbing as app.result.Failure).error.message)
        // A name that climbs out of the folder is refused before any write, so nothing appears
        // beside the storage folder.
        assertFalse(File(FileStorage.directory.parentFile, "data.json").exists())

        val missing = runBlocking { remote.downloadFile(request("missing.jpg")) }
        assertTrue(missing is app.result.Failure)
        // A name the console lacks fails and leaves no partial file behind.
        assertFalse(File(FileStorage.directory, "missing.jpg").exists())
    }

    @Test
    fun theListingMapsEachNameToAnIdleRequestTypedByItsSuffix() {
        val result = NintendoDataTo("Console", listOf("a.jpg", "b.mp4", "c.MP4")).map()
        assertEquals("Console", result.consoleName)
        // Only a lowercase .mp4 suffix gives video/mp4; c.MP4 falls back to image/jpg, so the
        // suffix match is case-sensitive.
        assertEquals(listOf("image/jpg", "video/mp4", "image/jpg"), result.files.map { it.type })
        // Each url is built from the file name under the img path.
        assertEquals("http://192.168.0.1/img/b.mp4", result.files[1].url)
        assertTrue(result.files.all { it.status == DownloadStatus.IDLE && it.uri == null })
    }
}
