// Stands for kotlin.Lazy (kotlin-stdlib); D0.f.K returns the library's Lazy as a t1.b_2.
package t1;

public interface b_2 extends kotlin.Lazy<Object> {
}
