/*
 * A fixed set of two user property identifiers for analytics.
 */
package cz.bramenex.switchbuddy.library.analytics.model

enum class UserProperty {
    Subscription,
    EshopCountry
}
