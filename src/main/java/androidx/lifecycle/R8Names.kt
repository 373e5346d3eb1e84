// R8's names for lifecycle members that the given files call, pointed at the real API.
package androidx.lifecycle

typealias d0_2 = ViewModel
typealias g0_2 = ViewModelProvider.Factory
typealias j_2 = HasDefaultViewModelProviderFactory
typealias l0_2 = ViewModelStoreOwner
