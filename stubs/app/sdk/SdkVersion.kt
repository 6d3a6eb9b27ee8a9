// Stand-in: kotlin-stdlib's private ReflectSdkVersion.sdkVersion (android.os.Build.VERSION.SDK_INT
// read by reflection, null off Android).
package app.sdk

object SdkVersion {
    @JvmField
    val value: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }?.takeIf { it > 0 }
}
