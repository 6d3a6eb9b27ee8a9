package app

import android.content.Context
import android.content.Intent
import app.data.KEY_API_URL
import app.data.SETTINGS_PREFERENCES
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.provider.Settings
import server.BackendServer
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The host's part of the start: launches MainActivity under Robolectric with the intent given by
 * -Dapp.link and -Dapp.extras, prints the texts on screen and writes target/screen-N.png, then
 * clicks each label of -Dapp.click in turn ("Label>n": the n-th clickable after it; "type:text" types) and does the same after each,
 * with the dialog on top (a label not on the screen is clicked there), the latest toast and the intents that leave the app.
 * Run: mvn -q test -Dtest=AppStart [-Dapp.action=action] [-Dapp.link=uri] [-Dapp.extras=k=v&k=5L...] [-Dapp.click=Label,...]
 * [-Dapp.onboarding=true] (a first start, which shows the onboarding)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        useBackendStandIn()
        useConsoleStandIn()
        val screens = mutableListOf(Screen.launch(startIntent()))
        screens.last().show(1)
        System.getProperty("app.click").orEmpty().split(',').filter { it.isNotBlank() }.forEachIndexed { i, label ->
            val screen = screens.last()
            // "Label>n" clicks the n-th clickable after the label, such as an unlabelled icon.
            // "type:text" types into the first text field, as the search's query.
            val done = if (label.startsWith("type:")) screen.type(label.removePrefix("type:"))
            else if ('>' in label) screen.clickAfter(label.substringBefore('>').trim(), label.substringAfter('>').trim().toInt())
            // A label that is not on the screen is clicked in the dialog on top, if any.
            else screen.click(label.trim()) || screen.clickInDialog(label.trim())
            println("CLICK $label: ${if (done) "done" else "no such node"}")
            // A second of the looper's clock, so a debounced search or a delayed load has answered.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // An activity of the app's own that the click started (a file's viewer) opens over the
            // screen, and a finished one leaves it, as Android would do.
            // What the click hands to the system or to another app is printed.
            startedActivities().forEach { (type, intent) ->
                if (type != null) screens += Screen.launch(intent, type)
                else println("INTENT: ${intent.action} data=${intent.dataString} type=${intent.type} extras=${intent.extras?.keySet().orEmpty()}")
            }
            if (screens.size > 1 && screens.last().activity.isFinishing) screens.removeAt(screens.lastIndex)
            screens.last().show(i + 2)
            if (ShadowToast.shownToastCount() > toasts) println("TOAST: ${ShadowToast.getTextOfLatestToast()}")
            toasts = ShadowToast.shownToastCount()
        }
    }

    private var toasts = 0

    /** The activities the click started: an activity of the app's own (not MainActivity) with its class, any other with none. */
    private fun startedActivities(): List<Pair<Class<out ComponentActivity>?, Intent>> {
        val app = RuntimeEnvironment.getApplication()
        return generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.mapNotNull { intent ->
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            if (info?.packageName != app.packageName) null to intent
            else Class.forName(info.name).takeIf { it != MainActivity::class.java }?.let { it.asSubclass(ComponentActivity::class.java) to intent }
        }.toList()
    }

    private fun startIntent() = Intent(Intent.ACTION_MAIN).apply {
        setClassName("com.example.app", MainActivity::class.java.name)
        System.getProperty("app.action")?.takeIf { it.isNotBlank() }?.let { action = it }
        System.getProperty("app.link")?.takeIf { it.isNotBlank() }?.let { action = Intent.ACTION_VIEW; data = Uri.parse(it) }
        System.getProperty("app.extras").orEmpty().split('&').filter { '=' in it }.forEach {
            val (key, value) = it.substringBefore('=').trim() to it.substringAfter('=').trim()
            // A number written with an L, such as a widget's gameId=5L, is a Long extra.
            value.takeIf { v -> v.endsWith('L') }?.dropLast(1)?.toLongOrNull()?.let { n -> putExtra(key, n) } ?: putExtra(key, value)
        }
    }
}

/** Closes the screens the test launched and stops its Koin graph. */
fun closeScreens() {
    try {
        Screen.closeAll()
    } finally {
        stopKoin()
    }
}

/** Starts the backend stand-in on 127.0.0.1 and points the app's base URL setting at it. */
fun useBackendStandIn(): String = BackendServer.start().also { url ->
    RuntimeEnvironment.getApplication().getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
        .edit().putString(KEY_API_URL, url).commit()
    println("BACKEND stand-in at $url")
}

/** A started activity (MainActivity unless told), read through Compose's semantics as a person would see it. */
class Screen(val controller: ActivityController<out ComponentActivity>) {
    val activity: ComponentActivity get() = controller.get()

    fun idle() = repeat(5) { ShadowLooper.idleMainLooper(); ConsoleRadio.answer(); Thread.sleep(50) }

    private fun root(v: View = activity.window.decorView): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode? = root()?.semanticsOwner?.unmergedRootSemanticsNode): List<SemanticsNode> =
        if (n == null) emptyList() else listOf(n) + n.children.flatMap { nodes(it) }

    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> { idle(); return nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }

    /** The texts on screen once one of them contains [part] (or after some tries). */
    fun waitForPart(part: String): List<String> {
        repeat(60) { texts().let { t -> if (t.any { part in it }) return t } }
        return texts()
    }

    /** Where the first node that shows [label] starts, in pixels from the window's left edge. */
    fun left(label: String): Float? { idle(); return nodes().firstOrNull { label in labels(it) }?.boundsInWindow?.left }

    /** Clicks the nearest clickable node at or above the first node that shows [label]. */
    fun click(label: String): Boolean {
        idle()
        var n: SemanticsNode? = nodes().firstOrNull { label in labels(it) } ?: return false
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        val done = n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        idle()
        return done
    }

    /** Clicks the [n]-th clickable node (0 the first) that follows the first node showing [label], such as an unlabelled tile. */
    fun clickAfter(label: String, n: Int): Boolean {
        idle()
        val all = nodes()
        val start = all.indexOfFirst { label in labels(it) }
        if (start < 0) return false
        val target = all.drop(start + 1).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.getOrNull(n) ?: return false
        val done = target.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        idle()
        return done
    }

    /** The semantics of the dialog showing on top, which has a window of its own. */
    private fun dialogTop(): SemanticsNode? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { root(it) }?.semanticsOwner?.unmergedRootSemanticsNode

    /** Clicks the node showing [label] in the dialog on top, which has a window of its own. */
    fun clickInDialog(label: String): Boolean {
        idle()
        val top = dialogTop() ?: return false
        var n: SemanticsNode? = nodes(top).firstOrNull { label in labels(it) }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        val done = n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        idle()
        return done
    }

    /** Types [text] into the first text field on screen, as a keyboard would replace its content. */
    fun type(text: String): Boolean {
        idle()
        val done = nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) }?.action?.invoke(AnnotatedString(text)) ?: false
        idle()
        return done
    }

    /** Scrolls the first scrollable list on screen to the item at [index]. */
    fun scrollTo(index: Int): Boolean {
        idle()
        val done = nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) }?.action?.invoke(index) ?: false
        idle()
        return done
    }

    /**
     * Whether a node that shows [label] reads as selected (the nearest node at or above it with a
     * selection state); a screen's title may repeat a tab's label.
     */
    fun selected(label: String): Boolean {
        idle()
        return nodes().filter { label in labels(it) }.any { node ->
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsProperties.Selected) == null) n = n.parent
            n?.config?.getOrNull(SemanticsProperties.Selected) ?: false
        }
    }

    fun show(index: Int) {
        println("SCREEN $index: ${texts()}")
        dialogTop()?.let { println("DIALOG $index: ${nodes(it).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }}") }
        val v = activity.window.decorView
        val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        File("target/screen-$index.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("WROTE target/screen-$index.png")
    }

    companion object {
        /**
         * Launches [type] (MainActivity unless told) with animations off (the system's animator duration scale 0), so
         * a placeholder's endless shimmer lets the looper fall idle.
         */
        fun launch(intent: Intent, type: Class<out ComponentActivity> = MainActivity::class.java): Screen {
            val app = RuntimeEnvironment.getApplication()
            Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            // The host starts as a returning user, whose onboarding is done, unless the test set it
            // itself or the start asks for a first start (-Dapp.onboarding=true).
            val prefs = app.getSharedPreferences(SETTINGS_PREFERENCES, Context.MODE_PRIVATE)
            if (!prefs.contains("KEY_SHOW_ONBOARDING") && System.getProperty("app.onboarding") != "true") {
                prefs.edit().putBoolean("KEY_SHOW_ONBOARDING", false).commit()
            }
            return Screen(Robolectric.buildActivity(type, intent).setup()).also { it.idle(); opened += it }
        }

        private val opened = mutableListOf<Screen>()

        /**
         * Lets each screen a test launched settle, then destroys it: an activity left with an
         * animation running keeps later tests in the same JVM from recomposing.
         */
        fun closeAll() {
            opened.forEach { runCatching { it.idle(); it.controller.pause().stop().destroy(); it.idle() } }
            opened.clear()
        }
    }
}
