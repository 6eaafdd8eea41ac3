/*
 * Checks DataBinderMapperImpl's lookup from a layout id and a root view's tag to a binding. An
 * unknown layout gives null, a missing or foreign tag throws, and the right tag builds the binding
 * with its included layouts wired. tagged builds a bare View carrying the given tag, using the
 * Robolectric application as its context.
 */
package com.elvelio.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StoryMakerBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final Context context = RuntimeEnvironment.getApplication();

    private View tagged(Object tag) {
        View view = new View(context);
        view.setTag(tag);
        return view;
    }

    @Test
    public void layoutItDoesNotKnowIsLeftToOtherMappers() {
        // custom_toast comes with a well-formed tag and still yields null, so this mapper builds
        // no binding for that layout.
        assertNull(mapper.getDataBinder(null, tagged("layout/custom_toast_0"), R.layout.custom_toast));
    }

    @Test
    public void viewWithoutTagIsRejected() {
        RuntimeException e = assertThrows(RuntimeException.class,
                new ThrowingRunnable() {
                    @Override
                    public void run() throws Throwable {
                        // A view without a tag is an error, even for a layout the mapper knows.
                        mapper.getDataBinder(null, tagged(null), R.layout.activity_story);
                    }
                });
        assertEquals("view must have a tag", e.getMessage());
    }

    @Test
    public void tagOfAnotherLayoutIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                new ThrowingRunnable() {
                    @Override
                    public void run() throws Throwable {
                        // The tag names activity_main while activity_story is asked for, and the
                        // message quotes both.
                        mapper.getDataBinder(null, tagged("layout/activity_main_0"), R.layout.activity_story);
                    }
                });
        assertEquals("The tag for activity_story is invalid. Received: layout/activity_main_0", e.getMessage());
    }

    @Test
    public void rightTagGivesTheLayoutsBindingWithItsIncludes() {
        // The app theme is set before inflating, so the layout's themed attributes can resolve.
        context.setTheme(R.style.AppTheme);
        // A real inflation gives the root the tag the mapper checks, unlike the hand-tagged views
        // above.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_story, null);
        StoryMakerBinding binding = (StoryMakerBinding) mapper.getDataBinder(null, root, R.layout.activity_story);
        // Same-instance checks show that the included menu and header bindings wrap the very views
        // that were inflated.
        assertSame(root.findViewById(R.id.story_font), binding.storyMenu.fontIcon);
        assertSame(root.findViewById(R.id.share), binding.header.shareButton);
        // executeBindings has not run since construction, so the binding is expected to report
        // pending work.
        assertTrue(binding.hasPendingBindings());
    }
}
