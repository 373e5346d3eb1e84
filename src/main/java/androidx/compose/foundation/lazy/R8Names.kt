// R8's names for foundation lazy-list members that the given files call, pointed at the real API.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
