// Stand-in: Google Mobile Ads' ad response holder (`app.responses.ResponseHolder`, not on the
// classpath) with its ad listener.
package app.responses

import com.google.android.gms.internal.ads.ve_2

interface ResponseHolder {
    val adListener: ve_2?
}
