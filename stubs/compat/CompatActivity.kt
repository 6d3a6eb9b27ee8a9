// Bridge: the activity type of the app's copies of core-splashscreen code (`compat.CompatActivity`
// = android.app.Activity).
package compat

typealias CompatActivity = android.app.Activity
