// Stands for kotlin.Lazy (kotlin-stdlib); lazyinit.LazyFactory.lazy returns the library's Lazy as one.
// It is the t1.b_2 that airtime.ViewModelStoreProducer takes.
package lang;

public interface LazyValue extends t1.b_2 {
}
