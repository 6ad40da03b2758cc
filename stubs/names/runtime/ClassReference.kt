// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (kotlin-stdlib), reached as
// Class.kotlin; the result is shown as a TypeReference that hands every KClass member on.
package runtime

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

object ClassReference {
    @JvmStatic
    fun <T : Any> of(type: Class<T>): TypeReference<T> = Ref(type.kotlin)

    private class Ref<T : Any>(private val k: KClass<T>) : TypeReference<T>, KClass<T> by k, ClassBasedDeclarationContainer {
        override val jClass: Class<*> get() = (k as ClassBasedDeclarationContainer).jClass
    }
}
