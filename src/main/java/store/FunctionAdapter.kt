/*
 * Connects flows to callbacks through one collector type whose integer kind picks the receiver and
 * the handler that each emitted value goes to. The handlers cover onboarding and paywall product
 * results, navigation selection, image painter state, channel sends and transfer data.
 * getFunctionDelegate exposes a function reference for the chosen handler, and equals and hashCode
 * go by that reference rather than object identity. Kind and receiver must agree because every
 * branch casts the receiver, and any kind outside 0 to 4 falls through to the transfer branch.
 */
package store

import android.os.Build
import app.analytics.Analytics
import app.dashboard.NavigationViewModel
import app.dashboard.model.NavigationBarItem
import kotlinx.coroutines.channels.SendChannel
import paywall.PaywallViewModel
import app.subscriptions.SubscriptionProducts
import app.transfer.TransferFileItem
import app.transfer.TransferViewModel
import app.transfer.model.NintendoData
import app.transfer.model.TransferStatus
import coil.compose.AsyncImagePainter
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsEvent
import cz.bramenex.switchbuddy.library.analytics.model.AnalyticsParams
import java.util.Calendar
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects both the delegate and the emit branch, so a receiver of the wrong type fails with a
 * ClassCastException as soon as either one is used.
 */
class ReferenceCollector(private val callbackRef: Any, private val kind: Int) : FlowCollector<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2, callbackRef as OnboardingViewModel, OnboardingViewModel::class.java, "onProductResult",
            "onProductResult(Lcz/bramenex/switchbuddy/library/purchase/model/SubscriptionProducts;)V", 4,
        )
        1 -> AdaptedFunctionReference(
            2, callbackRef as NavigationViewModel, NavigationViewModel::class.java, "onSelectedNavigationBarItem",
            "onSelectedNavigationBarItem(Lcz/bramenex/switchbuddy/feature/dashboard/model/NavigationBarItem;)V", 4,
        )
        2 -> AdaptedFunctionReference(
            2, callbackRef as AsyncImagePainter, AsyncImagePainter::class.java, "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4,
        )
        3 -> AdaptedFunctionReference(
            2, callbackRef as PaywallViewModel, PaywallViewModel::class.java, "onProductResult",
            "onProductResult(Lcz/bramenex/switchbuddy/library/purchase/model/SubscriptionProducts;)V", 4,
        )
        // Kind 4 is the only one built as a FunctionReferenceImpl, pointing at the suspending send
        // of the channel.
        4 -> FunctionReferenceImpl(
            2, callbackRef as SendChannel<Any>, SendChannel::class.java, "send",
            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
        )
        else -> AdaptedFunctionReference(
            2, callbackRef as TransferViewModel, TransferViewModel::class.java, "onNintendoData",
            "onNintendoData(Lcz/bramenex/switchbuddy/feature/transfer/model/NintendoData;)V", 4,
        )
    }

    /**
     * The other object must also be a FlowCollector and a FunctionAdapter, and the outcome then
     * rests on the delegates' own equals, so two collectors of the same kind over the same
     * receiver can compare equal.
     */
    override fun equals(other: Any?) = other is FlowCollector<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash comes from the delegate, which keeps it consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null result leaves subscriptionState as it was, but refreshState runs either way.
            0 -> (callbackRef as OnboardingViewModel).run {
                val result = value as SubscriptionProducts?
                if (result != null) setState(state.value.copy(subscriptionState = result))
                refreshState()
            }
            1 -> (callbackRef as NavigationViewModel).run {
                setState(state.value.copy(selectedItem = value as NavigationBarItem))
            }
            // The painter takes the emitted state directly, with no view-model state update.
            2 -> (callbackRef as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
            // A null result sets error and clears subscriptionState, and updateState then runs. If
            // bottomBarState is still null afterwards, the case is logged, recording whether a
            // result arrived.
            3 -> (callbackRef as PaywallViewModel).run {
                val result = value as SubscriptionProducts?
                setState(state.value.copy(error = result == null, subscriptionState = result))
                updateState()
                if (state.value.bottomBarState == null) Analytics.log(
                    IllegalStateException("Subscription state is null. Result is success: ${result != null}."),
                )
            }
            // send suspends while the channel cannot accept the value, so the upstream flow waits
            // on a full channel.
            4 -> (callbackRef as SendChannel<Any>).send(value as Any)
            else -> (callbackRef as TransferViewModel).run {
                val nintendoData = value as NintendoData
                val files = nintendoData.files
                setState(
                    state.value.copy(
                        title = nintendoData.consoleName,
                        files = files.map { TransferFileItem(it) },
                    ),
                )
                // For an empty file list both checks are true, so no transfers start and the
                // completion branch runs with count 0: the event is logged with 0, the stored
                // total stays unchanged, and no timestamp is written.
                val allIdle = files.all { it.status == TransferStatus.IDLE }
                val allTransferred = files.all { it.status == TransferStatus.DOWNLOADED }
                if (allIdle) {
                    // Launches one coroutine per file, so the files transfer concurrently rather
                    // than one after another.
                    for (file in files) {
                        launch { transferFile(file) }
                    }
                }
                if (allTransferred) {
                    val count = files.size
                    Analytics.logEvent(AnalyticsEvent.Transfer.RESULT_FILES_TRANSFERRED, AnalyticsParams(count))
                    // Drop the transfer network callback and restore the saved network binding.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Each field is set to null after use, so a later emission in which all
                        // files are downloaded neither unregisters the callback again nor rebinds
                        // the process again.
                        val binding = wifiConnector.binding
                        val connectivityManager = binding.connectivityManager
                        val callback = binding.networkCallback
                        if (callback != null) {
                            connectivityManager.unregisterNetworkCallback(callback)
                            binding.networkCallback = null
                        }
                        val network = binding.network
                        if (network != null) {
                            connectivityManager.bindProcessToNetwork(network)
                            binding.network = null
                        }
                    }
                    val preferences = transferPreferences.preferences
                    // The stored count defaults to 0 when it was never written, and that default
                    // is what lets the check below treat a transfer as the first one.
                    val transferredFiles = preferences.getInt("KEY_TRANSFERRED_FILES", 0)
                    // Remember when the first files were transferred.
                    if (transferredFiles == 0 && count > 0) {
                        preferences.edit().putLong("KEY_REVIEW_CHECK", Calendar.getInstance().timeInMillis).apply()
                    }
                    // The new count is added to the stored total, so 3 stored plus 2 downloaded
                    // files stores 5.
                    preferences.edit().putInt("KEY_TRANSFERRED_FILES", transferredFiles + count).apply()
                }
            }
        }
    }
}
