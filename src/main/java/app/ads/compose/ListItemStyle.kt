package app.ads.compose

/** The layouts a native-ad slot draws its ad in. */
enum class ListItemStyle { LargeListItem, MediumListItem, SmallCard }
