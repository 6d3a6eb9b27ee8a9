// Bridge: media3's Util under a renamed name (`platform.DeviceInfo`, for SDK_INT).
package platform

typealias DeviceInfo = androidx.media3.common.util.Util
