// Stands for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (c) and
// ViewModelKt.getViewModelScope (d) (lifecycle-runtime-ktx / lifecycle-viewmodel-ktx).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class k_2 {

    public static LifecycleCoroutineScope c(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope d(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
