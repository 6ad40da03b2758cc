// Stands for kotlinx.coroutines.flow.MutableStateFlow (kotlinx-coroutines-core).
package state;

public interface MutableState extends kotlinx.coroutines.flow.MutableStateFlow {
}
