/*
 * Checks ColorStateListInflater.createFromXml against the framework's own parsing of the same
 * resource. A platform selector must give the framework's colour for each of several state
 * combinations and report itself stateful. A layout resource, whose root tag is not a selector,
 * must be refused with an XmlPullParserException that names that tag.
 */
package android.support.v7.content.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListInflaterTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void aSelectorGivesTheColourOfEachState() throws Exception {
		final ColorStateList colors = ColorStateListInflater.createFromXml(resources, resources.getXml(android.R.color.primary_text_dark), null);
		final ColorStateList framework = resources.getColorStateList(android.R.color.primary_text_dark, null);
		// A minus sign marks a state that must be absent, and the empty set matches only a
		// catch-all item. A set the selector may not list exactly falls to its first matching
		// item, so this also checks item order. The 0 default applies only where no item matches.
		for (int[] state : new int[][] { {}, { android.R.attr.state_enabled }, { -android.R.attr.state_enabled }, { android.R.attr.state_enabled, android.R.attr.state_pressed }, { android.R.attr.state_window_focused, android.R.attr.state_selected } })
			assertEquals(framework.getColorForState(state, 0), colors.getColorForState(state, 0));
		assertTrue(colors.isStateful());
	}

	@Test
	public void anotherRootIsRefused() throws Exception {
		try {
			ColorStateListInflater.createFromXml(resources, resources.getLayout(android.R.layout.simple_list_item_1), null);
			fail();
		} catch (XmlPullParserException e) {
			assertTrue(e.getMessage().contains("invalid color state list tag TextView"));
		}
	}
}
