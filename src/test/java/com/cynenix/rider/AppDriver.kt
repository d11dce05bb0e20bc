package com.cynenix.rider

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cynenix.rider.account.ui.LoginActivity
import com.cynenix.rider.ftux.screens.SplashActivity
import com.cynenix.rider.navigation.NavigationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Drives the app as a user would against the stub server: runs the main looper, reads and taps the shown texts. */
object AppDriver {
    val app get() = RuntimeEnvironment.getApplication()

    fun waitUntil(what: String, a: Activity? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; shown: ${a?.let { texts(it) }}")
            Thread.sleep(50)
        }
    }

    /** The activities this test opened; [LeftoverWork] stops their banners' timers before the next test. */
    val opened = mutableListOf<Activity>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { opened += it }

    /** Waits until [from] starts [cls] and opens it. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitUntil("${cls.simpleName} to open", from) {
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            next != null
        }
        return start(cls, next!!)
    }

    fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    fun texts(a: Activity): List<String> =
        views(a.window.decorView).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.toList()

    fun shows(a: Activity, text: String) = waitUntil("'$text'", a) { texts(a).any { it.contains(text) } }

    /** Taps the first shown text [text] (exact, else containing it) that sits in a clickable view, waiting for one. */
    fun tap(a: Activity, text: String) {
        fun target(): View? {
            val shown = views(a.window.decorView).filter { it.isShown && it is TextView }.toList()
            val matches = shown.filter { (it as TextView).text.toString() == text } + shown.filter { (it as TextView).text.contains(text) }
            return matches.firstNotNullOfOrNull { tv -> generateSequence(tv) { it.parent as? View }.firstOrNull { it.isClickable } }
        }
        waitUntil("'$text' to tap", a) { target() != null }
        target()!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Fills the shown text fields in order. */
    fun type(a: Activity, vararg values: String) {
        views(a.window.decorView).filter { it.isShown && it is EditText }.toList()
            .zip(values.toList()).forEach { (f, v) -> (f as EditText).setText(v) }
    }

    /** Starts at the splash screen and waits for the signed-out choices. */
    fun splash(): SplashActivity {
        val splash = start(SplashActivity::class.java, SplashActivity.buildIntent(app))
        waitUntil("the sign-in choice", splash) { splash.findViewById<View>(R.id.btn_sign_in)?.isClickable == true }
        return splash
    }

    /** Signs in from the splash screen with the seeded account. */
    fun signIn(email: String = "rider@example.com", password: String = "Passw0rd!") {
        val splash = splash()
        tap(splash, splash.getString(R.string.splash_sign_in_button))
        val form = follow(splash, LoginActivity::class.java)
        type(form, email, password)
        tap(form, "Sign in")
        waitUntil("the sign-in", form) { form.isFinishing }
    }

    /** Opens the navigation host and taps the tab labelled [label]. */
    fun tab(label: Int): NavigationActivity {
        val nav = start(NavigationActivity::class.java, NavigationActivity.buildIntent(app))
        tap(nav, nav.getString(label))
        return nav
    }

    /** Taps the clickable span [text] in a shown text (a link inside a message). */
    fun tapLink(a: Activity, text: String) {
        fun link() = views(a.window.decorView).filter { it.isShown && it is TextView }.map { it as TextView }.firstNotNullOfOrNull { tv ->
            val s = tv.text as? android.text.Spanned ?: return@firstNotNullOfOrNull null
            val at = s.toString().indexOf(text)
            s.getSpans(maxOf(at, 0), at + text.length, android.text.style.ClickableSpan::class.java).firstOrNull()?.takeIf { at >= 0 }?.let { tv to it }
        }
        waitUntil("link '$text'", a) { link() != null }
        link()!!.let { (tv, span) -> span.onClick(tv) }
        ShadowLooper.idleMainLooper()
    }

    /** Waits for a shown dialog to show [text] and taps it (or checks it only, when [click] is false). */
    fun dialog(text: String, click: Boolean = true) {
        fun target() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { d ->
            views(d.window!!.decorView).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }
        }
        waitUntil("a dialog with '$text'") { target() != null }
        if (click) generateSequence(target()) { it.parent as? View }.first { it.isClickable }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Fills the shown text fields of the latest dialog in order. */
    fun dialogType(vararg values: String) {
        fun fields() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.let { root -> views(root).filter { it.isShown && it is EditText }.toList() }.orEmpty()
        waitUntil("a dialog field") { fields().isNotEmpty() }
        fields().zip(values.toList()).forEach { (f, v) -> (f as EditText).setText(v) }
    }

    /** Waits until [child] finishes, then, as the system does, pauses [parent], hands it the result and resumes it. */
    fun back(child: Activity, parent: Activity) {
        waitUntil("${child.javaClass.simpleName} to finish", child) { child.isFinishing }
        fun lifecycle(name: String, vararg types: Class<*>) = Activity::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
        lifecycle("performPause").invoke(parent)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        lifecycle("performResume", Boolean::class.javaPrimitiveType!!, String::class.java).invoke(parent, false, "back")
        ShadowLooper.idleMainLooper()
    }

    /** Checks out the product cart (declining to secure purchases the first time in the app) and confirms. */
    fun confirmPurchase(cart: Activity, firstInApp: Boolean = true) {
        tap(cart, "Checkout")
        if (firstInApp) dialog("No thanks")
        waitUntil("confirm mode", cart) { cart.findViewById<View>(R.id.tv_product_confirm).alpha == 1f }
        tap(cart, "Confirm Purchase")
    }
}
