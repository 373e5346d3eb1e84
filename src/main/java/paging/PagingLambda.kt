package paging

/** Notifies a single invalidation callback. */
val invalidatedCallbackInvoker: (InvalidatedCallback) -> Unit = { it.onInvalidated() }

/** Runs the given action. */
val actionInvoker: (() -> Unit) -> Unit = { it() }
