// Stand-in: ML Kit barcode scanning's names under app.ui.screens (not on the classpath; only the
// members TargetAdapter reads): `AdConfig(params)` the logging options, `AdFormatType` the model
// type (thick = bundled), `AdRequestInfo` the scanner options, `DetectionResult` the barcode parcel
// (corner points, format, raw value, value type), `ScreenCallback` the barcode source.
package app.ui.screens

import android.graphics.Point
import android.graphics.Rect
import app.params.ConfigParams

class AdConfig(val params: ConfigParams)

enum class AdFormatType { TYPE_THICK, TYPE_THIN }

class AdRequestInfo

class DetectionResult(val corners: Array<Point>?, val flags: Int, val title: String?, val version: Int)

interface ScreenCallback {
    fun getCorners(): Array<Point>?
    fun getBounds(): Rect?
    fun getFlags(): Int
    fun getTitle(): String?
    fun getVersion(): Int
}
