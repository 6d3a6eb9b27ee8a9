package billing

import com.revenuecat.purchases.CustomerInfo

/** After a restore the store's products are loaded again through [productService]. */
class RestorePurchasesCallback(private val productService: ProductService) : (CustomerInfo) -> Unit {
    override fun invoke(info: CustomerInfo) = productService.refresh()
}
