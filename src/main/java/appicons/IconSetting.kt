package appicons

/** The launcher icons the app offers, each the launcher alias named [className]. */
enum class IconSetting(val className: String) {
    DEFAULT("app.LauncherDefault"),
    ALTERNATIVE("app.LauncherAlternative"),
}
