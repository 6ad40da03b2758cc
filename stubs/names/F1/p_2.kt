// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (kotlin-stdlib), reached as
// Class.kotlin; the result is shown as an F1.e_2 that hands every KClass member on.
package F1

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

object p_2 {
    @JvmStatic
    fun <T : Any> a(type: Class<T>): e_2<T> = Ref(type.kotlin)

    private class Ref<T : Any>(private val k: KClass<T>) : e_2<T>, KClass<T> by k, ClassBasedDeclarationContainer {
        override val jClass: Class<*> get() = (k as ClassBasedDeclarationContainer).jClass
    }
}
