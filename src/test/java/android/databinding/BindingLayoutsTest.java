/*
 * Inflates every layout that has a generated binding and checks that each binding is complete. It
 * then checks when a changed variable shows up in a view. The first test walks R.layout by
 * reflection and uses DataBinderMapper to pick the bound layouts. The second drives
 * AttendeeInfoBinding and reads the company line through companyText.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.AttendeeInfoBinding;
import com.mingle.twine.models.Attendee;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * The theme wrapper lets layouts that read theme attributes inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewAndIncludeSet() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        ViewGroup parent = new FrameLayout(inflater.getContext());
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            // A layout counts only when its "layout/<name>_0" tag maps back to the same id. For
            // example, a layout foo is kept only if getLayoutId("layout/foo_0") equals
            // R.layout.foo, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            layouts++;
            // attachToParent is false, so the one parent only supplies layout params and can be
            // reused for every layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(layout.getName(), binding);
            assertSame(layout.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field field : binding.getClass().getFields()) {
                // Each public instance field that holds a View or a nested binding must be set
                // after inflation. The failure message names the layout and the field.
                if (!Modifier.isStatic(field.getModifiers())
                        && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        // The exact count keeps the test from passing when the filter matches nothing.
        assertEquals(187, layouts);
    }

    @Test
    public void aChangedVariableReachesItsViewOnTheNextFrameOrAtOnceWhenExecuted() {
        AttendeeInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendee_info, null, false);
        Attendee attendee = new Attendee();
        attendee.setCompanyName("Acme");
        binding.setAttendee(attendee);
        // setAttendee only schedules a rebind, so the text is still empty right after it.
        assertEquals("", companyText(binding));

        // Advancing the main looper runs the scheduled rebind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Acme", companyText(binding));

        attendee.setCompanyName("Globex");
        binding.setAttendee(attendee);
        // executePendingBindings applies the second change at once, without idling the looper.
        binding.executePendingBindings();
        assertEquals("Globex", companyText(binding));
    }

    /** The company line: the second line of the layout (it has no id). */
    private static String companyText(AttendeeInfoBinding binding) {
        // Relies on the root's first child holding the lines in order. Moving the company line in
        // the layout breaks this helper.
        ViewGroup lines = (ViewGroup) ((ViewGroup) binding.getRoot()).getChildAt(0);
        return ((TextView) lines.getChildAt(1)).getText().toString();
    }
}
