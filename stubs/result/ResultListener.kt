// Stand-in: an R8-renamed library result callback (`result.ResultListener`).
package result

import java.io.Serializable

interface ResultListener {
    fun onResult(code: Int, serializable: Serializable)
}
