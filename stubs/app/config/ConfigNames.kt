// Stand-in: an R8-merged holder class (`app.config.ConfigBuilder`: ML Kit's logging event builder,
// with its format type and config, and Google Mobile Ads' node registry, with its lock and its
// nodes) and the registered node (`ConfigNode`: lock, resource handles, tracker, registry); not on
// the classpath, only the members TargetAdapter reads.
package app.config

import app.resources.ResourceHandle
import app.ui.screens.AdFormatType

class ConfigBuilder(val kind: Int) {
    var formatType: AdFormatType? = null
    var config: Any? = null
    val lock = Any()

    /** The registered nodes, in registration order. */
    fun snapshot(): List<ConfigNode> = synchronized(lock) { (config as? Collection<*>).orEmpty().filterIsInstance<ConfigNode>() }
}

class ConfigNode(val builder: ConfigBuilder, val tracker: Tracker) {
    val lock = Any()
    var handles: List<ResourceHandle>? = null

    interface Tracker {
        fun finish()
    }
}
