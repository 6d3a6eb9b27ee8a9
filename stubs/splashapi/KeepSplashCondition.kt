// Bridge: core-splashscreen's keep-on-screen condition (`splashapi.KeepSplashCondition` =
// SplashScreen.KeepOnScreenCondition).
package splashapi

typealias KeepSplashCondition = androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
