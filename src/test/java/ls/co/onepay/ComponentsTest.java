package ls.co.onepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.test.core.app.ApplicationProvider;

import actionmode.StandaloneActionMode;
import app.drawable.wrap.DrawableState;
import app.drawable.wrap.WrappedDrawable;
import app.taskexecutor.AppTaskExecutor;
import app.typeface.TextAppearance;
import app.ui.material.MaterialCheckBox;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.shape.MaterialShapeDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import ui.shadow.ShadowPainter;

/** The reusable components, each through its own public calls. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void actionModeShowsItsTitleAndMenuAndFinishesOnce() {
        ActionBarContextView bar = new ActionBarContextView(context);
        int[] clicked = {0};
        int[] destroyed = {0};
        StandaloneActionMode mode = new StandaloneActionMode(context, bar, new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode m, Menu menu) { return true; }
            public boolean onPrepareActionMode(ActionMode m, Menu menu) { return true; }
            public boolean onActionItemClicked(ActionMode m, MenuItem item) { clicked[0]++; return true; }
            public void onDestroyActionMode(ActionMode m) { destroyed[0]++; }
        });
        mode.setTitle("2 selected");
        MenuItem copy = mode.getMenu().add("Copy");
        bar.initForMode(mode);

        assertEquals("2 selected", ((TextView) bar.findViewById(R.id.action_bar_title)).getText().toString());
        assertEquals("Copy", mode.getMenu().getItem(0).getTitle());
        assertTrue(mode.getMenu().performItemAction(copy, 0));
        assertEquals(1, clicked[0]);
        mode.finish();
        mode.finish();
        assertEquals(1, destroyed[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawableWrapperDrawsAndCopiesItsState() {
        MaterialShapeDrawable shape = new MaterialShapeDrawable();
        shape.setFillColor(ColorStateList.valueOf(Color.RED));
        WrappedDrawable drawable = new WrappedDrawable(new DrawableState(shape));
        drawable.setBounds(0, 0, 10, 10);
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

        drawable.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(5, 5));
        drawable.setState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed});
        drawable.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(5, 5));

        WrappedDrawable copy = (WrappedDrawable) drawable.getConstantState().newDrawable();
        assertNotSame(drawable.state.delegate, copy.state.delegate);
        assertTrue(copy.state.isActive);
        assertEquals(Color.RED, copy.state.delegate.getFillColor().getDefaultColor());
    }

    @Test
    public void textAppearanceLoadsItsFontAndAppliesItToAPaint() {
        TextAppearance appearance = new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Headline6);
        TextPaint paint = new TextPaint();
        Typeface[] delivered = {null};
        appearance.updateDrawState(context, paint, new TextAppearanceFontCallback() {
            public void onFontRetrieved(Typeface typeface, boolean synchronous) { delivered[0] = typeface; }
            public void onFontRetrievalFailed(int reason) { }
        });

        assertSame(appearance.getFont(context), delivered[0]);
        assertSame(delivered[0], paint.getTypeface());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()),
                paint.getTextSize(), 0.01f);
        assertEquals(0.0125f, paint.getLetterSpacing(), 0.0001f);
        assertEquals(appearance.textColor.getDefaultColor(), paint.getColor());
    }

    @Test
    public void checkboxTakesTheThemesColours() {
        MaterialCheckBox box = new MaterialCheckBox(context, null);
        box.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        TypedValue activated = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorControlActivated, activated, true);

        int checked = tint.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        assertEquals(activated.data, checked);
        assertNotEquals(checked, tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }

    @Test
    public void shadowPainterSetsItsAlphasFromTheBaseColour() {
        ShadowPainter painter = new ShadowPainter();
        painter.setBaseColor(Color.RED);

        assertEquals(Color.argb(68, 255, 0, 0), painter.ambientAlpha);
        assertEquals(Color.argb(20, 255, 0, 0), painter.keyAlpha);
        assertEquals(Color.argb(0, 255, 0, 0), painter.baseAlpha);
        assertEquals(painter.ambientAlpha, painter.ambientPaint.getColor());
    }

    @Test
    public void executorRunsAPostedTaskOnTheMainThread() throws InterruptedException {
        Thread[] ranOn = {null};
        Thread worker = new Thread(() -> AppTaskExecutor.getInstance().postToMainThread(() -> ranOn[0] = Thread.currentThread()));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }
}
