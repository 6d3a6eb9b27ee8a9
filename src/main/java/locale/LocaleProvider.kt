package locale

/** Opens the store's pages for the user; the paywall holds it for the manage-subscription link. */
class LocaleProvider
