// Stands for com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener (material).
package navigation;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
}
