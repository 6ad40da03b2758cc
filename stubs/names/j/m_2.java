package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

// Stands for appcompat's MenuBuilder (androidx.appcompat.view.menu.MenuBuilder).
public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }
}
