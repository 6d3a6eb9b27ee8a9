// Bridge: datastore-preferences' PreferenceDataStoreSingletonDelegate (`E2.b_2`, internal to the
// library; its private name `a` is read by reflection in stubs/app/lambda/LambdaCalls.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package E2

internal typealias b_2 = androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
