// Bridge: Compose UI's requireOwner() of a focus host node: the owner the node is attached to.
package app.nodes

import app.viewinterop.FocusHost

fun hostOf(host: FocusHost): Any = host.owner
