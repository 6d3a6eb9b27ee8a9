package formatting

/** The product service as the paywall holds it (read as `.value`). */
typealias PriceFormatter = Lazy<billing.ProductService>
