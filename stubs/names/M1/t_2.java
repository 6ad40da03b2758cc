// Stands for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core). Scopes come from the
// library, so lines that receive one are typed CoroutineScope; this name only keeps types compiling.
package M1;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
