package billing

typealias ProductSource = ProductService
