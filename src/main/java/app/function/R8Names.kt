// Invented names for Kotlin function types that the given files use, pointed at the real API.
package app.function

typealias ComposeFun0 = () -> Unit
typealias ComposeFun1 = (Any?) -> Any?
typealias ComposeFun3 = (Any, Any, Any) -> Any
