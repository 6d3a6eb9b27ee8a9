// Stand-in: an R8-renamed cache-key updater (`keys.DigestUpdater`): adds an option's value to a
// key digest.
package keys

import java.security.MessageDigest

interface DigestUpdater {
    fun update(keyBytes: ByteArray?, value: Any?, instance: MessageDigest)
}
