package app.ads.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.CustomerInfoSource
import kotlinx.coroutines.launch
import app.ads.placement.AdPlacement
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What a native-ad slot shows: the loaded [ad], or nothing while none is loaded. */
data class NativeAdUiState(val ad: NativeAd? = null)

/** Loads a native ad for a slot's placement through the ads SDK and keeps the latest one; a subscriber ([customerInfo]) gets none. */
class NativeAdViewModel(private val app: Application, private val customerInfo: CustomerInfoSource) : ViewModel() {
    private val state = MutableStateFlow(NativeAdUiState())
    val uiState: StateFlow<NativeAdUiState> = state.asStateFlow()

    /** Loads an ad for [placement] unless one is shown already. */
    fun loadAd(placement: AdPlacement) {
        if (state.value.ad == null) refresh(placement)
    }

    /** Loads a new ad for [placement], replacing the shown one once it arrives. */
    fun refresh(placement: AdPlacement) {
        viewModelScope.launch {
            // The store is asked only while the customer is not known yet.
            if ((customerInfo.customerInfo.value ?: customerInfo.refresh()).entitlements.active.isNotEmpty()) return@launch
            AdLoader.Builder(app, placement.name).forNativeAd { ad -> state.value = NativeAdUiState(ad) }.build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
