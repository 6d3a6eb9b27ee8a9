/*
 * Catalogue of analytics event names as enum constants grouped by screen or feature, each enum
 * implementing the Event marker interface. Event.key() turns any constant into a string key made
 * from its enum class's simple name in snake case plus the constant's name in lower case. The
 * private camelCaseToKey extension does the class-name conversion, so keys depend only on the
 * run-time names of class and constant, not on ordinals or declaration order.
 */
package cz.bramenex.switchbuddy.library.analytics.model

import androidx.annotation.Keep
import java.util.Locale

/**
 * Keys are read from class and constant names at run time, so renaming an enum class or constant
 * changes the key it produces even though no calling code changes.
 */
@Keep
object AnalyticsEvent {

    /**
     * Has no members, but key() casts its receiver to Enum, so an implementer that is not an enum
     * class makes key() throw ClassCastException.
     */
    interface Event

    /**
     * Lowercases the first character, puts an underscore before each remaining capital, then
     * lowercases everything with the English locale so output does not vary with the device
     * locale. Example: "ScanQrCode" becomes "scanQrCode", then "scan_Qr_Code", then
     * "scan_qr_code". A run of capitals splits letter by letter, so "ABC" gives "a_b_c".
     */
    private fun String.camelCaseToKey(): String =
        replaceFirstChar { it.lowercase() }
            .replace(Regex("([A-Z])"), "_$1")
            .lowercase(Locale.ENGLISH)

    // Key is "<snake_case enum class name>_<lowercase constant name>"
    fun Event.key(): String {
        // For a nested enum, simpleName is only the enum's own name, e.g. "NetworkCallback" gives
        // "network_callback". A null simpleName would put the text "null" in the key via the
        // template below.
        val prefix = this::class.simpleName?.camelCaseToKey()
        // Uses the constant's name, not its ordinal, so reordering constants keeps keys stable.
        // Locale.ENGLISH keeps "I" lowercasing to "i" even under a Turkish default locale.
        val suffix = (this as Enum<*>).name.lowercase(Locale.ENGLISH)
        // Example: NetworkCallback.ON_AVAILABLE yields "network_callback_on_available". The prefix
        // keeps equal constant names apart: Games.CLICK_GAME gives "games_click_game",
        // GamesList.CLICK_GAME gives "games_list_click_game".
        return "${prefix}_$suffix"
    }

    enum class NetworkCallback : Event {
        ON_AVAILABLE,
        ON_UNAVAILABLE;
    }

    //
    // Onboarding
    //
    enum class Onboarding : Event {
        CLICK_TRIAL,
        CLICK_NEXT,
        CLICK_PREVIOUS,
        CLICK_SKIP,
        CLICK_CONTINUE_TO_THE_APP,
        CLICK_CHANGE_THEME,
        CLICK_SUBSCRIPTION,
        CLICK_ESHOP_COUNTRY,
        ACTION_PAGE_CHANGED,
        ACTION_SHOW_ONBOARDING,
        ACTION_SKIP_TRIAL_ACTIVATION,
        ACTION_TRIAL_ACTIVATED,
        ACTION_TRIAL_NOT_AVAILABLE,
        ACTION_SKIP_TO_SUBSCRIPTION;
    }

    //
    // Handle Intent
    //
    enum class Intent : Event {
        /**
         * This enum's simple name is "Intent", giving keys such as
         * "intent_action_open_transfer_shortcut".
         */
        ACTION_OPEN_GAME_DETAIL_DEEPLINK,
        ACTION_OPEN_PROMOTIONAL_DEEPLINK,
        ACTION_OPEN_EVENT_DETAIL_DEEPLINK,
        ACTION_OPEN_GAME_DETAIL_WIDGET,
        ACTION_OPEN_GAME_LIST_WIDGET,
        ACTION_OPEN_TRANSFER_SHORTCUT;
    }

    //
    // Media View
    //
    enum class MediaView : Event {
        CLICK_SHARE,
        CLICK_DELETE;
    }

    //
    // Navigation
    //
    enum class Navigation : Event {
        ACTION_GO_BACK,
        ACTION_GO_BACK_TO,
        ACTION_GO_TO;
    }

    //
    // RevenueCat
    //
    enum class RevenueCat : Event {
        /**
         * The class name splits at its inner capital, so keys look like
         * "revenue_cat_result_trial_success".
         */
        RESULT_SUBSCRIPTION_SUCCESS,
        RESULT_SUBSCRIPTION_CANCEL,
        RESULT_SUBSCRIPTION_ERROR,
        RESULT_TRIAL_SUCCESS,
        RESULT_TRIAL_USER_CANCEL,
        RESULT_TRIAL_ERROR,
        RESULT_RESTORE_SUCCESS,
        RESULT_RESTORE_ERROR;
    }

    //
    // Lifetime Dialog
    //
    enum class LifetimeDialog : Event {
        /**
         * Yields "lifetime_dialog_appear_lifetime_dialog", since the constant repeats the class
         * name.
         */
        APPEAR_LIFETIME_DIALOG,
        CLICK_SUBSCRIPTION,
        CLICK_CANCEL,
        ACTION_DISMISS;
    }

    //
    // Games
    //
    enum class Games : Event {
        CLICK_GAME,
        CLICK_FAVORITE_GAMES,
        CLICK_GAMES_DEALS,
        CLICK_UPCOMING_GAMES,
        CLICK_RELEASE_GAMES,
        CLICK_GAMES_SEARCH,
        CLICK_GAME_GENRES,
        CLICK_GAME_MODE,
        CLICK_FREE_TO_PLAY_GAMES,
        CLICK_IGDB_FOOTER,
        CLICK_BEST_GAMES,
        CLICK_EVENTS,
        CLICK_EVENT;
    }

    //
    // Search Game
    //
    enum class GamesSearch : Event {
        CLICK_RECENT_SEARCHED_GAME,
        CLICK_FEATURED_GAME,
        CLICK_SEARCHED_GAME;
    }

    //
    // Games List
    //
    enum class GamesList : Event {
        CLICK_GAME,
        CLICK_FILTER,
        ACTION_FORCE_REFRESH;
    }

    //
    // Game Detail
    //
    enum class GameDetail : Event {
        CLICK_SHARE,
        CLICK_ADD_TO_FAVORITE,
        CLICK_REMOVE_FROM_FAVORITE,
        CLICK_VIDEO,
        CLICK_SCREENSHOT,
        CLICK_WEBSITE,
        CLICK_NINTENDO_STORE,
        CLICK_AMAZON_SEARCH,
        CLICK_NEWS,
        CLICK_ARTICLE,
        CLICK_SUBSCRIPTION,
        CLICK_SHOW_FAVORITES_DIALOG,
        CLICK_SHOW_LIMIT_DIALOG,
        CLICK_ALL_REVIEWS,
        CLICK_RATING,
        CLICK_PRICE_HISTORY,
        CLICK_AGE_RATING;
    }

    //
    // Age Rating
    //
    enum class AgeRating : Event {
        /**
         * Yields "age_rating_click_age_rating", distinct from GameDetail.CLICK_AGE_RATING, which
         * yields "game_detail_click_age_rating".
         */
        CLICK_AGE_RATING;
    }

    //
    // Reviews
    //
    enum class Reviews : Event {
        CLICK_GAME,
        CLICK_REVIEW;
    }

    //
    // Deals
    //
    enum class Deals : Event {
        ACTION_FORCE_REFRESH,
        CLICK_GAME,
        CLICK_SORT_BY,
        CLICK_SORT_BY_BIGGEST,
        CLICK_SORT_BY_NEWEST,
        CLICK_SORT_BY_ENDING,
        CLICK_SUBSCRIPTION,
        CLICK_FILTER;
    }

    //
    // Best Games
    //
    enum class BestGames : Event {
        CLICK_GAME,
        CLICK_YEAR,
        CLICK_TOP_TWENTY;
    }

    //
    // Favorites
    //
    enum class Favorites : Event {
        ACTION_UPDATE_INVALID_GAMES,
        ACTION_SHOW_PRICE_NOTIFICATION,
        CLICK_GAME,
        CLICK_SUBSCRIPTION,
        CLICK_SHOW_FAVORITES_DIALOG,
        CLICK_CHANGE_FAVORITE_CATEGORY,
        CLICK_REMOVE_FROM_FAVORITE,
        CLICK_FAVORITE_CATEGORY,
        RESULT_WISHLIST_UPDATED;
    }

    //
    // Favorites - Game List
    //
    enum class FavoritesList : Event {
        /**
         * Gives "favorites_list_click_game", separate from Favorites' "favorites_click_game".
         */
        CLICK_GAME;
    }

    //
    // Event Detail
    //
    enum class EventDetail : Event {
        CLICK_SHARE,
        CLICK_GAME,
        CLICK_GAME_VIDEO,
        CLICK_PLAY;
    }

    //
    // Events
    //
    enum class Events : Event {
        CLICK_EVENT;
    }

    //
    // Gallery
    //
    enum class Gallery : Event {
        CLICK_FILE,
        CLICK_SECTION,
        CLICK_TRANSFER_FILES;
    }

    //
    // File Action
    //
    enum class FileAction : Event {
        CLICK_OPEN,
        CLICK_SHARE,
        CLICK_DELETE;
    }

    //
    // Subscription
    //
    enum class Subscription : Event {
        CLICK_TRIAL,
        CLICK_MONTHLY_OFFER,
        CLICK_YEARLY_OFFER,
        CLICK_LIFETIME_OFFER,
        CLICK_MANAGE_SUBSCRIPTIONS,
        CLICK_RESTORE_PURCHASES,
        CLICK_SHOW_OPTIONS,
        CLICK_HIDE_OPTIONS;
    }

    //
    // Filter
    //
    enum class Filter : Event {
        CLICK_SUBSCRIPTION,
        CLICK_GAME_MODE,
        CLICK_GENRE,
        CLICK_RARE_DEALS,
        CLICK_DEMO_AVAILABLE,
        CLICK_RESET_FILTER;
    }

    //
    // Platforms Setting
    //
    enum class PlatformsSetting : Event {
        CLICK_SELECT,
        CLICK_UNSELECT;
    }

    //
    // Country Setting
    //
    enum class CountrySetting : Event {
        CLICK_CHANGE_COUNTRY;
    }

    //
    // Icon Setting
    //
    enum class IconSetting : Event {
        CLICK_SUBSCRIPTION,
        CLICK_SAVE_ICON,
        CLICK_SELECT_ICON;
    }

    //
    // ChooseTheme
    //
    enum class ChooseTheme : Event {
        /**
         * Prefix is "choose_theme", so CLICK_CHANGE_THEME gives "choose_theme_click_change_theme",
         * distinct from the same constant in Onboarding and More.
         */
        ACTION_FREE_THEME_LOADED,
        CLICK_SUBSCRIPTION,
        CLICK_CHANGE_THEME,
        CLICK_OPEN_PREVIEW,
        CLICK_CLOSE_PREVIEW;
    }

    //
    // News
    //

    enum class News : Event {
        CLICK_RESTART_APP,
        CLICK_VIDEOS_SECTION,
        CLICK_ARTICLES_SECTION,
        CLICK_VIDEOS,
        CLICK_ARTICLES,
        CLICK_ARTICLE,
        CLICK_VIDEO,
        CLICK_FEATURED_EVENT,
        CLICK_EVENTS;
    }

    //
    // Advertisements
    //
    enum class Advertisements : Event {
        /**
         * Each of the seven CLICK_*_AD constants has an APPEAR_*_AD counterpart for the same
         * placement, giving key pairs such as "advertisements_click_gallery_ad" and
         * "advertisements_appear_gallery_ad".
         */
        CLICK_GALLERY_AD,
        CLICK_GAMES_DASHBOARD_AD,
        CLICK_ARTICLES_AD,
        CLICK_VIDEOS_AD,
        CLICK_GAMES_LIST_AD,
        CLICK_GAME_DETAIL_AD,
        CLICK_EVENTS_AD,
        APPEAR_GALLERY_AD,
        APPEAR_GAMES_DASHBOARD_AD,
        APPEAR_ARTICLES_AD,
        APPEAR_VIDEOS_AD,
        APPEAR_GAMES_LIST_AD,
        APPEAR_GAME_DETAIL_AD,
        APPEAR_EVENTS_AD;
    }

    //
    // More
    //
    enum class More : Event {
        CLICK_SUBSCRIPTION,
        CLICK_SEND_FEEDBACK,
        CLICK_RATE_APP,
        CLICK_CHANGE_THEME,
        CLICK_CHANGE_ICON,
        CLICK_ESHOP_COUNTRY,
        CLICK_LANGUAGE;
    }

    //
    // Purchase
    //
    enum class Purchase : Event {
        RESULT_PURCHASE_SUCCESS,
        RESULT_PURCHASE_USER_CANCEL,
        RESULT_PURCHASE_ERROR,
        RESULT_ACK_PURCHASE_ERROR,
        RESULT_QUERY_PURCHASES_ERROR,
        RESULT_START_FLOW_ERROR;
    }

    //
    // Transfer
    //
    enum class Transfer : Event {
        CLICK_DOWNLOAD_FILE,
        CLICK_SHARE_FILE,
        CLICK_SHOW_FILE,
        RESULT_FILES_TRANSFERRED;
    }

    //
    // Scan Qr Code
    //
    enum class ScanQrCode : Event {
        ACTION_LOAD_NINTENDO_DATA,
        CLICK_WIFI_RECONNECT,
        CLICK_ENABLE_WIFI,
        CLICK_LOAD_NINTENDO_DATA,
        CLICK_OPEN_WIFI_SETTINGS,
        RESULT_DATA_AVAILABLE,
        RESULT_WIFI_CONNECT_SUCCESS,
        RESULT_WIFI_CONNECT_FAILED,
        RESULT_LOAD_DATA_SUCCESS,
        RESULT_LOAD_DATA_FAILED,
        RESULT_SCAN_SUCCESS,
        RESULT_SCAN_SECOND_QR_CODE,
        RESULT_SCAN_INVALID_QR_CODE;
    }

    //
    // Promotional
    //
    enum class Promotional : Event {
        /**
         * RESULT_ERROR and RESULT_ERROR_INVALID_CODE stay distinct, as "promotional_result_error"
         * and "promotional_result_error_invalid_code", because whole constant names are used.
         */
        CLICK_ACTIVATE,
        RESULT_SUCCESS,
        RESULT_ERROR,
        RESULT_ERROR_INVALID_CODE;
    }

}
