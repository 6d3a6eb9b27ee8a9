package Y4

/** The merged click lambda of kind 3: hands [code] to [handler]. */
@Suppress("UNUSED_PARAMETER")
fun i(handler: D9.k_2, kind: Int, code: String?): () -> Unit = { handler(code) }
