// Stands for kotlin.LazyKt.lazy(Function0) (kotlin-stdlib), a synchronized Lazy of the initializer's value.
package lang

class ProviderHolder<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
