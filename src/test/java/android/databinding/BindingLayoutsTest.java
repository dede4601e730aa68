package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.AttendeeInfoBinding;
import com.mingle.twine.databinding.SimpleDialogBinding;
import com.mingle.twine.models.Attendee;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryViewAndIncludeSet() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        ViewGroup parent = new FrameLayout(inflater.getContext());
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(layout.getName(), binding);
            assertSame(layout.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())
                        && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        assertEquals(187, layouts);
    }

    @Test
    public void aChangedVariableReachesItsViewOnTheNextFrameOrAtOnceWhenExecuted() {
        AttendeeInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendee_info, null, false);
        Attendee attendee = new Attendee();
        attendee.setCompanyName("Acme");
        binding.setAttendee(attendee);
        assertEquals("", companyText(binding));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Acme", companyText(binding));

        attendee.setCompanyName("Globex");
        binding.setAttendee(attendee);
        binding.executePendingBindings();
        assertEquals("Globex", companyText(binding));
    }

    @Test
    public void setContentViewBindsTheActivitysContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleDialogBinding binding = DataBindingUtil.setContentView(activity, R.layout.dialog_simple);
        assertSame(activity.findViewById(android.R.id.content), binding.getRoot().getParent());
        assertSame(binding.btnOk, activity.findViewById(R.id.btn_ok));
    }

    /** The company line: a private field of the generated class, bound by index (it has no id). */
    private static String companyText(AttendeeInfoBinding binding) {
        try {
            java.lang.reflect.Field field = AttendeeInfoBinding.class.getDeclaredField("secondText");
            field.setAccessible(true);
            return ((android.widget.TextView) field.get(binding)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
