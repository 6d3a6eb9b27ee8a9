/*
 * Two-argument composable wrapper that calls SubscriptionScreens.OptionBanner with its stored
 * title, subtitle, icon and colors; it ignores the changed argument it receives and passes
 * changedFlags with its lowest bit set through J0.d_2.Z.
 */
package app.ui3


import androidx.compose.runtime.Composer
import app.ui.screens.SubscriptionScreens
import kotlin.jvm.internal.Lambda

class InfoCardLambda(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val iconResId: Int,
    @JvmField val backgroundColor: Long,
    @JvmField val iconTint: Long,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as Composer
        val updatedFlags = J0.d_2.Z(changedFlags or 1)
        SubscriptionScreens.OptionBanner(
            title,
            subtitle,
            iconResId,
            backgroundColor,
            iconTint,
            composerImpl,
            updatedFlags
        )
        return Unit
    }
}
