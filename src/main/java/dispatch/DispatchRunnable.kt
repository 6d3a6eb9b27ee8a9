/*
 * Runs one of two jobs, chosen by which constructor built the instance. Case 0 stops work named by
 * a StartStopToken through the P4.e_2 processor and logs whether it stopped. Case 1 reads values
 * from the gj target's u and passes them, with the view, flag and index, to its l.o. Both
 * constructors fill the same four fields, so what token, flag and index mean depends on caseId.
 */
package dispatch

import O4.v_2
import android.view.View
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import com.google.android.gms.internal.ads.Fj
import com.google.android.gms.internal.ads.gj

class DispatchRunnable : Runnable {
    /**
     * The processor constructor sets 0 and the gj constructor sets 1; run() treats any value other
     * than 0 as case 1.
     */
    val caseId: Int
    val target: Any?
    val token: Any?
    val flag: Boolean
    /**
     * In case 0 it is the reason passed to P4.e_2.d. In case 1 it is the last argument to l.o.
     */
    val index: Int

    constructor(
        ad: gj?,
        view: View?,
        flag: Boolean,
        index: Int,
    ) {
        this.caseId = 1
        this.target = ad
        this.token = view
        this.flag = flag
        this.index = index
    }

    constructor(
        processor: P4.e_2,
        token: StartStopToken,
        flag: Boolean,
        index: Int,
    ) {
        this.caseId = 0
        this.target = processor
        this.token = token
        this.flag = flag
        this.index = index
    }

    override fun run() {
        when (caseId) {
            0 -> {
                val processor = target as P4.e_2
                val stopToken = token as StartStopToken
                val reason = index
                val id = stopToken.a.a
                val result: Boolean
                // When flag is true, no token check is made: the worker is taken out under lock k,
                // and d is called outside the lock.
                if (flag) {
                    val work =
                        synchronized(processor.k) {
                            processor.b(id)
                        }
                    result = P4.e_2.d(id, work, reason)
                } else {
                    val lock = processor.k
                    var work: WorkerWrapper? = null
                    // The worker is only looked up under the lock; stopping it happens afterwards.
                    val resolved =
                        synchronized(lock) {
                            // A worker listed in f is left running, and the result is false.
                            if (processor.f.get(id) != null) {
                                v_2.d().a(P4.e_2.l, "Ignored stopWork. WorkerWrapper $id is in foreground")
                                false
                            } else {
                                // Only a token registered in h for this id can stop the worker. An
                                // unknown token gives false without touching it.
                                val set = processor.h.get(id) as Set<Any>?
                                if (set != null && set.contains(stopToken)) {
                                    work = processor.b(id)
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    result = if (resolved) P4.e_2.d(id, work, reason) else false
                }
                v_2.d().a(v_2.f("StopWorkRunnable"), "StopWorkRunnable for ${(token as StartStopToken).a.a}; Processor.stopWork = $result")
            }

            else -> {
                val ad = target as gj
                val adView = ad.u
                // Without u, nothing is forwarded and only a message is logged through s6.i.
                if (adView == null) {
                    s6.i
                        .d("Ad should be associated with an ad view before calling performClickForCustomGesture()")
                } else {
                    // c(), n() and o() from u and j() from the target are read first, then passed
                    // to l.o in that order between the view and the flag and index.
                    val msg = (adView as Fj).c()
                    val needCheckingCount = (ad.u as Fj).n()
                    val clickSignals = (ad.u as Fj).o()
                    val layoutInfo = ad.j()
                    ad.l.o(
                        token as View,
                        msg,
                        needCheckingCount,
                        clickSignals,
                        flag,
                        layoutInfo,
                        index,
                    )
                }
            }
        }
    }
}
