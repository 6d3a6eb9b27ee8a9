package app.icons

typealias IconSetting = appicons.IconSetting
