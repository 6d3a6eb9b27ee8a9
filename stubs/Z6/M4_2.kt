// Bridge: datastore-preferences' preferencesDataStoreFile (`Z6.M4_2.b(context, name)`).
package Z6

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile

object M4_2 {
    fun b(context: Context, name: String) = context.preferencesDataStoreFile(name)
}
