package domain

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.LocaleListCompat
import app.actions.ResumedActivity
import app.appearance.AppTheme
import app.core.LocaleProvider
import app.prefs.SettingsStore
import feature.games.platforms.PlatformsSettings
import settings.GameSettings

/** The app's theme, as it changes. */
class GetThemeUseCase(private val settings: SettingsStore) {
    operator fun invoke() = settings.themeFlow
}

/** Keeps a theme and shows it at once. */
class SetThemeUseCase(private val settings: SettingsStore) {
    operator fun invoke(theme: AppTheme) = settings.setTheme(theme)
}

/** The language tag the app shows. */
class GetLocaleUseCase(private val locale: LocaleProvider) {
    operator fun invoke() = locale.currentLocale()
}

/** Shows the app in the language of a tag (an empty tag follows the system). */
class SetLocaleUseCase {
    operator fun invoke(tag: String) = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
}

/** The platforms whose games are shown (all when empty). */
class GetSettingsUseCase(private val settings: GameSettings) {
    operator fun invoke() = settings.platformIds
}

/** Keeps the platforms whose games are shown and tells the listeners. */
class SaveSettingsUseCase(private val platforms: PlatformsSettings) {
    operator fun invoke(ids: List<Int>) {
        platforms.store.set(ids)
        platforms.updates.value = ids
    }
}

/** Whether onboarding is still to be shown. */
class GetOnboardingUseCase(private val settings: SettingsStore) {
    operator fun invoke() = settings.prefs.getBoolean("KEY_SHOW_ONBOARDING", true)
}

/** Onboarding is done: it is not shown again. */
class CompleteOnboardingUseCase(private val settings: SettingsStore) {
    operator fun invoke() = settings.prefs.edit().putBoolean("KEY_SHOW_ONBOARDING", false).apply()
}

/** The use so far: the first launch's time and the number of launches. */
class GetSessionUseCase(private val settings: SettingsStore) {
    data class Session(val firstLaunch: Long, val launches: Int)

    operator fun invoke() = Session(settings.prefs.getLong("KEY_FIRST_LAUNCH", 0), settings.prefs.getInt("KEY_NUMBER_OF_LAUNCHES", 0))
}

/** Closes the screen on show; answers false when none is. */
class EndSessionUseCase(private val resumed: ResumedActivity) {
    operator fun invoke() = runCatching { resumed.launcher().activity.finish() }.isSuccess
}

/** How many files were taken from the console so far. */
class GetProgressUseCase(private val settings: SettingsStore) {
    operator fun invoke() = settings.prefs.getInt("KEY_TRANSFERRED_FILES", 0)
}

/** Adds the files of a transfer to the running total; the first ones also mark when to ask for a review. */
class SaveProgressUseCase(private val settings: SettingsStore) {
    operator fun invoke(count: Int) {
        val total = settings.prefs.getInt("KEY_TRANSFERRED_FILES", 0)
        val editor = settings.prefs.edit().putInt("KEY_TRANSFERRED_FILES", total + count)
        if (total == 0 && count > 0) editor.putLong("KEY_REVIEW_CHECK", System.currentTimeMillis())
        editor.apply()
    }
}

/** When the app may ask for a review (the first transfer's time), or null before that. */
class GetRatingUseCase(private val settings: SettingsStore) {
    operator fun invoke() = settings.prefs.getLong("KEY_REVIEW_CHECK", 0).takeIf { it > 0 }
}

/** Puts off the review request to a later time. */
class SaveRatingUseCase(private val settings: SettingsStore) {
    operator fun invoke(time: Long) = settings.prefs.edit().putLong("KEY_REVIEW_CHECK", time).apply()
}

/** What the user has reached: launches, files taken from the console and the first version used. */
class GetAchievementsUseCase(private val settings: SettingsStore) {
    data class Achievements(val launches: Int, val transferredFiles: Int, val firstVersion: String?)

    operator fun invoke() = settings.prefs.run {
        Achievements(getInt("KEY_NUMBER_OF_LAUNCHES", 0), getInt("KEY_TRANSFERRED_FILES", 0), getString("KEY_FIRST_VERSION", null))
    }
}

/** Whether the app may post notifications. */
class GetNotificationsUseCase(private val context: Context) {
    operator fun invoke() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

/** Schedules the favourite games' update, which notifies of games out today. */
class ScheduleNotificationUseCase(private val context: Context) {
    operator fun invoke() = cz.bramenex.switchbuddy.feature.favorites.system.scheduleGamesUpdate(context)
}
