/*
 * Checks how TracedComponentRegistrar.processRegistrar rewrites a registrar's Firebase components.
 * A named component comes back as a new Component with the same name and provided interfaces, and
 * its factory still yields the original instance. An unnamed component is returned as the same
 * object, in its original position.
 */
package app.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.firebase.components.Component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TracedComponentRegistrarTest {

    @Test
    public void namedComponentsAreWrappedAndUnnamedPassThrough() {
        StringBuilder named = new StringBuilder("named");
        Component<StringBuilder> namedComponent = Component.builder(StringBuilder.class).name("sb").factory(c -> named).build();
        Component<Integer> unnamed = Component.builder(Integer.class).factory(c -> 5).build();

        // The registrar is a lambda returning both components in a fixed order, so indices 0 and 1
        // of the result line up with the named and the unnamed component.
        List<Component<?>> result = new TracedComponentRegistrar().processRegistrar(() -> Arrays.asList(namedComponent, unnamed));

        assertEquals(2, result.size());
        assertNotSame(namedComponent, result.get(0));
        assertEquals("sb", result.get(0).getName());
        assertEquals(namedComponent.getProvidedInterfaces(), result.get(0).getProvidedInterfaces());
        assertSame(named, result.get(0).getFactory().create(null));
        assertSame(unnamed, result.get(1));
    }
}
